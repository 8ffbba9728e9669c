/*
 * Provides an activity that sets up a process BA and an activity BA, so that library controls can
 * raise events into it. Event subs are looked up in this class, and the subs append each event to
 * the shared events list.
 */
package and.Gest_Movil;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** A test's activity that hosts the library controls as a module of the program would. */
public class LibraryHost extends Activity {
    public static BA processBA;
    public static BA activityBA;
    public static ActivityWrapper activity;
    public static final List<String> events = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BALayout layout = new BALayout(this);
        setContentView(layout);
        processBA = new BA(getApplicationContext(), null, null, "and.Gest_Movil", "and.Gest_Movil.LibraryHost");
        // Events are looked up by sub name in this class, so the names of _bar_click and
        // _combo_itemclick must match the prefixes the tests pass in.
        processBA.loadHtSubs(getClass());
        activityBA = new BA(this, layout, processBA, "and.Gest_Movil", "and.Gest_Movil.LibraryHost");
        // The process BA keeps only a weak reference to the activity BA.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        activity = new ActivityWrapper(activityBA, "activity");
        // The list is static, so it is cleared on each create to keep events from an earlier test
        // out of it.
        events.clear();
    }

    public static String _bar_click(String kind, Object value) {
        events.add(kind + ":" + value);
        return "";
    }

    public static String _combo_itemclick(int position, Object value) {
        events.add("item:" + position + ":" + value);
        return "";
    }
}
