/*
 * Runs the main menu screen of a B4A Android app. The Activity lifecycle callbacks at the top
 * forward to a process-wide BA object, which raises named events into the static underscore
 * methods below: activity_create, activity_resume and one click event per button. On creation the
 * screen waits for its first measured layout, initializes process globals once and per-instance
 * view wrappers, and then runs _activity_create. That method loads settings from gest_movil.ini,
 * prepares folders, opens the local SQLite file and reads the current year's TB_CONTROL row into
 * static fields. Button handlers reopen that database and start other activities, setting
 * _nextscreen before starting proceso, while timers rotate banner images and hide the splash
 * panel. A MariaDB lookup keyed by the device serial runs asynchronously, and its results arrive
 * in _query_update.
 */
package and.Gest_Movil;

import MLfiles.Fileslib.MLfiles_2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.AB.ABWifi.ABWifi;
import com.rootsoft.customtoast.CustomToast;

import db.b4amariadb.mariadbconnector;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.QuickAction3D;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance that is between onCreate/onResume and onPause, or null while paused. The static
	 * event methods reach views through it, and WaitForLayout and ResumeMessage do nothing when it
	 * is null or a different instance.
	 */
	public static main mostCurrent;
	/**
	 * Set once the first layout pass has given the root layout a nonzero width; each onCreate
	 * clears it so WaitForLayout polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It decides whether onCreate
	 * builds processBA and is passed to activity_create as its firsttime argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals methods run once per process, even
     * when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA that outlives activity instances; it raises the named events into this
	 * class's static methods.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to this activity and its layout, created in afterFirstLayout. It is
     * null until then, which onResume checks.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered through addMenuItem, created lazily; null means onCreateOptionsMenu
     * shows no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it and only one instance stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of subExists for activity_keypress, null until the first key press;
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public main() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first creation in the process builds processBA with the application context, so it
        // does not hold this activity, and registers this class's event methods. Later creations
        // reuse it.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "and.Gest_Movil", "and.Gest_Movil.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A previous instance that was paused without finishing is finished here, unless its
			// reference has been collected or points at this same instance.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the weak activity BA of the old instance; afterFirstLayout installs the new one
        // once the layout exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Polling starts 5 ms later. activity_create sizes views from the layout, so it waits
		// until WaitForLayout sees a measured width.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls the root layout on the main handler every 5 ms until it has a width, then starts
	 * afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// A poll left over after completion, or one still queued after onPause set mostCurrent
			// to null, stops here.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the layout is not measured yet, so the runnable reposts itself instead
			// of continuing with a zero-sized screen.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, pinning the root layout
			// to that size before any event runs.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level runtime and raises the create and resume events. It runs once per
	 * instance, after the first measured layout.
	 */
	private void afterFirstLayout() {
        // An instance that a newer one replaced before its layout finished must not raise events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "and.Gest_Movil", "and.Gest_Movil.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter, so ids of the views created for this instance start again
        // from 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears the Msgbox dismissing flag before any event can open a dialog.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first creation and CREATE on each one,
        // and then the activity wrapper is rebuilt for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			
			processBA.raiseEvent2(null, true, "CREATE", true, "and.Gest_Movil.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before instance globals. _globals creates the view wrappers that
        // activity_create uses, and activity_create reads static fields set by _process_globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // activity_create gets isFirst, which is true only for the first instance of the process;
        // it is cleared right after, so later instances pass false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may start another activity, which pauses this one and clears
		// mostCurrent; in that case the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear; a reflection failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists. Reflection keeps this working on API levels without ActionBar, and
            // any failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
        	e.printStackTrace();
		}
		// Returning false tells Android to show no menu when nothing was added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection because it exists only from API 11; items
            // flagged addToBar go to the action bar when there is room.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item's event name is lowercased with the runtime's locale, so an item with
			// event name Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			
		}
        
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here; every other id goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when activity_windowfocuschanged exists, and it carries the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Raises <eventName>_click with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Runs activity_keypress for one key. When the call is deferred, keyCode is set before the
	 * runnable is posted.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as handled. A false result finishes this activity for
			// Back, and for any other key returns false so onKeyDown falls back to default
			// handling.
			Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // subExists is checked only once per instance and then cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and activity_keypress runs on a later
			// handler turn, so its confirmation dialog opens after onKeyDown has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and Back on older APIs, run the handler inline, so its result
				// decides whether the default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Follows the same caching and result rule as onKeyDown, for activity_keyup, without
        // deferral.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the activity is paused before afterFirstLayout ran, no create event was raised, so no
        // pause event is raised either.
        if (_activity == null)
            return;
        // Open message boxes are dismissed so they do not outlive the pause.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing becomes the UserClosed argument: true when the activity is finishing, false
        // when it is only being hidden.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending WaitForLayout and ResumeMessage runs, and it makes
        // isAnyActivityVisible stop counting this screen.
        mostCurrent = null;
        // An instance that is paused but not finishing is remembered weakly, so a later onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs a new instance to finish it.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns; the message checks that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}

    /**
     * Holds the activity weakly, so a queued message does not keep a finished instance alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when the activity paused again or was replaced before the message
			// ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results of activities started for a result are handed to processBA.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises globals, which runs _globals below to create this instance's view wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public Common __c = null;
/**
 * Five strings set in _process_globals and passed to _dbconnector.Initialize on first creation, in
 * the order 1, 2, 4, 5, 3.
 */
public static String _cryptkey1 = "";
public static String _cryptkey2 = "";
public static String _cryptkey3 = "";
public static String _cryptkey4 = "";
public static String _cryptkey5 = "";
/**
 * MariaDB connector shared by the whole process; its asynchronous calls report back through the
 * _query_ and _update_ methods.
 */
public static mariadbconnector _dbconnector = null;
/**
 * Sales mode read from the Ventas entry. _ac_click sets it to a value from 0 to 3, and
 * _bnt_facturas_click refuses invoicing while it is 1 or 3.
 */
