// Stand-in for the B4A runtime's Activity object: the activity's root BALayout.
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName, true);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        innerInitialize(ba, eventName, true);
    }

    @Override
    public int getWidth() {
        return getObject().getLayoutParams().width > 0 ? getObject().getLayoutParams().width : getObject().getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getLayoutParams().height > 0 ? getObject().getLayoutParams().height : getObject().getHeight();
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, ba, getObject(), getWidth(), getHeight());
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void setTitle(Object title) {
        ba.activity.setTitle(BA.ObjectToCharSequence(title));
    }

    public String getTitle() {
        return String.valueOf(ba.activity.getTitle());
    }

    public void Finish() {
        ba.activity.finish();
    }
}
