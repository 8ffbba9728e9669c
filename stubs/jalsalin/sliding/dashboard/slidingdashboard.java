// Stand-in for the slidingdashboard library: a panel of tiles that slides in from one side of
// the activity when its handle is tapped; a tile raises <event>_click(tag) in the module.
package jalsalin.sliding.dashboard;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class slidingdashboard {
    public boolean _isopen = false;
    private BA ba;
    private String eventName;
    private ActivityWrapper activity;
    private final PanelWrapper board = new PanelWrapper();
    private final LabelWrapper handle = new LabelWrapper();
    private boolean right;
    private int width, nextTop;

    public String _initialize(BA ba, ActivityWrapper activity, Object module, String eventName, int color,
                              String background, int width, int height, String side) throws Exception {
        this.ba = ba;
        this.activity = activity;
        this.eventName = eventName;
        this.width = width;
        right = !"L".equalsIgnoreCase(side);
        board.Initialize(ba, "");
        board.setColor(color);
        if (background.length() > 0)
            board.SetBackgroundImage(Common.LoadBitmap(Common.File.getDirAssets(), background).getObject());
        activity.AddView(board.getObject(), right ? activity.getWidth() : -width, Common.DipToCurrent(40), width, height);
        handle.Initialize(ba, "");
        handle.setText(right ? "<" : ">");
        handle.setGravity(Common.Gravity.CENTER);
        handle.setColor(color);
        handle.setTextColor(Common.Colors.Black);
        handle.getObject().setOnClickListener(v -> {
            if (_isopen)
                _close();
            else
                open();
        });
        int hw = Common.DipToCurrent(20);
        activity.AddView(handle.getObject(), right ? activity.getWidth() - hw : 0, Common.DipToCurrent(40), hw, Common.DipToCurrent(60));
        nextTop = Common.DipToCurrent(5);
        return "";
    }

    /** Adds a tile below the others; a tap raises the event with the tag, then closes. */
    public String _addtile(CanvasWrapper.BitmapWrapper image, int width, int height, Object tag) {
        ImageViewWrapper tile = new ImageViewWrapper();
        tile.Initialize(ba, "");
        tile.setBitmap(image.getObject());
        tile.getObject().setOnClickListener(v -> {
            _close();
            ba.raiseEvent(tile, eventName + "_click", tag);
        });
        board.AddView(tile.getObject(), (this.width - width) / 2, nextTop, width, height);
        nextTop += height + Common.DipToCurrent(5);
        return "";
    }

    private void open() {
        board.setLeft(right ? activity.getWidth() - width : 0);
        handle.setLeft(right ? activity.getWidth() - width - handle.getWidth() : width);
        board.BringToFront();
        handle.BringToFront();
        _isopen = true;
    }

    public String _close() {
        board.setLeft(right ? activity.getWidth() : -width);
        handle.setLeft(right ? activity.getWidth() - handle.getWidth() : 0);
        _isopen = false;
        return "";
    }
}
