/*
 * Runs a statistics screen for sales and payments inside the B4A activity lifecycle. The generated
 * lifecycle half creates a process-wide BA on the first launch and waits for the first layout
 * pass. It then builds the activity BA and raises the globals, activity_create and activity_resume
 * events, which reach the underscore-prefixed static handlers further down. The handler half loads
 * a four-tab layout and lets the user pick a day, month, year or overall summary. It sums the
 * matching rows of two sales tables and a payments table through main's SQL connection, writes the
 * totals to labels and draws a pie chart and a stacked bar chart from them. All handlers reach the
 * widgets through the static mostCurrent, so they only work while an instance is current.
 */
package and.Gest_Movil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Single activity instance; its static fields carry state between instances, while the wrapper
 * fields are replaced by _globals on each create.
 */
public class estadisticas extends Activity implements B4AActivity{
	/**
	 * Instance that event handlers act on; set in onCreate and onResume and cleared in onPause, so
	 * handlers running while paused see null.
	 */
	public static estadisticas mostCurrent;
	/**
	 * Flag WaitForLayout checks so the first-layout work runs once per create; onCreate resets it
	 * to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised, which lets onCreate build processBA
	 * only once per process and passes the firstTime flag to activity_create.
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
     * Weak handle to an instance that was paused without finishing, so a later onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Lazily cached answer to whether an activity_keypress handler exists; null means not yet
     * asked, so the lookup happens on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backgroundbitmap = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _btn_pulsar_m = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _btn_pulsar_d = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _btn_pulsar_a = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _btn_estadistica = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _btn_salir = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_1 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_2 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_3 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_4 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_5 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_6 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_7 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _lb_8 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton3 = null;
	public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton4 = null;
	public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
	public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_2 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pn_3 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlpie = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlaux7 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlaux0 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlaux1 = null;
	public anywheresoftware.b4a.objects.PanelWrapper _pnlstackedbars = null;
	public anywheresoftware.b4a.objects.ImageViewWrapper _pn_proceso = null;
	public anywheresoftware.b4a.objects.TabHostWrapper _tabhost1 = null;
	public b4a.example.dateutils _dateutils = null;
	public and.Gest_Movil.actualizar _actualizar = null;
	public and.Gest_Movil.facturas _facturas = null;
	public and.Gest_Movil.utilidades _utilidades = null;
	public and.Gest_Movil.main _main = null;
	public and.Gest_Movil.proceso _proceso = null;
	public and.Gest_Movil.consultas _consultas = null;
	public and.Gest_Movil.s _s = null;
	public and.Gest_Movil.transferencia _transferencia = null;
	public and.Gest_Movil.seguridad _seguridad = null;
	public and.Gest_Movil.downloadservice _downloadservice = null;
	public and.Gest_Movil.camara _camara = null;
	public and.Gest_Movil.mnumericupdown _mnumericupdown = null;
	public and.Gest_Movil.proceso1 _proceso1 = null;
	public and.Gest_Movil.querys _querys = null;
	public and.Gest_Movil.consultas_notas _consultas_notas = null;
	public and.Gest_Movil.charts _charts = null;
	public and.Gest_Movil.articulos _articulos = null;
	public and.Gest_Movil.registra _registra = null;
	public and.Gest_Movil.httputils2service _httputils2service = null;
	public and.Gest_Movil.about _about = null;
	public and.Gest_Movil.param1 _param1 = null;
	public and.Gest_Movil.ini _ini = null;

/**
 * Finds main's class by name under the application package and invokes its static
 * initializeProcessGlobals through reflection; any reflective failure is rethrown unchecked, so
 * afterFirstLayout stops there.
 */
public static void initializeProcessGlobals() {
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
public static Class<?> getObject() {
    return estadisticas.class;
}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The sub lookup is done once and reused for every later key press.
    if (onKeySubExist == null)
	    onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		// On API 18 and above, Back is consumed at once and the handler runs later on the main
		// handler, so any finish() it makes happens after this key callback returns.
		if (keyCode == KeyEvent.KEYCODE_BACK &&
		        android.os.Build.VERSION.SDK_INT >= 18) {
	        HandleKeyDelayed hk = new HandleKeyDelayed();
	        hk.kc = keyCode;
	        BA.handler.post(hk);
	        return true;
		}
		else {
			// Other keys, and Back below API 18, are handled synchronously; when the handler does
			// not consume the key it falls through to the platform default below.
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
	    	    return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
/**
 * Raises activity_keypress with the key code; used both posted, reading kc, and directly, taking
 * the code as an argument.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
    	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result counts as consumed; false on Back finishes the activity. With this
		// file's _activity_keypress, Back returns true, so Back never closes the screen and the
		// Salir button is the exit path.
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
/**
 * Same pattern as onKeyDown for activity_keyup, without the delayed path: a null or true result
 * consumes the key.
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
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
	this.setIntent(intent);
}
@Override 
public void onPause() {
	super.onPause();
	// _activity is null until afterFirstLayout has run, so a pause during startup raises no event.
	if (_activity == null)
		return;
	Msgbox.dismiss(true);
    BA.LogInfo("** Activity (estadisticas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    // Clearing mostCurrent makes a ResumeMessage still queued for this instance do nothing.
    mostCurrent = null;
    // Only a pause that is not finishing leaves a handle behind; an instance that is finishing
    // needs no cleanup by the next onCreate.
    if (!activityBA.activity.isFinishing())
       	previousOne = new WeakReference<Activity>(this);
    Msgbox.isDismissing = false;
	
}
/**
 * Collects items before the menu is built; onCreateOptionsMenu turns them into platform menu
 * items.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override 
public void onDestroy() {
    super.onDestroy();
	// Drops the weak handle so a later onCreate has no instance to finish.
	previousOne = null;
}
@Override 
public void onResume() {
    super.onResume();
    mostCurrent = this;
    Msgbox.isDismissing = false;
	if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
		// Posting the resume defers activity_resume until after the platform's own resume work,
		// and the message holds only a weak reference to this instance.
		ResumeMessage rm = new ResumeMessage(mostCurrent);
		BA.handler.post(rm);
	}
}
/**
 * Deferred resume event; it runs only if the activity it was built for is still the current one.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// Covers a pause, or a newer instance, arriving between the post and the run.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (estadisticas) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) 
{
      processBA.onActivityResult(requestCode, resultCode, data); 
  }
/**
 * Menu click listener that raises "<eventName>_click" with the item's title as the sender and
 * always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEvent(item.getTitle(), eventName + "_click");
		return true;
	}
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
	try {
			   // The home button is enabled only when an activity_actionbarhomeclick handler
			   // exists; ActionBar is reached through reflection, and any failure is printed and
			   // ignored so the menu is still built.
			   if (processBA.subExists("activity_actionbarhomeclick")) {
				   Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
					   getClass().getMethod("getActionBar").invoke(this), true);
			   }
	   } catch (Exception e) {
		   e.printStackTrace();
	   }
    // Returning false when nothing was added means no options menu is shown.
    if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Only items flagged addToBar are asked to appear in the action bar, and only when
                // there is room.
                if (bmi.addToBar) {
				    // It is called by reflection because the method exists only from API 11.
				    android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Event names are lowercased with the BA culture so the raised name matches the lowercase
		// handler names, for example _click handlers.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	
    return true;
}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // The item with this fixed id is routed to activity_actionbarhomeclick; every other item
      // goes to the platform default.
      if (item.getItemId() == 16908332) {
      	processBA.raiseEvent(null, "activity_actionbarhomeclick");
      	return true;
      }
      else
          return super.onOptionsItemSelected(item); 
}
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised only when a handler exists, passing the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// The first create builds the process-level BA, loads the handler lookup table for this class
	// and records the screen density for layout scaling.
	if (isFirst) {
        processBA = new BA(this.getApplicationContext(), null, null, "and.Gest_Movil", "and.Gest_Movil.estadisticas");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
        
	}
	else if (previousOne != null) {
		// On a later create, an older paused instance left in previousOne is finished, unless it
		// is this same object.
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (estadisticas).");
			p.finish();
		}
	}
    // Full-screen flag applied before content is set, matching the fullScreen constant.
    getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
    mostCurrent = this;
	
    // The process BA's activity link is cleared until afterFirstLayout creates the new activity
    // BA.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	afterFirstLayout = false; //ignore the layout parameters for the first time
	// Layout size is not known yet, so WaitForLayout polls every 5 ms instead of building the UI
	// now.
	BA.handler.postDelayed(new WaitForLayout(), 5);
        
}
/**
 * Polls until the root layout has a nonzero width, then pins the layout params to the measured
 * size and hands over to afterFirstLayout.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Width 0 means no layout pass yet; the same runnable reposts itself and tries again 5 ms
		// later.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixing the measured height and width keeps the root size from changing on later passes,
		// for example when the keyboard opens.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * Order matters here: the activity BA and wrapper come first, then process globals, then globals,
 * which creates the widget wrappers, then activity_create, which uses them, and last
 * activity_resume.
 */
private void afterFirstLayout() {
    // A newer instance may have become current while the layout wait ran; a stale instance then
    // does nothing.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "and.Gest_Movil", "and.Gest_Movil.estadisticas");
	
	processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // Resets the view id counter so views created for this activity are numbered from scratch.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // Extra events used only when the runtime reports shell mode; SHELL is raised only on the
    // first create.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "and.Gest_Movil.estadisticas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
	}
    // Process globals are initialized through main before this activity's globals, on every
    // create.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (estadisticas) Create, isFirst = " + isFirst + " **");
    // isFirst is passed before being cleared, so activity_create sees true only once per process.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have started another activity or finished this one; the resume steps are
	// then skipped.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (estadisticas) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // Asks for the options menu to be rebuilt through reflection, because menu items may have been
    // added during activity_create.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
        try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
/**
 * Raising "globals" runs _globals, which replaces every widget wrapper field with a new empty
 * wrapper.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Builds the screen in day mode: the layout and tab icons are loaded, day is preselected and the
 * date field holds today's date.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab0 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab0c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab1c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab2c = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab3 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tab3c = null;
_tab0 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tab0c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tab1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tab1c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tab2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tab2c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tab3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_tab3c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Loads the "estadistica" layout into the activity; the widget fields used below come from it.
mostCurrent._activity.LoadLayout("estadistica",mostCurrent.activityBA);
mostCurrent._backgroundbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gest_movil_w.png");
_tab0 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab0.png");
_tab0c = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab0c.png");
_tab1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab1.png");
_tab1c = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab1c.png");
_tab2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab2.png");
_tab2c = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab2c.png");
_tab3 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab3.png");
_tab3c = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tab3c.png");
// Each tab takes a normal and a "c" icon and loads its own layout file, est_1 to est_4; tab titles
// are empty.
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_tab0.getObject()),(android.graphics.Bitmap)(_tab0c.getObject()),"est_1");
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_tab1.getObject()),(android.graphics.Bitmap)(_tab1c.getObject()),"est_2");
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_tab2.getObject()),(android.graphics.Bitmap)(_tab2c.getObject()),"est_3");
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_tab3.getObject()),(android.graphics.Bitmap)(_tab3c.getObject()),"est_4");
mostCurrent._activity.setTitle((Object)("Estadísticas"));
mostCurrent._radiobutton1.setText((Object)("Día "));
mostCurrent._radiobutton2.setText((Object)("Mes "));
mostCurrent._radiobutton3.setText((Object)("Año "));
mostCurrent._radiobutton4.setText((Object)("Resumen "));
mostCurrent._label1.setText((Object)("Día : "));
mostCurrent._btn_pulsar_d.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_pulsar_m.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_pulsar_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
// INPUT_TYPE_NONE stops the keyboard from appearing, so the field is filled only by the picker
// dialogs and the radio handlers.
mostCurrent._edittext1.setInputType(mostCurrent._edittext1.INPUT_TYPE_NONE);
// Today's day, month and year are converted to strings and joined by _s._formatdate into the text
// the day query compares with FECHA.
mostCurrent._edittext1.setText((Object)(mostCurrent._s._formatdate(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))));
return "";
}
/**
 * Consumes Back, so HandleKeyDelayed neither finishes the activity nor lets the platform do so;
 * every other key returns false and gets the default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
/**
 * Chooses three aggregate queries from the checked mode, runs them one after another on main's
 * database, shows the totals in the labels and redraws both charts, with the busy image shown in
 * place of the button while this runs.
 */
public static String _btn_estadistica_click() throws Exception{
double _estadistica_venta = 0;
double _estadistica_venta_e = 0;
double _estadistica_venta_e1 = 0;
double _estadistica_pagos = 0;
double _estadistica_venta_b = 0;
double _estadistica_venta_b_e = 0;
double _estadistica_venta_b_e1 = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
String _eq1 = "";
String _pagos = "";
String _eq1b = "";
// Value bound to the "?" of the three queries, none in the summary mode
String[] _args = null;
_cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Day mode matches the whole stored date against the field text. Month mode matches characters 4
// and 5 of the date, and year mode characters 7 to 10, using SQLite's 1-based SUBSTR.
if (mostCurrent._radiobutton1.getChecked()) { 
_eq1 = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1) AS ENTREGA1 FROM TB_VENTAS_CAB WHERE FECHA = ?";
_eq1b = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1) AS ENTREGA1 FROM TB_VENTASB_CAB WHERE FECHA = ?";
_pagos = "SELECT SUM(PAG_IMPORTE) AS PAG_IMPORTE FROM TB_PAGOS WHERE PAG_FECHA = ?";
_args = new String[]{mostCurrent._edittext1.getText()};
 };
if (mostCurrent._radiobutton2.getChecked()) { 
_eq1 = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1) AS ENTREGA1 FROM TB_VENTAS_CAB WHERE SUBSTR(FECHA,4,2) = ?";
_eq1b = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1) AS ENTREGA1 FROM TB_VENTASB_CAB WHERE SUBSTR(FECHA,4,2) = ?";
_pagos = "SELECT SUM(PAG_IMPORTE) AS PAG_IMPORTE FROM TB_PAGOS WHERE SUBSTR(PAG_FECHA,4,2) = ?";
_args = new String[]{mostCurrent._edittext1.getText()};
 };
