/*
 * Starts each screen that main opens and checks three things: how many views its root layout
 * holds, that a control found by its text was given a width, and that Back finishes it. It also
 * checks which activity proceso's buttons start for a given main._nextscreen, and the static
 * fields they leave for the screens they open. Started activities are read from the Robolectric
 * shadow's next started intent.
 */
package and.Gest_Movil;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens that main opens whose own functions are not in the program: layout and Back. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Before
    public void device() throws Exception {
        Host.firstStart();
    }

    @Test
    public void eachScreenShowsItsLayoutAndBackClosesIt() throws Exception {
        // Each entry gives the screen class, the text of a control to find (null to skip the
        // check) and the expected number of views in its root; actualizar has none.
        Object[][] screens = {{about.class, "Salir", 6}, {registra.class, "Salir", 4}, {param1.class, "Aceptar", 4},
                {utilidades.class, "Aceptar", 5}, {transferencia.class, "Enviar", 11}, {seguridad.class, "Copia", 8},
                {querys.class, "Proceso 3", 12}, {proceso.class, "Buscar", 6}, {actualizar.class, null, 0}};
        for (Object[] s : screens) {
            Activity a = Host.start(((Class<?>) s[0]).asSubclass(Activity.class), null);
            ViewGroup content = (ViewGroup) a.findViewById(android.R.id.content);
            // The first child of android.R.id.content is the layout the activity loaded.
            ViewGroup root = (ViewGroup) content.getChildAt(0);
            assertEquals(s[0].toString(), s[2], root.getChildCount());
            if (s[1] != null)
                assertTrue(s[0].toString(), Host.find(root, (String) s[1]).getWidth() > 0);
            Host.key(a, KeyEvent.KEYCODE_BACK);
            assertTrue(s[0].toString(), a.isFinishing());
        }
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each call sees only what was
        // started since the previous one. ".proceso1" loses its dot and becomes "proceso1"; null
        // means nothing was started.
        return i == null ? null : i.getComponent().getShortClassName().replace(".", "");
    }

    private static void click(Activity a, String text) {
        // performClick is true only when a click listener ran, so a control without a handler
        // fails with its text as the message.
        assertTrue(text, Host.find(a.getWindow().getDecorView(), text).performClick());
    }

    @Test
    public void procesoSearchOpensTheListsThatProceso1Holds() {
        proceso p = Host.start(proceso.class, null);
        main._nextscreen = 0;
        click(p, "Buscar");
        assertEquals("proceso1", next(p));
        assertEquals(0, main._formulario_c);
        // -1 is set as a marker: for next screen 7 nothing starts, and the marker must stay
        // unchanged.
        main._formulario_c = -1;
        main._nextscreen = 7;
        click(p, "Buscar");
        assertNull(next(p));
        assertEquals(-1, main._formulario_c);
        // Next screen 10 opens proceso1 with the form code set to 10.
        main._nextscreen = 10;
        click(p, "Buscar");
        assertEquals("proceso1", next(p));
        assertEquals(10, main._formulario_c);
    }

    @Test
    public void procesoCalendarAddsViewsAndModifiesTheReturnedNote() {
        proceso p = Host.start(proceso.class, null);
        main._nextscreen = 9;
        // With next screen 9, "Nuevo" opens the notes screen in state "A".
        click(p, "Nuevo");
        assertEquals("consultas_notas", next(p));
        assertEquals("A", ini._p_estado);
        // Without a returned note, "Ver" starts nothing.
        click(p, "Ver");
        assertNull(next(p));
        // With a returned date and a second value, "Ver" copies them into _codigo_b1 and
        // _codigo_b4, opens the notes screen in state "C", and "Modificar" then uses "M".
        proceso._retorno_0 = "05/03/2026";
        proceso._retorno_3 = "2";
        click(p, "Ver");
        assertEquals("consultas_notas", next(p));
        assertEquals("C", ini._p_estado);
        assertEquals("05/03/2026", proceso._codigo_b1);
        assertEquals("2", proceso._codigo_b4);
        click(p, "Modificar");
        assertEquals("consultas_notas", next(p));
        assertEquals("M", ini._p_estado);
    }
}