public static String _t_ventas = "";
/**
 * The other _t_ fields mirror General entries of gest_movil.ini read in _activity_create.
 * _t_impre, _t_fuente and _t_fuentet become "0" when their entry is empty, and the rest stay
 * empty.
 */
public static String _t_ruta = "";
public static String _t_impre = "";
public static String _t_bluetooth = "";
public static String _t_pdf = "";
public static String _t_imagena = "";
public static String _t_imagenc = "";
public static String _t_barcode = "";
public static String _t_busca = "";
public static String _t_empresa = "";
public static String _t_fuente = "";
public static String _t_fuentet = "";
/**
 * File helper used for the isDir and mkdir calls on the folder tree under _rootdir.
 */
public static MLfiles_2 _fileutils = null;
/**
 * External storage root; every local path is built as _rootdir plus /Gest_movil/ and a subfolder.
 */
public static String _rootdir = "";
/**
 * An empty value selects the two-item quick menu, and any other value selects the four-item route
 * menu, both in _lb_estado_click and in _ac_click.
 */
public static String _menuflag = "";
public static CustomToast _toast = null;
/**
 * Year, month and day of the clock when the activity was created; _anno selects the TB_CONTROL
 * row.
 */
public static int _anno = 0;
public static int _monthvalue = 0;
public static int _dayvalue = 0;
/**
 * Code asked for before the configuration, update and transfer screens. An empty value means no
 * prompt, and a null column value is turned into empty.
 */
public static String _accesscode = "";
/**
 * Local SQLite file gest_movil.sql, opened with journaling off; most button handlers close and
 * reopen it.
 */
public static SQL _sqldb = null;
/**
 * Screen code that each button handler sets just before starting proceso, with values from 0 to
 * 10. The invoice button and timer3 both use 4.
 */
public static int _nextscreen = 0;
public static int _formulario_c = 0;
public static int _pendingint = 0;
public static String _pendingtext = "";
/**
 * Eight numeric control values from the current year's TB_CONTROL row, reset to 0 when that row is
 * missing. _ctrltext and _ctrlint come from the same row, and _ctrlint defaults to 1.
 */
public static double _ctrlnum1 = 0;
public static double _ctrlnum2 = 0;
public static double _ctrlnum3 = 0;
public static double _ctrlnum4 = 0;
public static double _ctrlnum5 = 0;
public static double _ctrlnum6 = 0;
public static double _ctrlnum7 = 0;
public static double _ctrlnum8 = 0;
public static String _ctrltext = "";
public static int _ctrlint = 0;
public static boolean _modo_v = false;
/**
 * Device serial last written to the ini file; _comprueba_datos compares it with the current serial
 * and rewrites it when they differ.
 */
public static String _storedserial = "";
public static String _configkey = "";
public static String _deviceid = "";
public static Phone.PhoneWakeState _wakestate = null;
public static ABWifi _wifi = null;
public static Phone.PhoneId _phoneid = null;
/**
 * Status line text. Timer1 copies it into _lb_estado on every tick, so the year and company stay
 * shown.
 */
public static String _statustext = "";
/**
 * When _n_fact is non-empty, timer3 opens the invoice screen.
 */
public static String _n_fact = "";
public static String _n_cli = "";
public static String _n_est = "";
/**
 * Timer with event prefix timer3 that ticks every second when enabled. While it is enabled, the
 * menu button handlers ignore clicks.
 */
public static Timer _startuptimer = null;
/**
 * Equals 1 + _fontfactor * _screenratio and scales the status label's text size.
 */
public static float _textscale = 0f;
public static float _fontfactor = 0f;
public static float _screenratio = 0f;
/**
 * Serial used as the key of this device's remote GEST_MOVIL row.
 */
public static String _serialid = "";
/**
 * Row count returned by the remote lookup: 0 inserts a new row, and a count above 0 updates the
 * existing one.
 */
public static int _n_contador = 0;
/**
 * Index, from 0 to 3, of the banner image that timer1 shows.
 */
public static int _cartelindex = 0;
public static int _tickflag = 0;
public static String _pendingmessage = "";
/**
 * Set when the base folder or its dat folder had to be created; it sends the user to param1 after
 * loading.
 */
public static boolean _firstrun = false;
/**
 * Instance fields hold the view and helper wrappers that belong to one activity instance; _globals
 * recreates them each time.
 */
public PanelWrapper _splashpanel = null;
public LabelWrapper _lb_estado = null;
public CanvasWrapper.BitmapWrapper _logobitmap = null;
public ButtonWrapper _button1 = null;
public ImageViewWrapper _bnt_clientes = null;
public ImageViewWrapper _bnt_proveedores = null;
public ImageViewWrapper _bnt_articulos = null;
public ImageViewWrapper _bnt_ventas = null;
public ImageViewWrapper _bnt_facturas = null;
public ImageViewWrapper _bnt_familias = null;
public ImageViewWrapper _btn_fpagos = null;
public ImageViewWrapper _bnt_pedidos = null;
public ImageViewWrapper _bnt_estadisticas = null;
public ImageViewWrapper _bnt_configuracion = null;
public ImageViewWrapper _btn_registrar = null;
public ImageViewWrapper _btn_conectar = null;
public ImageViewWrapper _btn_actualizar = null;
public ImageViewWrapper _bnt_ofertas = null;
public ImageViewWrapper _bnt_articulos1 = null;
public PanelWrapper _pn_menu = null;
public ImageViewWrapper _cartel_0 = null;
public ImageViewWrapper _cartel_1 = null;
public ImageViewWrapper _cartel_2 = null;
public ImageViewWrapper _cartel_3 = null;
public ScrollViewWrapper _scv_p = null;
public QuickAction3D _quickmenusimple = null;
public QuickAction3D _quickmenurutas = null;
public LabelWrapper _edittext_msg = null;
public Timer _timer = null;
public Timer _splashtimer = null;
public dateutils _dateutils = null;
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
public articulos _articulos = null;
public registra _registra = null;
public httputils2service _httputils2service = null;
public camara _camara = null;
public param1 _param1 = null;
public mnumericupdown _mnumericupdown = null;
public consultas_notas _consultas_notas = null;

