package and.Gest_Movil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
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
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

import flm.b4a.ultimatelistview.UltimateListViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import jalsalin.sliding.dashboard.slidingdashboard;

public class articulos extends Activity implements B4AActivity {
    /**
     * The instance whose events are being handled; every static event method dereferences it, so
     * they assume the activity is current. It is set in onCreate and onResume and cleared in
     * onPause.
     */
    public static articulos mostCurrent;
    /**
     * Set false in each onCreate and true by WaitForLayout once the root layout has a width, so
     * afterFirstLayout runs once per instance.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first activity_create of the process has run; it selects process-wide setup
     * in onCreate and is passed to activity_create as the first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = true;
    /**
     * A paused instance that is not finishing; a later onCreate finishes it so two copies never
     * stay alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress handler exists; null means not yet looked up, so the
     * lookup runs only once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    /**
     * One article row copied out of the cursor. ID and CODIGO both hold ART_CODIGO, Location holds
     * the image lookup string, and FAMILIA holds the family description or "SIN DEFINIR" when the
     * join found no family.
     */
    public static class _typinfo {
        public boolean IsInitialized;
        public int ID;
        public int CODIGO;
        public String Location;
        public String REFERENCIA;
        public String REFERENCIA1;
        public String DESCRIPCION;
        public String PVP;
        public String PVP_I;
        public String FAMILIA;
        public boolean AnimDone;

        /**
         * Gives every field a non-null default; the loaders set fields directly on new instances
         * and do not call this.
         */
        public void Initialize() {
            IsInitialized = true;
            ID = 0;
            CODIGO = 0;
            Location = "";
            REFERENCIA = "";
            REFERENCIA1 = "";
            DESCRIPCION = "";
            PVP = "";
            PVP_I = "";
            FAMILIA = "";
            AnimDone = false;
        }

