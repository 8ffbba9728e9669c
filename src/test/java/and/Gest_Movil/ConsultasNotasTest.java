/*
 * Robolectric tests of the note screen consultas_notas, opened from the calendar screen that
 * main's menu starts. press clicks a calendar button by its text and builds the note screen it
 * asks for. notes reads TB_CALENDARIO straight from the device database as one
 * "date|counter|concept|state|year" string per row, in counter order. The tests cover new,
 * modified and viewed notes, the counter, refusals shown as toasts, the state field and the
 * remembered font.
 */
package and.Gest_Movil;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.widget.Toast;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConsultasNotasTest {
    /**
     * Zero-padded day and month with a four-digit year, the form the note screen shows for today.
     */
    private final String today = String.format("%02d/%02d/%04d", DateTime.GetDayOfMonth(DateTime.getNow()),
            DateTime.GetMonth(DateTime.getNow()), DateTime.GetYear(DateTime.getNow()));
    private proceso calendar;

    @Before
    public void openTheCalendar() throws Exception {
        Host.sampleDevice();
        main m = Host.startMain();
        // Child 11 of main's menu panel opens the calendar.
        m._pn_menu.getObject().getChildAt(11).performClick();
        calendar = (proceso) Host.startNext(m);
    }

    private consultas_notas press(String button) {
        Host.find(calendar.getWindow().getDecorView(), button).performClick();
        consultas_notas n = (consultas_notas) Host.startNext(calendar);
        Host.run(100);
        return n;
    }

    private static List<String> notes() {
        List<String> out = new ArrayList<>();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(Host.dataDir(), "gest_movil.sql").getPath(), null, 0);
             Cursor c = db.rawQuery("SELECT CAL_FECHA, CAL_CONTADOR, CAL_CONCEPTO, CAL_ESTADO, CAL_ANNO FROM TB_CALENDARIO ORDER BY CAL_CONTADOR", null)) {
            while (c.moveToNext())
                out.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4));
        }
        return out;
    }

    @Test
    public void aNoteIsAddedThenModifiedThenViewed() throws Exception {
        consultas_notas n = press("Nuevo");
        assertEquals(today, n._edittext1.getText());
        assertTrue(n._edittext2.getText().matches("\\d{1,2}:\\d{2}"));
        assertEquals("1", n._edittext5.getText());
        n._edittext3.setText("Llamar a proveedor");
        n._btn_acepta.getObject().performClick();
        assertTrue(n.isFinishing());
        // substring(6) of dd/MM/yyyy is the year; for example, "05/03/2024" gives "2024", which
        // the saved row repeats in CAL_ANNO.
        String year = today.substring(6);
        // A new note is stored with counter 1, the concept typed and state P.
        assertEquals(Arrays.asList(today + "|1|Llamar a proveedor|P|" + year), notes());
        // The calendar's return fields carry the saved date and counter back.
        assertEquals(today, proceso._retorno_0);
        assertEquals("1", proceso._retorno_3);

        n = press("Modificar");
        assertEquals("Llamar a proveedor", n._edittext3.getText());
        n._edittext3.setText("Llamar a proveedor: hecho");
        // Clicking the state field switches it to Completado, which is saved as C.
        n._edittext4.getObject().performClick();
        assertEquals("Completado", n._edittext4.getText());
        n._btn_acepta.getObject().performClick();
        assertEquals(Arrays.asList(today + "|1|Llamar a proveedor: hecho|C|" + year), notes());

        n = press("Ver");
        assertEquals("Llamar a proveedor: hecho", n._edittext3.getText());
        assertEquals("Completado", n._edittext4.getText());
        // Viewing disables editing and hides Accept; Cancel then clears the returned date.
        assertFalse(n._edittext3.getEnabled());
        assertFalse(n._btn_acepta.getVisible());
        n._btn_cancela.getObject().performClick();
        assertEquals("", proceso._retorno_0);
        assertTrue(n.isFinishing());
    }

    @Test
    public void theCounterCountsTheNotesOfTheDateChosen() throws Exception {
        // Today already holds counter 4 and another date holds 9. The new note gets 5, one past
        // today's 4, so the other date's 9 plays no part.
        Host.sql("INSERT INTO TB_CALENDARIO (CAL_FECHA, CAL_CONTADOR, CAL_CONCEPTO) VALUES (?, 4, 'x'), ('01/01/2000', 9, 'y')", today);
        consultas_notas n = press("Nuevo");
        assertEquals("5", n._edittext5.getText());
        // Clicking the date field opens the date dialog, which is accepted unchanged, so the
        // counter stays 5.
        Host.answerDialogs(DialogInterface.BUTTON_POSITIVE);
        n._edittext1.getObject().performClick();
        assertEquals(today, n._edittext1.getText());
        assertEquals("5", n._edittext5.getText());
    }

    @Test
    public void anEmptyNoteIsRefusedWithAToast() throws Exception {
        consultas_notas n = press("Nuevo");
        // With the concept empty, Accept shows the toast with [1], keeps the screen open and saves
        // nothing.
        n._btn_acepta.getObject().performClick();
        assertFalse(n.isFinishing());
        Toast t = ShadowToast.getLatestToast();
        assertTrue(Host.texts(t.getView()).contains("ATENCION: Ha dejado campos Requeridos Sin completar [1]"));
        assertEquals(0, notes().size());
    }

    @Test
    public void aSaveTheDatabaseRefusesKeepsTheNoteOpenAndSaysWhy() throws Exception {
        consultas_notas n = press("Nuevo");
        n._edittext3.setText("Llamar a proveedor");
        // Dropping the table makes the save fail; the toast names the table and the note stays
        // open.
        Host.sql("DROP TABLE TB_CALENDARIO");
        n._btn_acepta.getObject().performClick();
        assertFalse(n.isFinishing());
        assertTrue(String.join("", Host.texts(ShadowToast.getLatestToast().getView())).contains("TB_CALENDARIO"));
    }

    @Test
    public void theStateIsPendingOrDoneAndATypedStateBecomesCOrP() throws Exception {
        consultas_notas n = press("Nuevo");
        assertEquals("Pendiente", n._edittext4.getText());
        n._edittext4.getObject().performClick();
        assertEquals("Completado", n._edittext4.getText());
        n._edittext4.getObject().performClick();
        assertEquals("Pendiente", n._edittext4.getText());
        // The handler is called directly. Of "x", "c" and "Cerrado", only "Cerrado" becomes C and
        // the others become P, so a lower-case c does not count.
        consultas_notas._edittext4_textchanged("", "x");
        assertEquals("P", n._edittext4.getText());
        consultas_notas._edittext4_textchanged("", "c");
        assertEquals("P", n._edittext4.getText());
        consultas_notas._edittext4_textchanged("", "Cerrado");
        assertEquals("C", n._edittext4.getText());
    }

    @Test
    public void theFontAndSizeChosenAreRememberedAndAppliedAtTheNextOpening() throws Exception {
        consultas_notas n = press("Nuevo");
        // Font 1 and size entry 3 give a text size of 16 and are written as T_Font and T_Size to
        // gest_movil.ini.
        n._spnfont.getObject().setSelection(1);
        n._spnfontsize.getObject().setSelection(3);
        Host.run(100);
        assertEquals(16f, n._edittext3.getTextSize(), 0.01);
        assertEquals("1", ini._getvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", "T_Font"));
        assertEquals("3", ini._getvalue(null, Host.dataDir().getPath(), "gest_movil.ini", "General", "T_Size"));
        Typeface times = n._edittext3.getObject().getTypeface();
        n._btn_cancela.getObject().performClick();
        // A new note screen reads them back: the same selection, size and Typeface object.
        n = press("Nuevo");
        assertEquals(1, n._spnfont.getObject().getSelectedItemPosition());
        assertEquals(16f, n._edittext3.getTextSize(), 0.01);
        assertEquals(times, n._edittext3.getObject().getTypeface());
    }
}