/**
 * True when at least one of the 17 listed activities has a mostCurrent, meaning it is between
 * resume and pause. The | operator evaluates every term, and each term only reads a field.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (about.mostCurrent != null);
vis = vis | (proceso.mostCurrent != null);
vis = vis | (consultas.mostCurrent != null);
vis = vis | (actualizar.mostCurrent != null);
vis = vis | (transferencia.mostCurrent != null);
vis = vis | (seguridad.mostCurrent != null);
vis = vis | (facturas.mostCurrent != null);
vis = vis | (estadisticas.mostCurrent != null);
vis = vis | (proceso1.mostCurrent != null);
vis = vis | (utilidades.mostCurrent != null);
vis = vis | (querys.mostCurrent != null);
vis = vis | (articulos.mostCurrent != null);
vis = vis | (registra.mostCurrent != null);
vis = vis | (camara.mostCurrent != null);
vis = vis | (param1.mostCurrent != null);
vis = vis | (consultas_notas.mostCurrent != null);
return vis;}

				/**
				 * Quick-menu handler. ActionId is the id given to the item in _activity_create: 1
				 * Ventas, 2 Ventas *, 3 Ventas Rutas, 4 Ventas Rutas *. Id 1 writes "0" to the
				 * Ventas entry and _t_ventas, 2 writes "1" and 4 writes "3", while 3 writes "2"
				 * only when the route menu is active. Other ids change nothing.
				 */
				public static String _ac_click(int ItemPos,
                           int ActionId) throws Exception {

					ActionItem item = new ActionItem();
					// The item is read from the menu _menuflag selects, the same choice
					// _lb_estado_click made when it showed the menu.
					if (_menuflag.equals("")) {
						item = mostCurrent._quickmenusimple.GetActionItem(ItemPos);
					}
					if (!_menuflag.equals("")) {
						item = mostCurrent._quickmenurutas.GetActionItem(ItemPos);
					}
					if (ActionId == 1) {
						ini._setvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Ventas","0");
						_t_ventas = "0";
					}
					if (ActionId == 2) {
						ini._setvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Ventas","1");
						_t_ventas = "1";
					}
					if (ActionId == 3) {
						if (!_menuflag.equals("")) {
							ini._setvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Ventas","2");
							_t_ventas = "2";
						}
						}
					if (ActionId == 4) {
						ini._setvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Ventas","3");
						_t_ventas = "3";
					}
					return "";
				}
