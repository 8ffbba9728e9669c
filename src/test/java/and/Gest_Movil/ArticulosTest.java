/*
 * Robolectric tests of the articulos screen on the sample device that Host.sampleDevice prepares
 * before each test. Most tests open it as main's showcase button does, read rows through the
 * adapter, tap rows or press buttons and keys. They check the views, main's pending pick fields,
 * the settings file and the image cache. Host.freshProcess between two openings checks what
 * outlives a new process.
 */
package and.Gest_Movil;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArticulosTest {
    @Before
    public void device() throws Exception {
        Host.sampleDevice();
    }

    /** The colour, give or take what PNG's colour handling changes. */
    private static void assertColor(int expected, int actual) {
        // Each of the four 8-bit channels, shifts 0 to 24, may differ by up to 8.
        for (int shift = 0; shift < 32; shift += 8)
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 255, (actual >> shift) & 255, 8);
    }

    /** Opens articulos from main's showcase button, as the host would. */
    private static articulos open() throws Exception {
        main m = Host.startMain();
        m._bnt_articulos1.getObject().performClick();
        articulos a = (articulos) Host.startNext(m);
        Host.run(500);
        return a;
    }

    private static ListView list(articulos a) {
        return a._ulv_art.getObject();
    }

    /** The texts of every row, scrolling the list through. */
    private static List<String> rows(articulos a) {
        List<String> out = new ArrayList<>();
        ListView l = list(a);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build every row, so rows off screen count too.
            // A header row gives one text, and an article row gives its reference and name joined
            // by "|".
            View row = l.getAdapter().getView(i, null, l);
            out.add(String.join("|", Host.texts(row)));
        }
        return out;
    }

    private static void tap(articulos a, int position) {
        ListView l = list(a);
        l.performItemClick(l.getAdapter().getView(position, null, l), position, position);
        Host.run(500);
    }

    @Test
    public void showcaseGroupsArticlesByFamilyWithImagesAndTapsOpenAPick() throws Exception {
        articulos a = open();
        // Three family headers, five articles and the closing total make nine rows in all.
        assertEquals(Arrays.asList("BEBIDAS", "Referencia : B-AGUA|AGUA MINERAL", "Referencia : B-ZUMO|ZUMO DE NARANJA",
                "CONSERVAS", "Referencia : C-ATUN|ATUN EN ACEITE", "Referencia : C-PIMI|PIMIENTOS ASADOS",
                "SIN DEFINIR", "Referencia : S-SAL|SAL FINA", "Total Articulos : 5"), rows(a));
        // Child 0 is the BEBIDAS header, so child 1 is the first article row, whose first inner
        // group holds the image.
        ImageView first = (ImageView) ((ViewGroup) ((ViewGroup) list(a).getChildAt(1)).getChildAt(0)).getChildAt(0);
        assertTrue(first.getBackground() instanceof BitmapDrawable);
        android.graphics.Bitmap image = ((BitmapDrawable) first.getBackground()).getBitmap();
        assertColor(0xFFE53935, image.getPixel(image.getWidth() / 2, image.getHeight() / 2));
        // A first tap puts B-AGUA into main's pending fields, titles the screen with its name and
        // widens the row to show the price. A second tap on the same row folds it back.
        tap(a, 1);
        assertEquals(11, main._pendingint);
        assertEquals("B-AGUA", main._pendingtext);
        assertEquals("Muestrario de Artículos : AGUA MINERAL", a.getTitle().toString());
        assertEquals("EXTENDEDITEM", a._ulv_art.GetItemLayoutName(1));
        assertTrue(rows(a).get(1).contains("Precio : 1.5"));
        tap(a, 1);
        assertEquals("BITMAP2LINES", a._ulv_art.GetItemLayoutName(1));
    }

    @Test
    public void anArticleWithNoImageShowsTheErrorImage() throws Exception {
        articulos a = open();
        // Scrolling to position 5 gets the C-PIMI row laid out; its child index is the position
        // less the first visible one.
        list(a).setSelection(5);
        Host.run(500);
        View row = list(a).getChildAt(5 - list(a).getFirstVisiblePosition());
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) row).getChildAt(0)).getChildAt(0);
        assertEquals("Referencia : C-PIMI", Host.texts(row).get(0));
        assertColor(0xFFB71C1C, ((BitmapDrawable) image.getBackground()).getBitmap().getPixel(2, 2));
    }

    @Test
    public void theFamilyChosenIsRememberedAndLimitsTheList() throws Exception {
        articulos a = open();
        Spinner s = a._spinner1.getObject();
        // Spinner position 2 is CONSERVAS. The name goes to Familia and the position to Familia1
        // in gest_movil.ini, and the list keeps that header, its two articles and the total.
        s.setSelection(2);
        Host.run(100);
        assertEquals("CONSERVAS", ini._getvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", "Familia"));
        assertEquals("2", ini._getvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", "Familia1"));
        assertEquals(Arrays.asList("CONSERVAS", "Referencia : C-ATUN|ATUN EN ACEITE",
                "Referencia : C-PIMI|PIMIENTOS ASADOS", "Total Articulos : 2"), rows(a));
        a.finish();
        // After a fresh process, the selection and the 4 rows can only come back from the settings
        // file.
        Host.freshProcess();
        a = open();
        assertEquals(2, a._spinner1.getObject().getSelectedItemPosition());
        assertEquals(4, a._ulv_art.NumberOfItems());
    }

    @Test
    public void theFilterLimitsByTheEntryAndASecondPressRestoresTheList() throws Exception {
        articulos a = open();
        // "zumo" finds ZUMO DE NARANJA despite the case; the second press drops the filter and
        // brings back all nine rows.
        a._entrada.setText("zumo");
        a._btn_filtro.getObject().performClick();
        assertTrue(a._lb_filtro.getVisible());
        assertEquals(Arrays.asList("BEBIDAS", "Referencia : B-ZUMO|ZUMO DE NARANJA", "Total Articulos : 1"), rows(a));
        a._btn_filtro.getObject().performClick();
        assertFalse(a._lb_filtro.getVisible());
        assertEquals(9, a._ulv_art.NumberOfItems());
        // With "s", only C-PIMI and S-SAL match, and each keeps its own family header. Once the
        // filter is off, an entry of spaces does not turn it on again.
        a._entrada.setText("s");
        a._btn_filtro.getObject().performClick();
        assertEquals(Arrays.asList("CONSERVAS", "Referencia : C-PIMI|PIMIENTOS ASADOS", "SIN DEFINIR",
                "Referencia : S-SAL|SAL FINA", "Total Articulos : 2"), rows(a));
        a._btn_filtro.getObject().performClick();
        a._entrada.setText("  ");
        a._btn_filtro.getObject().performClick();
        assertFalse(a._lb_filtro.getVisible());
    }

    @Test
    public void asAPickerTheYesAndNoButtonsShowAndNoClearsThePick() throws Exception {
        main m = Host.startMain();
        // Set before the click and again before articulos is built, so the screen starts with 2
        // and shows its Yes button instead of Exit.
        main._formulario_c = 2;
        m._bnt_articulos1.getObject().performClick();
        main._formulario_c = 2;
        articulos a = (articulos) Host.startNext(m);
        assertTrue(a._btn_si.getVisible());
        assertFalse(a._btn_salir.getVisible());
        a.finish();
        Host.freshProcess();
        // Opened normally, the Yes button stays hidden; leaving after a tap clears the pick to 0
        // and "" and finishes the screen.
        a = open();
        assertFalse(a._btn_si.getVisible());
        tap(a, 1);
        a._btn_salir.getObject().performClick();
        assertEquals(0, main._pendingint);
        assertEquals("", main._pendingtext);
        assertTrue(a.isFinishing());
    }

    @Test
    public void dashboardTilesJumpAndTheMenuClearsTheImageCache() throws Exception {
        articulos a = open();
        View handle = Host.find(a.getWindow().getDecorView(), "<");
        handle.performClick();
        assertTrue(a._dashboard._isopen);
        ViewGroup board = (ViewGroup) ((ViewGroup) handle.getParent()).getChildAt(((ViewGroup) handle.getParent()).indexOfChild(handle) - 1);
        // The board is the view just before the "<" handle in their parent. Tile 2 closes it and
        // scrolls to the end, where the total row is position 8; tile 0 scrolls back to the top.
        board.getChildAt(2).performClick();
        Host.run(100);
        assertFalse(a._dashboard._isopen);
        assertEquals(8, list(a).getLastVisiblePosition());
        handle.performClick();
        board.getChildAt(0).performClick();
        Host.run(100);
        assertEquals(0, list(a).getFirstVisiblePosition());
        java.io.File cache = new java.io.File(a.getCacheDir(), "ulv");
        // Showing the rows left cached images in the "ulv" folder. The menu's newest window holds
        // "Limpiar Caché", which empties the folder.
        assertTrue(cache.list().length > 0);
        Host.key(a, KeyEvent.KEYCODE_MENU);
        View item = Host.find(Host.windows().get(Host.windows().size() - 1), "Limpiar Caché");
        item.performClick();
        assertEquals(0, cache.list().length);
    }
}
