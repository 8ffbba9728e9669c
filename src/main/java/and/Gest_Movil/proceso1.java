/*
 * Shows a searchable, scrollable picker over one of several local tables (TB_CLIENTES,
 * TB_PROVEEDORES, TB_REFERENCIAS, sales headers, TB_FACTURAS, TB_FAMILIAS, TB_FPAGOS, TB_SERIES),
 * chosen by main._formulario_c. It hands the tapped row's code and text back through
 * main._pendingint and main._pendingtext. The Activity lifecycle methods build the BA runtime
 * objects, wait for the first layout pass and then raise the named events (globals,
 * activity_create, resume, pause, key and menu events) that the static underscore methods handle.
 * Those static handlers reach the live views through mostCurrent and share one cursor,
 * _cursor_pro1. _cargardatos or _aplicarfiltro reopen that cursor, and _item_llenar reads it row
 * by row to fill the list. Each reload clears the list, reruns a query and re-adds the cursor's
 * row count as items, which keeps the list and cursor in step.
 */
package and.Gest_Movil;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import jalsalin.sliding.dashboard.slidingdashboard;

/**
 * Activity and event handlers in one class: the instance methods follow the Android lifecycle, and
 * the static underscore methods are the handlers the BA runtime finds by name and raises.
 */
public class proceso1 extends Activity implements B4AActivity {
    /**
     * Points at the instance that is on screen. onCreate and onResume set it and onPause sets it
     * to null, so static handlers and posted runnables compare against it to avoid acting on a
     * paused or replaced instance.
     */
    public static proceso1 mostCurrent;
    /**
     * Set by WaitForLayout once the root layout has a nonzero width; onCreate resets it so each
     * new instance waits for its own first layout.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has run. In onCreate it selects between
     * building processBA and finishing the previous instance, and it is passed to _activity_create
     * as its first-time argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime object built on the first onCreate only; it holds the event subs loaded
     * from this class and outlives single activity instances.
     */
    public static BA processBA;
    /**
     * Per-instance runtime bound to the layout; it is created only in afterFirstLayout, so it is
     * null until the first layout pass finishes.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Items queued by addMenuItem before onCreateOptionsMenu builds the real menu; null means no
     * menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = true;
    /**
     * Weak link to a paused instance that was not finishing, kept so the next onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of the subExists lookups for the key handlers; null means not checked yet,
     * and each is filled on its first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * Index into the sort-caption array built by _cargardatos and _aplicarfiltro. _activity_create
     * sets 1 for forms 0 and 1, 2 for form 2 and leaves 0 otherwise; for form 4 it also picks the
     * ORDER BY column.
     */
    public static int _campo_or = 0;
    /**
     * True while a text filter is applied; _btn_filtro_click uses it to decide between removing
     * the filter and applying one.
     */
    public static boolean filtroActivo = false;
    public static int anchoEntrada = 0;
    /**
     * Numeric code of the row last tapped in _ulv_itemclick; _btn_si_click returns it through
     * main._pendingint.
     */
    public static int _codigo_r = 0;
    /**
     * Text of the row last tapped (name, reference, key, date or series); _btn_si_click returns it
     * through main._pendingtext.
     */
    public static String _codigo_r1 = "";
    /**
     * Row count of the cursor, rewritten each time _item_llenar fills a row.
     */
    public static int _codigo_t = 0;
    /**
     * Holds the family description read from the ini file or picked in the spinner, and is
     * overwritten with the "%text%" LIKE pattern each time _aplicarfiltro runs.
     */
    public static String textoBusqueda = "";
    /**
     * Spinner position of the chosen family; 0 is the "TODAS LAS FAMILIAS" entry that
     * _cargarfamilias adds first.
     */
    public static int indiceFamilia = 0;
    /**
     * FAM_CODIGO of the chosen family as text, or "0" when no family restricts the article
     * queries.
     */
    public static String codigoFamilia = "";
    public static boolean _conta_linea = false;
    /**
     * Row height, header height and column separator in pixels, converted in _globals from 50, 30
     * and 1 dip for the current density.
     */
    public static int alturaFila = 0;
    public static int alturaCabecera = 0;
    public static int margenLinea = 0;
    public Common __c = null;
    public CanvasWrapper.BitmapWrapper backgroundBitmap = null;
    public PanelWrapper _scvlist = null;
    public PanelWrapper _pn_imagen = null;
    public PanelWrapper _pn_imagen0 = null;
    public ImageViewWrapper _btn_foto = null;
    public PanelWrapper _panelfondo = null;
    public PanelWrapper _panelfiltro = null;
    public ImageViewWrapper _btn_filtro = null;
    public ImageViewWrapper _btn_filtrado = null;
    public ImageViewWrapper _btn_si = null;
    public ImageViewWrapper _btn_no = null;
    public PanelWrapper _panel1 = null;
    public EditTextWrapper _entrada = null;
    public LabelWrapper _lb_sort = null;
    public SpinnerWrapper _spinner1 = null;
    /**
     * Shared cursor. _cargarfamilias uses it briefly for families, then _cargardatos or
     * _aplicarfiltro reopen it for the list; _item_llenar, _ulv_itemclick, _btn_foto_click and
     * _loadimage all read or move its current position.
     */
    public SQL.CursorWrapper _cursor_pro1 = null;
    public UltimateListViewWrapper _listview = null;
    /**
     * Sliding panel with three tiles tagged 1, 2 and 3; _tileclicked_click uses the tags to jump
     * the list to its top, middle and end.
     */
    public slidingdashboard _dashboard = null;
    public CanvasWrapper.BitmapWrapper _bmpbtnup = null;
    public CanvasWrapper.BitmapWrapper _bmpbtnmed = null;
    public CanvasWrapper.BitmapWrapper _bmpbtndown = null;
    public CanvasWrapper.BitmapWrapper _bmpfondo = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public about _about = null;
    public proceso _proceso = null;
    public consultas _consultas = null;
    public s _s = null;
    public actualizar _actualizar = null;
    public transferencia _transferencia = null;
    public seguridad _seguridad = null;
    public downloadservice _downloadservice = null;
    public facturas _facturas = null;
    public estadisticas _estadisticas = null;
    public utilidades _utilidades = null;
    public charts _charts = null;
    public ini _ini = null;
    public querys _querys = null;
    public articulos _articulos = null;
    public registra _registra = null;
    public httputils2service _httputils2service = null;
    public camara _camara = null;
    public param1 _param1 = null;
    public mnumericupdown _mnumericupdown = null;
    public consultas_notas _consultas_notas = null;

