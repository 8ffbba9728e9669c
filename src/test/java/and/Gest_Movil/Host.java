package and.Gest_Movil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.BA;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** The host's part under Robolectric: starts activities, runs the looper, answers dialogs. */
public final class Host {
    private Host() {
    }

    /** A fresh process: the modules' static state as Android gives it to a new process. */
    public static void freshProcess() throws Exception {
        // Clearing answering makes any idle handler left by an earlier test remove itself.
        answering = false;
        for (String name : new String[]{"main", "about", "proceso", "actualizar", "transferencia", "seguridad",
                "utilidades", "querys", "registra", "param1", "articulos", "estadisticas", "proceso1", "consultas_notas"}) {
            Class<?> c = Class.forName("and.Gest_Movil." + name);
            set(c, "isFirst", true);
            set(c, "processGlobalsRun", false);
            set(c, "afterFirstLayout", false);
            set(c, "mostCurrent", null);
            set(c, "previousOne", null);
        }
    }

    private static void set(Class<?> c, String field, Object value) throws Exception {
        try {
            Field f = c.getDeclaredField(field);
            // A field with one of these names that is not static is left alone.
            if (!Modifier.isStatic(f.getModifiers()))
                return;
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has every field
        }
    }

    /** Runs the main looper for the time given, as the device's clock moves. */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Answers each modal dialog as a user would: with Back (0) or the button given
     * (DialogInterface.BUTTON_POSITIVE, …). The answer is given when the main queue has nothing
     * else to run, as while a modal call waits.
     */
    public static void answerDialogs(final int button) {
        answer = button;
        // Only one idle handler is installed. Later calls only change the answer it gives.
        if (!answering) {
            answering = true;
            Looper.myQueue().addIdleHandler(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) {
                    // Dialogs that are not AlertDialogs have no buttons, so they always get Back.
                    if (answer == 0 || !(d instanceof AlertDialog))
                        d.onBackPressed();
                    else
                        ((AlertDialog) d).getButton(answer).performClick();
                }
                // Returning false removes the handler from the queue.
                return answering;
            });
        }
    }

    private static int answer;
    private static boolean answering;

    /** Builds the activity, shows it and runs the looper past its first layout. */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        c.setup();
        // 50 ms let the 5 ms layout polling finish the first layout.
        run(50);
        return c.get();
    }

    /** Starts the activity that the one given asked Android to start, as the host would. */
    public static Activity startNext(Activity from) {
        // Each call takes the intent off the queue, so it is started once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null)
            return null;
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The device's folder of the app's data. */
    public static java.io.File dataDir() {
        return new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Gest_movil/dat");
    }

    /** Runs a statement on the device's database, as another program would. */
    public static void sql(String statement, Object... args) {
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(
                new java.io.File(dataDir(), "gest_movil.sql").getPath(), null, android.database.sqlite.SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL(statement, args);
        }
    }

    /** Prepares the device as main's first start leaves it: folders, database and settings. */
    public static void firstStart() throws Exception {
        freshProcess();
        answerDialogs(0);
        ActivityController<main> first = Robolectric.buildActivity(main.class).setup();
        run(50);
        // Each call removes one intent, so the loop ends with the queue empty. Later startNext
        // calls then see only what the tests start.
        while (shadowOf(first.get()).getNextStartedActivity() != null) {
            // the screens that the first start asked for are not opened
        }
        // The first instance is torn down and the statics are reset, so the tests' own start runs
        // with isFirst true again.
        first.pause().stop().destroy();
        freshProcess();
    }

    /** The window views that show now, dialogs and popups included. */
    @SuppressWarnings("unchecked")
    public static java.util.List<View> windows() throws Exception {
        // The views are read from WindowManagerGlobal's private list. They are copied so later
        // changes to that list do not show in the result.
        Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field f = g.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        return new java.util.ArrayList<>((java.util.List<View>) f.get(g));
    }

    /** The texts of a view and the views inside it. */
    public static java.util.List<String> texts(View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (v instanceof android.widget.TextView)
            out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The view inside root that shows this text. */
    public static View find(View root, String text) {
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString()))
            return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View v = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    /** Presses and releases a key, as the device's keys do. */
    public static void key(Activity a, int code) {
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        run(10);
    }

    /** Prepares the device and loads the sample data of the tests into its database. */
    public static void sampleDevice() throws Exception {
        firstStart();
        try (java.io.InputStream in = Host.class.getResourceAsStream("/sample.sql")) {
            String text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // Lines starting with "--" are dropped, and statements split where ";" ends a line.
            // Blank pieces are skipped.
            for (String statement : text.replaceAll("(?m)^--.*$", "").split(";\\s*\n"))
                if (!statement.isBlank())
                    sql(statement);
        }
    }

    /** Starts main on the sample device, past its splash. */
    public static main startMain() throws Exception {
        answerDialogs(0);
        main m = start(main.class, null);
        // 6000 ms run main past its splash.
        run(6000);
        return m;
    }
}