        @Override
        public String toString() {
            // Renders the fields through the runtime's generic type printer, which is what log
            // output shows for this type.
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public CanvasWrapper.BitmapWrapper _fondobitmap = null;
    public EditTextWrapper _entrada = null;
    public ImageViewWrapper _btn_filtro = null;
    public ImageViewWrapper _btn_salir = null;
    public ImageViewWrapper _btn_si = null;
    public ImageViewWrapper _btn_no = null;
    public PanelWrapper _scvlist = null;
    public UltimateListViewWrapper _ulv_art = null;
    public clsbitmapprocessor _bitmapprocessor = null;
    public CanvasWrapper.BitmapWrapper _errorbitmap = null;
    /**
     * Articles of the current view in display order; list rows refer to articles by their index in
     * this list, so it must not change between building rows and filling them.
     */
    public List _listaarticulos = null;
    /**
     * Kept open after loading and closed before each new query and by the exit buttons.
     */
    public SQL.CursorWrapper _cursor_dba = null;
    public SpinnerWrapper _spinner1 = null;
    public QuickAction3D _quickactionmenu = null;
    /**
     * Spinner position of the chosen family, where 0 is the "TODAS LAS FAMILIAS" entry added
     * first; it is saved as "Familia1" in the ini file.
     */
    public static int _familiaindex = 0;
    public static String _familiadescripcion = "";
    /**
     * Row count of the last article query; the final separator shows it and it also sets the
     * number of async image loaders.
     */
    public static int _totalarticulos = 0;
    /**
     * FAM_CODIGO of the chosen family as text, or "0" for no family filter, which makes both
     * loaders use the query without an ART_FAMILIA condition.
     */
    public static String _familiacodigo = "";
    /**
     * Whether the list currently shows text-filter results; _btn_filtro_click toggles it.
     */
    public static boolean _filtroactivo = false;
    public LabelWrapper _lb_filtro = null;
    public slidingdashboard _dashboard = null;
    public CanvasWrapper.BitmapWrapper _btnupimage = null;
    public CanvasWrapper.BitmapWrapper _btnmedimage = null;
    public CanvasWrapper.BitmapWrapper _btndownimage = null;
    public CanvasWrapper.BitmapWrapper _backgroundimage = null;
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
    public proceso1 _proceso1 = null;
    public utilidades _utilidades = null;
    public charts _charts = null;
    public ini _ini = null;
    public querys _querys = null;
    public registra _registra = null;
    public httputils2service _httputils2service = null;
    public camara _camara = null;
    public param1 _param1 = null;
    public mnumericupdown _mnumericupdown = null;
    public consultas_notas _consultas_notas = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The process-wide BA is built only on the first creation in a process and reused by later
        // instances; otherwise a paused previous instance is finished here.
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "and.Gest_Movil", "and.Gest_Movil.articulos");
            // Loads this class's handler methods so that events raised by name reach the matching
            // static underscore methods.
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (articulos).");
                previous.finish();
            }
        }
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // No activity context is published until afterFirstLayout builds one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Views cannot be sized before the layout has a width, so setup is deferred to
        // WaitForLayout, which polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        // Another instance may have become current while this one waited for layout; only the
        // current one builds the context.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "and.Gest_Movil", "and.Gest_Movil.articulos");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the view id counter before LoadLayout assigns ids to the new views.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // In shell mode the runtime is told about this activity, and the SHELL event is raised
            // only on the first creation.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "and.Gest_Movil.articulos", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: process globals, then activity globals (which create the wrapper
            // objects), then activity_create, which uses those wrappers.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (articulos) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared before resume so later recreations take the non-first path in onCreate and
            // pass false to activity_create.
            isFirst = false;
            if (this == mostCurrent) {
                // On first creation resume is raised here, as onResume skips it while activityBA
                // is still null.
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (articulos) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        // Called by reflection so the class still loads on APIs below 11, where
                        // the method does not exist.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean result = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a matching handler exists; the ActionBar is
            // reached by reflection so older APIs still work.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // It is set through reflection so the class still loads on APIs
                            // below 11.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem,
                                    MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lower-cased with the runtime's culture so they match the handler
                // lookup; a click raises the name with "_click" appended.
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            // The menu is shown only when at least one item was added; with none this returns
            // false.
            result = true;
        }
        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // The home button is sent as activity_actionbarhomeclick; other ids fall through to the
        // platform default.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only when a handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        // Handed to the dashboard as the class whose methods receive its tile events.
        return articulos.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // back key is handled asynchronously on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // For other keys the handler runs inline; if it reports the key as not consumed, the
            // platform handles it.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same one-time lookup as onKeyDown, for activity_keyup.
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, as in HandleKeyDelayed; only an explicit false
            // passes the key on.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the latest intent instead of the one that first started the
        // activity.
        setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when pause arrives before afterFirstLayout, so nothing was created and
        // there is nothing to report.
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (articulos) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            // The flag passed as the user-closed argument is whether the activity is finishing.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            // Cleared so callbacks that arrive while paused, such as ResumeMessage, see that no
            // instance is current.
            mostCurrent = null;
            if (!activityBA.activity.isFinishing()) {
                // Only an instance that may come back is remembered, so a fresh onCreate can
                // finish it.
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The destroyed instance must not be finished again by a later onCreate.
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null on the first start; afterFirstLayout raises resume itself in that
        // case.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are passed to the runtime, which sends them to whatever registered for them.
        processBA.onActivityResult(requestCode, resultCode, intent);
    }

    private static void initializeGlobals() {
        // Raises the globals event, which reaches _globals and creates the wrapper objects.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // main's process globals are initialised by reflection using the package name at
            // runtime; any failure is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Handles quick-action menu picks; the menu built in _activity_create holds a single item with
     * id 2, which clears the image cache.
     */
    public static String _ac_click(int _item, int _actionid) throws Exception {
        mostCurrent._quickactionmenu.GetActionItem(_item);
        if (_actionid == 1) {
            _jumpbegin_click();
        }
        if (_actionid == 2) {
            _clearcache_click();
        }
        if (_actionid == 3) {
            _jumpend_click();
        }
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        _filtroactivo = false;
        // The "artic" layout file creates the views that are bound to the wrapper fields created
        // in _globals.
        mostCurrent._activity.LoadLayout("artic", mostCurrent.activityBA);
        mostCurrent._activity.setTitle("Muestrario de Art\u00edculos");
        mostCurrent._fondobitmap.Initialize(File.getDirAssets(), "gest_movil_w.png");
        // When main's _formulario_c is 2 the screen offers Si/No buttons to confirm or cancel a
        // choice; otherwise only Salir is shown.
        if (mostCurrent._main._formulario_c == 2) {
            mostCurrent._btn_si.setVisible(true);
            mostCurrent._btn_no.setVisible(true);
            mostCurrent._btn_salir.setVisible(false);
        } else {
            mostCurrent._btn_si.setVisible(false);
            mostCurrent._btn_no.setVisible(false);
            mostCurrent._btn_salir.setVisible(true);
        }
        // The saved family description and spinner index come from the "General" section of
        // gest_movil.ini under main's root directory.
        _familiadescripcion = mostCurrent._ini._getvalue(mostCurrent.activityBA,
                mostCurrent._main._rootdir + "/Gest_movil/dat", "gest_movil.ini", "General", "Familia");
        String _familia1 = mostCurrent._ini._getvalue(mostCurrent.activityBA,
                mostCurrent._main._rootdir + "/Gest_movil/dat", "gest_movil.ini", "General", "Familia1");
        // An empty saved index counts as 0. For example "" becomes "0" and then 0 (all families),
        // while "3" parses as 3.0 and becomes 3.
        _familiaindex = (int) Double.parseDouble(_familia1.equals("") ? "0" : _familia1);
        _familiacodigo = "0";
        // The code is looked up by description; if no family has that description the query
        // returns null and the filter falls back to "0", showing all articles.
        if (_familiaindex != 0) {
            String _codigo = mostCurrent._main._sqldb.ExecQuerySingleResult2(
                    "select FAM_CODIGO from TB_FAMILIAS where FAM_DESCRIPCION = ?",
                    new String[] { _familiadescripcion });
            if (_codigo == null) {
                _familiacodigo = "0";
            } else {
                _familiacodigo = _codigo;
            }
        }
        // The spinner is filled before the list so the saved index can be selected.
        _cargarfamilias();
        mostCurrent._btnupimage.Initialize(File.getDirAssets(), "BTN_UP.png");
        mostCurrent._btnmedimage.Initialize(File.getDirAssets(), "BTN_med.png");
        mostCurrent._btndownimage.Initialize(File.getDirAssets(), "BTN_DOWN.png");
        mostCurrent._backgroundimage.Initialize(File.getDirAssets(), "pda_fondo3.png");
        // Tile clicks are raised as TileClicked events, which reach _tileclicked_click with the
        // tile ids 1 to 3 given below.
        mostCurrent._dashboard._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "TileClicked",
                Colors.White, "pda_fondo3.png", Common.DipToCurrent(110), Common.DipToCurrent(330), "R");
        mostCurrent._dashboard._addtile(mostCurrent._btnupimage, Common.DipToCurrent(100), Common.DipToCurrent(100), 1);
        mostCurrent._dashboard._addtile(mostCurrent._btnmedimage, Common.DipToCurrent(100), Common.DipToCurrent(100), 2);
        mostCurrent._dashboard._addtile(mostCurrent._btndownimage, Common.DipToCurrent(100), Common.DipToCurrent(100),
                3);
        // Menu picks are raised with the "AC" prefix and reach _ac_click.
        mostCurrent._quickactionmenu.Initialize(processBA, "AC", 1);
        ActionItem _acitem1 = new ActionItem();
        BitmapDrawable _acicon1 = new BitmapDrawable();
        _acicon1.Initialize(Common.LoadBitmap(File.getDirAssets(), "Boton_LM.png").getObject());
        // Id 2 matches the clear-cache branch of _ac_click.
        _acitem1.Initialize(2, "Limpiar Cach\u00e9", _acicon1.getObject());
        _acitem1.setSelected(true);
        mostCurrent._quickactionmenu.AddActionItem(_acitem1);
        mostCurrent._spinner1.setTextSize(12.0F * mostCurrent._main._textscale);
        mostCurrent._spinner1.setVisible(true);
        // Articles must be loaded before the list is set up, because the loader count below uses
        // _totalarticulos and the item loop reads _listaarticulos.
        _cargararticulos();
        // The error bitmap is processed once here and returned for every failed image load.
        mostCurrent._bitmapprocessor._initialize(mostCurrent.activityBA);
        mostCurrent._bitmapprocessor._offsetx = -25;
        mostCurrent._bitmapprocessor._offsety = 25;
        mostCurrent._errorbitmap = mostCurrent._bitmapprocessor._processbitmap(
                Common.LoadBitmap(File.getDirAssets(), "error.png"), Common.DipToCurrent(70), false, false, false);
        // The "ULV_ART" prefix links list events to _ulv_art_itemclick, _ulv_art_cleaner and
        // _ulv_art_outofmemoryerror.
        mostCurrent._ulv_art.Initialize(mostCurrent.activityBA, (byte) 50, 10, "", "ULV_ART");
        // The list fills the panel from the layout file, so the panel must already have its size
        // at this point.
        mostCurrent._scvlist.AddView(mostCurrent._ulv_art.getObject(), 0, 0, mostCurrent._scvlist.getWidth(),
                mostCurrent._scvlist.getHeight());
        mostCurrent._ulv_art.setDividerHeight(0);
        mostCurrent._ulv_art.FastScroller(true);
        mostCurrent._ulv_art.setNumberOfAsyncLoaders(_totalarticulos);
        mostCurrent._ulv_art.SetStyle(mostCurrent.activityBA, (byte) 3);
        // Images are loaded from the database through the four Bmp_ methods named here.
        mostCurrent._ulv_art.SetLoadImageCallbacks("Bmp_Placeholder", "Bmp_LoadFromDB", "Bmp_PostLoad",
                "Bmp_LoadingError");
        // Expanded rows are a full screen width tall, so on a 360 dip wide screen an extended item
        // is 360 dip high.
        mostCurrent._ulv_art.AddLayout("Bitmap2Lines", "Item_LayoutCreator", "Item_Filler", Common.DipToCurrent(70),
                true);
        mostCurrent._ulv_art.AddLayout("ExtendedItem", "Item_LayoutCreator", "Item_Filler",
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), true);
        mostCurrent._ulv_art.AddLayout("SiteSeparator", "SiteSeparator_LayoutCreator", "SiteSeparator_Filler",
                Common.DipToCurrent(35), false);
        String _familia = "";
        // With no articles the limit is -1, the loop is skipped and only the total row is added.
        final int limit = mostCurrent._listaarticulos.getSize() - 1;
        for (int i = 0; i <= limit; i++) {
            _typinfo _art = (_typinfo) mostCurrent._listaarticulos.Get(i);
            // a separator row starts each new family
            if (!_defaultfamilia(_art.FAMILIA).equals(_familia)) {
                // The separator stores the index of the first article of the group, so its filler
                // can read that article's family.
                mostCurrent._ulv_art.AddItem("SiteSeparator", i);
                _familia = _defaultfamilia(_art.FAMILIA);
            }
            // Rows start collapsed; _ulv_art_itemclick switches a row between this layout and
            // ExtendedItem.
            mostCurrent._ulv_art.AddItem("Bitmap2Lines", i);
        }
        // trailing separator shows the total count
        mostCurrent._ulv_art.AddItem("SiteSeparator", -1L);
        return "";
    }

    public static boolean _activity_keypress(int _keycode) throws Exception {
        // Back is always reported as handled, so it closes the dashboard when open and never
        // finishes the activity; the buttons are the way out.
        if (_keycode == KeyCodes.KEYCODE_BACK) {
            if (mostCurrent._dashboard._isopen) {
                mostCurrent._dashboard._close();
            }
            return true;
        } else if (_keycode == KeyCodes.KEYCODE_MENU) {
            // Menu opens the quick-action menu anchored on the family spinner and returns false.
            mostCurrent._quickactionmenu.Show(mostCurrent._spinner1.getObject());
        }
        return false;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // The cache is closed on pause and reopened in _activity_resume; the dashboard is closed
        // so it is not left open.
        mostCurrent._ulv_art.LogStatsCache();
        mostCurrent._ulv_art.CloseCache(false);
        mostCurrent._dashboard._close();
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Reopens what _activity_pause closed, then redraws visible rows so they reload their
        // images.
        mostCurrent._ulv_art.ReopenDiskCache(mostCurrent.activityBA);
        mostCurrent._ulv_art.RefreshContent();
        return "";
    }

    /**
     * Decodes the article's image blob. The first parameter is appended as the WHERE condition, so
     * it must be a complete SQL condition.
     */
    public static CanvasWrapper.BitmapWrapper _bmp_loadfromdb(String _key, String _location, int _width, int _height)
            throws Exception {
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        _cur.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT ART_IMAGEN FROM TB_ARTICULOS WHERE " + _key));
        _cur.setPosition(0);
        CanvasWrapper.BitmapWrapper _bit = new CanvasWrapper.BitmapWrapper();
        // With no row the returned wrapper is left uninitialised, and the list treats it as the
        // result.
        if (_cur.getRowCount() > 0) {
            File.InputStreamWrapper _in = new File.InputStreamWrapper();
            byte[] _readblob = _cur.GetBlob("ART_IMAGEN");
            // Decodes the bitmap from an in-memory stream over the whole blob.
            _in.InitializeFromBytesArray(_readblob, 0, _readblob.length);
            _bit.Initialize2(_in.getObject());
            _in.Close();
        }
        _cur.Close();
        return _bit;
    }

    public static CanvasWrapper.BitmapWrapper _bmp_loadingerror(String _key, int _width, int _height) throws Exception {
        return mostCurrent._errorbitmap;
    }

    public static Object _bmp_placeholder(int _width, int _height) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        // A translucent colour with rounded corners is shown while the real image loads.
        _cd.Initialize(Colors.ARGB(80, 255, 128, 128), 20);
        return _cd.getObject();
    }

    public static CanvasWrapper.BitmapWrapper _bmp_postload(CanvasWrapper.BitmapWrapper _bmp, String _key,
            int _pagenumber, int _numberofpages) throws Exception {
        // The measured ratio sets the page count in steps of 150; for example a ratio of 400 gives
        // 400 / 150 = 2.67, rounded up to 3 pages.
        int _ratio = mostCurrent._bitmapprocessor._measurebitmap(_bmp, _pagenumber, _numberofpages);
        mostCurrent._bitmapprocessor._totalpages = (int) Common.Ceil(_ratio / 150.0);
        // Keys starting "big2_" are the large images of extended rows; "thumb2_" thumbnails are
        // processed with the fourth flag set.
        if (_key.startsWith("big2_")) {
            return mostCurrent._bitmapprocessor._processbitmap(_bmp, _ratio, false, false, false);
        } else {
            return mostCurrent._bitmapprocessor._processbitmap(_bmp, _ratio, false, true, false);
        }
    }

    public static String _btn_filtro_click() throws Exception {
        // Toggles the filter: when active it is switched off and all articles of the chosen family
        // are reloaded; otherwise a non-empty search runs the filter.
        mostCurrent._ulv_art.ClearContent(mostCurrent.activityBA);
        if (_filtroactivo) {
            _filtroactivo = false;
            mostCurrent._lb_filtro.setVisible(false);
            _cargararticulos();
        } else {
            String _buscar = mostCurrent._s._limpiartexto(mostCurrent.activityBA, mostCurrent._entrada.getText());
            // With an empty search nothing is reloaded, and the list is redrawn from its current
            // contents.
            if (!_buscar.equals("")) {
                mostCurrent._lb_filtro.setVisible(true);
                _filtroactivo = true;
                _filtrararticulos();
            }
        }
        // The rebuild repeats the layout registration and separator loop of _activity_create; the
        // copies here and in _spinner1_itemclick must be kept in step.
        mostCurrent._ulv_art.AddLayout("Bitmap2Lines", "Item_LayoutCreator", "Item_Filler", Common.DipToCurrent(70),
                true);
        mostCurrent._ulv_art.AddLayout("ExtendedItem", "Item_LayoutCreator", "Item_Filler",
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), true);
        mostCurrent._ulv_art.AddLayout("SiteSeparator", "SiteSeparator_LayoutCreator", "SiteSeparator_Filler",
                Common.DipToCurrent(35), false);
        String _familia = "";
        final int limit = mostCurrent._listaarticulos.getSize() - 1;
        for (int i = 0; i <= limit; i++) {
            _typinfo _art = (_typinfo) mostCurrent._listaarticulos.Get(i);
            if (!_defaultfamilia(_art.FAMILIA).equals(_familia)) {
                mostCurrent._ulv_art.AddItem("SiteSeparator", i);
                _familia = _defaultfamilia(_art.FAMILIA);
            }
            mostCurrent._ulv_art.AddItem("Bitmap2Lines", i);
        }
        mostCurrent._ulv_art.AddItem("SiteSeparator", -1L);
        return "";
    }

    public static String _btn_no_click() throws Exception {
        // Cancelling resets the pending code and text in main, so no article counts as chosen.
        mostCurrent._main._pendingint = 0;
        mostCurrent._main._pendingtext = "";
        // The cursor is closed and list content cleared before the views are removed and the
        // activity finishes.
        mostCurrent._cursor_dba.Close();
        mostCurrent._ulv_art.ClearContent(mostCurrent.activityBA);
        mostCurrent._activity.RemoveAllViews();
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btn_salir_click() throws Exception {
        // Same exit as _btn_no_click, and the dashboard is closed first.
        mostCurrent._dashboard._close();
        mostCurrent._main._pendingint = 0;
        mostCurrent._main._pendingtext = "";
        mostCurrent._cursor_dba.Close();
        mostCurrent._ulv_art.ClearContent(mostCurrent.activityBA);
        mostCurrent._activity.RemoveAllViews();
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _btn_si_click() throws Exception {
        // Confirming leaves main's pending code and text as set by the last article tap.
        mostCurrent._cursor_dba.Close();
        mostCurrent._ulv_art.ClearContent(mostCurrent.activityBA);
        mostCurrent._activity.RemoveAllViews();
        mostCurrent._activity.Finish();
        return "";
    }

    public static String _clearcache_click() throws Exception {
        // Closes the cache with the flag set, then reopens the disk cache so images can load
        // again.
        mostCurrent._ulv_art.CloseCache(true);
        mostCurrent._ulv_art.ReopenDiskCache(mostCurrent.activityBA);
        return "";
    }

    public static String _defaultfamilia(String _familia) throws Exception {
        // Both null and empty family names fall under "SIN DEFINIR", so they share one separator
        // group.
        if (_familia == null) {
            _familia = "SIN DEFINIR";
        }
        if (_familia.equals("")) {
            _familia = "SIN DEFINIR";
        }
        return _familia;
    }

    public static String _globals() throws Exception {
        // Runs on every creation, before activity_create, and resets the static filter and family
        // state as well as creating the wrappers.
        mostCurrent._fondobitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent._entrada = new EditTextWrapper();
        mostCurrent._btn_filtro = new ImageViewWrapper();
        mostCurrent._btn_salir = new ImageViewWrapper();
        mostCurrent._btn_si = new ImageViewWrapper();
        mostCurrent._btn_no = new ImageViewWrapper();
        mostCurrent._scvlist = new PanelWrapper();
        mostCurrent._ulv_art = new UltimateListViewWrapper();
        mostCurrent._bitmapprocessor = new clsbitmapprocessor();
        mostCurrent._errorbitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent._listaarticulos = new List();
        _totalarticulos = 0;
        mostCurrent._cursor_dba = new SQL.CursorWrapper();
        mostCurrent._spinner1 = new SpinnerWrapper();
        _familiadescripcion = "";
        _familiaindex = 0;
        _familiacodigo = "";
        _totalarticulos = 0;
        mostCurrent._quickactionmenu = new QuickAction3D();
        _filtroactivo = false;
        mostCurrent._lb_filtro = new LabelWrapper();
        mostCurrent._dashboard = new slidingdashboard();
        mostCurrent._btnupimage = new CanvasWrapper.BitmapWrapper();
        mostCurrent._btnmedimage = new CanvasWrapper.BitmapWrapper();
        mostCurrent._btndownimage = new CanvasWrapper.BitmapWrapper();
        mostCurrent._backgroundimage = new CanvasWrapper.BitmapWrapper();
        return "";
    }

    /**
     * Fills a reused row: child views are read by position, in the order _item_layoutcreator added
     * them (thumbnail, reference, description, then large image and price).
     */
    public static String _item_filler(long _index, String _layoutname, PanelWrapper _layout, int _position)
            throws Exception {
        ImageViewWrapper _img = new ImageViewWrapper();
        LabelWrapper _labelreferencia = new LabelWrapper();
        LabelWrapper _labeltitulo = new LabelWrapper();
        _img.setObject((ImageView) _layout.GetView(0).getObject());
        _labelreferencia.setObject((TextView) _layout.GetView(1).getObject());
        _labeltitulo.setObject((TextView) _layout.GetView(2).getObject());
        // The index is the article index stored with AddItem, not the row position, which also
        // counts separators.
        _typinfo _art = (_typinfo) mostCurrent._listaarticulos.Get((int) _index);
        // Thumbnail keys are "thumb2_" plus the article ID, so each article keeps its own cached
        // image.
        mostCurrent._ulv_art.LoadImageAsync(mostCurrent.activityBA, _img.getObject(), _art.Location,
                "thumb2_" + BA.NumberToString(_art.ID), 0);
        _labelreferencia.setText("Referencia : " + _art.REFERENCIA);
        _labeltitulo.setText(_art.DESCRIPCION);
        // The layout name is compared in upper case, the form in which it reaches this method.
        if (_layoutname.equals("EXTENDEDITEM")) {
            ImageViewWrapper _image = new ImageViewWrapper();
            _image.setObject((ImageView) _layout.GetView(3).getObject());
            mostCurrent._ulv_art.LoadImageAsync(mostCurrent.activityBA, _image.getObject(), _art.Location,
                    "big2_" + BA.NumberToString(_art.ID), 0);
            LabelWrapper _labelvalue = new LabelWrapper();
            _labelvalue.setObject((TextView) _layout.GetView(4).getObject());
            // Shows the price without tax and the price with tax included, both in euros.
            _labelvalue.setText("Precio : " + _art.PVP + " \u20ac       " + _art.PVP_I + " \u20ac Imp.Inc.");
        }
        return "";
    }

    /**
     * Builds both item layouts; the first three children are shared, and ExtendedItem adds a large
     * image and a price label.
     */
    public static String _item_layoutcreator(String _layoutcondition, PanelWrapper _layout) throws Exception {
        GradientDrawable _bg = new GradientDrawable();
        _bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), new int[] { Colors.DarkGray, Colors.Black });
        _layout.setBackground(_bg.getObject());
        ImageViewWrapper _img = new ImageViewWrapper();
        _img.Initialize(mostCurrent.activityBA, "");
        _img.setGravity(Gravity.NO_GRAVITY);
        // The 70 dip square thumbnail sits at the left edge, and the labels start at 80 dip to
        // leave a 10 dip gap.
        _layout.AddView(_img.getObject(), 0, 0, Common.DipToCurrent(70), Common.DipToCurrent(70));
        LabelWrapper _lblreferencia = new LabelWrapper();
        _lblreferencia.Initialize(mostCurrent.activityBA, "");
        _lblreferencia.setTextColor(Colors.White);
        _lblreferencia.setTextSize(mostCurrent._main._textscale * 12.0F);
        _lblreferencia.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblreferencia.setGravity(Gravity.TOP);
        // Width is the screen width less 90 dip: 80 dip on the left and a 10 dip margin on the
        // right.
        _layout.AddView(_lblreferencia.getObject(), Common.DipToCurrent(80), Common.DipToCurrent(5),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(90), Common.DipToCurrent(25));
        LabelWrapper _lbldescripcion = new LabelWrapper();
        _lbldescripcion.Initialize(mostCurrent.activityBA, "");
        _lbldescripcion.setTextColor(Colors.LightGray);
        _lbldescripcion.setTextSize(mostCurrent._main._textscale * 12.0F);
        _lbldescripcion.setTypeface(TypefaceWrapper.DEFAULT);
        _lbldescripcion.setGravity(Gravity.TOP);
        _layout.AddView(_lbldescripcion.getObject(), Common.DipToCurrent(80), Common.DipToCurrent(29),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(90), Common.DipToCurrent(35));
        // limit the description to two lines, ellipsized at the start
        Reflection _r = new Reflection();
        _r.Target = _lbldescripcion.getObject();
        // Calls TextView methods by reflection, passing each argument as a string plus its type
        // name.
        _r.RunMethod2("setMaxLines", BA.NumberToString(2), "java.lang.int");
        _r.RunMethod2("setHorizontallyScrolling", BA.ObjectToString(false), "java.lang.boolean");
        _r.RunMethod2("setEllipsize", "START", "android.text.TextUtils$TruncateAt");
        if (_layoutcondition.equals("EXTENDEDITEM")) {
            ImageViewWrapper _image = new ImageViewWrapper();
            _image.Initialize(mostCurrent.activityBA, "");
            _image.setGravity(Gravity.NO_GRAVITY);
            // On a 360 dip wide screen the image is 324 dip wide and 268 dip high, running from 70
            // to 338 dip, just above the price label.
            _layout.AddView(_image.getObject(), 0, Common.DipToCurrent(70),
                    Common.PerXToCurrent(90.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(92));
            LabelWrapper _lblvalue1 = new LabelWrapper();
            _lblvalue1.Initialize(mostCurrent.activityBA, "");
            _lblvalue1.setTextColor(Colors.LightGray);
            _lblvalue1.setTextSize(14.0F * mostCurrent._main._textscale);
            _lblvalue1.setTypeface(TypefaceWrapper.DEFAULT);
            _lblvalue1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // The price label takes the last 22 dip of the row, whose height is one screen width.
            _layout.AddView(_lblvalue1.getObject(), 0,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(22),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(22));
        }
        return "";
    }

    public static String _jumpbegin_click() throws Exception {
        // Jumps to the first row, a family separator when any articles exist.
        mostCurrent._ulv_art.JumpTo(0, false);
        return "";
    }

    public static String _jumpend_click() throws Exception {
        // The last row is the total separator added after all articles.
        mostCurrent._ulv_art.JumpTo(mostCurrent._ulv_art.NumberOfItems() - 1, false);
        return "";
    }

    public static String _cargarfamilias() throws Exception {
        SQL.CursorWrapper _cur = new SQL.CursorWrapper();
        mostCurrent._spinner1.setTextSize(12.0F * mostCurrent._main._textscale);
        // The list is rebuilt so "TODAS LAS FAMILIAS" is at position 0 and families follow in
        // order of description, which keeps saved indexes lined up with positions.
        mostCurrent._spinner1.Clear();
        mostCurrent._spinner1.Add("TODAS LAS FAMILIAS");
        _cur.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM TB_FAMILIAS ORDER BY FAM_DESCRIPCION"));
        final int limit = _cur.getRowCount() - 1;
        for (int _i = 0; _i <= limit; _i++) {
            // Lets pending UI messages run between rows so a long family list does not freeze the
            // screen.
            Common.DoEvents();
            _cur.setPosition(_i);
            mostCurrent._spinner1.Add(_cur.GetString("FAM_DESCRIPCION"));
        }
        _cur.Close();
        // Index 0 is already selected after filling, so only a saved family needs selecting.
        if (_familiaindex != 0) {
            mostCurrent._spinner1.setSelectedIndex(_familiaindex);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String _siteseparator_filler(long _index, String _layoutname, PanelWrapper _layout, int _position)
            throws Exception {
        LabelWrapper _letter = new LabelWrapper();
        _letter.setObject((TextView) _layout.GetView(0).getObject());
        // -1 marks the trailing total row; other indexes point to the first article of a family
        // group.
        if (_index == -1L) {
            _letter.setText("Total Articulos : " + BA.NumberToString(_totalarticulos));
        } else {
            _typinfo _art = (_typinfo) mostCurrent._listaarticulos.Get((int) _index);
            _letter.setText(_defaultfamilia(_art.FAMILIA));
        }
        return "";
    }

    public static String _siteseparator_layoutcreator(String _layoutcondition, PanelWrapper _layout) throws Exception {
        // Separators use a blue gradient and yellow bold text to stand out from the dark article
        // rows.
        GradientDrawable _bg = new GradientDrawable();
        _bg.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), new int[] { Colors.Blue, Colors.RGB(0, 0, 60) });
        _layout.setBackground(_bg.getObject());
        LabelWrapper _lblsitename = new LabelWrapper();
        _lblsitename.Initialize(mostCurrent.activityBA, "");
        _lblsitename.setColor(Colors.Transparent);
        _lblsitename.setTextColor(Colors.Yellow);
        _lblsitename.setTextSize(12.0F * mostCurrent._main._textscale);
        _lblsitename.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        _lblsitename.setGravity(Gravity.TOP);
        _layout.AddView(_lblsitename.getObject(), Common.DipToCurrent(10), Common.DipToCurrent(5),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(20), Common.DipToCurrent(25));
        return "";
    }

    public static String _spinner1_itemclick(int _position, Object _value) throws Exception {
        // Saves the description and position so the same family is chosen next time the screen
        // opens.
        mostCurrent._ini._setvalue(mostCurrent.activityBA, mostCurrent._main._rootdir + "/Gest_movil/dat",
                "gest_movil.ini", "General", "Familia", BA.ObjectToString(_value));
        mostCurrent._ini._setvalue(mostCurrent.activityBA, mostCurrent._main._rootdir + "/Gest_movil/dat",
                "gest_movil.ini", "General", "Familia1", BA.NumberToString(_position));
        _familiadescripcion = BA.ObjectToString(_value);
        _familiaindex = _position;
        _familiacodigo = "0";
        mostCurrent._ulv_art.ClearContent(mostCurrent.activityBA);
        // Choosing "TODAS LAS FAMILIAS" finds no family code, unless a family has that exact
        // description, so the code stays "0" and all articles load.
        String _codigo = mostCurrent._main._sqldb.ExecQuerySingleResult2(
                "select FAM_CODIGO from TB_FAMILIAS where FAM_DESCRIPCION = ?",
                new String[] { BA.ObjectToString(_value) });
        if (_codigo == null) {
            _familiacodigo = "0";
            _cargararticulos();
        } else {
            _familiacodigo = _codigo;
            _cargararticulos();
        }
        mostCurrent._ulv_art.AddLayout("Bitmap2Lines", "Item_LayoutCreator", "Item_Filler", Common.DipToCurrent(70),
                true);
        mostCurrent._ulv_art.AddLayout("ExtendedItem", "Item_LayoutCreator", "Item_Filler",
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), true);
        mostCurrent._ulv_art.AddLayout("SiteSeparator", "SiteSeparator_LayoutCreator", "SiteSeparator_Filler",
                Common.DipToCurrent(35), false);
        String _familia = "";
        final int limit = mostCurrent._listaarticulos.getSize() - 1;
        for (int i = 0; i <= limit; i++) {
            _typinfo _art = (_typinfo) mostCurrent._listaarticulos.Get(i);
            if (!_defaultfamilia(_art.FAMILIA).equals(_familia)) {
                mostCurrent._ulv_art.AddItem("SiteSeparator", i);
                _familia = _defaultfamilia(_art.FAMILIA);
            }
            mostCurrent._ulv_art.AddItem("Bitmap2Lines", i);
        }
        mostCurrent._ulv_art.AddItem("SiteSeparator", -1L);
        return "";
    }

    public static String _filtrararticulos() throws Exception {
        // The list is reset, or created the first time, before loading, so earlier results never
        // mix with new ones.
        _totalarticulos = 0;
        if (mostCurrent._listaarticulos.IsInitialized()) {
            mostCurrent._listaarticulos.Clear();
        }
        mostCurrent._listaarticulos.Initialize();
        // The search is wrapped in % signs so LIKE matches it anywhere in the description; for
        // example "tor" becomes "%tor%".
        String _buscar = "%" + mostCurrent._s._limpiartexto(mostCurrent.activityBA, mostCurrent._entrada.getText())
                + "%";
        if (mostCurrent._cursor_dba.IsInitialized()) {
            mostCurrent._cursor_dba.Close();
        }
        String _sqlquery = "";
        // With a family chosen the query adds ART_FAMILIA = ? using the family code as the first
        // parameter.
        if (!_familiacodigo.equals("0")) {
            _sqlquery = "SELECT ART_CODIGO, ART_PVP, ART_PVP_I, ART_REFERENCIA,ART_REFSECUN, ART_DESCRIPCION, ART_FAMILIA, ART_IMAGEN, FAM_DESCRIPCION FROM TB_ARTICULOS LEFT JOIN TB_FAMILIAS ON ART_FAMILIA = FAM_CODIGO WHERE ART_FAMILIA = ?"
                    + "  AND ART_DESCRIPCION LIKE ?"
                    + " ORDER BY FAM_DESCRIPCION, ART_DESCRIPCION";
            mostCurrent._cursor_dba.setObject(mostCurrent._main._sqldb.ExecQuery2(_sqlquery,
                    new String[] { _familiacodigo, _buscar }));
        } else {
            _sqlquery = "SELECT ART_CODIGO, ART_PVP, ART_PVP_I, ART_REFERENCIA,ART_REFSECUN, ART_DESCRIPCION, ART_FAMILIA, ART_IMAGEN, FAM_DESCRIPCION FROM TB_ARTICULOS LEFT JOIN TB_FAMILIAS ON ART_FAMILIA = FAM_CODIGO WHERE ART_DESCRIPCION LIKE ?"
                    + " ORDER BY FAM_DESCRIPCION, ART_DESCRIPCION";
            mostCurrent._cursor_dba.setObject(mostCurrent._main._sqldb.ExecQuery2(_sqlquery,
                    new String[] { _buscar }));
        }
        // The row count becomes the total shown in the last separator.
        _totalarticulos = mostCurrent._cursor_dba.getRowCount();
        final int limit = _totalarticulos - 1;
        for (int _i = 0; _i <= limit; _i++) {
            _typinfo _typ = new _typinfo();
            mostCurrent._cursor_dba.setPosition(_i);
            // ART_CODIGO is read as text and parsed through a double, so a value such as "12.0"
            // still becomes 12.
            _typ.ID = (int) Double.parseDouble(mostCurrent._cursor_dba.GetString("ART_CODIGO"));
            // passed back to Bmp_LoadFromDB as the WHERE clause
            _typ.Location = "custom:ART_CODIGO =" + mostCurrent._cursor_dba.GetString("ART_CODIGO");
            _typ.CODIGO = (int) Double.parseDouble(mostCurrent._cursor_dba.GetString("ART_CODIGO"));
            _typ.REFERENCIA = mostCurrent._cursor_dba.GetString("ART_REFERENCIA");
            _typ.REFERENCIA1 = mostCurrent._cursor_dba.GetString("ART_REFSECUN");
            _typ.DESCRIPCION = mostCurrent._cursor_dba.GetString("ART_DESCRIPCION");
            _typ.FAMILIA = mostCurrent._cursor_dba.GetString("FAM_DESCRIPCION");
            if (_typ.FAMILIA == null) {
                _typ.FAMILIA = "SIN DEFINIR";
            }
            _typ.PVP = mostCurrent._cursor_dba.GetString("ART_PVP");
            _typ.PVP_I = mostCurrent._cursor_dba.GetString("ART_PVP_I");
            _typ.AnimDone = false;
            mostCurrent._listaarticulos.Add(_typ);
        }
        // The SQL already orders by FAM_DESCRIPCION, and this stable sort on FAMILIA keeps the
        // list grouped for the separator logic. Null families were stored as "SIN DEFINIR" above,
        // as the sort can't compare a null.
        mostCurrent._listaarticulos.SortType("FAMILIA", true);
        return "";
    }

    public static String _cargararticulos() throws Exception {
        // Same loading as _filtrararticulos but with no description condition.
        _totalarticulos = 0;
        if (mostCurrent._listaarticulos.IsInitialized()) {
            mostCurrent._listaarticulos.Clear();
        }
        mostCurrent._listaarticulos.Initialize();
        if (mostCurrent._cursor_dba.IsInitialized()) {
            mostCurrent._cursor_dba.Close();
        }
        String _sqlquery = "";
        // "0" means no family filter, so the second query returns every article.
        if (!_familiacodigo.equals("0")) {
            _sqlquery = "SELECT ART_CODIGO, ART_PVP, ART_PVP_I, ART_REFERENCIA,ART_REFSECUN, ART_DESCRIPCION, ART_FAMILIA, ART_IMAGEN, FAM_DESCRIPCION FROM TB_ARTICULOS LEFT JOIN TB_FAMILIAS ON ART_FAMILIA = FAM_CODIGO WHERE ART_FAMILIA = ?"
                    + " ORDER BY FAM_DESCRIPCION, ART_DESCRIPCION";
            mostCurrent._cursor_dba.setObject(mostCurrent._main._sqldb.ExecQuery2(_sqlquery,
                    new String[] { _familiacodigo }));
        } else {
            _sqlquery = "SELECT ART_CODIGO, ART_PVP, ART_PVP_I, ART_REFERENCIA,ART_REFSECUN, ART_DESCRIPCION, ART_FAMILIA, ART_IMAGEN, FAM_DESCRIPCION FROM TB_ARTICULOS LEFT JOIN TB_FAMILIAS ON ART_FAMILIA = FAM_CODIGO ORDER BY FAM_DESCRIPCION, ART_DESCRIPCION";
            // The unfiltered query has no parameters, so the plain query method is used.
            mostCurrent._cursor_dba.setObject(mostCurrent._main._sqldb.ExecQuery(_sqlquery));
        }
        _totalarticulos = mostCurrent._cursor_dba.getRowCount();
        final int limit = _totalarticulos - 1;
        for (int _i = 0; _i <= limit; _i++) {
            _typinfo _typ = new _typinfo();
            mostCurrent._cursor_dba.setPosition(_i);
            _typ.ID = (int) Double.parseDouble(mostCurrent._cursor_dba.GetString("ART_CODIGO"));
            _typ.Location = "custom:ART_CODIGO =" + mostCurrent._cursor_dba.GetString("ART_CODIGO");
            _typ.CODIGO = (int) Double.parseDouble(mostCurrent._cursor_dba.GetString("ART_CODIGO"));
            _typ.REFERENCIA = mostCurrent._cursor_dba.GetString("ART_REFERENCIA");
            _typ.REFERENCIA1 = mostCurrent._cursor_dba.GetString("ART_REFSECUN");
            _typ.DESCRIPCION = mostCurrent._cursor_dba.GetString("ART_DESCRIPCION");
            _typ.FAMILIA = mostCurrent._cursor_dba.GetString("FAM_DESCRIPCION");
            if (_typ.FAMILIA == null) {
                _typ.FAMILIA = "SIN DEFINIR";
            }
            _typ.PVP = mostCurrent._cursor_dba.GetString("ART_PVP");
            _typ.PVP_I = mostCurrent._cursor_dba.GetString("ART_PVP_I");
            _typ.AnimDone = false;
            mostCurrent._listaarticulos.Add(_typ);
        }
        mostCurrent._listaarticulos.SortType("FAMILIA", true);
        return "";
    }

    public static String _tileclicked_click(Object _index) throws Exception {
        // Tile ids are compared as boxed Integer values, matching the ids given to _addtile.
        if (_index.equals(1)) {
            mostCurrent._ulv_art.JumpTo(0, false);
        }
        if (_index.equals(2)) {
            // Jumps to the middle row; for example 25 rows gives 12.5, truncated to row 12.
            mostCurrent._ulv_art.JumpTo((int) (mostCurrent._ulv_art.NumberOfItems() / 2.0), false);
        }
        if (_index.equals(3)) {
            mostCurrent._ulv_art.JumpTo(mostCurrent._ulv_art.NumberOfItems() - 1, false);
        }
        return "";
    }

    public static String _ulv_art_cleaner(PanelWrapper _layout, String _layoutname) throws Exception {
        // Separators are skipped; for article rows the thumbnail's background is cleared before
        // the row is reused.
        if (!_layoutname.equals("SITESEPARATOR")) {
            _layout.GetView(0).setBackground((Drawable) Common.Null);
        }
        return "";
    }

    public static String _ulv_art_itemclick(long _index, int _position, PanelWrapper _layout) throws Exception {
        // A tap on a collapsed row expands it, and a tap on an expanded row collapses it back to
        // Bitmap2Lines.
        if (mostCurrent._ulv_art.GetItemLayoutName(_position).equals("BITMAP2LINES")) {
            if (mostCurrent._ulv_art.ReplaceItemLayoutAt("ExtendedItem", _position)) {
                // The article is read from the list at the item's index: the list is sorted by
                // family, so its order can differ from the cursor's.
                _typinfo _art = (_typinfo) mostCurrent._listaarticulos.Get((int) _index);
                // The tapped article becomes the pending choice in main, which the Si button keeps
                // when it finishes the activity.
                mostCurrent._main._pendingint = _art.CODIGO;
                mostCurrent._main._pendingtext = mostCurrent._s._limpiartexto(mostCurrent.activityBA,
                        _art.REFERENCIA);
                mostCurrent._activity.setTitle("Muestrario de Art\u00edculos : " + mostCurrent._s._limpiartexto(
                        mostCurrent.activityBA, _art.DESCRIPCION));
                // Scrolls so the taller expanded row is fully shown.
                mostCurrent._ulv_art.EnsureVisibility(_position);
            }
        } else if (mostCurrent._ulv_art.ReplaceItemLayoutAt("Bitmap2Lines", _position)) {
            mostCurrent._ulv_art.EnsureVisibility(_position);
        }
        return "";
    }

    public static String _ulv_art_outofmemoryerror() throws Exception {
        // After the message the activity finishes.
        Common.Msgbox("Ha ocurrido un error de Memoria.", "OOM", mostCurrent.activityBA);
        mostCurrent._activity.Finish();
        return "";
    }

    private static class ResumeMessage implements Runnable {
        /**
         * A weak reference so a queued message does not keep a destroyed activity in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Resume is raised only if the instance that posted this message is still the current
            // one.
            if (articulos.mostCurrent != null && articulos.mostCurrent == activity.get()) {
                articulos.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (articulos) Resume **");
                articulos.processBA.raiseEvent(articulos.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        /**
         * The key code to handle when this runs from the message queue.
         */
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean consumed = false;
            Boolean handled = (Boolean) articulos.processBA.raiseEvent2(articulos.this._activity, false,
                    "activity_keypress", false, keyCode);
            // A null result (no value returned) counts as handled. Only an explicit false lets
            // back finish the activity.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back finishes the activity only when the handler returned false;
                    // _activity_keypress in this class returns true for back.
                    articulos.this.finish();
                    consumed = true;
                }
            } else {
                consumed = true;
            }
            return consumed;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event sender.
            articulos.processBA.raiseEvent(item.getTitle(), eventName + "_click");
            // Clicks are always reported as handled, so the platform takes no further action.
            return true;
        }
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops when layout already completed or no instance is current, such as after
            // onPause.
            if (!articulos.afterFirstLayout && articulos.mostCurrent != null) {
                if (articulos.mostCurrent.layout.getWidth() == 0) {
                    // A width of 0 means the first layout pass has not happened; it checks again
                    // after 5 ms.
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout parameters to the measured size before views are added in
                    // afterFirstLayout.
                    articulos.mostCurrent.layout.getLayoutParams().height = articulos.mostCurrent.layout.getHeight();
                    articulos.mostCurrent.layout.getLayoutParams().width = articulos.mostCurrent.layout.getWidth();
                    articulos.afterFirstLayout = true;
                    articulos.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
