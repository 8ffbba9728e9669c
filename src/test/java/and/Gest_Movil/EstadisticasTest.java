/*
 * Robolectric tests of the statistics screen, on the sample device plus sales seeded before each
 * test. calculate presses the calculate button and checks the four result labels. The tests run it
 * for each period, then check the pick buttons and the exit path, and draw a pie chart straight
 * through charts.
 */
package and.Gest_Movil;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.PanelWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EstadisticasTest {
    private final long now = DateTime.getNow();
    private final int day = DateTime.GetDayOfMonth(now), month = DateTime.GetMonth(now), year = DateTime.GetYear(now);

    /**
     * Zero-padded dd/MM/yyyy, the date form the seeded rows and the screen use.
     */
    private static String date(int d, int m, int y) {
        return String.format("%02d/%02d/%04d", d, m, y);
    }

    @Before
    public void sales() throws Exception {
        Host.sampleDevice();
        String sale = "INSERT INTO TB_VENTAS_CAB (FECHA, TOTAL, ENTREGA, ENTREGA1) VALUES (?, ?, ?, ?)";
        // Today's sale: total 100, Cobrado 60 + 10 = 70 from ENTREGA and ENTREGA1.
        Host.sql(sale, date(day, month, year), 100, 60, 10);
        // Another day of this month, day 2 when today is the 1st, so it never lands on today.
        Host.sql(sale, date(day == 1 ? 2 : 1, month, year), 50, 20, 0);
        Host.sql(sale, date(15, month, year - 1), 30, 30, 0);
        // Last year, on the 15th of the next month with 12 wrapping to 1; it matches only the
        // all-time total.
        Host.sql(sale, date(15, month % 12 + 1, year - 1), 20, 20, 0);
        // One TB_VENTASB_CAB sale and one payment, both today, so their figures are the same for
        // every period.
        Host.sql("INSERT INTO TB_VENTASB_CAB (FECHA, TOTAL, ENTREGA, ENTREGA1) VALUES (?, 40, 40, 0)", date(day, month, year));
        Host.sql("INSERT INTO TB_PAGOS (PAG_FECHA, PAG_IMPORTE) VALUES (?, 25)", date(day, month, year));
    }

    private static estadisticas open() throws Exception {
        main m = Host.startMain();
        m._bnt_estadisticas.getObject().performClick();
        return (estadisticas) Host.startNext(m);
    }

    private static void calculate(estadisticas e, String sales, String salesB, String payments, String cash) {
        e._btn_estadistica.getObject().performClick();
        assertEquals(sales, e._lb_2.getText());
        assertEquals(salesB, e._lb_4.getText());
        assertEquals(payments, e._lb_6.getText());
        assertEquals(cash, e._lb_8.getText());
    }

    @Test
    public void totalsAndChartsByDayMonthYearAndInAll() throws Exception {
        estadisticas e = open();
        assertTrue(e._radiobutton1.getChecked());
        assertEquals(date(day, month, year), e._edittext1.getText());
        // Day totals: sales 100 with 70 cobrado, B sales 40 with 40, payments 25, and cash 70 + 40
        // − 25 = 85.
        calculate(e, "100.000   Cobrado :  70.000", "40.000   Cobrado :  40.000", "25.000", "85.000");
        assertEquals("Ventas", e._lb_1.getText());
        Bitmap pie = ((android.graphics.drawable.BitmapDrawable) e._pnlpie.getObject().getChildAt(0).getBackground()).getBitmap();
        // A pixel in the pie's upper-right quadrant is not 0.
        assertNotEquals(0, pie.getPixel(pie.getWidth() * 3 / 4, pie.getHeight() / 4));
        assertTrue(e._pnlstackedbars.getObject().getBackground() instanceof android.graphics.drawable.BitmapDrawable);
        e._radiobutton2.getObject().performClick();
        assertFalse(e._radiobutton1.getChecked());
        assertEquals(String.format("%02d", month), e._edittext1.getText());
        // The month period matches this month of any year, so last year's 30 joins in: 100 + 50 +
        // 30 = 180, cobrado 70 + 20 + 30 = 120, cash 120 + 40 − 25 = 135.
        calculate(e, "180.000   Cobrado :  120.000", "40.000   Cobrado :  40.000", "25.000", "135.000");
        e._radiobutton3.getObject().performClick();
        assertEquals(String.valueOf(year), e._edittext1.getText());
        // The year gives 100 + 50 = 150 with 90 cobrado, and cash 105.
        calculate(e, "150.000   Cobrado :  90.000", "40.000   Cobrado :  40.000", "25.000", "105.000");
        e._radiobutton4.getObject().performClick();
        assertFalse(e._edittext1.getVisible());
        // All time adds every sale: 200 with 140 cobrado, and cash 155.
        calculate(e, "200.000   Cobrado :  140.000", "40.000   Cobrado :  40.000", "25.000", "155.000");
    }

    @Test
    public void pickButtonsWriteTheirPeriodsAsTheQueriesReadThem() throws Exception {
        estadisticas e = open();
        Host.answerDialogs(DialogInterface.BUTTON_POSITIVE);
        // With dialogs answered by their positive button, the day pick gives today; the month and
        // year picks then give "01" and "2011".
        e._btn_pulsar_d.getObject().performClick();
        assertEquals(date(day, month, year), e._edittext1.getText());
        e._radiobutton2.getObject().performClick();
        e._btn_pulsar_m.getObject().performClick();
        assertEquals("01", e._edittext1.getText());
        e._radiobutton3.getObject().performClick();
        e._btn_pulsar_a.getObject().performClick();
        assertEquals("2011", e._edittext1.getText());
        Host.answerDialogs(0);
        // With dialogs now answered by Back, the Back key leaves the screen open; only btn_salir
        // finishes it.
        Host.key(e, android.view.KeyEvent.KEYCODE_BACK);
        assertFalse(e.isFinishing());
        e._btn_salir.getObject().performClick();
        assertTrue(e.isFinishing());
    }

    @Test
    public void textHelpersGiveTheFormsThatTheQueriesRead() throws Exception {
        assertEquals("05/03/2024", s._formatdate(null, "5", "3", "2024"));
        assertEquals("03", s._formatmonth(null, "3"));
        assertEquals("2024", s._anno(null, "2024"));
        assertEquals("12", s._mid(null, "05/12/2024", 4, 2));
        assertEquals("05", s._left(null, "05/12/2024", 2));
        assertEquals("2024", s._right(null, "05/12/2024", 4));
        assertEquals("", s._limpiartexto(null, null));
        assertEquals("OReilly", s._limpiartexto(null, " O'Reilly "));
    }

    @Test
    public void pieSlicesFollowTheValuesGiven() throws Exception {
        Host.startMain();
        PanelWrapper target = new PanelWrapper();
        target.Initialize(main.mostCurrent.activityBA, "");
        main.mostCurrent._activity.AddView(target.getObject(), 0, 0, 220, 220);
        charts._piedata pd = new charts._piedata();
        pd.Initialize();
        pd.Target = target;
        // Values 1, 1 and 2 out of 4 give a quarter, a quarter and a half.
        charts._addpieslice(null, pd, "a", 1, 0xFFFF0000);
        charts._addpieslice(null, pd, "b", 1, 0xFF00FF00);
        charts._addpieslice(null, pd, "c", 2, 0xFF0000FF);
        Bitmap b = charts._createpiebitmap(null, pd, 0, false).getObject();
        int w = b.getWidth(), h = b.getHeight();
        // Samples at the quadrant centres show the first colour at upper right, the second at
        // lower right and the third in both left quadrants. So the slices follow each other
        // clockwise from the top, in the order added.
        assertEquals(0xFFFF0000, b.getPixel(w * 3 / 4, h / 4));
        assertEquals(0xFF00FF00, b.getPixel(w * 3 / 4, h * 3 / 4));
        assertEquals(0xFF0000FF, b.getPixel(w / 4, h / 4));
        assertEquals(0xFF0000FF, b.getPixel(w / 4, h * 3 / 4));
    }
}
