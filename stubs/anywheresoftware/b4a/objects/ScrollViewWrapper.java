// Stand-in for the B4A runtime's ScrollView: a vertical ScrollView around one panel.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(Context context) {
        ScrollView v = new ScrollView(context);
        v.addView(new BALayout(context), new android.widget.FrameLayout.LayoutParams(-1, 0));
        return v;
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper() {
            @Override
            public int getWidth() {
                return ScrollViewWrapper.this.getWidth();
            }

            @Override
            public int getHeight() {
                return getObject().getLayoutParams().height;
            }

            @Override
            public void setHeight(int height) {
                getObject().getLayoutParams().height = height;
                getObject().requestLayout();
            }
        };
        p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }

}