/**
 * Loads settings, lays out the menu and splash, prepares the folder tree, opens the local database
 * and reads the current year's control row. When firsttime is true it also sets up the remote
 * connector, runs the device lookup and makes the wake-state request.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String _ws = "";
String _lockflag = "";
SQL.CursorWrapper _cur = null;
int _i = 0;
ActionItem _item = null;
BitmapDrawable _d = null;
String _sf = "";
String _tf = "";
_rootdir = anywheresoftware.b4a.keywords.Common.File.getDirRootExternal();
// _screenratio compares width plus height in pixels with 320 + 480 dips, minus 1. For example, at
// density 1 a 480 x 720 screen gives (480 + 720) / 800 - 1 = 0.5.
_screenratio = (float) ((double) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)))-1.0);
_ws = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Fuente");
_lockflag = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","");
_t_empresa = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Empresa");
// A lock value of "*" closes the app right away.
if ((_lockflag).equals("*")) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// An empty Fuente entry gives a factor of 0.5; any other text must parse as a double, or
// parseDouble throws.
if ((_ws).equals("")) { 
_fontfactor = (float) (0.5);
 }else {
_fontfactor = (float) (Double.parseDouble(_ws));
 };
// With factor 0.5 and ratio 0.5 the result is 1 + 0.5 * 0.5 = 1.25, so the 12-point status label
// becomes 15.
_textscale = (float) (1+_fontfactor*_screenratio);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
mostCurrent._activity.setTitle("Gest_Movil - Versi\u00f3n 1.2.7");
// menu_480 is loaded into the scroll view's inner panel, whose height is then set to the menu
// panel's height so the whole menu can scroll.
mostCurrent._scv_p.getPanel().LoadLayout("menu_480",mostCurrent.activityBA);
mostCurrent._scv_p.getPanel().setHeight(mostCurrent._pn_menu.getHeight());
mostCurrent._lb_estado.setTextSize((float) (12*_textscale));
// Timer2 fires once after 5000 ms and hides the splash panel, which is added on top at 100% of
// width and height.
mostCurrent._splashtimer.Initialize(processBA,"Timer2",(long) (5000));
mostCurrent._splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._splashpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._splashpanel.LoadLayout("Splash",mostCurrent.activityBA);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._splashpanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_cartelindex = (int) (0);
mostCurrent._logobitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gest_movil_w.png");
_modo_v = anywheresoftware.b4a.keywords.Common.False;
// Timer1 rotates the banners every 5000 ms. The startup timer gets a 1000 ms interval but stays
// disabled, so the button handlers accept clicks.
mostCurrent._timer.Initialize(processBA,"Timer1",(long) (5000));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_startuptimer.Initialize(processBA,"timer3",(long) (1000));
_startuptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_n_contador = (int) (0);
// Runs on the first instance only. An exception from the connector setup is stored with
// setLastException and does not stop creation; then launch mode is set to 0 and the remote device
// lookup starts.
if (_firsttime) { 
try {
_dbconnector.Initialize(_cryptkey1,_cryptkey2,_cryptkey4,_cryptkey5,_cryptkey3);
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
 };
ini._launchmode = (int) (0);
_caracteristicas_del_movil();
 };
_firstrun = anywheresoftware.b4a.keywords.Common.False;
_menuflag = "";
// Missing folders are created one by one, and a missing base or dat folder marks a first run.
if (anywheresoftware.b4a.keywords.Common.Not(_fileutils.isDir(_rootdir+"/Gest_movil"))) { 
_firstrun = anywheresoftware.b4a.keywords.Common.True;
_fileutils.mkdir(_rootdir+"/Gest_movil");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_fileutils.isDir(_rootdir+"/Gest_movil/img"))) { 
_fileutils.mkdir(_rootdir+"/Gest_movil/img");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_fileutils.isDir(_rootdir+"/Gest_movil/pdf"))) { 
_fileutils.mkdir(_rootdir+"/Gest_movil/pdf");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_fileutils.isDir(_rootdir+"/Gest_movil/xls"))) { 
_fileutils.mkdir(_rootdir+"/Gest_movil/xls");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_fileutils.isDir(_rootdir+"/Gest_movil/seg"))) { 
_fileutils.mkdir(_rootdir+"/Gest_movil/seg");
 };
if (anywheresoftware.b4a.keywords.Common.Not(_fileutils.isDir(_rootdir+"/Gest_movil/dat"))) { 
_firstrun = anywheresoftware.b4a.keywords.Common.True;
_fileutils.mkdir(_rootdir+"/Gest_movil/dat");
 };
// The database and ini file are copied from the assets only when missing, so existing files are
// never overwritten.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rootdir+"/Gest_movil/dat","gest_movil.sql"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gest_movil.sql",_rootdir+"/Gest_movil/dat","gest_movil.sql");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(_rootdir+"/Gest_movil/dat","gest_movil.ini"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gest_movil.ini",_rootdir+"/Gest_movil/dat","gest_movil.ini");
 };
_t_ventas = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Ventas");
_t_impre = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Impresora");
_t_ruta = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Rutas");
_t_imagena = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","ImagenA");
_t_imagenc = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","ImagenC");
_t_pdf = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","PDF");
_t_bluetooth = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Bluetooth");
_t_barcode = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","BarCode");
_t_busca = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Busquedas");
_t_fuente = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","T_Font");
_t_fuentet = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","T_Size");
// Empty entries get defaults: "0" for font, font size, sales mode and printer, and empty for the
// rest.
if ((_t_fuente).equals("")) { 
_t_fuente = "0";
 };
if ((_t_fuentet).equals("")) { 
_t_fuentet = "0";
 };
if ((_t_busca).equals("")) { 
_t_busca = "";
 };
if ((_t_ventas).equals("")) { 
_t_ventas = "0";
 };
if ((_t_impre).equals("")) { 
_t_impre = "0";
 };
if ((_t_ruta).equals("")) { 
_t_ruta = "";
 };
if ((_t_imagena).equals("")) { 
_t_imagena = "";
 };
if ((_t_imagenc).equals("")) { 
_t_imagenc = "";
 };
if ((_t_pdf).equals("")) { 
_t_pdf = "";
 };
if ((_t_bluetooth).equals("")) { 
_t_bluetooth = "";
 };
if ((_t_barcode).equals("")) { 
_t_barcode = "";
 };
_storedserial = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","");
_configkey = ini._getvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","");
// Rewrites the stored device serial when the device now reports a different one.
_comprueba_datos();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
 };
if (_sqldb.IsInitialized()) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The TB_CONTROL row is chosen by CTRL_REFERENCIA equal to the current year. _anno is a number, so
// the concatenated query needs no quoting.
_anno = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_monthvalue = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_dayvalue = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_cur.setObject(_sqldb.ExecQuery("Select * from TB_CONTROL WHERE CTRL_REFERENCIA = "+BA.NumberToString(_anno)));
_cur.setPosition((int) (0));
// With no row for this year, the user is told to configure the app and is sent to param1, with the
// control values reset to their defaults.
if (_cur.getRowCount()==0) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("Debemos configurar los parámetros de la Aplicación, salir de la aplicación y volver a ejecutarla","","","","",(android.graphics.Bitmap)(mostCurrent._logobitmap.getObject()),mostCurrent.activityBA);
_menuflag = "";
_ctrlnum1 = 0;
_ctrlnum2 = 0;
_ctrlnum3 = 0;
_ctrlnum4 = 0;
_ctrlnum5 = 0;
_ctrlnum6 = 0;
_ctrlnum7 = 0;
_ctrlnum8 = 0;
_ctrlint = (int) (1);
_ctrltext = "";
_accesscode = "";
_cur.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"param1");
 }else {
// A null company still shows the year, with a warning. Otherwise the company name is shown and
// written back to the ini file's Empresa entry.
if (_cur.GetString("CTRL_EMPRESA")== null) { 
mostCurrent._lb_estado.setText(BA.NumberToString(_anno)+" - DEBE CONFIGURAR LOS PARAMETROS!!");
_statustext = BA.NumberToString(_anno)+" - DEBE CONFIGURAR LOS PARAMETROS!!";
 }else {
mostCurrent._lb_estado.setText(BA.NumberToString(_anno)+" - "+_cur.GetString("CTRL_EMPRESA"));
_statustext = BA.NumberToString(_anno)+" - "+_cur.GetString("CTRL_EMPRESA");
ini._setvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Empresa",_cur.GetString("CTRL_EMPRESA"));
 };
_ctrlnum1 = _cur.GetDouble("");
_ctrlnum2 = _cur.GetDouble("");
_ctrlnum3 = _cur.GetDouble("");
_ctrlnum4 = _cur.GetDouble("");
_ctrlnum5 = _cur.GetDouble("");
_ctrlnum6 = _cur.GetDouble("");
_ctrlnum7 = _cur.GetDouble("");
_ctrlnum8 = _cur.GetDouble("");
_ctrltext = _cur.GetString("");
// A null CTRL_ACCESO becomes empty, which means the password prompts are skipped.
_accesscode = _cur.GetString("CTRL_ACCESO");
if (_cur.GetString("")== null) { 
_menuflag = "";
 }else {
_menuflag = _cur.GetString("");
 };
_ctrlint = _cur.GetInt("");
if (_accesscode== null) { 
_accesscode = "";
 };
_cur.Close();
 };
// Even when a control row exists, a first run also sends the user to param1.
if ((_firstrun)==(anywheresoftware.b4a.keywords.Common.True)) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("Debemos configurar los parámetros de la Aplicación, salir de la aplicación y volver a ejecutarla","","","","",(android.graphics.Bitmap)(mostCurrent._logobitmap.getObject()),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"param1");
 };
 }else {
// Without an open database the status label is left empty.
mostCurrent._lb_estado.setText("");
 };
// The wake-state request is made only once per process.
if (_firsttime) { 
_wakestate.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
 };
// Builds the two-item menu with ids 1 and 2, both using mb1.png. The loop counts up by 1 from 1 to
// the limit.
mostCurrent._quickmenusimple.Initialize(processBA,"",1);
{
final int step158 = 1;
final int limit158 = (int) (2);
for (_i = (int) (1) ; (step158 > 0 && _i <= limit158) || (step158 < 0 && _i >= limit158); _i = ((int)(0 + _i + step158)) ) {
_item = new de.amberhome.quickaction.ActionItem();
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_sf = "";
_tf = "";
switch (_i) {
case 1: {
_sf = "mb1.png";
_tf = "Ventas";
 break; }
case 2: {
_sf = "mb1.png";
_tf = "Ventas *";
 break; }
}
;
// Each item gets its loop index as its id, which is the ActionId that _ac_click later receives.
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sf).getObject()));
_item.Initialize(_i,_tf,_d.getObject());
_item.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quickmenusimple.AddActionItem(_item);
 }
};
// The route menu repeats ids 1 and 2 and adds 3 and 4 for route sales.
mostCurrent._quickmenurutas.Initialize(processBA,"",1);
{
final int step189 = 1;
final int limit189 = (int) (4);
for (_i = (int) (1) ; (step189 > 0 && _i <= limit189) || (step189 < 0 && _i >= limit189); _i = ((int)(0 + _i + step189)) ) {
_item = new de.amberhome.quickaction.ActionItem();
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_sf = "";
_tf = "";
switch (_i) {
case 1: {
_sf = "mb1.png";
_tf = "Ventas";
 break; }
case 2: {
_sf = "mb1.png";
_tf = "Ventas *";
 break; }
case 3: {
_sf = "mb1.png";
_tf = "Ventas Rutas";
 break; }
case 4: {
_sf = "mb1.png";
_tf = "Ventas Rutas *";
 break; }
}
;
_d.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_sf).getObject()));
_item.Initialize(_i,_tf,_d.getObject());
_item.setSelected(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._quickmenurutas.AddActionItem(_item);
 }
};
// With the database open, launch mode is reset to 0, so the menu buttons open their screens
// instead of finishing this activity.
if (_sqldb.IsInitialized()) { 
_modo_v = anywheresoftware.b4a.keywords.Common.False;
ini._launchmode = (int) (0);
 };
return "";
}
/**
 * Back asks for confirmation. Yes closes the database and exits the app, and any other answer
 * returns true so the key is consumed. Other keys return false, and HandleKeyDelayed then passes
 * them to default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _bt = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_bt = anywheresoftware.b4a.keywords.Common.Msgbox2("Salimos de la Aplicación ?","","","","",(android.graphics.Bitmap)(mostCurrent._logobitmap.getObject()),mostCurrent.activityBA);
if (_bt==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (_sqldb.IsInitialized()) { 
_sqldb.Close();
 };
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Stops the banner timer while the screen is hidden; the database is closed only when the user
// closed the activity.
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_userclosed) { 
_sqldb.Close();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Restarts the banner timer that _activity_pause or a button handler stopped.
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Most handlers share this pattern. Launch mode 1 just finishes this activity. Otherwise, when the
 * startup timer is off, the database is closed and reopened with journaling off, the banner timer
 * stops, _nextscreen is set and proceso starts. The reopen and start run only when Close left
 * _sqldb uninitialized.
 */