if (mostCurrent._radiobutton3.getChecked()) { 
_eq1 = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1) AS ENTREGA1 FROM TB_VENTAS_CAB WHERE SUBSTR(FECHA,7,4) = ?";
_eq1b = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1) AS ENTREGA1 FROM TB_VENTASB_CAB WHERE SUBSTR(FECHA,7,4) = ?";
_pagos = "SELECT SUM(PAG_IMPORTE) AS PAG_IMPORTE FROM TB_PAGOS WHERE SUBSTR(PAG_FECHA,7,4) = ?";
_args = new String[]{mostCurrent._edittext1.getText()};
 };
// Summary mode sums every row of the three tables and binds no arguments.
if (mostCurrent._radiobutton4.getChecked()) { 
_pagos = "SELECT SUM(PAG_IMPORTE) AS PAG_IMPORTE FROM TB_PAGOS";
_eq1 = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1) AS ENTREGA1 FROM TB_VENTAS_CAB";
_eq1b = "SELECT SUM(TOTAL) AS TT_BASE, SUM(ENTREGA) AS ENTREGA, SUM(ENTREGA1)  AS ENTREGA1 FROM TB_VENTASB_CAB";
_args = null;
 };
// The busy image replaces the statistics button until the charts are drawn, at the end of the
// method.
mostCurrent._pn_proceso.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_estadistica.setVisible(anywheresoftware.b4a.keywords.Common.False);
// An aggregate with no GROUP BY returns one row, so position 0 exists when the count check passes.
_cr1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2(_eq1,_args)));
// Each zero test assigns the column's value either way, so the totals equal the sums read.
if (_cr1.getRowCount()!=-1) { 
_cr1.setPosition((int) (0));
if (_cr1.GetDouble("TT_BASE")==0) { 
_estadistica_venta = 0;
 }else {
_estadistica_venta = _cr1.GetDouble("TT_BASE");
 };
if (_cr1.GetDouble("ENTREGA")==0) { 
_estadistica_venta_e = 0;
 }else {
_estadistica_venta_e = _cr1.GetDouble("ENTREGA");
 };
if (_cr1.GetDouble("ENTREGA1")==0) { 
_estadistica_venta_e1 = 0;
 }else {
_estadistica_venta_e1 = _cr1.GetDouble("ENTREGA1");
 };
 }else {
_estadistica_venta = 0;
_estadistica_venta_e = 0;
_estadistica_venta_e1 = 0;
 };
