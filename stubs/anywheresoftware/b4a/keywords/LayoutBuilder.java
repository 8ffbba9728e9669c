// Stand-in for the B4A runtime's LayoutBuilder: loads a layout from its plain-text asset
// (<name in lower case>.bal, one view a line: name type parent left top width height [key=value…];
// keys: color, image, textsize, visible, checked, and last text),
// binds each view to the module's field _<name>, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;
    private static int screenWidth, screenHeight;

    /** A view of the layout as its designer script sees it. */
    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw = new ConcreteViewWrapper();

        ViewWrapperAndAnchor(View v) {
            vw.setObject(v);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    private static double scale() {
        float d = BA.applicationContext.getResources().getDisplayMetrics().density;
        double delta = (screenWidth + screenHeight) / (d * (320 + 480)) - 1;
        return 1 + scaleRate * delta;
    }

    /** Scales the place, size and text of every view by the rate set. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double s = scale();
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper w = v.vw;
            w.SetLayout((int) (w.getLeft() * s), (int) (w.getTop() * s), (int) (w.getWidth() * s), (int) (w.getHeight() * s));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * s));
            }
        }
    }

    private static ViewWrapper<?> wrapperFor(String type) {
        switch (type) {
            case "Panel": return new PanelWrapper();
            case "Label": return new LabelWrapper();
            case "Button": return new ButtonWrapper();
            case "EditText": return new EditTextWrapper();
            case "ImageView": return new ImageViewWrapper();
            case "Spinner": return new SpinnerWrapper();
            case "ListView": return new ListViewWrapper();
            case "ScrollView": return new ScrollViewWrapper();
            case "HorizontalScrollView": return new HorizontalScrollViewWrapper();
            case "TabHost": return new TabHostWrapper();
            case "RadioButton": return new CompoundButtonWrapper.RadioButtonWrapper();
            case "CheckBox": return new CompoundButtonWrapper.CheckBoxWrapper();
            case "ProgressBar": return new ConcreteViewWrapper() {
                @Override
                protected View createView(android.content.Context context) {
                    return new android.widget.ProgressBar(context);
                }
            };
            default: throw new IllegalArgumentException("Unknown view type: " + type);
        }
    }

    /** Loads the layout into parent, whose size the designer script is given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        BA root = ba.activityBA();
        if (root.vg != null && root.vg.getWidth() > 0) {
            screenWidth = root.vg.getWidth();
            screenHeight = root.vg.getHeight();
        } else {
            screenWidth = BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
            screenHeight = BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        }
        float density = BA.applicationContext.getResources().getDisplayMetrics().density;
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, ViewGroup> containers = new HashMap<>();
        java.util.ArrayList<android.widget.CompoundButton> checked = new java.util.ArrayList<>();
        String file = name.toLowerCase(BA.cul) + ".bal";
        // Reads the layout as lines of text, unlike B4A, whose .bal files are binary.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(file), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                String text = null;
                int t = line.indexOf(" text=");
                if (t >= 0) {
                    text = line.substring(t + 6);
                    line = line.substring(0, t);
                }
                String[] p = line.split("\\s+");
                String viewName = p[0].toLowerCase(BA.cul);
                Field f = null;
                try {
                    f = target.getClass().getField("_" + viewName);
                } catch (NoSuchFieldException e) {
                    // a view that only the designer script looks up
                }
                ViewWrapper w = null;
                Object fieldTarget = f != null && Modifier.isStatic(f.getModifiers()) ? null : target;
                if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
                    w = (ViewWrapper) f.get(fieldTarget);
                    if (w == null) {
                        w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
                        f.set(fieldTarget, w);
                    }
                } else
                    w = wrapperFor(p[1]);
                w.Initialize(ba, viewName);
                View v = (View) w.getObject();
                ViewGroup into = "-".equals(p[2]) ? parent : containers.get(p[2].toLowerCase(BA.cul));
                into.addView(v, new BALayout.LayoutParams(Math.round(Float.parseFloat(p[3]) * density),
                        Math.round(Float.parseFloat(p[4]) * density), Math.round(Float.parseFloat(p[5]) * density),
                        Math.round(Float.parseFloat(p[6]) * density)));
                for (int i = 7; i < p.length; i++) {
                    String key = p[i].substring(0, p[i].indexOf('=')), value = p[i].substring(p[i].indexOf('=') + 1);
                    switch (key) {
                        case "color": v.setBackgroundColor((int) Long.parseLong(value.substring(1), 16)); break;
                        case "textsize": ((TextView) v).setTextSize(Float.parseFloat(value)); break;
                        case "visible": v.setVisibility("false".equals(value) ? View.GONE : View.VISIBLE); break;
                        case "checked": checked.add((android.widget.CompoundButton) v); break;
                        case "image":
                            v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(),
                                    BitmapFactory.decodeStream(BA.applicationContext.getAssets().open(value.toLowerCase(BA.cul)))));
                            break;
                        default: throw new IllegalArgumentException("Unknown key in " + file + ": " + key);
                    }
                }
                if (text != null && v instanceof TextView)
                    ((TextView) v).setText(text);
                if (v instanceof ScrollView) {
                    BALayout inner = (BALayout) ((ScrollView) v).getChildAt(0);
                    inner.getLayoutParams().height = v.getLayoutParams().height;
                    containers.put(viewName, inner);
                } else if (v instanceof HorizontalScrollView) {
                    BALayout inner = (BALayout) ((HorizontalScrollView) v).getChildAt(0);
                    inner.getLayoutParams().width = v.getLayoutParams().width;
                    containers.put(viewName, inner);
                } else if (v instanceof BALayout)
                    containers.put(viewName, (BALayout) v);
                views.put(viewName, new ViewWrapperAndAnchor(v));
            }
        }
        // checked last, when every view that its event may touch is there
        for (android.widget.CompoundButton b : checked)
            b.setChecked(true);
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            return;
        }
        Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        general.invoke(null, views, width, height, density);
        for (Method m : script.getMethods())
            if (m.getName().startsWith("LS_") && !m.getName().equals("LS_general") && Modifier.isStatic(m.getModifiers()))
                m.invoke(null, views, width, height, density);
    }
}
