/*
 * Tests the proceso1 search list under Robolectric. Most tests reach the list as a user does: they
 * click one of main's menu buttons and then proceso's "Buscar". The tests then check the rows, the
 * title, the sort label and the pending code and text that the list leaves in main's static
 * fields. Settings written beforehand into the General section of gest_movil.ini change the order
 * of the rows and which rows are listed. The last test starts proceso1 directly, with
 * main._formulario_c already set.
 */
package and.Gest_Movil;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class Proceso1Test {
    @Before
    public void device() throws Exception {
        Host.sampleDevice();
    }

    private static void setting(String key, String value) throws Exception {
        // Tests call this before open, so the value is already in gest_movil.ini when the screens
        // start.
        ini._setvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", key, value);
    }

    /** Opens the list through main's menu button and proceso's search, as a user does. */
    private static proceso1 open(String button) throws Exception {
        main m = Host.startMain();
        ((anywheresoftware.b4a.objects.ViewWrapper<?>) main.class.getField("_" + button).get(m)).getObject().performClick();
        // Host.startNext is given main, so the cast fails if the click started something other
        // than proceso.
        proceso p = (proceso) Host.startNext(m);
        Host.find(p.getWindow().getDecorView(), "Buscar").performClick();
        proceso1 a = (proceso1) Host.startNext(p);
        Host.run(300);
        return a;
    }

    /** The first two filled columns of every row. */
    private static List<String> rows(proceso1 a) {
        List<String> out = new ArrayList<>();
        ListView l = a._listview.getObject();
        // Each row view is built anew with getView(i, null, l), with no recycled view, so the
        // texts come only from that row's data.
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            List<String> t = Host.texts(l.getAdapter().getView(i, null, l));
            // Indices 1 and 2 skip the row's first text; a row with fewer than three texts throws
            // IndexOutOfBoundsException.
            out.add(t.get(1) + "|" + t.get(2));
        }
        return out;
    }

    private static void tap(proceso1 a, int position) {
        ListView l = a._listview.getObject();
        // The freshly built view is passed, and position is used as both the position and the id,
        // so the list's item-click listener sees the row as if it had been touched.
        l.performItemClick(l.getAdapter().getView(position, null, l), position, position);
    }

    @Test
    public void clientsAreSearchedFilteredAndPickedBackToMain() throws Exception {
        proceso1 a = open("bnt_clientes");
        assertEquals("Buscando Clientes : ", a.getTitle().toString());
        // With no Busquedas setting the rows come sorted by name, not by code (2, 3, 1). The label
        // has nothing between "POR" and the dash.
        assertEquals(Arrays.asList("2|LOPEZ RUIZ, JUAN", "3|MARTIN SOLA, EVA", "1|PEREZ GARCIA, ANA"), rows(a));
        assertEquals("ORDENADO POR  -  [3 Registros]", a._lb_sort.getText());
        // "perez" is typed in lower case and still matches "PEREZ GARCIA, ANA", so the filter
        // ignores case.
        a._entrada.setText("perez");
        a._btn_filtro.getObject().performClick();
        assertTrue(a._btn_filtrado.getVisible());
        assertEquals(Arrays.asList("1|PEREZ GARCIA, ANA"), rows(a));
        // A second click on the same button clears the filter and brings all three rows back, so
        // the button toggles.
        a._btn_filtro.getObject().performClick();
        assertEquals(3, rows(a).size());
        assertFalse(a._btn_si.getVisible());
        // Row 1 is "3|MARTIN SOLA, EVA". Choosing it puts the name in the title and is what makes
        // "Si" visible.
        tap(a, 1);
        assertEquals("Buscando Clientes : MARTIN SOLA, EVA", a.getTitle().toString());
        assertTrue(a._btn_si.getVisible());
        // While a choice is pending, Back does not close the screen.
        Host.key(a, KeyEvent.KEYCODE_BACK);
        assertFalse(a.isFinishing());
        // "Si" hands code 3 and the name to main's pending fields, then finishes the list.
        a._btn_si.getObject().performClick();
        assertEquals(3, main._pendingint);
        assertEquals("MARTIN SOLA, EVA", main._pendingtext);
        assertTrue(a.isFinishing());
    }

    @Test
    public void clientsAreOrderedByDepartmentWhenSearchesSaySo() throws Exception {
        // With "D" the second column shows the department, the rows sort by it, and the label
        // reads "DPTO.".
        setting("Busquedas", "D");
        proceso1 a = open("bnt_clientes");
        assertEquals(Arrays.asList("2|ALMACEN", "1|CONTABILIDAD", "3|VENTAS"), rows(a));
        assertEquals("ORDENADO POR DPTO. -  [3 Registros]", a._lb_sort.getText());
    }

    @Test
    public void onRouteSalesOnlyTheRoutesClientsAreListed() throws Exception {
        // Route sales ("2") with route R1 leaves out client 2, so only that route's clients are
        // listed.
        setting("Ventas", "2");
        setting("Rutas", "R1");
        proceso1 a = open("bnt_clientes");
        assertEquals(Arrays.asList("3|MARTIN SOLA, EVA", "1|PEREZ GARCIA, ANA"), rows(a));
        // "No" returns no choice: code 0 and empty text.
        a._btn_no.getObject().performClick();
        assertEquals(0, main._pendingint);
        assertEquals("", main._pendingtext);
    }

    @Test
    public void articlesFollowTheFamilyChosenAndShowTheirPhoto() throws Exception {
        proceso1 a = open("bnt_articulos");
        assertEquals(5, rows(a).size());
        // Spinner index 2 is the family CONSERVAS. Choosing it saves it under Familia and cuts the
        // list from 5 articles to 2.
        a._spinner1.getObject().setSelection(2);
        Host.run(100);
        assertEquals("CONSERVAS", ini._getvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", "Familia"));
        assertEquals(Arrays.asList("21|C-ATUN", "22|C-PIMI"), rows(a));
        tap(a, 0);
        // The photo button acts on the article tapped just before; the picture shows as a bitmap
        // background of pn_imagen inside pn_imagen0.
        a._btn_foto.getObject().performClick();
        assertTrue(a._pn_imagen0.getVisible());
        assertTrue(a._pn_imagen.getObject().getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void seriesOfTheInvoiceSeriesCodeAreListed() throws Exception {
        main m = Host.startMain();
        facturas._serie_cod = 7;
        // Form code 10 is the one proceso's "Buscar" sets for next screen 10 (see ScreensTest),
        // and it makes proceso1 list invoice series.
        main._formulario_c = 10;
        proceso1 a = Host.start(proceso1.class, null);
        facturas._serie_cod = 7;
        assertEquals(Arrays.asList("A-2026|31/12/2026", "B-2026|30/06/2026"), rows(a));
        a._entrada.setText("A");
        a._btn_filtro.getObject().performClick();
        assertEquals(2, rows(a).size());
        a._btn_filtro.getObject().performClick();
        assertEquals(Arrays.asList("A-2026|31/12/2026", "B-2026|30/06/2026"), rows(a));
        // Tapping the second series and pressing "Si" returns its code, "B-2026", as the pending
        // text.
        tap(a, 1);
        a._btn_si.getObject().performClick();
        assertEquals("B-2026", main._pendingtext);
    }
}
