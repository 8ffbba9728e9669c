// Stand-in for the B4A runtime's Common: the language's keywords, over the Android API.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.text.NumberFormat;
import java.util.Arrays;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Density starts at 1 in this stub and nothing here reads it from the display, unlike B4A,
     * where Density is the device scale (DPI / 160); DipToCurrent below takes the display's
     * density itself and does not use this field.
     */
    public static float Density = 1f;
    public static final File File = new File();
    public static final DateTime DateTime = new DateTime();
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final Bit Bit = new Bit();
    public static final DialogResponse DialogResponse = new DialogResponse();

    /** The answers of a modal dialog, as Android's buttons number them. */
    public static class DialogResponse {
        public static final int POSITIVE = -1;
        public static final int NEGATIVE = -2;
        public static final int CANCEL = -3;
    }

    private static float density() {
        return BA.applicationContext.getResources().getDisplayMetrics().density;
    }

    public static int DipToCurrent(int dip) {
        return Math.round(dip * density());
    }

    private static android.view.View root(BA ba) {
        BA a = ba.activityBA();
        return a.vg;
    }

    public static int PerXToCurrent(float percent, BA ba) {
        android.view.View v = root(ba);
        int w = v != null && v.getWidth() > 0 ? v.getWidth() : BA.applicationContext.getResources().getDisplayMetrics().widthPixels;
        return (int) (percent / 100 * w);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        android.view.View v = root(ba);
        int h = v != null && v.getHeight() > 0 ? v.getHeight() : BA.applicationContext.getResources().getDisplayMetrics().heightPixels;
        return (int) (percent / 100 * h);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String text) {
        Log.i("B4A", text);
    }

    public static double Ceil(double value) {
        return Math.ceil(value);
    }

    public static List ArrayToList(Object[] values) {
        List l = new List();
        l.Initialize();
        l.getObject().addAll(Arrays.asList(values));
        return l;
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        NumberFormat f = NumberFormat.getInstance(BA.cul);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    /** Starts the activity of the module with this name, in the package of the caller. */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Intent i;
        if (activity instanceof Intent)
            i = (Intent) activity;
        else if (activity instanceof Class)
            i = new Intent(ba.context, (Class<?>) activity);
        else {
            String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
            i = new Intent(ba.context, Class.forName(pkg + "." + String.valueOf(activity).toLowerCase(BA.cul)));
        }
        if (ba.activity == null)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ba.context.startActivity(i);
    }

    /** Ends the process, as Android ends an application's process. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /** Runs the messages that are waiting on the main thread. */
    public static void DoEvents() {
        android.os.MessageQueue q = android.os.Looper.myQueue();
        try {
            java.lang.reflect.Field f = android.os.MessageQueue.class.getDeclaredField("mMessages");
            f.setAccessible(true);
            java.lang.reflect.Method next = android.os.MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            long now = android.os.SystemClock.uptimeMillis();
            for (int n = 0; n < 100; n++) {
                android.os.Message m = (android.os.Message) f.get(q);
                if (m == null || m.getWhen() > now || m.getTarget() == null)
                    return;
                android.os.Message msg = (android.os.Message) next.invoke(q);
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        Msgbox2(message, title, "OK", "", "", null, ba);
    }

    /** A modal dialog: returns the answer; a button whose text is empty is not shown. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.show(ba, message, title, positive, cancel, negative, icon, null);
    }

    public static Exception LastException(BA ba) {
        return ba.sharedProcessBA.lastException;
    }

    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    /** The BA whose subs the component has: a class instance, a module's class or its name. */
    private static BA target(BA ba, Object component) throws Exception {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        Class<?> c;
        if (component instanceof Class)
            c = (Class<?>) component;
        else if (component instanceof String) {
            String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
            c = Class.forName(pkg + "." + ((String) component).toLowerCase(BA.cul));
        } else
            c = component.getClass();
        return (BA) c.getField("processBA").get(null);
    }

    public static boolean SubExists(BA ba, Object component, String sub) throws Exception {
        BA t = target(ba, component);
        return t != null && t.subExists(sub);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
        return target(ba, component).raiseEvent2(null, true, sub, false, arg1, arg2);
    }

    public static void CallSubDelayed3(BA ba, final Object component, final String sub, final Object arg1, final Object arg2) {
        BA.handler.post(() -> {
            try {
                CallSubNew3(ba, component, sub, arg1, arg2);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }
}
