/*
 * Exercises the library controls inside a LibraryHost activity started before each test. The
 * action bar and the combo box are initialized with LibraryHost as the event target and with the
 * prefixes "Bar" and "Combo". Their clicks therefore end up in LibraryHost._bar_click and
 * _combo_itemclick, and the tests read the order of those clicks back from LibraryHost.events. The
 * numeric up-down test checks only the views that mnumericupdown builds into a panel. Host.run is
 * called between steps that post work or animate, before the result is checked.
 */
package and.Gest_Movil;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import jalsalin.compact.actionbar.compactactionbar;

import org.fennelix.mlcombobox;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    private LibraryHost host;

    @Before
    public void host() throws Exception {
        Host.freshProcess();
        host = Host.start(LibraryHost.class, null);
    }

    /**
     * The colours are packed as ARGB; autoHide decides whether the bar starts pulled up out of
     * view.
     */
    private compactactionbar bar(boolean autoHide, CanvasWrapper.BitmapWrapper logo) throws Exception {
        compactactionbar bar = new compactactionbar();
        bar._initialize(LibraryHost.activityBA, LibraryHost.activity, LibraryHost.class, "Bar",
                logo, 0xFF1565C0, 0xFF0D47A1, true, true, autoHide);
        return bar;
    }

    @Test
    public void actionBarIconsMenuAndLogoRaiseTheCallersClickEvent() throws Exception {
        compactactionbar bar = bar(false, new CanvasWrapper.BitmapWrapper());
        // Both icons use the same asset and differ only by their ids, 1 and 2, which come back in
        // the event as "BarIcon:<id>".
        bar._addbaricon(Common.LoadBitmap(Common.File.getDirAssets(), "mb1.png"), 1);
        bar._addbaricon(Common.LoadBitmap(Common.File.getDirAssets(), "mb1.png"), 2);
        bar._addmenuitem(new CanvasWrapper.BitmapWrapper(), "Opciones", 0xFF000000, 7);
        bar._setmenu(Common.DipToCurrent(200), Common.DipToCurrent(100), new CanvasWrapper.BitmapWrapper(), 0xFFFFFFFF);
        // Gives the bar time to finish its posted work, so the icon views exist before they are
        // clicked.
        Host.run(50);
        bar._icons[2].getObject().performClick();
        Host.run(10);
        bar._menubutton.getObject().performClick();
        assertTrue(bar._menuitems.getVisible());
        ListView menu = bar._menuitems.getObject();
        // Clicks row 0, which is the item added with id 7; the menu must close afterwards, as the
        // next line checks.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        assertFalse(bar._menuitems.getVisible());
        bar._logo.getObject().performClick();
        Host.run(10);
        // The expected order follows the clicks: icon id 2, menu id 7, and then the logo with the
        // value 0.
        assertEquals(Arrays.asList("BarIcon:2", "MenuItem:7", "Logo:0"), LibraryHost.events);
    }

    @Test
    public void actionBarHidesAndShows() throws Exception {
        compactactionbar bar = bar(true, Common.LoadBitmap(Common.File.getDirAssets(), "mb1.png"));
        // The logo bitmap ends up as the container's background.
        assertTrue(bar._containerpanel.getObject().getBackground() instanceof BitmapDrawable);
        // With autoHide the bar starts 50 dip above the screen; the pull tab click and a 300 ms
        // wait bring it down to a top of 0.
        assertEquals(-Common.DipToCurrent(50), bar._containerpanel.getTop());
        bar._pulltab.getObject().performClick();
        Host.run(300);
        assertEquals(0, bar._containerpanel.getTop());
        bar._setbarvisibility(false);
        assertFalse(bar._containerpanel.getVisible());
        bar._setbarvisibility(true);
        assertTrue(bar._containerpanel.getVisible());
    }

    @Test
    public void comboBoxItemsDropDownAndAChoiceSetsTheText() throws Exception {
        mlcombobox combo = new mlcombobox();
        combo._initialize(LibraryHost.activityBA, LibraryHost.activity, LibraryHost.class, new ConcreteViewWrapper(), "Combo");
        LibraryHost.activity.AddView(combo._asview().getObject(), 0, 0, combo._getwidth(), combo._getheight());
        combo._additem("Uno", new CanvasWrapper.BitmapWrapper());
        combo._additem("Tres", Common.LoadBitmap(Common.File.getDirAssets(), "mb1.png"));
        // Inserting at 1 gives the order Uno, Dos, Tres; indexof("Tres") is then 2, and after
        // removing index 0 the list is Dos, Tres.
        combo._additemat(1, "Dos", new CanvasWrapper.BitmapWrapper());
        assertEquals(3, combo._size());
        assertEquals(2, combo._indexof("Tres"));
        assertTrue(combo._removeitemat(0));
        assertEquals(Arrays.asList("Dos", "Tres"), Arrays.asList(combo._getitem(0), combo._getitem(1)));
        combo._combobtn.getObject().performClick();
        assertTrue(combo._dropshowing());
        ListView drop = combo._droplv.getObject();
        assertEquals(2, drop.getAdapter().getCount());
        // Position 1 is now Tres, so the text becomes Tres, the drop list closes, and one event
        // "item:1:Tres" is raised.
        drop.performItemClick(drop.getAdapter().getView(1, null, drop), 1, 1);
        assertEquals("Tres", combo._gettext());
        assertFalse(combo._dropshowing());
        assertEquals(Arrays.asList("item:1:Tres"), LibraryHost.events);
    }

    @Test
    public void numericUpDownPlacesTheStepperWithItsLimitsAndStartText() throws Exception {
        // The up-down control takes its start text from param1's default value.
        param1._defaultvalue = "5";
        PanelWrapper pn = new PanelWrapper();
        ButtonWrapper minus = new ButtonWrapper(), plus = new ButtonWrapper();
        EditTextWrapper number = new EditTextWrapper();
        mnumericupdown._buildupdowncontrol(LibraryHost.activityBA, pn, minus, plus, number, 1, 9);
        ViewGroup p = pn.getObject();
        assertEquals(Arrays.asList(minus.getObject(), number.getObject(), plus.getObject()),
                Arrays.asList(p.getChildAt(0), p.getChildAt(1), p.getChildAt(2)));
        // Left and width in dip for minus, number and plus: minus covers 0 to 40, number 36 to
        // 126, plus 122 to 162; all three are 50 dip high.
        int[][] places = {{0, 40}, {36, 90}, {122, 40}};
        for (int i = 0; i < 3; i++) {
            View v = p.getChildAt(i);
            ConcreteViewWrapper w = new ConcreteViewWrapper();
            w.setObject(v);
            assertEquals(Common.DipToCurrent(places[i][0]), w.getLeft());
            assertEquals(Common.DipToCurrent(places[i][1]), w.getWidth());
            assertEquals(Common.DipToCurrent(50), w.getHeight());
        }
        assertEquals("-", minus.getText());
        assertEquals("+", plus.getText());
        assertEquals("5", number.getText());
        // The number field's tag holds the limits 1 and 9, and the minus button's tag points at
        // the number view.
        assertEquals(Arrays.asList(1, 9), number.getTag());
        assertEquals(number.getObject(), minus.getTag());
    }
}