public static String  _bnt_articulos_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Same pattern, but it sets _formulario_c to 0 along with _nextscreen 2 and starts the articulos
 * activity.
 */
public static String  _bnt_articulos1_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_formulario_c = (int) (0);
_nextscreen = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"articulos");
 };
 };
return "";
}
/**
 * Same pattern; opens proceso with _nextscreen 0.
 */
public static String  _bnt_clientes_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * When an access code is set, it asks for it and opens utilidades only on OK with matching input;
 * with no code it opens utilidades directly. Afterwards it rereads the current year's TB_CONTROL
 * row into the control fields, as _activity_create does, and sends the user to param1 when the row
 * is missing.
 */
public static String  _bnt_configuracion_click() throws Exception{
SQL.CursorWrapper _cur = null;
InputDialog _id = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else {
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if ((_accesscode).equals("") == false) { 
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
_id.setInput("");
_id.setHint("Código de Acceso!");
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
// Show's result is compared as text with DialogResponse.POSITIVE, and the typed text must equal
// _accesscode exactly; a wrong code just stays on the menu.
if ((BA.NumberToString(_id.Show("Introduzca la clave de acceso","Gest_Movil","","","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._logobitmap.getObject())))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) && (_id.getInput()).equals(_accesscode)) { 
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"utilidades");
 };
 }else {
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"utilidades");
 };
// The control data is reread whether or not the code was accepted.
_anno = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_cur.setObject(_sqldb.ExecQuery("Select * from TB_CONTROL WHERE CTRL_REFERENCIA = "+BA.NumberToString(_anno)));
_cur.setPosition((int) (0));
if (_cur.getRowCount()==0) { 
_ctrlnum1 = 0;
_ctrlnum2 = 0;
_ctrlnum3 = 0;
_ctrlnum4 = 0;
_ctrlnum5 = 0;
_ctrlnum6 = 0;
_ctrlnum7 = 0;
_ctrlnum8 = 0;
_ctrlint = (int) (1);
_ctrltext = "";
_accesscode = "";
_menuflag = "";
_cur.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"param1");
 }else {
if (_cur.GetString("CTRL_EMPRESA")== null) { 
mostCurrent._lb_estado.setText(""+BA.NumberToString(_anno));
 }else {
mostCurrent._lb_estado.setText(BA.NumberToString(_anno)+" - "+_cur.GetString("CTRL_EMPRESA"));
ini._setvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","Empresa",_cur.GetString("CTRL_EMPRESA"));
 };
_ctrlnum1 = _cur.GetDouble("");
_ctrlnum2 = _cur.GetDouble("");
_ctrlnum3 = _cur.GetDouble("");
_ctrlnum4 = _cur.GetDouble("");
_ctrlnum5 = _cur.GetDouble("");
_ctrlnum6 = _cur.GetDouble("");
_ctrlnum7 = _cur.GetDouble("");
_ctrlnum8 = _cur.GetDouble("");
_ctrltext = _cur.GetString("");
_accesscode = _cur.GetString("CTRL_ACCESO");
_menuflag = _cur.GetString("");
_ctrlint = _cur.GetInt("");
if (_accesscode== null) { 
_accesscode = "";
 };
_cur.Close();
 };
 };
 };