    /**
     * Runs main's process globals by reflection on <package>.main, so the main module's static
     * state is set before this activity's handlers run. Any failure is rethrown unchecked and
     * stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Raises the "globals" event, which the runtime dispatches to _globals to build the wrapper
     * objects that _activity_create then uses.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Sets up the root layout and defers all view work until the layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads the event subs from this
        // class and records the display density. Later creations instead finish a leftover paused
        // instance.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "and.Gest_Movil", "and.Gest_Movil.proceso1");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            // The p != this test keeps the instance being created from finishing itself.
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (proceso1).");
                p.finish();
            }
        }
        // The full-screen flags are set before setContentView so the first layout pass measures
        // the whole window.
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the old activity runtime until afterFirstLayout installs a new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Views cannot be sized yet. WaitForLayout polls every 5 ms until the layout has a width,
        // then calls afterFirstLayout.
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one during the wait; only the current instance
        // continues.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "and.Gest_Movil", "and.Gest_Movil.proceso1");
        // Held weakly so the process runtime does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode creation is announced through the SHELL and CREATE events, and the
        // activity wrapper is set up again for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "and.Gest_Movil.proceso1", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: main's process globals first, then _globals to create this module's
        // wrappers, then activity_create, which uses those wrappers.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (proceso1) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the first create so later onCreate calls take the path that finishes the
        // previous instance.
        isFirst = false;
        // activity_create may have finished or replaced the activity; resume is raised only if
        // this is still the current instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (proceso1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 and is called by reflection so older platforms
        // still run; it makes the menu be rebuilt from menuItems.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily, so a null list tells onCreateOptionsMenu that no items were
        // ever added.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Builds the options menu from the queued items and wires each to its click event.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection keeps this working below API 11, and any failure is only
            // printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false here means no options menu is shown.
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    // Items with addToBar ask to appear in the action bar when there is room.
                    if (bmi.addToBar) {
                        // Passed through reflection for API 11 and above.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi,
                                MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Each item raises <eventname>_click, lower-cased with the runtime's culture, with the
            // item's title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/up button goes to activity_actionbarhomeclick; other items fall through to
        // their per-item listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler exists for it.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Holds the lower-cased event name for one menu item; returning true marks the click as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Returns the class passed as the event target when the dashboard is initialized in
     * _activity_create.
     */
    public static Class<?> getObject() {
        return proceso1.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The handler lookup runs once per instance and is then cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the Back key is reported as consumed here and its handler runs on a
            // later message-loop pass, where runDirectly decides whether to finish. Other keys run
            // the handler at once and fall through to default handling when it returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // A null result or true means the handler consumed the key.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res.booleanValue())
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        this.setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before the first layout pass has nothing to report, since _activity is still
        // null.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (proceso1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops posted runnables and static handlers from acting on this
        // paused instance.
        mostCurrent = null;
        // A paused instance that is not finishing is remembered so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the link so a later onCreate does not try to finish a destroyed instance.
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first resume, where afterFirstLayout raises resume itself.
        // Later resumes post the event so it runs after onResume returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to processBA without calling the superclass method.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            // The resume event is dropped if the activity was paused again or replaced before this
            // message ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (proceso1) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs the activity_keypress handler either directly or from a posted message; kc carries the
     * key code in the posted case.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null result or true means the handler consumed the key. A false result finishes
            // the activity for Back, and for any other key lets the default handling run.
            if (res == null || res == true) {
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops if an earlier run already finished the setup or if the instance was paused.
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so it polls again in
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Writes the measured size into the layout params before the create handlers add views
            // to the layout.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the screen for the form chosen by main._formulario_c. It loads the layout, sets up
     * the dashboard, title and input type, draws the header row, runs the first query and fills
     * the list from the cursor.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // Each creation starts unfiltered with sort index 0 until a form case below changes it.
        filtroActivo = false;
        _campo_or = 0;
        // The calls below assume the loaded layout provides the views they use, such as _lb_sort,
        // _spinner1 and _entrada.
        mostCurrent._activity.LoadLayout("proceso1", mostCurrent.activityBA);
        mostCurrent._lb_sort.setTextSize(12.0F * main._textscale);
        mostCurrent._spinner1.setTextSize(12.0F * main._textscale);
        // Bitmaps from the assets folder for the three dashboard tiles and the background.
        mostCurrent._bmpbtnup.Initialize(File.getDirAssets(), "BTN_UP.png");
        mostCurrent._bmpbtnmed.Initialize(File.getDirAssets(), "BTN_med.png");
        mostCurrent._bmpbtndown.Initialize(File.getDirAssets(), "BTN_DOWN.png");
        mostCurrent._bmpfondo.Initialize(File.getDirAssets(), "pda_fondo3.png");
        // The dashboard raises TileClicked events against this class. Its sizes are converted from
        // dip to pixels for the current density.
        mostCurrent._dashboard._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "TileClicked",
                Colors.White, "pda_fondo3.png", Common.DipToCurrent(110), Common.DipToCurrent(330), "R");
        // Tags 1, 2 and 3 are the values _tileclicked_click tests for top, middle and end.
        mostCurrent._dashboard._addtile(mostCurrent._bmpbtnup, Common.DipToCurrent(100), Common.DipToCurrent(100), 1);
        mostCurrent._dashboard._addtile(mostCurrent._bmpbtnmed, Common.DipToCurrent(100), Common.DipToCurrent(100), 2);
        mostCurrent._dashboard._addtile(mostCurrent._bmpbtndown, Common.DipToCurrent(100), Common.DipToCurrent(100), 3);
        // Each value of main._formulario_c picks a title. Only 0, 1 and 2 set _campo_or, and only
        // 2 loads families and shows the photo button and family spinner.
        if (main._formulario_c == 0) {
            _campo_or = 1;
            mostCurrent._activity.setTitle("Buscando Clientes : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        if (main._formulario_c == 1) {
            _campo_or = 1;
            mostCurrent._activity.setTitle("Buscando Proveedores : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        if (main._formulario_c == 2) {
            _campo_or = 2;
            textoBusqueda = ini._getvalue(mostCurrent.activityBA, main._rootdir + "/Gest_movil/dat", "gest_movil.ini",
                    "General", "Familia");
            String familia1 = ini._getvalue(mostCurrent.activityBA, main._rootdir + "/Gest_movil/dat", "gest_movil.ini",
                    "General", "Familia1");
            // The stored position is parsed through Double, so "3" and "3.0" both give 3. An empty
            // value is replaced by "0" first, giving position 0, which means no family.
            indiceFamilia = (int) Double.parseDouble(familia1.equals("") ? "0" : familia1);
            codigoFamilia = "0";
            // A saved position other than 0 is turned back into a FAM_CODIGO by looking up the
            // saved description. If no family has that description, codigoFamilia stays "0" and
            // all references are listed.
            if (indiceFamilia != 0) {
                String codigo = main._sqldb.ExecQuerySingleResult2(
                        "select FAM_CODIGO from TB_FAMILIAS where FAM_DESCRIPCION = ?", new String[] {textoBusqueda});
                if (codigo == null) {
                    codigoFamilia = "0";
                } else {
                    codigoFamilia = codigo;
                }
            }
            // _cargarfamilias uses and closes _cursor_pro1, so it must run before _cargardatos
            // opens the list cursor.
            _cargarfamilias();
            mostCurrent._btn_foto.setVisible(true);
            mostCurrent._spinner1.setVisible(true);
            mostCurrent._activity.setTitle("Buscando Articulos : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        if (main._formulario_c == 3) {
            mostCurrent._activity.setTitle("Buscando Ventas : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        if (main._formulario_c == 4) {
            mostCurrent._activity.setTitle("Buscando F.Facturas : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        if (main._formulario_c == 5) {
            mostCurrent._activity.setTitle("Buscando Familias : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        if (main._formulario_c == 6) {
            mostCurrent._activity.setTitle("Buscando F.F.Pagos : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        if (main._formulario_c == 10) {
            mostCurrent._activity.setTitle("Buscando Series : ");
            mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        }
        mostCurrent.backgroundBitmap.Initialize(File.getDirAssets(), "gest_movil_w.png");

        // Header row: one label per column, placed side by side
        PanelWrapper panelCabecera = new PanelWrapper();
        // Five header labels, one for each of the five row labels that _item_llenar lays out.
        LabelWrapper[] etiquetasCabecera = new LabelWrapper[5];
        for (int i = 0; i < etiquetasCabecera.length; i++) {
            etiquetasCabecera[i] = new LabelWrapper();
        }
        panelCabecera.Initialize(mostCurrent.activityBA, "");
        int p1 = 0;
        int p2 = 0;
        int p3 = 0;
        int largo = 0;
        // Column widths are percentages of the list panel width. For a 1000 px panel, forms 0, 1,
        // 5 and 6 give 200 and 800; forms 2, 3, 4 and 7 give 230, 250 and 520; forms 8 and 9 give
        // 200, 600 and 200; form 10 gives 600 and 400. Other values leave all widths 0.
        if (main._formulario_c == 0 || main._formulario_c == 1 || main._formulario_c == 5
                || main._formulario_c == 6) {
            p1 = (int) (mostCurrent._scvlist.getWidth() * 20 / 100.0);
            p2 = (int) (mostCurrent._scvlist.getWidth() * 80 / 100.0);
            p3 = 0;
        }
        if ((main._formulario_c > 1 && main._formulario_c < 5) || main._formulario_c == 7) {
            p1 = (int) (mostCurrent._scvlist.getWidth() * 23 / 100.0);
            p2 = (int) (mostCurrent._scvlist.getWidth() * 25 / 100.0);
            p3 = (int) (mostCurrent._scvlist.getWidth() * 52 / 100.0);
        }
        if (main._formulario_c > 7 && main._formulario_c < 10) {
            p1 = (int) (mostCurrent._scvlist.getWidth() * 20 / 100.0);
            p2 = (int) (mostCurrent._scvlist.getWidth() * 60 / 100.0);
            p3 = (int) (mostCurrent._scvlist.getWidth() * 20 / 100.0);
        }
        if (main._formulario_c == 10) {
            p1 = (int) (mostCurrent._scvlist.getWidth() * 60 / 100.0);
            p2 = (int) (mostCurrent._scvlist.getWidth() * 40 / 100.0);
            p3 = 0;
        }
        // Slots 0 and 4 get no width; slots 1 to 3 take p1 to p3.
        int[] anchuras = {0, p1, p2, p3, 0};
        for (int contaCampos = 0; contaCampos <= 4; contaCampos++) {
            ColorDrawable cd = new ColorDrawable();
            // The header colour follows main._t_ventas: "0" or "2" gives blue, and any other value
            // gives red.
            if (main._t_ventas.equals(BA.NumberToString(0))) {
                cd.Initialize(Colors.Blue, Common.DipToCurrent(0));
            } else if (main._t_ventas.equals(BA.NumberToString(2))) {
                cd.Initialize(Colors.Blue, Common.DipToCurrent(0));
            } else {
                cd.Initialize(Colors.Red, Common.DipToCurrent(0));
            }
            LabelWrapper etiqueta = etiquetasCabecera[contaCampos];
            etiqueta.Initialize(mostCurrent.activityBA, "");
            etiqueta.setBackground(cd.getObject());
            etiqueta.setTextColor(Colors.White);
            etiqueta.setTextSize(12.0F * main._textscale);
            etiqueta.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            etiqueta.setGravity(Gravity.CENTER);
            // Header captions per form. For customers the second column reads DPTO. when
            // main._t_busca is "D" and CLIENTE otherwise.
            if (main._formulario_c == 0) {
                if (main._t_busca.equals("D")) {
                    switch (contaCampos) {
                        case 0:
                            etiqueta.setText("");
                            break;
                        case 1:
                            etiqueta.setText("COD.");
                            break;
                        case 2:
                            etiqueta.setText("DPTO.");
                            break;
                        case 3:
                            etiqueta.setText("");
                            break;
                        case 4:
                            etiqueta.setText("");
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (contaCampos) {
                        case 0:
                            etiqueta.setText("");
                            break;
                        case 1:
                            etiqueta.setText("COD.");
                            break;
                        case 2:
                            etiqueta.setText("CLIENTE");
                            break;
                        case 3:
                            etiqueta.setText("");
                            break;
                        case 4:
                            etiqueta.setText("");
                            break;
                        default:
                            break;
                    }
                }
            }
            if (main._formulario_c == 1) {
                switch (contaCampos) {
                    case 0:
                        etiqueta.setText("");
                        break;
                    case 1:
                        etiqueta.setText("COD.");
                        break;
                    case 2:
                        etiqueta.setText("PROVEEDOR");
                        break;
                    case 3:
                        etiqueta.setText("");
                        break;
                    case 4:
                        etiqueta.setText("");
                        break;
                    default:
                        break;
                }
            }
            if (main._formulario_c == 2) {
                switch (contaCampos) {
                    case 0:
                        etiqueta.setText("");
                        break;
                    case 1:
                        etiqueta.setText("COD.");
                        break;
                    case 2:
                        etiqueta.setText("REF.");
                        break;
                    case 3:
                        etiqueta.setText("ARTICULO");
                        break;
                    case 4:
                        etiqueta.setText("");
                        break;
                    default:
                        break;
                }
            }
            if (main._formulario_c == 3) {
                switch (contaCampos) {
                    case 0:
                        etiqueta.setText("");
                        break;
                    case 1:
                        etiqueta.setText("ALBARAN");
                        break;
                    case 2:
                        etiqueta.setText("FECHA");
                        break;
                    case 3:
                        etiqueta.setText("CLIENTE");
                        break;
                    case 4:
                        etiqueta.setText("");
                        break;
                    default:
                        break;
                }
            }
            if (main._formulario_c == 4) {
                switch (contaCampos) {
                    case 0:
                        etiqueta.setText("");
                        break;
                    case 1:
                        etiqueta.setText("FACTURA");
                        break;
                    case 2:
                        etiqueta.setText("FECHA");
                        break;
                    case 3:
                        etiqueta.setText("CLIENTE");
                        break;
                    case 4:
                        etiqueta.setText("");
                        break;
                    default:
                        break;
                }
            }
            if (main._formulario_c == 5) {
                switch (contaCampos) {
                    case 0:
                        etiqueta.setText("");
                        break;
                    case 1:
                        etiqueta.setText("FAMILIA");
                        break;
                    case 2:
                        etiqueta.setText("DESCRIPCI\u00d3N");
                        break;
                    case 3:
                        etiqueta.setText("");
                        break;
                    case 4:
                        etiqueta.setText("");
                        break;
                    default:
                        break;
                }
            }
            if (main._formulario_c == 6) {
                switch (contaCampos) {
                    case 0:
                        etiqueta.setText("");
                        break;
                    case 1:
                        etiqueta.setText("COD.");
                        break;
                    case 2:
                        etiqueta.setText("DESCRIPCI\u00d3N");
                        break;
                    case 3:
                        etiqueta.setText("");
                        break;
                    case 4:
                        etiqueta.setText("");
                        break;
                    default:
                        break;
                }
            }
            if (main._formulario_c == 10) {
                switch (contaCampos) {
                    case 0:
                        etiqueta.setText("");
                        break;
                    case 1:
                        etiqueta.setText("SERIE");
                        break;
                    case 2:
                        etiqueta.setText("F.CAD.");
                        break;
                    case 3:
                        etiqueta.setText("");
                        break;
                    case 4:
                        etiqueta.setText("");
                        break;
                    default:
                        break;
                }
            }
            // The tag stores the column index on each header label.
            etiqueta.setTag(contaCampos);
            // Labels sit side by side. Each starts half a separator past the running total and is
            // one separator narrower than its slot. With a 2 px separator and slots 0, 200 and
            // 800, label 1 starts at x 1 with width 198 and label 2 starts at x 201 with width
            // 798.
            panelCabecera.AddView(etiqueta.getObject(), Bit.ShiftRight(margenLinea, 1) + largo, 0,
                    anchuras[contaCampos] - margenLinea, alturaCabecera);
            largo = anchuras[contaCampos] + largo;
        }
        // The header panel spans the full width at the top of the list panel, with the header
        // height.
        mostCurrent._scvlist.AddView(panelCabecera.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), alturaCabecera);
        // The first query must run before BulkAddItems, which takes its item count from the
        // cursor.
        _cargardatos();
        // The list sits under the header and fills the rest of the panel's height.
        mostCurrent._listview.Initialize(mostCurrent.activityBA, (byte) 0, 0, "", "ULV");
        mostCurrent._listview.setSelectionMode(1);
        mostCurrent._listview.SetStyle(mostCurrent.activityBA, (byte) 2);
        mostCurrent._listview.FastScroller(true);
        mostCurrent._scvlist.AddView(mostCurrent._listview.getObject(), 0, alturaCabecera,
                mostCurrent._scvlist.getWidth(), mostCurrent._scvlist.getHeight() - alturaCabecera);
        // Rows use the "Rejilla" layout. Item_Crear builds a row's views and Item_LLenar fills
        // them by index from the cursor, so the cursor must stay open and match the item count
        // while the list is shown.
        mostCurrent._listview.AddLayout("Rejilla", "Item_Crear", "Item_LLenar", alturaFila, true);
        // One item of the "Rejilla" type is added for each cursor row.
        mostCurrent._listview.BulkAddItems(mostCurrent._cursor_pro1.getRowCount(), "Rejilla", 0);
        return "";
    }

    /**
     * Returning true for Back marks it consumed, so HandleKeyDelayed neither finishes the activity
     * nor passes the key on; the screen is left through the yes, no or exit buttons. Other keys
     * return false and get default handling.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        return _keycode == KeyCodes.KEYCODE_BACK;
    }

    /**
     * Pause has no work here; the event is raised but returns at once.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * Resume has no work here; the event is raised but returns at once.
     */
    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Toggles between filtered and full data. An active filter is removed and all rows reload;
     * otherwise a filter is applied only if the cleaned entry text is non-empty. With an empty
     * entry and no active filter no query runs, and the list is rebuilt from the existing cursor.
     */
    public static String _btn_filtro_click() throws Exception {
        mostCurrent._pn_imagen0.setVisible(false);
        // The list is cleared first because it is refilled below from whichever cursor the branch
        // leaves open.
        mostCurrent._listview.ClearContent(mostCurrent.activityBA);
        if (filtroActivo) {
            filtroActivo = false;
            mostCurrent._btn_filtrado.setVisible(false);
            _cargardatos();
        } else if (!s._limpiartexto(mostCurrent.activityBA, mostCurrent._entrada.getText()).equals("")) {
            filtroActivo = true;
            mostCurrent._btn_filtrado.setVisible(true);
            _aplicarfiltro();
        }
        mostCurrent._listview.AddLayout("Rejilla", "Item_Crear", "Item_LLenar", alturaFila, true);
        mostCurrent._listview.BulkAddItems(mostCurrent._cursor_pro1.getRowCount(), "Rejilla", 0);
        return "";
    }

    /**
     * Toggles the article photo panel for the row the shared cursor is on; both _item_llenar and
     * _ulv_itemclick move that position. Empty or "0" codes do nothing. _activity_create makes the
     * button visible only for the article form.
     */
    public static String _btn_foto_click() throws Exception {
        String _pcodigo = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("REF_CODIGO"));
        if (!_pcodigo.equals("") && !_pcodigo.equals("0")) {
            if (!mostCurrent._pn_imagen0.getVisible()) {
                _loadimage();
                mostCurrent._pn_imagen0.setVisible(true);
            } else {
                mostCurrent._pn_imagen0.setVisible(false);
            }
        }
        return "";
    }

    /**
     * Cancels: clears the pending code and text so main sees no selection, then closes.
     */
    public static String _btn_no_click() throws Exception {
        mostCurrent._pn_imagen0.setVisible(false);
        main._pendingint = 0;
        main._pendingtext = "";
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Closes without touching main's pending values, so they keep whatever they held.
     */
    public static String _btn_salir_click() throws Exception {
        mostCurrent._pn_imagen0.setVisible(false);
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Confirms: passes the last tapped row's code and text to main, then closes. _btn_si is made
     * visible only after a row tap.
     */
    public static String _btn_si_click() throws Exception {
        mostCurrent._pn_imagen0.setVisible(false);
        main._pendingint = _codigo_r;
        main._pendingtext = _codigo_r1;
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Focusing the search box closes the dashboard panel.
     */
    public static String _entrada_focuschanged(boolean _hasfocus) throws Exception {
        if (_hasfocus) {
            mostCurrent._dashboard._close();
        }
        return "";
    }

    /**
     * Creates empty wrappers and resets this module's variables. It runs before each
     * _activity_create, so every instance starts with new wrappers and no filter. Row, header and
     * separator sizes are converted from dip here for the current density.
     */
    public static String _globals() throws Exception {
        mostCurrent.backgroundBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent._scvlist = new PanelWrapper();
        mostCurrent._pn_imagen = new PanelWrapper();
        mostCurrent._pn_imagen0 = new PanelWrapper();
        mostCurrent._btn_foto = new ImageViewWrapper();
        mostCurrent._panelfondo = new PanelWrapper();
        mostCurrent._panelfiltro = new PanelWrapper();
        _campo_or = 0;
        filtroActivo = false;
        mostCurrent.backgroundBitmap = new CanvasWrapper.BitmapWrapper();
        anchoEntrada = 0;
        mostCurrent._btn_filtro = new ImageViewWrapper();
        mostCurrent._btn_filtrado = new ImageViewWrapper();
        mostCurrent._btn_si = new ImageViewWrapper();
        mostCurrent._btn_no = new ImageViewWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._entrada = new EditTextWrapper();
        _codigo_r = 0;
        _codigo_r1 = "";
        _codigo_t = 0;
        mostCurrent._lb_sort = new LabelWrapper();
        textoBusqueda = "";
        indiceFamilia = 0;
        codigoFamilia = "";
        mostCurrent._spinner1 = new SpinnerWrapper();
        _conta_linea = false;
        mostCurrent._cursor_pro1 = new SQL.CursorWrapper();
        mostCurrent._listview = new UltimateListViewWrapper();
        alturaFila = Common.DipToCurrent(50);
        alturaCabecera = Common.DipToCurrent(30);
        margenLinea = Common.DipToCurrent(1);
        mostCurrent._dashboard = new slidingdashboard();
        mostCurrent._bmpbtnup = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmpbtnmed = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmpbtndown = new CanvasWrapper.BitmapWrapper();
        mostCurrent._bmpfondo = new CanvasWrapper.BitmapWrapper();
        return "";
    }

    /**
     * Builds one row from the ULV_GRID layout. _item_llenar expects that layout to have TextViews
     * at child indices 0 to 4.
     */
    public static String _item_crear(String _xitemtype, PanelWrapper _xlayout) throws Exception {
        _xlayout.LoadLayout("ULV_GRID", mostCurrent.activityBA);
        return "";
    }

    /**
     * Fills the row at _xindex. It moves the shared cursor to that row, sizes the five labels for
     * the current form, places them left to right and copies the form's columns into them.
     */
    public static String _item_llenar(long _xindex, String _xtemplatename, PanelWrapper _xlayout, int _textcolor)
            throws Exception {
        LabelWrapper _l1 = new LabelWrapper();
        _l1.setObject((TextView) _xlayout.GetView(0).getObject());
        LabelWrapper _l2 = new LabelWrapper();
        _l2.setObject((TextView) _xlayout.GetView(1).getObject());
        LabelWrapper _l3 = new LabelWrapper();
        _l3.setObject((TextView) _xlayout.GetView(2).getObject());
        LabelWrapper _l4 = new LabelWrapper();
        _l4.setObject((TextView) _xlayout.GetView(3).getObject());
        LabelWrapper _l5 = new LabelWrapper();
        _l5.setObject((TextView) _xlayout.GetView(4).getObject());
        _l1.setTextSize(12.0F * main._textscale);
        _l2.setTextSize(12.0F * main._textscale);
        _l3.setTextSize(12.0F * main._textscale);
        _l4.setTextSize(12.0F * main._textscale);
        _l5.setTextSize(12.0F * main._textscale);
        // Positions the shared cursor on this row; other readers of the cursor see this position
        // afterwards.
        mostCurrent._cursor_pro1.setPosition((int) _xindex);
        if (main._formulario_c == 0) {
            // Customers get a 20 px route-marker column only when main._t_ruta is set, and the
            // rest of the row is split 20/80. For a 400 px panel at density 2 with a route, label
            // 2 gets (400 - 40) * 20 / 100 = 72 and label 3 gets 288.
            if (main._t_ruta.equals("")) {
                _l1.setWidth(0);
                _l2.setWidth((int) (mostCurrent._scvlist.getWidth() * 20 / 100.0));
                _l3.setWidth((int) (mostCurrent._scvlist.getWidth() * 80 / 100.0));
            } else {
                _l1.setWidth(20);
                _l2.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 20 / 100.0));
                _l3.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 80 / 100.0));
            }
            _l4.setWidth(0);
            _l5.setWidth(0);
            _l1.setGravity(Gravity.CENTER_VERTICAL);
            _l2.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l3.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l4.setGravity(Gravity.CENTER_VERTICAL);
            _l5.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Suppliers, families and payment methods use a 20/80 split with no marker column.
        if (main._formulario_c == 1 || main._formulario_c == 5 || main._formulario_c == 6) {
            _l1.setWidth(0);
            _l2.setWidth((int) (mostCurrent._scvlist.getWidth() * 20 / 100.0));
            _l3.setWidth((int) (mostCurrent._scvlist.getWidth() * 80 / 100.0));
            _l4.setWidth(0);
            _l5.setWidth(0);
            _l1.setGravity(Gravity.CENTER_VERTICAL);
            _l2.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l3.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l4.setGravity(Gravity.CENTER_VERTICAL);
            _l5.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Forms 2, 3, 4 and 7 use a 23/25/52 split. Forms above 2 also reserve the marker column,
        // but article rows (form 2) do not.
        if ((main._formulario_c > 1 && main._formulario_c < 5) || main._formulario_c == 7) {
            if (main._formulario_c > 2) {
                _l1.setWidth(20);
                _l2.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 23 / 100.0));
                _l3.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 25 / 100.0));
                _l4.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 52 / 100.0));
            } else {
                _l1.setWidth(0);
                _l2.setWidth((int) (mostCurrent._scvlist.getWidth() * 23 / 100.0));
                _l3.setWidth((int) (mostCurrent._scvlist.getWidth() * 25 / 100.0));
                _l4.setWidth((int) (mostCurrent._scvlist.getWidth() * 52 / 100.0));
            }
            _l5.setWidth(0);
            _l1.setGravity(Gravity.CENTER_VERTICAL);
            _l2.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l3.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l4.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l5.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Forms 8 and 9 use a 20 dip first column and split the rest 20/60/20.
        if (main._formulario_c > 7 && main._formulario_c < 10) {
            _l1.setWidth(Common.DipToCurrent(20));
            _l2.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 20 / 100.0));
            _l3.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 60 / 100.0));
            _l4.setWidth((int) ((mostCurrent._scvlist.getWidth() - Common.DipToCurrent(20)) * 20 / 100.0));
            _l5.setWidth(0);
            _l1.setGravity(Gravity.CENTER_VERTICAL);
            _l2.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l3.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l4.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l5.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Series split the full width 60/40.
        if (main._formulario_c == 10) {
            _l1.setWidth(0);
            _l2.setWidth((int) (mostCurrent._scvlist.getWidth() * 60 / 100.0));
            _l3.setWidth((int) (mostCurrent._scvlist.getWidth() * 40 / 100.0));
            _l4.setWidth(0);
            _l5.setWidth(0);
            _l1.setGravity(Gravity.CENTER_VERTICAL);
            _l2.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l3.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
            _l4.setGravity(Gravity.CENTER_VERTICAL);
            _l5.setGravity(Gravity.CENTER_VERTICAL);
        }
        // All labels share the row height and the top edge.
        _l1.setHeight(alturaFila);
        _l2.setHeight(alturaFila);
        _l3.setHeight(alturaFila);
        _l4.setHeight(alturaFila);
        _l5.setHeight(alturaFila);
        _l1.setTop(0);
        _l2.setTop(0);
        _l3.setTop(0);
        _l4.setTop(0);
        _l5.setTop(0);
        // Each label starts where the earlier ones end. With widths 20, 72, 288, 0 and 0, the
        // labels start at 0, 20, 92, 380 and 380.
        _l1.setLeft(0);
        _l2.setLeft(_l1.getWidth());
        _l3.setLeft(_l1.getWidth() + _l2.getWidth());
        _l4.setLeft(_l1.getWidth() + _l2.getWidth() + _l3.getWidth());
        _l5.setLeft(_l1.getWidth() + _l2.getWidth() + _l3.getWidth() + _l4.getWidth());
        // A red "R" marks customers whose CLI_RUTA equals main._t_ruta. A null route is tested
        // first so equals is never called on null.
        if (main._formulario_c == 0) {
            if (mostCurrent._cursor_pro1.GetString("CLI_RUTA") == null) {
                _l1.setText("");
                _l1.setTextColor(Colors.Black);
                _l1.setColor(Colors.Transparent);
            } else if (mostCurrent._cursor_pro1.GetString("CLI_RUTA").equals(main._t_ruta)) {
                _l1.setText("R");
                _l1.setTextColor(Colors.White);
                _l1.setColor(Colors.Red);
            } else {
                _l1.setText("");
                _l1.setTextColor(Colors.Black);
                _l1.setColor(Colors.Transparent);
            }
            _l2.setText(mostCurrent._cursor_pro1.GetString("CLI_CODIGO"));
            // The second text column follows the search mode: CLI_DPTO for "D" and CLI_NOMBRE for
            // any other value.
            if (main._t_busca.equals("D")) {
                _l3.setText(mostCurrent._cursor_pro1.GetString("CLI_DPTO"));
            }
            if (!main._t_busca.equals("D")) {
                _l3.setText(mostCurrent._cursor_pro1.GetString("CLI_NOMBRE"));
            }
            _l4.setText("");
            _l5.setText("");
        }
        if (main._formulario_c == 1) {
            _l1.setText("");
            _l2.setText(mostCurrent._cursor_pro1.GetString("PRV_CODIGO"));
            _l3.setText(mostCurrent._cursor_pro1.GetString("PRV_NOMBRE"));
            _l4.setText("");
            _l5.setText("");
        }
        if (main._formulario_c == 2) {
            _l1.setText("");
            _l2.setText(mostCurrent._cursor_pro1.GetString("REF_CODIGO"));
            _l3.setText(mostCurrent._cursor_pro1.GetString("REF_REFERENCIA"));
            _l4.setText(mostCurrent._cursor_pro1.GetString("REF_DESCRIPCION"));
            _l5.setText("");
        }
        // Sales and invoice rows also put the CLIENTE value into label 5, which these forms size
        // to width 0.
        if (main._formulario_c == 3) {
            _l1.setText("");
            _l2.setText(mostCurrent._cursor_pro1.GetString("CLAVE"));
            _l3.setText(mostCurrent._cursor_pro1.GetString("FECHA"));
            _l4.setText(mostCurrent._cursor_pro1.GetString("CLI_NOMBRE"));
            _l5.setText(mostCurrent._cursor_pro1.GetString("CLIENTE"));
        }
        if (main._formulario_c == 4) {
            _l1.setText("");
            _l2.setText(mostCurrent._cursor_pro1.GetString("FACTURA"));
            _l3.setText(mostCurrent._cursor_pro1.GetString("FECHA"));
            _l4.setText(mostCurrent._cursor_pro1.GetString("CLI_NOMBRE"));
            _l5.setText(mostCurrent._cursor_pro1.GetString("CLIENTE"));
        }
        if (main._formulario_c == 5) {
            _l1.setText("");
            _l2.setText(mostCurrent._cursor_pro1.GetString("FAM_CODIGO"));
            _l3.setText(mostCurrent._cursor_pro1.GetString("FAM_DESCRIPCION"));
            _l4.setText("");
            _l5.setText("");
        }
        if (main._formulario_c == 6) {
            _l1.setText("");
            _l2.setText(mostCurrent._cursor_pro1.GetString("FPAG_CODIGO"));
            _l3.setText(mostCurrent._cursor_pro1.GetString("FPAG_DESCRIPCION"));
            _l4.setText("");
            _l5.setText("");
        }
        if (main._formulario_c == 10) {
            _l1.setText("");
            _l2.setText(mostCurrent._cursor_pro1.GetString("SER_SERIE"));
            _l3.setText(mostCurrent._cursor_pro1.GetString("SER_FECHACAD"));
            _l4.setText("");
            _l5.setText("");
        }
        // Stores the cursor's row count each time a row is filled.
        _codigo_t = mostCurrent._cursor_pro1.getRowCount();
        return "";
    }

    /**
     * Fills the family spinner. Entry 0 is "TODAS LAS FAMILIAS" and entries 1 onward are the
     * families sorted by description, so spinner position p is family row p - 1. The saved
     * position is selected again afterwards, and the cursor is closed before returning so
     * _cargardatos can reopen it.
     */
    public static String _cargarfamilias() throws Exception {
        mostCurrent._spinner1.setTextSize(12.0F * main._textscale);
        mostCurrent._spinner1.Clear();
        mostCurrent._spinner1.Add("TODAS LAS FAMILIAS");
        mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_FAMILIAS ORDER BY FAM_DESCRIPCION"));
        int _lastitem = mostCurrent._cursor_pro1.getRowCount() - 1;
        for (int _i = 0; _i <= _lastitem; _i++) {
            // DoEvents lets queued UI messages run while a long family list loads.
            Common.DoEvents();
            mostCurrent._cursor_pro1.setPosition(_i);
            mostCurrent._spinner1.Add(mostCurrent._cursor_pro1.GetString("FAM_DESCRIPCION"));
        }
        mostCurrent._cursor_pro1.Close();
        // Position 0 is the spinner's default, so only a nonzero saved position is set.
        if (indiceFamilia != 0) {
            mostCurrent._spinner1.setSelectedIndex(indiceFamilia);
        }
        return "";
    }

    /**
     * No process-wide variables are declared here, so nothing runs.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Reads the ART_IMAGEN blob for the current row's REF_CODIGO and shows it as the photo panel's
     * background. If the blob is null, the previous background stays. A separate cursor is used so
     * the list cursor's position is left unchanged.
     */
    public static String _loadimage() throws Exception {
        SQL.CursorWrapper _consulta = new SQL.CursorWrapper();
        String _pcodigo = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("REF_CODIGO"));
        _consulta.setObject(main._sqldb.ExecQuery2("SELECT ART_IMAGEN FROM TB_ARTICULOS WHERE ART_CODIGO = ?",
                new String[] {_pcodigo}));
        // Only the first row of the result is read.
        _consulta.setPosition(0);
        if (_consulta.GetBlob("ART_IMAGEN") != null) {
            byte[] _sqlimage = _consulta.GetBlob("ART_IMAGEN");
            File.InputStreamWrapper _inps = new File.InputStreamWrapper();
            // The bytes are decoded through an in-memory stream, which is closed once the bitmap
            // is built.
            _inps.InitializeFromBytesArray(_sqlimage, 0, _sqlimage.length);
            CanvasWrapper.BitmapWrapper _bmp = new CanvasWrapper.BitmapWrapper();
            _bmp.Initialize2(_inps.getObject());
            _inps.Close();
            mostCurrent._pn_imagen.SetBackgroundImage(_bmp.getObject());
        }
        _consulta.Close();
        return "";
    }

    /**
     * Saves the chosen family's description and position to the ini file so the next
     * _activity_create restores them, then reloads the articles. A description with no FAM_CODIGO
     * sets codigoFamilia to "0" and lists all references. Otherwise the family restriction is
     * applied together with the current search text.
     */
    public static String _spinner1_itemclick(int _position, Object _value) throws Exception {
        mostCurrent._pn_imagen0.setVisible(false);
        ini._setvalue(mostCurrent.activityBA, main._rootdir + "/Gest_movil/dat", "gest_movil.ini", "General",
                "Familia", BA.ObjectToString(_value));
        ini._setvalue(mostCurrent.activityBA, main._rootdir + "/Gest_movil/dat", "gest_movil.ini", "General",
                "Familia1", BA.NumberToString(_position));
        textoBusqueda = BA.ObjectToString(_value);
        indiceFamilia = _position;
        codigoFamilia = "0";
        mostCurrent._listview.ClearContent(mostCurrent.activityBA);
        String _codigo = main._sqldb.ExecQuerySingleResult2(
                "select FAM_CODIGO from TB_FAMILIAS where FAM_DESCRIPCION = ?",
                new String[] {BA.ObjectToString(_value)});
        if (_codigo == null) {
            codigoFamilia = "0";
            _cargardatos();
        } else {
            codigoFamilia = _codigo;
            // _aplicarfiltro also shows the filter indicator and uses the entry text as its LIKE
            // pattern, so an empty entry becomes "%%".
            _aplicarfiltro();
        }
        // The list, cleared above, is rebuilt from the new cursor.
        mostCurrent._listview.AddLayout("Rejilla", "Item_Crear", "Item_LLenar", alturaFila, true);
        mostCurrent._listview.BulkAddItems(mostCurrent._cursor_pro1.getRowCount(), "Rejilla", 0);
        return "";
    }

    /**
     * Reopens _cursor_pro1 with the form's query, narrowed by a LIKE on the cleaned entry text,
     * and updates the sort caption. The pattern wraps the text in %, so "TORN" becomes "%TORN%"
     * and matches any value containing TORN; SQLite's LIKE ignores case for ASCII letters.
     */
    public static String _aplicarfiltro() throws Exception {
        String[] _etiquetas = null;
        textoBusqueda = "%" + s._limpiartexto(mostCurrent.activityBA, mostCurrent._entrada.getText()) + "%";
        // The previous cursor is closed before a new one replaces it.
        if (mostCurrent._cursor_pro1.IsInitialized()) {
            mostCurrent._cursor_pro1.Close();
        }
        mostCurrent._btn_filtrado.setVisible(true);
        // For customers, main._t_busca "D" searches CLI_DPTO and any other value searches
        // CLI_NOMBRE.
        if (main._formulario_c == 0) {
            if (main._t_busca.equals("D")) {
                // t_ventas values 0 and 1 search every customer. Values 2 and 3 also restrict the
                // search to CLI_RUTA equal to main._t_ruta.
                if (main._t_ventas.equals(BA.NumberToString(0)) || main._t_ventas.equals(BA.NumberToString(1))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM TB_CLIENTES WHERE CLI_DPTO LIKE ? ORDER BY CLI_DPTO",
                            new String[] {textoBusqueda}));
                }
                if (main._t_ventas.equals(BA.NumberToString(2)) || main._t_ventas.equals(BA.NumberToString(3))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM TB_CLIENTES WHERE CLI_DPTO LIKE ? AND CLI_RUTA = ? ORDER BY CLI_DPTO",
                            new String[] {textoBusqueda, main._t_ruta}));
                }
            }
            if (!main._t_busca.equals("D")) {
                if (main._t_ventas.equals(BA.NumberToString(0)) || main._t_ventas.equals(BA.NumberToString(1))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM TB_CLIENTES WHERE CLI_NOMBRE LIKE ? ORDER BY CLI_NOMBRE",
                            new String[] {textoBusqueda}));
                }
                if (main._t_ventas.equals(BA.NumberToString(2)) || main._t_ventas.equals(BA.NumberToString(3))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM TB_CLIENTES WHERE CLI_NOMBRE LIKE ? AND CLI_RUTA = ? ORDER BY CLI_NOMBRE",
                            new String[] {textoBusqueda, main._t_ruta}));
                }
            }
            // Captions indexed by sort index; index 1 is filled only when t_busca is "N" or "D".
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            if (main._t_busca.equals("N")) {
                _etiquetas[1] = "CLIENTE";
            }
            if (main._t_busca.equals("D")) {
                _etiquetas[1] = "DPTO.";
            }
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 1) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                    "SELECT * FROM TB_PROVEEDORES WHERE PRV_NOMBRE LIKE ? ORDER BY PRV_NOMBRE",
                    new String[] {textoBusqueda}));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            _etiquetas[1] = "PROVEEDOR";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 2) {
            // With a family chosen, references are joined to articles to keep only those with that
            // ART_FAMILIA.
            if (!codigoFamilia.equals("0")) {
                mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                        "Select REF_CODIGO, REF_REFERENCIA, REF_DESCRIPCION, ART_FAMILIA FROM TB_REFERENCIAS INNER JOIN TB_ARTICULOS ON REF_CODIGO  = ART_CODIGO WHERE ART_FAMILIA = ? AND REF_DESCRIPCION LIKE ? ORDER BY REF_DESCRIPCION",
                        new String[] {codigoFamilia, textoBusqueda}));
            } else {
                mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                        "SELECT * FROM TB_REFERENCIAS WHERE REF_DESCRIPCION LIKE ? ORDER BY REF_DESCRIPCION",
                        new String[] {textoBusqueda}));
            }
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            _etiquetas[1] = "REF.";
            _etiquetas[2] = "ARTICULO";
            _etiquetas[3] = "";
        }
        // t_ventas "0" or "2" reads TB_VENTAS_CAB, and "1" or "3" reads TB_VENTASB_CAB.
        if (main._formulario_c == 3) {
            if (main._t_ventas.equals(BA.NumberToString(0)) || main._t_ventas.equals(BA.NumberToString(2))) {
                mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                        "SELECT * FROM TB_VENTAS_CAB WHERE CLI_NOMBRE LIKE ? ORDER BY CLI_NOMBRE",
                        new String[] {textoBusqueda}));
            }
            if (main._t_ventas.equals(BA.NumberToString(1)) || main._t_ventas.equals(BA.NumberToString(3))) {
                mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                        "SELECT * FROM TB_VENTASB_CAB WHERE CLI_NOMBRE LIKE ? ORDER BY CLI_NOMBRE",
                        new String[] {textoBusqueda}));
            }
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " ALBARAN";
            _etiquetas[1] = "FECHA";
            _etiquetas[2] = "CLIENTE";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 4) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                    "SELECT * FROM TB_FACTURAS WHERE CLI_NOMBRE LIKE ? ORDER BY CLI_NOMBRE",
                    new String[] {textoBusqueda}));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " FACTURA";
            _etiquetas[1] = "FECHA";
            _etiquetas[2] = "CLIENTE";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 5) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                    "SELECT * FROM TB_FAMILIAS WHERE FAM_DESCRIPCION LIKE ? ORDER BY FAM_DESCRIPCION",
                    new String[] {textoBusqueda}));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " FAMILIA";
            _etiquetas[1] = "DESCRIPCION";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 6) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                    "SELECT * FROM TB_FPAGOS WHERE FPAG_DESCRIPCION LIKE ? ORDER BY FPAG_CODIGO",
                    new String[] {textoBusqueda}));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            _etiquetas[1] = " DESCRIPCION";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        // Series are listed by facturas._serie_cod alone; the entry text does not narrow this
        // query.
        if (main._formulario_c == 10) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                    "SELECT * FROM TB_SERIES WHERE SER_CODIGO = ? ORDER BY SER_SERIE",
                    new String[] {BA.NumberToString(facturas._serie_cod)}));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " SERIE";
            _etiquetas[1] = " F.CAD.";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        // The caption combines the sort index with the row count. For example, articles with
        // _campo_or 2 and 37 rows read "ORDENADO POR ARTICULO -  [37 Registros]".
        mostCurrent._lb_sort.setText("ORDENADO POR " + _etiquetas[_campo_or] + " -  ["
                + BA.NumberToString(mostCurrent._cursor_pro1.getRowCount()) + " Registros]");
        return "";
    }

    /**
     * Reopens _cursor_pro1 with the unfiltered query for the current form and updates the sort
     * caption. Callers clear the list before calling it and re-add items afterwards.
     */
    public static String _cargardatos() throws Exception {
        String[] _etiquetas = null;
        _conta_linea = true;
        if (mostCurrent._cursor_pro1.IsInitialized()) {
            mostCurrent._cursor_pro1.Close();
        }
        if (main._formulario_c == 0) {
            if (main._t_busca.equals("D")) {
                // Here t_ventas 0 and 1 run the same query over all customers. Values 2 and 3
                // limit the rows to main._t_ruta.
                if (main._t_ventas.equals(BA.NumberToString(0))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_CLIENTES ORDER BY CLI_DPTO"));
                } else if (main._t_ventas.equals(BA.NumberToString(1))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_CLIENTES ORDER BY CLI_DPTO"));
                }
                if (main._t_ventas.equals(BA.NumberToString(2)) || main._t_ventas.equals(BA.NumberToString(3))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM TB_CLIENTES WHERE CLI_RUTA = ? ORDER BY CLI_DPTO", new String[] {main._t_ruta}));
                }
            }
            if (!main._t_busca.equals("D")) {
                if (main._t_ventas.equals(BA.NumberToString(0))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_CLIENTES ORDER BY CLI_NOMBRE"));
                } else if (main._t_ventas.equals(BA.NumberToString(1))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_CLIENTES ORDER BY CLI_NOMBRE"));
                }
                if (main._t_ventas.equals(BA.NumberToString(2)) || main._t_ventas.equals(BA.NumberToString(3))) {
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                            "SELECT * FROM TB_CLIENTES WHERE CLI_RUTA = ? ORDER BY CLI_NOMBRE", new String[] {main._t_ruta}));
                }
            }
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            if (main._t_busca.equals("N")) {
                _etiquetas[1] = "CLIENTE";
            }
            if (main._t_busca.equals("D")) {
                _etiquetas[1] = "DPTO.";
            }
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 1) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_PROVEEDORES ORDER BY PRV_NOMBRE"));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            _etiquetas[1] = "PROVEEDOR";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 2) {
            // A chosen family restricts the references to articles of that family; codigoFamilia
            // "0" lists every reference.
            if (!codigoFamilia.equals("0")) {
                mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                        "Select REF_CODIGO, REF_REFERENCIA, REF_DESCRIPCION, ART_FAMILIA FROM TB_REFERENCIAS INNER JOIN TB_ARTICULOS ON REF_CODIGO  = ART_CODIGO WHERE ART_FAMILIA = ? ORDER BY REF_DESCRIPCION",
                        new String[] {codigoFamilia}));
            } else {
                mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_REFERENCIAS ORDER BY REF_DESCRIPCION"));
            }
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            _etiquetas[1] = "REF.";
            _etiquetas[2] = "ARTICULO";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 3) {
            // Selects sales headers for customer facturas._codigocliente in year main._anno whose
            // FACTURA is empty, ordered by year and then key. The numbers are joined into the SQL
            // text, so customer 15 gives "WHERE CLIENTE =15".
            String _consulta = "SELECT * FROM TB_VENTAS_CAB WHERE CLIENTE =" + BA.NumberToString(facturas._codigocliente)
                    + " AND ANNO =" + BA.NumberToString(main._anno) + " AND FACTURA = '' ORDER BY ANNO,CLAVE";
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery(_consulta));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " ALBARAN";
            _etiquetas[1] = "FECHA";
            _etiquetas[2] = "CLIENTE";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 4) {
            // The ORDER BY follows _campo_or: 0 orders by FACTURA, 1 by FECHA and 2 by CLI_NOMBRE.
            // _activity_create leaves it at 0 for this form, so invoices come in FACTURA order.
            // Any other value opens no query.
            switch (_campo_or) {
                case 0:
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_FACTURAS ORDER BY FACTURA"));
                    break;
                case 1:
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_FACTURAS ORDER BY FECHA"));
                    break;
                case 2:
                    mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_FACTURAS ORDER BY CLI_NOMBRE"));
                    break;
                default:
                    break;
            }
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " FACTURA";
            _etiquetas[1] = "FECHA";
            _etiquetas[2] = "CLIENTE";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 5) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_FAMILIAS ORDER BY FAM_DESCRIPCION"));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " FAMILIA";
            _etiquetas[1] = "DESCRIPCION";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        if (main._formulario_c == 6) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery("SELECT * FROM TB_FPAGOS ORDER BY FPAG_DESCRIPCION"));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " COD.";
            _etiquetas[1] = " DESCRIPCION";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        // Series use the same code-only query as in _aplicarfiltro.
        if (main._formulario_c == 10) {
            mostCurrent._cursor_pro1.setObject(main._sqldb.ExecQuery2(
                    "SELECT * FROM TB_SERIES WHERE SER_CODIGO = ? ORDER BY SER_SERIE",
                    new String[] {BA.NumberToString(facturas._serie_cod)}));
            _etiquetas = new String[4];
            Arrays.fill(_etiquetas, "");
            _etiquetas[0] = " SERIE";
            _etiquetas[1] = " F.CAD.";
            _etiquetas[2] = "";
            _etiquetas[3] = "";
        }
        mostCurrent._lb_sort.setText("ORDENADO POR " + _etiquetas[_campo_or] + " -  ["
                + BA.NumberToString(mostCurrent._cursor_pro1.getRowCount()) + " Registros]");
        return "";
    }

    /**
     * Tile tags are boxed Integers, so equals(1) matches tile 1. Tile 2 jumps to half the item
     * count rounded down, so 41 items jump to index 20. Tile 3 jumps to the last item, index 40.
     */
    public static String _tileclicked_click(Object _tag) throws Exception {
        if (_tag.equals(1)) {
            mostCurrent._listview.JumpTo(0, false);
        }
        if (_tag.equals(2)) {
            mostCurrent._listview.JumpTo((int) (mostCurrent._listview.NumberOfItems() / 2.0), false);
        }
        if (_tag.equals(3)) {
            mostCurrent._listview.JumpTo(mostCurrent._listview.NumberOfItems() - 1, false);
        }
        return "";
    }

    /**
     * Records the tapped row for _btn_si_click and shows it in the title. The cursor is moved to
     * the tapped row first, so the GetString calls read that row.
     */
    public static String _ulv_itemclick(long _xindex, int _position, PanelWrapper _xlayout) throws Exception {
        String _tit = "";
        mostCurrent._cursor_pro1.setPosition((int) _xindex);
        // switchObjectToInt returns the position of main._formulario_c in the list 0, 1, 2, 3, 4,
        // 5, 6, 10. Form 10 is therefore case 7 and gets "Buscando Series/Lotes : ", and forms 7,
        // 8 and 9 return -1 and get an empty prefix.
        switch (BA.switchObjectToInt(main._formulario_c, 0, 1, 2, 3, 4, 5, 6, 10)) {
            case 0:
                _tit = "Buscando Clientes : ";
                break;
            case 1:
                _tit = "Buscando Proveedores : ";
                break;
            case 2:
                _tit = "Buscando Articulos : ";
                break;
            case 3:
                _tit = "Buscando Ventas : ";
                break;
            case 4:
                _tit = "Buscando F.Facturas : ";
                break;
            case 5:
                _tit = "Buscando Familias : ";
                break;
            case 6:
                _tit = "Buscando F.F.Pagos : ";
                break;
            case 7:
                _tit = "Buscando Series/Lotes : ";
                break;
            default:
                break;
        }
        if (main._formulario_c == 0) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("CLI_NOMBRE"));
            // Codes are parsed through Double and cut to int, so "00123" and "123.0" both give
            // 123. Text that is not a number throws NumberFormatException.
            _codigo_r = (int) Double.parseDouble(
                    s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("CLI_CODIGO")));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("CLI_NOMBRE"));
        }
        if (main._formulario_c == 1) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("PRV_NOMBRE"));
            _codigo_r = (int) Double.parseDouble(
                    s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("PRV_CODIGO")));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("PRV_NOMBRE"));
        }
        if (main._formulario_c == 2) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("REF_DESCRIPCION"));
            _codigo_r = (int) Double.parseDouble(
                    s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("REF_CODIGO")));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("REF_REFERENCIA"));
        }
        // Sales and series rows set only _codigo_r1, so _codigo_r keeps whatever an earlier tap
        // set.
        if (main._formulario_c == 3) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("CLAVE") + " : "
                    + s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("CLI_NOMBRE")));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("CLAVE"));
        }
        if (main._formulario_c == 4) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("FACTURA") + " : "
                    + s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("CLI_NOMBRE")));
            // Invoices return the invoice number as the code and FECHA as the text.
            _codigo_r = (int) Double.parseDouble(
                    s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("FACTURA")));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("FECHA"));
        }
        if (main._formulario_c == 5) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("FAM_DESCRIPCION"));
            _codigo_r = (int) Double.parseDouble(
                    s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("FAM_CODIGO")));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("FAM_DESCRIPCION"));
        }
        if (main._formulario_c == 6) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("FPAG_DESCRIPCION"));
            _codigo_r = (int) Double.parseDouble(
                    s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("FPAG_CODIGO")));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("FPAG_DESCRIPCION"));
        }
        if (main._formulario_c == 10) {
            mostCurrent._activity.setTitle(_tit + mostCurrent._cursor_pro1.GetString("SER_SERIE"));
            _codigo_r1 = s._limpiartexto(mostCurrent.activityBA, mostCurrent._cursor_pro1.GetString("SER_SERIE"));
        }
        // The confirm button appears once a row with a valid index has been tapped.
        if (_xindex > -1) {
            mostCurrent._btn_si.setVisible(true);
        }
        return "";
    }

    /**
     * Clears the search box, sets its width back to anchoEntrada (0 after _globals unless changed)
     * and resets the input type to plain text.
     */
    public static String _verifica_entrada() throws Exception {
        mostCurrent._entrada.setText("");
        mostCurrent._entrada.setWidth(anchoEntrada);
        mostCurrent._entrada.setInputType(EditTextWrapper.INPUT_TYPE_TEXT);
        return "";
    }
}
