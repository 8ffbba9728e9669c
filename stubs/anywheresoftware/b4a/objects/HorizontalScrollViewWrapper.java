// Stand-in for the B4A runtime's HorizontalScrollView: a HorizontalScrollView around one panel;
// scrolling raises <event>_scrollchanged(x).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    @Override
    protected HorizontalScrollView createView(Context context) {
        HorizontalScrollView v = new HorizontalScrollView(context);
        v.addView(new BALayout(context), new android.widget.FrameLayout.LayoutParams(0, -1));
        return v;
    }

    public void Initialize(BA ba, int width, String eventName) {
        Initialize(ba, eventName);
        getPanel().setWidth(width);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_scrollchanged"))
            getObject().setOnScrollChangeListener((v, x, y, ox, oy) -> ba.raiseEvent(v, eventName + "_scrollchanged", x));
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper() {
            @Override
            public int getWidth() {
                return getObject().getLayoutParams().width;
            }

            @Override
            public void setWidth(int width) {
                getObject().getLayoutParams().width = width;
                getObject().requestLayout();
            }

            @Override
            public int getHeight() {
                return HorizontalScrollViewWrapper.this.getHeight();
            }
        };
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

}