return "";
}
/**
 * Reopens the database and opens estadisticas. Unlike the other handlers, it does not check
 * ini._launchmode or stop the banner timer.
 */
public static String  _bnt_estadisticas_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"estadisticas");
 };
 };
return "";
}
/**
 * Invoicing is refused while _t_ventas is "1" or "3", the two starred sales modes set by
 * _ac_click. Otherwise, without checking the startup timer, it stops that timer and the banner
 * timer, then opens proceso with _nextscreen 4.
 */
public static String  _bnt_facturas_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if((_t_ventas).equals(BA.NumberToString(1)) || (_t_ventas).equals(BA.NumberToString(3))) { 
anywheresoftware.b4a.keywords.Common.Msgbox2("Estamos con [VENTAS *] debe cambiar para Facturar","","","","",(android.graphics.Bitmap)(mostCurrent._logobitmap.getObject()),mostCurrent.activityBA);
 }else {
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
_startuptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (4);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Same pattern; opens proceso with _nextscreen 5.
 */
public static String  _bnt_familias_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (5);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Same pattern; opens proceso with _nextscreen 10.
 */
public static String  _bnt_ofertas_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (10);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Same pattern; opens proceso with _nextscreen 7.
 */
public static String  _bnt_pedidos_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (7);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Same pattern; opens proceso with _nextscreen 1.
 */
public static String  _bnt_proveedores_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Same pattern with _nextscreen 3, checking once more that the reopen succeeded before starting
 * proceso.
 */
public static String  _bnt_ventas_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
if (_sqldb.IsInitialized()) { 
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (3);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
 };
return "";
}
/**
 * Uses the same access-code gate as the configuration button, then opens actualizar without
 * rereading control data.
 */
public static String  _btn_actualizar_click() throws Exception{
InputDialog _id = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if ((_accesscode).equals("") == false) { 
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
_id.setInput("");
_id.setHint("Código de Acceso!");
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
if ((BA.NumberToString(_id.Show("Introduzca la clave de acceso","Gest_Movil","","","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._logobitmap.getObject())))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) && (_id.getInput()).equals(_accesscode)) { 
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"actualizar");
 };
 }else {
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"actualizar");
 };
 };
return "";
}
/**
 * Opens proceso with _nextscreen 9 without touching the database.
 */
public static String  _btn_calendar_click() throws Exception{
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (9);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
return "";
}
/**
 * Uses the same access-code gate, then opens transferencia.
 */
public static String  _btn_conectar_click() throws Exception{
InputDialog _id = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if ((_accesscode).equals("") == false) { 
_id = new anywheresoftware.b4a.agraham.dialogs.InputDialog();
_id.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
_id.setInput("");
_id.setHint("Código de Acceso!");
_id.setHintColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (196),(int) (255),(int) (140),(int) (0)));
if ((BA.NumberToString(_id.Show("Introduzca la clave de acceso","Gest_Movil","","","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._logobitmap.getObject())))).equals(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) && (_id.getInput()).equals(_accesscode)) { 
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"transferencia");
 };
 }else {
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"transferencia");
 };
 };
return "";
}
/**
 * Reopens the database and opens querys instead of proceso.
 */
public static String  _btn_consultas_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"querys");
 };
 };
return "";
}
/**
 * Same pattern; opens proceso with _nextscreen 6.
 */
public static String  _btn_fpagos_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (6);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Opens about without touching the database.
 */
public static String  _btn_informacion_click() throws Exception{
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"about");
 };
return "";
}
/**
 * Same pattern; opens proceso with _nextscreen 8.
 */
public static String  _btn_pagos_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (8);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
 };
return "";
}
/**
 * Reopens the database and opens param1.
 */
public static String  _btn_parametros_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"param1");
 };
 };
return "";
}
/**
 * Opens registra whenever the startup timer is off, even in launch mode 1.
 */
public static String  _btn_registrar_click() throws Exception{
if (_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"registra");
 };
return "";
}
/**
 * Reopens the database and opens seguridad.
 */
public static String  _btn_seguridad_click() throws Exception{
SQL.CursorWrapper _cur = null;
if (ini._launchmode==1) { 
mostCurrent._activity.Finish();
 }else if(_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_sqldb.Close();
if (anywheresoftware.b4a.keywords.Common.Not(_sqldb.IsInitialized())) { 
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_sqldb.Initialize(_rootdir+"/Gest_movil/dat","gest_movil.sql",anywheresoftware.b4a.keywords.Common.False);
_cur.setObject(_sqldb.ExecQuery("PRAGMA main.journal_mode=OFF"));
_cur.Close();
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"seguridad");
 };
 };
