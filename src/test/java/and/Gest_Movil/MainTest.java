/*
 * Drives main under Robolectric through its start, its menu and its dialogs. Each test begins from
 * a fresh process. When a test needs a control row, startWithControl first stores one for the
 * current year and then starts main. The next helper reads which screen main asked to start, and
 * popupTexts reads the texts of the newest window. The checks cover the folders created on a fresh
 * device, the status text and the banner timers, the font scale, where each menu button leads, the
 * refusals and dialogs, and the options of the status label's popup.
 */
package and.Gest_Movil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    private final int year = DateTime.GetYear(DateTime.getNow());

    @Before
    public void freshProcess() throws Exception {
        Host.freshProcess();
    }

    private static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        // Classes in the app's package have a short name such as ".param1", which becomes "param1"
        // once the dot is removed; null means no screen was started.
        return i == null ? null : i.getComponent().getShortClassName().replace(".", "");
    }

    private main startWithControl(String empresa, String accessCode, String menuFlag) throws Exception {
        Host.firstStart();
        // The fourth column is the one whose quoted name is empty; a later test sets it to 'R' to
        // change the status label's popup.
        Host.sql("INSERT INTO TB_CONTROL (CTRL_REFERENCIA, CTRL_EMPRESA, CTRL_ACCESO, \"\") VALUES (?, ?, ?, ?)",
                year, empresa, accessCode, menuFlag);
        Host.answerDialogs(0);
        return Host.start(main.class, null);
    }

    @Test
    public void freshDeviceMakesFoldersCopiesDataAndOpensTheParameters() {
        Host.answerDialogs(0);
        main m = Host.start(main.class, null);
        File root = new File(Environment.getExternalStorageDirectory(), "Gest_movil");
        // Five folders must exist under Gest_movil on external storage.
        for (String dir : new String[]{"img", "pdf", "xls", "seg", "dat"})
            assertTrue(dir, new File(root, dir).isDirectory());
        assertTrue(new File(root, "dat/gest_movil.sql").length() > 0);
        assertTrue(new File(root, "dat/gest_movil.ini").length() > 0);
        assertEquals("param1", next(m));
    }

    @Test
    public void startShowsTheCompanyOfTheYearAndRotatesBannersAndSplash() throws Exception {
        main m = startWithControl("ACME", null, null);
        assertEquals(year + " - ACME", m._lb_estado.getText());
        assertEquals("ACME", ini._getvalue(null, main._rootdir + "/Gest_movil/dat", "gest_movil.ini", "General", "Empresa"));
        assertNull(next(m));
        assertTrue(m._splashpanel.getVisible());
        assertTrue(m._cartel_0.getVisible());
        // Clearing the label shows that the 5-second timer writes the status text again.
        m._lb_estado.setText("");
        Host.run(5000);
        assertFalse(m._splashpanel.getVisible());
        assertTrue(m._cartel_1.getVisible());
        assertFalse(m._cartel_0.getVisible());
        assertEquals(year + " - ACME", m._lb_estado.getText());
        // After 20 seconds in all, the banners are back at cartel_0.
        Host.run(15000);
        assertTrue(m._cartel_0.getVisible());
        assertFalse(m._cartel_3.getVisible());
    }

    @Test
    public void startWithNoCompanyAsksToConfigure() throws Exception {
        main m = startWithControl(null, null, null);
        assertEquals(year + " - DEBE CONFIGURAR LOS PARAMETROS!!", m._lb_estado.getText());
    }

    @Test
    public void fontSettingScalesTheStatusText() throws Exception {
        Host.firstStart();
        ini._setvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", "Fuente", "3");
        Host.answerDialogs(0);
        main m = Host.start(main.class, null);
        // The text size is 12 scaled by 1 + Fuente × ratio; with Fuente 3 and a ratio of 0.5 this
        // gives 12 × 2.5 = 30.
        float expected = 12 * (1 + 3 * main._screenratio);
        assertEquals(expected, m._lb_estado.getTextSize(), 0.01);
    }

    @Test
    public void eachMenuButtonStartsItsScreen() throws Exception {
        main m = startWithControl("ACME", null, null);
        // the menu's buttons in the order of menu_480, each with the screen and list it opens
        Object[][] buttons = {{"proceso", 0}, {"proceso", 1}, {"proceso", 2}, {"proceso", 3}, {"proceso", 4},
                {"articulos", 2}, {"proceso", 7}, {"proceso", 10}, {"proceso", 6}, {"proceso", 5}, {"proceso", 8},
                {"proceso", 9}, {"querys", -1}, {"estadisticas", -1}, {"param1", -1}, {"utilidades", -1},
                {"seguridad", -1}, {"transferencia", -1}, {"actualizar", -1}, {"registra", -1}, {"about", -1}};
        android.view.ViewGroup menu = m._pn_menu.getObject();
        // The table must list every child of the menu panel, in the panel's order.
        assertEquals(buttons.length, menu.getChildCount());
        for (int i = 0; i < buttons.length; i++) {
            // Both statics are reset before each click, so a value left by the previous button
            // can't make the checks below pass.
            main._nextscreen = -1;
            main._formulario_c = -1;
            assertTrue(menu.getChildAt(i).performClick());
            assertEquals(buttons[i][0], next(m));
            assertEquals(buttons[i][0].toString(), ((Integer) buttons[i][1]).intValue(), main._nextscreen);
            // Only articulos sets _formulario_c, to 0; every other button leaves it at -1.
            assertEquals(buttons[i][0].equals("articulos") ? 0 : -1, main._formulario_c);
        }
    }

    @Test
    public void facturasIsRefusedWhileSellingWithoutInvoice() throws Exception {
        Host.firstStart();
        // Ventas set to 1 is the sales mode in which the Facturas button refuses to open its
        // screen.
        ini._setvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", "Ventas", "1");
        Host.sql("INSERT INTO TB_CONTROL (CTRL_REFERENCIA, CTRL_EMPRESA) VALUES (?, 'ACME')", year);
        Host.answerDialogs(0);
        main m = Host.start(main.class, null);
        m._bnt_facturas.getObject().performClick();
        assertNull(next(m));
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Estamos con [VENTAS *] debe cambiar para Facturar"));
    }

    @Test
    public void accessCodeIsAskedAndBackOpensNothing() throws Exception {
        main m = startWithControl("ACME", "1234", null);
        for (View v : new View[]{m._bnt_configuracion.getObject(), m._btn_conectar.getObject(), m._btn_actualizar.getObject()}) {
            // Comparing the latest dialog before and after the click shows that each button opened
            // a new dialog for the access code.
            Dialog before = ShadowDialog.getLatestDialog();
            v.performClick();
            assertTrue(ShadowDialog.getLatestDialog() != before);
            assertNull(next(m));
        }
    }

    @Test
    public void backAsksBeforeLeavingAndStaysWithoutAYes() throws Exception {
        main m = startWithControl("ACME", null, null);
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Host.run(10);
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Salimos de la Aplicación ?"));
        // Without a yes the activity keeps running, and the database stays open.
        assertFalse(m.isFinishing());
        assertTrue(main._sqldb.IsInitialized());
    }

    @Test
    public void statusLabelShowsTheSalesModeMenu() throws Exception {
        main m = startWithControl("ACME", null, null);
        m._lb_estado.getObject().performClick();
        assertEquals(java.util.Arrays.asList("Ventas", "Ventas *"), popupTexts());
        Host.freshProcess();
        Host.sql("UPDATE TB_CONTROL SET \"\" = 'R'");
        Host.answerDialogs(0);
        m = Host.start(main.class, null);
        m._lb_estado.getObject().performClick();
        // Once the control row's flag is 'R', the popup adds the two Rutas options after the two
        // Ventas ones.
        assertEquals(java.util.Arrays.asList("Ventas", "Ventas *", "Ventas Rutas", "Ventas Rutas *"), popupTexts());
    }

    private static List<String> popupTexts() throws Exception {
        List<View> w = Host.windows();
        // The popup is taken to be the newest window, the last one in the list.
        return Host.texts(w.get(w.size() - 1));
    }
}
