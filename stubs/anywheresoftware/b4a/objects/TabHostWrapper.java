// Stand-in for the B4A runtime's TabHost: a strip of tab icons over the pages, each page a layout
// loaded into a panel; a change of tab raises <event>_tabchanged. (Built from plain views: the
// host's android.widget.TabHost keeps no tabs under Robolectric.)
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabHostWrapper extends ViewWrapper<LinearLayout> {
    private int current = -1;

    @Override
    protected LinearLayout createView(Context context) {
        LinearLayout host = new LinearLayout(context);
        host.setOrientation(LinearLayout.VERTICAL);
        host.addView(new LinearLayout(context), new LinearLayout.LayoutParams(-1, strip(context)));
        host.addView(new FrameLayout(context), new LinearLayout.LayoutParams(-1, 0, 1f));
        return host;
    }

    private static int strip(Context context) {
        return (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    private LinearLayout tabs() {
        return (LinearLayout) getObject().getChildAt(0);
    }

    private FrameLayout pages() {
        return (FrameLayout) getObject().getChildAt(1);
    }

    /** Adds a tab showing the layout, with the first bitmap normally and the second when selected. */
    public void AddTabWithIcon(BA ba, String title, Bitmap normal, Bitmap selected, String layout) throws Exception {
        BALayout page = new BALayout(ba.context);
        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(ba.context.getResources(), selected));
        icon.addState(new int[0], new BitmapDrawable(ba.context.getResources(), normal));
        ImageView indicator = new ImageView(ba.context);
        indicator.setImageDrawable(icon);
        indicator.setContentDescription(title);
        final int index = tabs().getChildCount();
        indicator.setOnClickListener(v -> setCurrentTab(index));
        tabs().addView(indicator, new LinearLayout.LayoutParams(0, -1, 1f));
        int w = getWidth(), h = getHeight() - strip(ba.context);
        page.setVisibility(View.GONE);
        pages().addView(page, new FrameLayout.LayoutParams(w, h));
        LayoutBuilder.loadLayout(layout, ba, page, w, h);
        if (current < 0)
            show(0);
    }

    private void show(int tab) {
        current = tab;
        for (int i = 0; i < pages().getChildCount(); i++) {
            pages().getChildAt(i).setVisibility(i == tab ? View.VISIBLE : View.GONE);
            tabs().getChildAt(i).setSelected(i == tab);
        }
    }

    public int getCurrentTab() {
        return current;
    }

    public void setCurrentTab(int tab) {
        if (tab == current)
            return;
        show(tab);
        if (ba.subExists(eventName + "_tabchanged"))
            ba.raiseEvent(getObject(), eventName + "_tabchanged");
    }
}