return "";
}
// Quotes a value for use inside a single-quoted SQL literal; null stays null.
private static String escapeSql(String value) {
// For example, it's becomes it''s and a single backslash becomes two, so the value cannot close
// the quoted literal early.
if (value == null) return null;
return value.replace("\\", "\\\\").replace("'", "''");
}
/**
 * Derives a device serial and starts an asynchronous MariaDB count of the GEST_MOVIL rows for it.
 * The results arrive later, under the query event prefix, in _query_update.
 */
public static String  _caracteristicas_del_movil() throws Exception{
Phone _phone1 = null;
Reflection _r = null;
List _propnames = null;
List _propvalues = null;
List _t = null;
String _serial = "";
_phone1 = new Phone();
_r = new Reflection();
_propnames = new List();
_propvalues = new List();
_t = new List();
// Below API 9 the android_id setting is used. From API 9 on, Build.SERIAL is used unless it reads
// unknown in any letter case.
if ((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) { 
_serial = Phone.GetSettings("android_id");
 }else {
_serial = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_serial.toLowerCase().equals("unknown")) { 
_serial = Phone.GetSettings("android_id");
 };
 };
_serialid = _serial;
try {
// The serial goes through escapeSql before it is placed in the quoted literal. A failure to send
// is stored with setLastException and not rethrown.
_dbconnector.ExecQuery(processBA,"query","SELECT COUNT(*) AS A_CONTADOR, GEST_ID6 FROM GEST_MOVIL WHERE GEST_ID1 ='"+escapeSql(_serialid)+"'");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Uses the same serial derivation as _caracteristicas_del_movil; when the result differs from
 * _storedserial, it is written to the ini file and kept in _storedserial.
 */
public static String  _comprueba_datos() throws Exception{
Phone _phone1 = null;
Reflection _r = null;
String _currentserial = "";
_phone1 = new Phone();
_r = new Reflection();
if ((int)(BA.ObjectToNumber(_r.GetStaticField("android.os.Build$VERSION","SDK_INT")))<9) { 
_currentserial = Phone.GetSettings("android_id");
 }else {
_currentserial = BA.ObjectToString(_r.GetStaticField("android.os.Build","SERIAL"));
if (_currentserial.toLowerCase().equals("unknown")) { 
_currentserial = Phone.GetSettings("android_id");
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_storedserial.equals(_currentserial))) { 
ini._setvalue(mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","",_currentserial);
_storedserial = _currentserial;
 };
return "";
}
/**
 * Runs the process-global setup of each listed module once. Checked exceptions are rethrown as
 * RuntimeException because afterFirstLayout declares none.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            dateutils._process_globals();
            _process_globals();
            about._process_globals();
            proceso._process_globals();
            consultas._process_globals();
            s._process_globals();
            actualizar._process_globals();
            transferencia._process_globals();
            seguridad._process_globals();
            downloadservice._process_globals();
            facturas._process_globals();
            estadisticas._process_globals();
            proceso1._process_globals();
            utilidades._process_globals();
            charts._process_globals();
            ini._process_globals();
            querys._process_globals();
            articulos._process_globals();
            registra._process_globals();
            httputils2service._process_globals();
            camara._process_globals();
            param1._process_globals();
            mnumericupdown._process_globals();
            consultas_notas._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Creates fresh, uninitialized wrappers for this instance and resets the banner and lookup
 * counters. It is raised through initializeGlobals before activity_create fills the wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._splashpanel = new PanelWrapper();
_serialid = "";
_n_contador = (int) (0);
mostCurrent._lb_estado = new LabelWrapper();
mostCurrent._logobitmap = new CanvasWrapper.BitmapWrapper();
_cartelindex = (int) (0);
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._bnt_clientes = new ImageViewWrapper();
mostCurrent._bnt_proveedores = new ImageViewWrapper();
mostCurrent._bnt_articulos = new ImageViewWrapper();
mostCurrent._bnt_ventas = new ImageViewWrapper();
mostCurrent._bnt_facturas = new ImageViewWrapper();
mostCurrent._bnt_familias = new ImageViewWrapper();
mostCurrent._btn_fpagos = new ImageViewWrapper();
mostCurrent._bnt_pedidos = new ImageViewWrapper();
mostCurrent._bnt_estadisticas = new ImageViewWrapper();
mostCurrent._bnt_configuracion = new ImageViewWrapper();
mostCurrent._btn_registrar = new ImageViewWrapper();
mostCurrent._btn_conectar = new ImageViewWrapper();
mostCurrent._btn_actualizar = new ImageViewWrapper();
mostCurrent._bnt_ofertas = new ImageViewWrapper();
mostCurrent._bnt_articulos1 = new ImageViewWrapper();
mostCurrent._pn_menu = new PanelWrapper();
mostCurrent._cartel_0 = new ImageViewWrapper();
mostCurrent._cartel_1 = new ImageViewWrapper();
mostCurrent._cartel_2 = new ImageViewWrapper();
mostCurrent._cartel_3 = new ImageViewWrapper();
mostCurrent._scv_p = new ScrollViewWrapper();
_pendingmessage = "";
mostCurrent._quickmenusimple = new QuickAction3D();
mostCurrent._quickmenurutas = new QuickAction3D();
mostCurrent._edittext_msg = new LabelWrapper();
mostCurrent._timer = new Timer();
mostCurrent._splashtimer = new Timer();
_firstrun = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Both image view handlers reload the base layout and the menu, repeating the three layout steps
 * of _activity_create.
 */
public static String  _imageview1_click() throws Exception{
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
mostCurrent._scv_p.getPanel().LoadLayout("menu_480",mostCurrent.activityBA);
mostCurrent._scv_p.getPanel().setHeight(mostCurrent._pn_menu.getHeight());
return "";
}
public static String  _imageview2_click() throws Exception{
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
mostCurrent._scv_p.getPanel().LoadLayout("menu_480",mostCurrent.activityBA);
mostCurrent._scv_p.getPanel().setHeight(mostCurrent._pn_menu.getHeight());
return "";
}
/**
 * Shows the quick menu that _menuflag selects, anchored on _button1, unless the startup timer is
 * running.
 */
public static String  _lb_estado_click() throws Exception{
if (_startuptimer.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
if ((_menuflag).equals("")) { 
mostCurrent._quickmenusimple.Show(mostCurrent._button1.getObject());
 }else {
mostCurrent._quickmenurutas.Show(mostCurrent._button1.getObject());
 };
 };
return "";
}
/**
 * Resets every process-wide static to its starting value and creates the shared helper objects,
 * including the SQL object that _activity_create then opens.
 */
public static String  _process_globals() throws Exception{
// The keys come from BA.__b and are used only by _dbconnector.Initialize.
_cryptkey1 = BA.__b(new byte[]{}, 417291);
_cryptkey2 = BA.__b(new byte[]{}, 239527);
_cryptkey3 = BA.__b(new byte[]{}, 300181);
_cryptkey4 = BA.__b(new byte[]{}, 365736);
_cryptkey5 = BA.__b(new byte[]{}, 605297);
_dbconnector = new mariadbconnector();
_t_ventas = "";
_t_ruta = "";
_t_impre = "";
_t_bluetooth = "";
_t_pdf = "";
_t_imagena = "";
_t_imagenc = "";
_t_barcode = "";
_t_busca = "";
_t_empresa = "";
_t_fuente = "";
_t_fuentet = "";
_fileutils = new MLfiles_2();
_rootdir = "";
_menuflag = "";
_toast = new CustomToast();
_anno = 0;
_monthvalue = 0;
_dayvalue = 0;
_accesscode = "";
_sqldb = new SQL();
_nextscreen = 0;
_formulario_c = 0;
_pendingint = 0;
_pendingtext = "";
_ctrlnum1 = 0;
_ctrlnum2 = 0;
_ctrlnum3 = 0;
_ctrlnum4 = 0;
_ctrlnum5 = 0;
_ctrlnum6 = 0;
_ctrlnum7 = 0;
_ctrlnum8 = 0;
_ctrltext = "";
_ctrlint = 0;
_modo_v = false;
_storedserial = "";
_configkey = "";
_deviceid = "";
_wakestate = new Phone.PhoneWakeState();
_wifi = new ABWifi();
_phoneid = new Phone.PhoneId();
_statustext = "";
_n_fact = "";
_n_cli = "";
_n_est = "";
_startuptimer = new Timer();
_textscale = 0f;
_fontfactor = 0f;
_screenratio = 0f;
return "";
}
/**
 * The end of the remote lookup and its errors are received without action, so _query_update's
 * effects are the only results kept.
 */
public static String  _query_complete(boolean _success) throws Exception{
return "";
}
public static String  _query_error(String _error) throws Exception{
return "";
}
/**
 * Receives the lookup row. It stores the count, writes "*" to the ini file when GEST_ID6 is "*",
 * and queues an insert or update of this device's row.
 */
public static String  _query_update(Map _results) throws Exception{
String _n_sql = "";
String _n_fecha = "";
String _n_serie = "";
_n_contador = (int) (BA.ObjectToNumber(_results.Get((Object)("A_CONTADOR"))));
if (BA.ObjectToString(_results.Get((Object)("GEST_ID6"))).equals("*")) { 
ini._setvalue(main.mostCurrent.activityBA,_rootdir+"/Gest_movil/dat","gest_movil.ini","General","","*");
 };
// The date is built as year-month-day without zero padding, so the fifth day of the third month
// ends in -3-5. It holds only numbers, so it is not escaped.
_n_fecha = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"-"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+"-"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_n_serie = _phoneid.GetLine1Number();
// A count of 0 inserts the row; a positive count sets GEST_D2 to today and GEST_ID4 to the
// company.
if (_n_contador==0) { 
_n_sql = "INSERT INTO gest_movil (GEST_ID1,GEST_ID4,GEST_ID3,GEST_D1) VALUES ('"+escapeSql(main._serialid)+"','"+escapeSql(_t_empresa)+"','"+escapeSql(_n_serie)+"' ,'"+_n_fecha+"')";
 };
if (_n_contador>0) { 
_n_sql = "UPDATE gest_movil SET GEST_D2 ='"+_n_fecha+"',GEST_ID4 ='"+escapeSql(_t_empresa)+"' where GEST_ID1 ='"+escapeSql(main._serialid)+"'";
 };
try {
// The statement is queued and the batch runs asynchronously under the update prefix, reporting to
// _update_complete and _update_error; failures are stored, not thrown.
_dbconnector.AddNonQueryToBatch(_n_sql);
_dbconnector.ExecuteNonQueryBatch(processBA,"update");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
 };
return "";
}
/**
 * Each 5-second tick refreshes the status text and shows the next banner. Index 3 wraps to 0, so
 * the banners cycle 1, 2, 3, 0, and exactly one of the four is visible after each tick.
 */
public static String  _timer1_tick() throws Exception{
mostCurrent._lb_estado.setText(_statustext);
_cartelindex = (int) (_cartelindex+1);
if (_cartelindex>3) { 
_cartelindex = (int) (0);
 };
switch (_cartelindex) {
case 0: {
mostCurrent._cartel_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_0.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._cartel_0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_1.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 2: {
mostCurrent._cartel_0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 3: {
mostCurrent._cartel_0.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cartel_3.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
return "";
}
public static String  _timer2_tick() throws Exception{
// Disabling itself makes the splash timer fire only once.
mostCurrent._splashtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._splashpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * While enabled, it checks _n_fact every second; once that is set, both timers stop and proceso
 * opens with _nextscreen 4.
 */
public static String  _timer3_tick() throws Exception{
if ((_n_fact).equals("") == false) { 
_startuptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_nextscreen = (int) (4);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,"proceso");
 };
return "";
}
/**
 * Batch results and errors are received without action.
 */
public static String  _update_complete(int _success) throws Exception{
return "";
}
public static String  _update_error(String _error) throws Exception{
return "";
}
}
