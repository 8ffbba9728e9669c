package and.Gest_Movil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: runs the app under Robolectric as a device would. Builds main, answers its start-up
 * dialogs with Back, runs the looper past the 5-second splash, prints the texts on the screen and
 * saves it as target/main.png; then starts the screen that main asked for and does the same.
 * Run it with: mvn test -Dtest=Launcher
 * With -Dpress=<buttons, comma-separated: a view field of the screen or a text it shows>, the device
 * holds the sample data of the tests, and the launcher presses each button in turn and shows the
 * screen after each press, e.g. -Dpress=bnt_clientes,Buscar for the list of clients.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        // Empty by default, which means no presses: main is shown, then the screen it asks for.
        String press = System.getProperty("press", "");
        Host.freshProcess();
        // Sample data is loaded only when there are buttons to press.
        if (press.length() > 0)
            Host.sampleDevice();
        Activity screen = Host.startMain();
        show(screen);
        // Splitting "" yields one empty name, and that name is skipped below.
        for (String name : press.split(",")) {
            if (name.isEmpty())
                continue;
            System.out.println("== pressing " + name);
            press(screen, name).performClick();
            // Gives the click's handlers 500 ms to run before looking for a screen they started.
            Host.run(500);
            // Null when the click started no screen; the launcher then stays on the current one.
            Activity next = Host.startNext(screen);
            if (next != null) {
                screen = next;
                Host.run(1000);
            }
            show(screen);
        }
        if (press.isEmpty()) {
            Activity next = Host.startNext(screen);
            if (next != null) {
                Host.run(1000);
                show(next);
            }
        }
    }

    /** The view of the screen's field _<name>, a button of main's menu, or the view that shows the text. */
    private static View press(Activity screen, String name) throws Exception {
        try {
            // A view field is named "_" plus the button name, and a missing field falls through to
            // the lookups below.
            return ((anywheresoftware.b4a.objects.ViewWrapper<?>) screen.getClass().getField("_" + name).get(screen)).getObject();
        } catch (NoSuchFieldException e) {
            if (screen instanceof main) {
                java.util.List<String> menu = new java.util.ArrayList<>();
                // Menu buttons are the layout lines that mention pn_menu, and the first word of
                // each is its name. Their order in the file matches their child order in _pn_menu.
                for (String line : new String(screen.getAssets().open("menu_480.bal").readAllBytes()).split("\n"))
                    if (line.contains(" pn_menu "))
                        menu.add(line.split(" ")[0]);
                if (menu.contains(name))
                    return ((main) screen)._pn_menu.getObject().getChildAt(menu.indexOf(name));
            }
            // Last resort: the view that shows the given text.
            return Host.find(screen.getWindow().getDecorView(), name);
        }
    }

    private static void show(Activity a) throws Exception {
        View root = a.getWindow().getDecorView();
        System.out.println("== " + a.getClass().getSimpleName() + ": " + a.getTitle());
        texts(root);
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // Named after the class, so a later screen of the same class overwrites the earlier
        // picture.
        File f = new File("target", a.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen saved as " + f.getPath());
    }

    private static void texts(View v) {
        // Hidden views are skipped along with all their children.
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println("   " + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                texts(((ViewGroup) v).getChildAt(i));
    }
}