// The single cursor wrapper is closed and reused for each of the three queries in turn.
_cr1.Close();
// The payments total keeps its initial 0 when the count check fails.
_cr1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2(_pagos,_args)));
if (_cr1.getRowCount()!=-1) { 
_cr1.setPosition((int) (0));
if (_cr1.GetDouble("PAG_IMPORTE")==0) { 
_estadistica_pagos = 0;
 }else {
_estadistica_pagos = _cr1.GetDouble("PAG_IMPORTE");
 };
 };
_cr1.Close();
_cr1.setObject((android.database.Cursor)(mostCurrent._main._sqldb.ExecQuery2(_eq1b,_args)));
if (_cr1.getRowCount()!=-1) { 
_cr1.setPosition((int) (0));
if (_cr1.GetDouble("TT_BASE")==0) { 
_estadistica_venta_b = 0;
 }else {
_estadistica_venta_b = _cr1.GetDouble("TT_BASE");
 };
if (_cr1.GetDouble("ENTREGA")==0) { 
_estadistica_venta_b_e = 0;
 }else {
_estadistica_venta_b_e = _cr1.GetDouble("ENTREGA");
 };
if (_cr1.GetDouble("ENTREGA1")==0) { 
_estadistica_venta_b_e1 = 0;
 }else {
_estadistica_venta_b_e1 = _cr1.GetDouble("ENTREGA1");
 };
 };
