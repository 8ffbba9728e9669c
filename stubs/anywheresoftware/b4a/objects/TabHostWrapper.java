// Stand-in for the B4A runtime's TabHost: tabs whose pages are layouts loaded into panels;
// a change of tab raises <event>_tabchanged.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabHostWrapper extends ViewWrapper<TabHost> {
    @Override
    protected TabHost createView(Context context) {
        TabHost host = new TabHost(context, null);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TabWidget tabs = new TabWidget(context);
        tabs.setId(android.R.id.tabs);
        FrameLayout content = new FrameLayout(context);
        content.setId(android.R.id.tabcontent);
        column.addView(tabs, new LinearLayout.LayoutParams(-1, -2));
        column.addView(content, new LinearLayout.LayoutParams(-1, 0, 1f));
        host.addView(column, new FrameLayout.LayoutParams(-1, -1));
        host.setup();
        return host;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_tabchanged"))
            getObject().setOnTabChangedListener(id -> ba.raiseEvent(getObject(), eventName + "_tabchanged"));
    }

    /** Adds a tab showing the layout, with the first bitmap when selected and the second when not. */
    public void AddTabWithIcon(BA ba, String title, Bitmap selected, Bitmap unselected, String layout) throws Exception {
        final BALayout page = new BALayout(ba.context);
        StateListDrawable icon = new StateListDrawable();
        icon.addState(new int[]{android.R.attr.state_selected}, new BitmapDrawable(ba.context.getResources(), selected));
        icon.addState(new int[0], new BitmapDrawable(ba.context.getResources(), unselected));
        TabHost host = getObject();
        int n = host.getTabWidget() == null ? 0 : host.getTabWidget().getTabCount();
        host.addTab(host.newTabSpec("t" + n).setIndicator(title, icon).setContent(tag -> page));
        int w = getWidth(), h = getHeight() - (int) (64 * ba.context.getResources().getDisplayMetrics().density);
        page.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        LayoutBuilder.loadLayout(layout, ba, page, w, h);
    }

    public int getCurrentTab() {
        return getObject().getCurrentTab();
    }

    public void setCurrentTab(int tab) {
        getObject().setCurrentTab(tab);
    }
}