_cr1.Close();
// Sales label: the total, then "Cobrado" as the sum of both ENTREGA columns. NumberFormat2 with
// three fixed decimals and no grouping turns 1234.5 into "1234.500".
mostCurrent._lb_2.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_estadistica_venta,(int) (0),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+"   Cobrado :  "+anywheresoftware.b4a.keywords.Common.NumberFormat2((_estadistica_venta_e+_estadistica_venta_e1),(int) (0),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lb_4.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_estadistica_venta_b,(int) (0),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)+"   Cobrado :  "+anywheresoftware.b4a.keywords.Common.NumberFormat2((_estadistica_venta_b_e+_estadistica_venta_b_e1),(int) (0),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._lb_6.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_estadistica_pagos,(int) (0),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
// Cash balance equals the collected amounts of both sales tables minus payments; for example 100 +
// 20 + 50 + 0 − 30 gives "140.000".
mostCurrent._lb_8.setText((Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2((_estadistica_venta_e+_estadistica_venta_e1+_estadistica_venta_b_e+_estadistica_venta_b_e1-_estadistica_pagos),(int) (0),(int) (3),(int) (3),anywheresoftware.b4a.keywords.Common.False)));
// The charts get the sale totals and payments, not the collected amounts.
_drawpiechart((float) (_estadistica_venta),(float) (_estadistica_venta_b),(float) (_estadistica_pagos));
_drawstackedbarschart((float) (_estadistica_venta),(float) (_estadistica_venta_b),(float) (_estadistica_pagos));
mostCurrent._pn_proceso.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_estadistica.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Year picker: a four-digit, whole, unsigned number dialog that starts at 2011; only a positive
 * answer writes the number to the field.
 */
public static String _btn_pulsar_a_click() throws Exception{
InputDialog.NumberDialog _inpd = null;
int _resultado = 0;
_inpd = new InputDialog.NumberDialog();
// Four digits hold any year up to 9999.
_inpd.setDigits((int) (4));
_inpd.setNumber((int) (2011));
_inpd.setDecimal((int) (0));
_inpd.setShowSign(anywheresoftware.b4a.keywords.Common.False);
_resultado = _inpd.Show("Seleccione el Año","Si","No","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._backgroundbitmap.getObject()));
if (_resultado==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext1.setText((Object)(_inpd.getNumber()));
 };
return "";
}
/**
 * Day picker preset to today without the calendar view; a positive answer writes the chosen date
 * through _s._formatdate, the same format as the default text.
 */
public static String _btn_pulsar_d_click() throws Exception{
InputDialog.DateDialog _inpd = null;
int _resultado = 0;
_inpd = new InputDialog.DateDialog();
_inpd.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
_inpd.setYear(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_inpd.setMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_inpd.setDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// Show blocks until the dialog closes and returns the DialogResponse, which is compared with
// POSITIVE below.
_resultado = _inpd.Show("Seleccione la Fecha","Estadísticas","Si","No","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._backgroundbitmap.getObject()));
if (_resultado==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext1.setText((Object)(mostCurrent._s._formatdate(mostCurrent.activityBA,BA.NumberToString(_inpd.getDayOfMonth()),BA.NumberToString(_inpd.getMonth()),BA.NumberToString(_inpd.getYear()))));
 };
return "";
}
/**
 * Month picker: a two-digit, whole, unsigned number dialog that starts at 1.
 */
public static String _btn_pulsar_m_click() throws Exception{
InputDialog.NumberDialog _inpd = null;
int _resultado = 0;
_inpd = new InputDialog.NumberDialog();
_inpd.setDigits((int) (2));
_inpd.setNumber((int) (1));
_inpd.setDecimal((int) (0));
_inpd.setShowSign(anywheresoftware.b4a.keywords.Common.False);
// Nothing changes in the field unless the dialog returns POSITIVE.
_resultado = _inpd.Show("Seleccione el Mes","Si","No","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent._backgroundbitmap.getObject()));
if (_resultado==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// The month is written in _formatmonth form, as the SUBSTR(…,4,2) match reads it.
mostCurrent._edittext1.setText((Object)(mostCurrent._s._formatmonth(mostCurrent.activityBA,BA.NumberToString(_inpd.getNumber()))));
 };
return "";
}
public static String _btn_salir_click() throws Exception{
// Closes this activity; this is the exit path, since Back is consumed by _activity_keypress.
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates a new transparent panel over the full area of pn_2, fills three slices from the totals
 * and places the rendered pie bitmap 10 dip in from its top-left corner; the legend labels are set
 * here as well.
 */
public static String _drawpiechart(float _venta1,float _venta2,float _pagos) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
and.Gest_Movil.charts._piedata _pd = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
// A fresh panel is initialized and added on each call, sized to pn_2's current width and height.
mostCurrent._pnlpie.Initialize(mostCurrent.activityBA,"pnlPie");
mostCurrent._pnlpie.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pn_2.AddView((android.view.View)(mostCurrent._pnlpie.getObject()),(int) (0),(int) (0),mostCurrent._pn_2.getWidth(),mostCurrent._pn_2.getHeight());
_pd = new and.Gest_Movil.charts._piedata();
_pd.Initialize();
_pd.Target = mostCurrent._pnlpie;
mostCurrent._lb_1.setText((Object)("Ventas"));
mostCurrent._lb_3.setText((Object)("Ventas *"));
mostCurrent._lb_5.setText((Object)("Gastos"));
mostCurrent._lb_7.setText((Object)("Efectivo"));
// Slice order is sales, starred sales, expenses, matching the label text set just above.
mostCurrent._charts._addpieslice(mostCurrent.activityBA,_pd,"Ventas",_venta1,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._charts._addpieslice(mostCurrent.activityBA,_pd,"Ventas *",_venta2,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._charts._addpieslice(mostCurrent.activityBA,_pd,"Gastos",_pagos,anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// GapDegrees and the semi-transparent grey legend background are set before the bitmap is created,
// so they take effect in the rendered image.
_pd.GapDegrees = (int) (20);
_pd.LegendBackColor = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (100),(int) (100),(int) (100));
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = mostCurrent._charts._createpiebitmap(mostCurrent.activityBA,_pd,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True);
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_iv.SetBackgroundImage((android.graphics.Bitmap)(_bmp.getObject()));
// The image view takes the bitmap's own pixel size, offset by DipToCurrent(10) on both axes.
mostCurrent._pnlpie.AddView((android.view.View)(_iv.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_bmp.getWidth(),_bmp.getHeight());
return "";
}
/**
 * Draws one stacked bar of three series, sales, starred sales and expenses, on a new panel over
 * pn_3. Each series carries three values of which only the first is nonzero, so the bar holds all
 * three amounts.
 */
public static String _drawstackedbarschart(float _v1,float _v2,float _v3) throws Exception{
and.Gest_Movil.charts._bardata _bd = null;
and.Gest_Movil.charts._graph _g = null;
mostCurrent._pnlstackedbars.Initialize(mostCurrent.activityBA,"pnlStackedBars");
mostCurrent._pnlstackedbars.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
mostCurrent._pn_3.AddView((android.view.View)(mostCurrent._pnlstackedbars.getObject()),(int) (0),(int) (0),mostCurrent._pn_3.getWidth(),mostCurrent._pn_3.getHeight());
_bd = new and.Gest_Movil.charts._bardata();
_bd.Initialize();
_bd.Target = mostCurrent._pnlstackedbars;
_bd.BarsWidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_bd.Stacked = anywheresoftware.b4a.keywords.Common.True;
// Colors are set in series order, dark to light grey, each with its alpha masked to 230 by
// _colorwithalpha.
mostCurrent._charts._setbarcolor(mostCurrent.activityBA,_bd,_colorwithalpha(anywheresoftware.b4a.keywords.Common.Colors.DKGRAY,(int) (230)));
mostCurrent._charts._setbarcolor(mostCurrent.activityBA,_bd,_colorwithalpha(anywheresoftware.b4a.keywords.Common.Colors.GRAY,(int) (230)));
mostCurrent._charts._setbarcolor(mostCurrent.activityBA,_bd,_colorwithalpha(anywheresoftware.b4a.keywords.Common.Colors.LTGRAY,(int) (230)));
_g = new and.Gest_Movil.charts._graph();
_g.Initialize();
_g.Title = "Estadísticas";
_g.XAxis = ".";
_g.YAxis = "Valores";
// Series values line up with the bar colors set above in the same order.
mostCurrent._charts._addbarseries(mostCurrent.activityBA,_bd,"Ventas",new float[]{_v1,(float) (0),(float) (0)});
mostCurrent._charts._addbarseries(mostCurrent.activityBA,_bd,"Ventas *",new float[]{_v2,(float) (0),(float) (0)});
mostCurrent._charts._addbarseries(mostCurrent.activityBA,_bd,"Gastos",new float[]{_v3,(float) (0),(float) (0)});
// Y axis from 0 to 100 in steps of 5, which gives 20 intervals; the axis range does not follow the
// totals passed in.
_g.YStart = (float) (0);
_g.YEnd = (float) (100);
_g.YInterval = (float) (5);
_g.AxisColor = anywheresoftware.b4a.keywords.Common.Colors.Black;
mostCurrent._charts._drawgraph(mostCurrent.activityBA,_g,_bd,anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Runs on the "globals" event before activity_create and gives every widget field a new,
 * uninitialized wrapper, so no wrapper from a previous instance is kept.
 */
public static String _globals() throws Exception{
mostCurrent._backgroundbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._btn_pulsar_m = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_pulsar_d = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_pulsar_a = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_estadistica = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_salir = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lb_1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lb_8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton3 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton4 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pn_2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpie = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlaux7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlaux0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlaux1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlstackedbars = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pn_proceso = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._tabhost1 = new anywheresoftware.b4a.objects.TabHostWrapper();
return "";
}
// Masks the color's alpha channel with the given alpha, keeping its RGB part
public static int  _colorwithalpha(int _color,int _alpha) throws Exception{
int _base = 0;
// With alpha 230 the mask is 0xE6FFFFFF; AND-ing it with 0xFF112233 gives 0xE6112233. An existing
// alpha below 230 keeps only its shared bits, so 0x80 stays 0x80.
_base = anywheresoftware.b4a.keywords.Common.Bit.Or(16777215,anywheresoftware.b4a.keywords.Common.Bit.ShiftLeft(_alpha,(int) (24)));
if (true) return anywheresoftware.b4a.keywords.Common.Bit.And(_color,_base);
return 0;
}
public static String _process_globals() throws Exception{
return "";
}
/**
 * Acts only when this button became checked; unchecking the other three raises their handlers too,
 * but those do nothing because their button is no longer checked.
 */
public static String _radiobutton1_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton1.getChecked()) { 
mostCurrent._btn_pulsar_d.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_pulsar_m.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_pulsar_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setText((Object)(mostCurrent._s._formatdate(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setText((Object)("Día : "));
// The buttons are unchecked here in code, so exactly one mode stays checked.
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Month mode: shows only the month picker and preloads the current month in _s._formatmonth form,
 * the same form the month dialog writes.
 */
public static String _radiobutton2_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton2.getChecked()) { 
mostCurrent._btn_pulsar_m.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btn_pulsar_d.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_pulsar_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setText((Object)(mostCurrent._s._formatmonth(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setText((Object)("Mes : "));
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Year mode: shows only the year picker and preloads the current year through _s._anno.
 */
public static String _radiobutton3_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton3.getChecked()) { 
mostCurrent._btn_pulsar_m.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_pulsar_d.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_pulsar_a.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext1.setText((Object)(mostCurrent._s._anno(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))));
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setText((Object)("Año : "));
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton4.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Summary mode hides every picker, the field and its label, since the summary queries take no
 * argument.
 */
public static String _radiobutton4_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton4.getChecked()) { 
mostCurrent._btn_pulsar_m.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_pulsar_d.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_pulsar_a.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The field keeps its last text while hidden, but summary mode binds no arguments, so that text is
// not used.
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton2.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._radiobutton3.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Sets the title from the tab index 0 to 3; any other index leaves the title unchanged.
 */
public static String _tabhost1_tabchanged() throws Exception{
if (mostCurrent._tabhost1.getCurrentTab()==0) { 
mostCurrent._activity.setTitle((Object)("Estadísticas : Configuración"));
 };
if (mostCurrent._tabhost1.getCurrentTab()==1) { 
mostCurrent._activity.setTitle((Object)("Estadísticas : Chart"));
 };
if (mostCurrent._tabhost1.getCurrentTab()==2) { 
mostCurrent._activity.setTitle((Object)("Estadísticas : Pie"));
 };
if (mostCurrent._tabhost1.getCurrentTab()==3) { 
mostCurrent._activity.setTitle((Object)("Estadísticas : Resumen"));
 };
return "";
}
}
