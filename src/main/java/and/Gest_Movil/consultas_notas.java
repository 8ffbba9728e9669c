/*
 * Runs the Android screen for adding, modifying, deleting or viewing one TB_CALENDARIO entry,
 * which holds a date, time, counter, note text, status code and year. onCreate installs a BALayout
 * and polls with WaitForLayout until it has a size; afterFirstLayout then builds the activity BA,
 * runs the main module's process globals and this screen's `_globals`, and raises activity_create
 * and activity_resume by name through processBA, which reach the static `_activity_create` and
 * related methods. Those static methods act on the static `mostCurrent` instance. They also share
 * state with other modules: `_ini._p_estado` picks the mode, `_proceso._codigo_b1` and
 * `_codigo_b4` select the entry, and the `_proceso._retorno_*` fields carry results back.
 * `_globals` must run before `_activity_create`, because it creates the wrappers that method uses.
 */
package and.Gest_Movil;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class consultas_notas extends Activity implements B4AActivity{
	/**
	 * The instance every static handler works on. onCreate and onResume set it and onPause clears
	 * it to null, so posted runnables can tell that their instance is no longer in front.
	 */
	public static consultas_notas mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout first sees a non-zero width. It stops the
	 * posted runnable from running afterFirstLayout twice.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It decides whether
	 * onCreate builds processBA and is passed to activity_create as its first-time flag.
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
     * Set in onPause only when the instance is not finishing. The next onCreate finishes that
     * instance if it is still alive and is not the new one, so at most one paused copy is kept.
     */
    public static WeakReference<Activity> previousOne;

	public static Class<?> getObject() {
		return consultas_notas.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built only on the first creation, from the application context, so the same BA
			// serves later instances. loadHtSubs registers this class's methods so that events
			// raised by name can find them.
			processBA = new BA(this.getApplicationContext(), null, null, "and.Gest_Movil", "and.Gest_Movil.consultas_notas");
			processBA.loadHtSubs(this.getClass());
	        // The screen density is handed to BALayout as its device scale before any layout is
	        // loaded.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (consultas_notas).");
				p.finish();
			}
		}
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Cleared so the old instance's activity BA is no longer reachable while this instance
        // waits for its first layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The view has no size yet right after setContentView, so the rest of creation is deferred
        // and polled every 5 ms until the layout reports a width.
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It stops early if the first
	 * layout was already handled or no instance is current, for example after onPause cleared
	 * mostCurrent.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
            if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are written into the layout params, so the root keeps
			// the size it had at its first layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current during the polling delay, and then this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "and.Gest_Movil", "and.Gest_Movil.consultas_notas");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids given out by wrappers restart from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "and.Gest_Movil.consultas_notas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters here: the main module's process globals, then this screen's globals, which
        // create the view wrappers, then activity_create, which loads layouts into those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (consultas_notas) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the handler sees true once per process.
		isFirst = false;
		// activity_create may have replaced this instance as current, and then no resume event is
		// raised for it.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (consultas_notas) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so menu items added
        // during creation appear. Any failure is only printed.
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
            // The action bar home button is enabled only when a home-click handler exists.
            // Reflection errors are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// Returning false when no items were added means no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items flagged addToBar go into the action bar when there is room, on API
				        // 11 and later only.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased and gets "_click" appended. For example, an item named
			// "mnuSave" raises "mnusave_click" with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only this one item id raises activity_actionbarhomeclick and is consumed. Every other id
    // goes to the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
    
/**
 * Caches whether the key handlers exist. They stay null until the first key event and are looked
 * up only once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
     if (onKeySubExist == null)
         onKeySubExist =  processBA.subExists("activity_keypress");
     if (onKeySubExist) {
         // On API 18 and later, Back is consumed at once and its handler runs later from the
         // handler queue. Other keys run the handler synchronously, and if it returns false they
         // fall through to the default handling.
         if (keyCode == KeyEvent.KEYCODE_BACK &&
    		android.os.Build.VERSION.SDK_INT >= 18) {
    	     HandleKeyDelayed hk = new HandleKeyDelayed();
    	     hk.keyCode = keyCode;
    	     BA.handler.post(hk);
    	     return true;
    	 }
    	 else {
			 boolean res = new HandleKeyDelayed().runDirectly(keyCode);		
			 if (res)
    	         return true;
    	 }
     }
	 return super.onKeyDown(keyCode, event);
	}
private class HandleKeyDelayed implements Runnable {
	int keyCode;
	public void run() {
		runDirectly(keyCode);
	}
	/**
	 * A null or true result from the handler consumes the key. A false result finishes the
	 * activity for Back and returns false for other keys. This screen's `_activity_keypress`
	 * always returns false, so Back closes the screen.
	 */
	public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
 public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (onKeyUpSubExist == null)
	    onKeyUpSubExist =  processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		// A null or true result from activity_keyup consumes the key; false falls through to the
		// default handling.
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (res == null || res == true)
		    return true;
	}
		return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
	// Stores the new intent, so later getIntent calls return it instead of the one that started
	// the activity.
	this.setIntent(intent);
}
    @Override 
	public void onPause() {
		super.onPause();
        // `_activity` is still null when the pause comes before afterFirstLayout ran, and then no
        // pause event is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (consultas_notas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, so the handler can tell a close from a temporary
        // pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so WaitForLayout and ResumeMessage ignore this paused instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }
     /**
      * Raises activity_resume only if the instance it was posted for is still current. The weak
      * reference keeps the queued message from holding the activity in memory.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (consultas_notas) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results are forwarded to processBA, which passes them on to whatever started the other
        // activity through it.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
private static void initializeGlobals() {
    // Raises "globals", which runs `_globals` to create fresh view and typeface wrappers for this
    // instance.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
public static void initializeProcessGlobals() {
             try {
                // The main module class is found from the app's package name. Any reflection
                // failure is rethrown unchecked, which aborts creation.
                Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
                pc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Reset by `_process_globals`. `_timer1_tick` zeroes tickCount and turns tickTimer off once the
 * main module's tick flag is set.
 */
public static int tickCount = 0;
public static anywheresoftware.b4a.objects.Timer tickTimer = null;
public static int spareCounter = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The spinner positions match the T_Font and T_Size values stored in the ini file: 0 to 3 for
 * fonts and 0 to 5 for sizes.
 */
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfont = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spnfontsize = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper typefaceFallback = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper typefaceTimes = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper typefaceHandwriting = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper typefaceArial = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper backgroundBitmap = null;
/**
 * Date, time and status are Button wrappers: their text is shown and is changed only by the click
 * handlers and the code.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _edittext4 = null;
/**
 * `_edittext3` holds the note text and `_edittext5` the per-date counter.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext5 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scv_datos = null;
public anywheresoftware.b4a.objects.PanelWrapper _pn_datos = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_cancela = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_acepta = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_llamar = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_contacto = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_fotoc = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btn_foto = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Other modules' state is reached through these fields, for example `_main._sqldb` for the
 * database and `_ini._p_estado` for the mode.
 */
public and.Gest_Movil.main _main = null;
public and.Gest_Movil.about _about = null;
public and.Gest_Movil.proceso _proceso = null;
public and.Gest_Movil.consultas _consultas = null;
public and.Gest_Movil.s _s = null;
public and.Gest_Movil.actualizar _actualizar = null;
public and.Gest_Movil.transferencia _transferencia = null;
public and.Gest_Movil.seguridad _seguridad = null;
public and.Gest_Movil.downloadservice _downloadservice = null;
public and.Gest_Movil.facturas _facturas = null;
public and.Gest_Movil.estadisticas _estadisticas = null;
public and.Gest_Movil.proceso1 _proceso1 = null;
public and.Gest_Movil.utilidades _utilidades = null;
public and.Gest_Movil.charts _charts = null;
public and.Gest_Movil.ini _ini = null;
public and.Gest_Movil.querys _querys = null;
public and.Gest_Movil.articulos _articulos = null;
public and.Gest_Movil.registra _registra = null;
public and.Gest_Movil.httputils2service _httputils2service = null;
public and.Gest_Movil.camara _camara = null;
public and.Gest_Movil.param1 _param1 = null;
public and.Gest_Movil.mnumericupdown _mnumericupdown = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The asset bitmap loaded here is used as the background of every toast and dialog shown on this
// screen.
mostCurrent.backgroundBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gest_movil_w.png");
mostCurrent._activity.LoadLayout("cons",mostCurrent.activityBA);
mostCurrent._scv_datos.getPanel().LoadLayout("cons_nota",mostCurrent.activityBA);
// The scroll view starts 10 dip from the top. Both it and its inner panel take the height of
// `_pn_datos`, which was loaded from "cons_nota" just before.
mostCurrent._scv_datos.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._scv_datos.setHeight(mostCurrent._pn_datos.getHeight());
mostCurrent._scv_datos.getPanel().setHeight(mostCurrent._pn_datos.getHeight());
mostCurrent._btn_llamar.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_contacto.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_fotoc.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_foto.setVisible(anywheresoftware.b4a.keywords.Common.False);
// font and font size settings stored in the ini file
mostCurrent._main._t_fuente = mostCurrent._ini._getvalue(mostCurrent.activityBA,mostCurrent._main._rootdir+"/Gest_movil/dat","gest_movil.ini","General","T_Font");
mostCurrent._main._t_fuentet = mostCurrent._ini._getvalue(mostCurrent.activityBA,mostCurrent._main._rootdir+"/Gest_movil/dat","gest_movil.ini","General","T_Size");
// A missing ini value becomes "0", so the parseDouble calls further down get a number. For
// example, an empty T_Size gives size 10 and spinner index 0.
if ((mostCurrent._main._t_fuente).equals("")) { 
mostCurrent._main._t_fuente = "0";};
if ((mostCurrent._main._t_fuentet).equals("")) { 
mostCurrent._main._t_fuentet = "0";};
// A = add, B = delete, M = modify, C = view only
switch (BA.switchObjectToInt(mostCurrent._ini._p_estado,"A","B","M","C")) {
// The case number is the position of the state in the argument list: "A" is 0 and "C" is 3. Any
// other state matches no case and leaves the title unchanged.
case 0: {
mostCurrent._label1.setText((Object)("Añadiento una nueva Nota/Tarea"));
mostCurrent._edittext4.setText((Object)("Pendiente"));
mostCurrent._activity.setTitle((Object)(" Añadiendo una Tarea/Nota"));
 break; }
case 1: {
mostCurrent._activity.setTitle((Object)(" Borrando una Tarea/Nota"));
 break; }
case 2: {
mostCurrent._activity.setTitle((Object)(" Modificando una Tarea/Nota"));
 break; }
case 3: {
mostCurrent._activity.setTitle((Object)(" Consultando una Tarea/Nota"));
 break; }
}
;
// The note starts empty. In every mode except add, `_lee_calendario` fills it in later.
mostCurrent._edittext3.setText((Object)(""));
mostCurrent.typefaceTimes.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("times.ttf")));
mostCurrent.typefaceHandwriting.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("LHANDW.ttf")));
mostCurrent.typefaceArial.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("arial.ttf")));
// The spinner entries must exist before setSelectedIndex below picks one of them.
_load_font_names();
_load_font_sizes();
// Font index 0 to 3 maps to Default, Times, the handwriting face and Arial, in the same order as
// the spinner list. Size index 0 to 5 maps to 10 to 20 in steps of 2, so "3" gives 16.
if ((mostCurrent._main._t_fuente).equals(BA.NumberToString(0))) { 
mostCurrent._edittext3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);};
if ((mostCurrent._main._t_fuente).equals(BA.NumberToString(1))) { 
mostCurrent._edittext3.setTypeface(mostCurrent.typefaceTimes.getObject());};
if ((mostCurrent._main._t_fuente).equals(BA.NumberToString(2))) { 
mostCurrent._edittext3.setTypeface(mostCurrent.typefaceHandwriting.getObject());};
if ((mostCurrent._main._t_fuente).equals(BA.NumberToString(3))) { 
mostCurrent._edittext3.setTypeface(mostCurrent.typefaceArial.getObject());};
if ((mostCurrent._main._t_fuentet).equals(BA.NumberToString(0))) { 
mostCurrent._edittext3.setTextSize((float) (10));};
if ((mostCurrent._main._t_fuentet).equals(BA.NumberToString(1))) { 
mostCurrent._edittext3.setTextSize((float) (12));};
if ((mostCurrent._main._t_fuentet).equals(BA.NumberToString(2))) { 
mostCurrent._edittext3.setTextSize((float) (14));};
if ((mostCurrent._main._t_fuentet).equals(BA.NumberToString(3))) { 
mostCurrent._edittext3.setTextSize((float) (16));};
if ((mostCurrent._main._t_fuentet).equals(BA.NumberToString(4))) { 
mostCurrent._edittext3.setTextSize((float) (18));};
if ((mostCurrent._main._t_fuentet).equals(BA.NumberToString(5))) { 
mostCurrent._edittext3.setTextSize((float) (20));};
// The ini text is parsed as a number, so "2" gives index 2. The stored value must be numeric and
// inside the spinner's range.
mostCurrent._spnfont.setSelectedIndex((int) (Double.parseDouble(mostCurrent._main._t_fuente)));
mostCurrent._spnfontsize.setSelectedIndex((int) (Double.parseDouble(mostCurrent._main._t_fuentet)));
// The other controls use 14 scaled by the main module's text scale, so a scale of 1.5 gives 21.
mostCurrent._edittext1.setTextSize((float) (14*mostCurrent._main._textscale));
mostCurrent._edittext2.setTextSize((float) (14*mostCurrent._main._textscale));
mostCurrent._edittext4.setTextSize((float) (14*mostCurrent._main._textscale));
mostCurrent._spnfont.setTextSize((float) (14*mostCurrent._main._textscale));
mostCurrent._spnfontsize.setTextSize((float) (14*mostCurrent._main._textscale));
mostCurrent._label1.setTextSize((float) (14*mostCurrent._main._textscale));
// View mode locks all four inputs and hides accept, so this mode never saves.
if (mostCurrent._ini._p_estado.equals("C")) { 
mostCurrent._edittext1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btn_acepta.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Add mode pre-fills today's date, the current time and the next free counter.
if (mostCurrent._ini._p_estado.equals("A")) { 
_lee_contador();};
if (mostCurrent._ini._p_estado.equals("C")==false) { 
mostCurrent._edittext3.RequestFocus();};
// The empty branch skips reading an entry in add mode. Every other mode loads the entry selected
// by `_proceso`, which overwrites the fields.
if (mostCurrent._ini._p_estado.equals("A")) { 
}else {
_lee_calendario();};
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn_acepta_click() throws Exception{
String _sql = "";
int _nn = 0;
String[] _fields = null;
String[] _values = null;
// Nothing is saved and the screen stays open unless the note text is filled in.
if (_campos_completos()) { 
try {
_sql = "";
_nn = 0;
_fields = new String[]{"CAL_FECHA","CAL_HORA","CAL_CONTADOR","CAL_CONCEPTO","CAL_ESTADO","CAL_ANNO"};
_values = new String[6];
Arrays.fill(_values, "");
// The value positions follow `_fields`: date, time, counter, note, status and year.
_values[(int) (0)] = mostCurrent._edittext1.getText();
_values[(int) (1)] = mostCurrent._edittext2.getText();
_values[(int) (2)] = mostCurrent._edittext5.getText();
_values[(int) (3)] = mostCurrent._edittext3.getText();
// The status word becomes a code: empty or "Pendiente" gives "P" and "Completado" gives "C". Any
// other text leaves the "" put there by Arrays.fill.
if (mostCurrent._edittext4.getText().equals("")) { 
_values[(int) (4)] = "P";};
if (mostCurrent._edittext4.getText().equals("Pendiente")) { 
_values[(int) (4)] = "P";};
if (mostCurrent._edittext4.getText().equals("Completado")) { 
_values[(int) (4)] = "C";};
// year taken from the end of the date text
_values[(int) (5)] = mostCurrent._s._right(mostCurrent.activityBA,mostCurrent._edittext1.getText(),(long) (4));
// "M" updates the selected entry, any other state inserts a new one
if (mostCurrent._ini._p_estado.equals("M")) { 
// The loop starts at 1 because field 0 is written without a leading comma. The result is "UPDATE
// TB_CALENDARIO Set CAL_FECHA = ?, CAL_HORA = ?, … , CAL_ANNO = ?" with six markers.
_sql = "UPDATE TB_CALENDARIO Set "+_fields[(int) (0)]+" = ?";
{
final int step37 = 1;
final int limit37 = (int) (_fields.length - 1);
_nn = (int) (1) ;
for (;_nn <= limit37 ;_nn = _nn + step37 ) {
_sql = _sql+", "+_fields[_nn]+" = ?";
 }
};
// The WHERE clause uses the same `_proceso` date and counter that `_lee_calendario` used, so the
// row that was read is the row that gets updated.
_sql = _sql+" WHERE CAL_FECHA = '"+mostCurrent._proceso._codigo_b1+"' AND CAL_CONTADOR ="+mostCurrent._proceso._codigo_b4;
 }else {
// Builds "INSERT INTO TB_CALENDARIO ('CAL_FECHA' , 'CAL_HORA' , … , 'CAL_ANNO') VALUES (? , ? , ?
// , ? , ? , ?)". The field names are single-quoted, and the number of markers comes from the
// length of `_values`, which is 6.
_sql = "INSERT INTO TB_CALENDARIO ('"+_fields[(int) (0)]+"'";
{
final int step60 = 1;
final int limit60 = (int) (_fields.length - 1);
_nn = (int) (1) ;
for (;_nn <= limit60 ;_nn = _nn + step60 ) {
_sql = _sql+" , '"+_fields[_nn]+"'";
 }
};
_sql = _sql+") VALUES (?";
{
final int step64 = 1;
final int limit64 = (int) (_values.length - 1);
_nn = (int) (1) ;
for (;_nn <= limit64 ;_nn = _nn + step64 ) {
_sql = _sql+" , ?";
 }
};
_sql = _sql+") ";
 };
// All six values are bound positionally to the "?" marks. If the arrays and placeholders disagree
// in count, the statement fails and the exception is shown below.
mostCurrent._main._sqldb.ExecNonQuery2(_sql,anywheresoftware.b4a.keywords.Common.ArrayToList(_values));
// Date, note, status and counter are handed back through `_proceso`, but only when the mode is not
// view.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ini._p_estado.equals("C"))) { 
mostCurrent._proceso._retorno_0 = mostCurrent._edittext1.getText();
mostCurrent._proceso._retorno_1 = mostCurrent._edittext3.getText();
mostCurrent._proceso._retorno_2 = mostCurrent._edittext4.getText();
mostCurrent._proceso._retorno_3 = mostCurrent._edittext5.getText();
 };
 } 
       catch (Exception e55) {
			// The failure message is logged and shown as a 2000 ms toast at the bottom. The early
			// return skips Finish.
			processBA.setLastException(e55);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage());
mostCurrent._main._toast.ShowBitmap(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (0),(android.graphics.Bitmap)(mostCurrent.backgroundBitmap.getObject()));
return "";
 };
// The screen closes once the save succeeds. A failed save shows the error and keeps the screen
// open, as does an incomplete form.
mostCurrent._activity.Finish();
 };
return "";
}
public static String  _btn_cancela_click() throws Exception{
// Cancel writes no row. It sets the state to "S" and empties the first return value.
mostCurrent._ini._p_estado = "S";
mostCurrent._proceso._retorno_0 = "";
mostCurrent._activity.Finish();
return "";
}
/**
 * Only the note text is required. An empty status is set to "Pendiente" as a side effect, before
 * the result is decided.
 */
public static boolean  _campos_completos() throws Exception{
int _faltan = 0;
boolean _completos = false;
_completos = anywheresoftware.b4a.keywords.Common.False;
_faltan = (int) (0);
mostCurrent._main._toast.Initialize(processBA);
if (mostCurrent._edittext3.getText().equals("")) { 
_faltan = (int) (_faltan+1);};
if (mostCurrent._edittext4.getText().equals("")) { 
mostCurrent._edittext4.setText((Object)("Pendiente"));};
if (_faltan>0) { 
// The count shown is the number of required fields left empty, which here can only be 0 or 1.
mostCurrent._main._toast.ShowBitmap("ATENCION: Ha dejado campos Requeridos Sin completar ["+BA.NumberToString(_faltan)+"]",(int) (2000),anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,(int) (0),(int) (0),(android.graphics.Bitmap)(mostCurrent.backgroundBitmap.getObject()));
 }else {
_completos = anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return _completos;
return false;
}
public static String  _edittext1_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog _dialog = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.DateDialog();
_dialog.setShowCalendar(anywheresoftware.b4a.keywords.Common.False);
// Day, month and year are parsed from fixed positions of the date text: 2 characters from 1, 2
// from 4 and 4 from 7. The text must hold numbers at those places.
_dialog.SetDate((int) (Double.parseDouble(mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._edittext1.getText(),(int) (1),(int) (2)))),(int) (Double.parseDouble(mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._edittext1.getText(),(int) (4),(int) (2)))),(int) (Double.parseDouble(mostCurrent._s._mid(mostCurrent.activityBA,mostCurrent._edittext1.getText(),(int) (7),(int) (4)))));
if (_dialog.Show("Seleccione la Fecha","Tareas/Notas","Si","No","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent.backgroundBitmap.getObject()))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._edittext1.setText((Object)(mostCurrent._s._formatdate(mostCurrent.activityBA,BA.NumberToString(_dialog.getDayOfMonth()),BA.NumberToString(_dialog.getMonth()),BA.NumberToString(_dialog.getYear()))));
// next counter for the chosen date
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Choosing a date recomputes the counter as the highest counter for that date plus 1. No rows
// gives 0 and then "1", and a maximum of 3 gives "4".
_rs.setObject(mostCurrent._main._sqldb.ExecQuery("Select Max(CAL_CONTADOR) As RESULTADO FROM TB_CALENDARIO WHERE CAL_FECHA = '"+mostCurrent._edittext1.getText()+"'"));
_rs.setPosition((int) (0));
if (_rs.GetInt("RESULTADO")==0) { 
mostCurrent._edittext5.setText((Object)("1"));
 }else {
mostCurrent._edittext5.setText((Object)(_rs.GetInt("RESULTADO")+1));
 };
_rs.Close();
 };
return "";
}
public static String  _edittext2_click() throws Exception{
anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog _dialog = null;
// The time picker opens only outside view mode. It starts at the current time on a 24-hour clock.
if (mostCurrent._ini._p_estado.equals("C")==anywheresoftware.b4a.keywords.Common.False) { 
_dialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.TimeDialog();
_dialog.setHour(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dialog.setMinute(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_dialog.setIs24Hours(anywheresoftware.b4a.keywords.Common.True);
if (_dialog.Show("Seleccione la Hora","Calendario","Si","No","",mostCurrent.activityBA,(android.graphics.Bitmap)(mostCurrent.backgroundBitmap.getObject()))==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Minutes are padded to two digits but the hour is not, so 9 and 5 give "9:05".
mostCurrent._edittext2.setText((Object)(BA.NumberToString(_dialog.getHour())+":"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_dialog.getMinute(),(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
 };
 };
return "";
}
public static String  _edittext4_click() throws Exception{
// Any text other than "Pendiente", including empty, becomes "Pendiente" after "Completado".
if (mostCurrent._edittext4.getText().equals("Pendiente")) { 
mostCurrent._edittext4.setText((Object)("Completado"));
 }else {
mostCurrent._edittext4.setText((Object)("Pendiente"));
 };
return "";
}
/**
 * Text longer than one character is cut to its first character. A first character other than c or
 * p in either case is replaced by "P". The upper-cased `_new` is used only for the check, so the
 * field keeps the case it was given.
 */
public static String  _edittext4_textchanged(String _old,String _new) throws Exception{
if (mostCurrent._s._length(mostCurrent.activityBA,_new)>1) { 
mostCurrent._edittext4.setText((Object)(mostCurrent._s._left(mostCurrent.activityBA,_new,(long) (1))));
_new = mostCurrent._s._ucase(mostCurrent.activityBA,mostCurrent._s._left(mostCurrent.activityBA,_new,(long) (1)));
if ((_new.equals("C")==anywheresoftware.b4a.keywords.Common.False && _new.equals("P")==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._edittext4.setText((Object)("P"));
_new = "P";
 };
 };
if (mostCurrent._s._length(mostCurrent.activityBA,_new)==1) { 
_new = mostCurrent._s._ucase(mostCurrent.activityBA,mostCurrent._s._left(mostCurrent.activityBA,_new,(long) (1)));
if ((_new.equals("C")==anywheresoftware.b4a.keywords.Common.False && _new.equals("P")==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._edittext4.setText((Object)("P"));
_new = "P";
 };
 };
return "";
}
/**
 * The order of the entries must match the index-to-size mapping in `_activity_create`.
 */
public static String  _load_font_sizes() throws Exception{
mostCurrent._spnfontsize.Add(BA.NumberToString(10));
mostCurrent._spnfontsize.Add(BA.NumberToString(12));
mostCurrent._spnfontsize.Add(BA.NumberToString(14));
mostCurrent._spnfontsize.Add(BA.NumberToString(16));
mostCurrent._spnfontsize.Add(BA.NumberToString(18));
mostCurrent._spnfontsize.Add(BA.NumberToString(20));
return "";
}
/**
 * "Lucida" sits at index 2, which the font handlers tie to the face loaded from LHANDW.ttf.
 */
public static String  _load_font_names() throws Exception{
mostCurrent._spnfont.Add("Default");
mostCurrent._spnfont.Add("Times");
mostCurrent._spnfont.Add("Lucida");
mostCurrent._spnfont.Add("Arial");
return "";
}
/**
 * Creates empty wrappers. It must run before `_activity_create`, which loads layouts and typefaces
 * into them.
 */
public static String  _globals() throws Exception{
mostCurrent._spnfont = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spnfontsize = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent.typefaceFallback = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent.typefaceTimes = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent.typefaceHandwriting = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent.typefaceArial = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent.backgroundBitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._scv_datos = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pn_datos = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_cancela = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_acepta = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_llamar = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_contacto = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_fotoc = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btn_foto = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Reads the entry selected by `_proceso`. setPosition(0) assumes the query found a row. Null text
 * columns become empty text, and the label shows only the first 32 characters of the note.
 */
public static String  _lee_calendario() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject(mostCurrent._main._sqldb.ExecQuery("SELECT * FROM TB_CALENDARIO WHERE CAL_FECHA = '"+mostCurrent._proceso._codigo_b1+"' AND CAL_CONTADOR ="+mostCurrent._proceso._codigo_b4));
_rs.setPosition((int) (0));
if (_rs.GetString("CAL_FECHA")== null) { 
mostCurrent._edittext1.setText((Object)(""));
 }else {
mostCurrent._edittext1.setText((Object)(_rs.GetString("CAL_FECHA")));
 };
if (_rs.GetString("CAL_HORA")== null) { 
mostCurrent._edittext2.setText((Object)(""));
 }else {
mostCurrent._edittext2.setText((Object)(_rs.GetString("CAL_HORA")));
 };
// A counter of 0 is shown as "0". Any other value is shown as its number.
if (_rs.GetInt("CAL_CONTADOR")==0) { 
mostCurrent._edittext5.setText((Object)("0"));
 }else {
mostCurrent._edittext5.setText((Object)(_rs.GetInt("CAL_CONTADOR")));
 };
if (_rs.GetString("CAL_CONCEPTO")== null) { 
mostCurrent._edittext3.setText((Object)(""));
mostCurrent._label1.setText((Object)(""));
 }else {
mostCurrent._edittext3.setText((Object)(_rs.GetString("CAL_CONCEPTO")));
mostCurrent._label1.setText((Object)(mostCurrent._s._left(mostCurrent.activityBA,_rs.GetString("CAL_CONCEPTO"),(long) (32))));
 };
// A null status or "P" shows "Pendiente" and "C" shows "Completado". Any other code leaves the
// status text as it was.
if (_rs.GetString("CAL_ESTADO")== null) { 
mostCurrent._edittext4.setText((Object)("Pendiente"));
 }else {
if (_rs.GetString("CAL_ESTADO").equals("C")) { 
mostCurrent._edittext4.setText((Object)("Completado"));};
if (_rs.GetString("CAL_ESTADO").equals("P")) { 
mostCurrent._edittext4.setText((Object)("Pendiente"));};
 };
_rs.Close();
return "";
}
/**
 * Fills in today's date and the current time, padding minutes below 10 with a zero so that 14 and
 * 7 give "14:07". It then sets the counter to the highest one stored for today plus 1.
 */
public static String  _lee_contador() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._main._toast.Initialize(processBA);
mostCurrent._edittext1.setText((Object)(mostCurrent._s._formatdate(mostCurrent.activityBA,BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))));
if (anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())<10) { 
mostCurrent._edittext2.setText((Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+":"+"0"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));}
else {
mostCurrent._edittext2.setText((Object)(BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+":"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))));};
_rs.setObject(mostCurrent._main._sqldb.ExecQuery("Select Max(CAL_CONTADOR) As RESULTADO FROM TB_CALENDARIO WHERE CAL_FECHA = '"+mostCurrent._edittext1.getText()+"'"));
_rs.setPosition((int) (0));
if (_rs.GetInt("RESULTADO")==0) { 
mostCurrent._edittext5.setText((Object)("1"));
 }else {
mostCurrent._edittext5.setText((Object)(_rs.GetInt("RESULTADO")+1));
 };
_rs.Close();
return "";
}
/**
 * Runs once per process, through the main module's process globals, and zeroes both counters.
 */
public static String  _process_globals() throws Exception{
tickTimer = new anywheresoftware.b4a.objects.Timer();
tickCount = (int) (0);
spareCounter = (int) (0);
return "";
}
/**
 * The chosen font is applied right away and its position is saved as T_Font, so the next time the
 * screen opens it uses the same face.
 */
public static String  _spnfont_itemclick(int _position,Object _value) throws Exception{
if (_position==0) { 
mostCurrent._edittext3.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);};
if (_position==1) { 
mostCurrent._edittext3.setTypeface(mostCurrent.typefaceTimes.getObject());};
if (_position==2) { 
mostCurrent._edittext3.setTypeface(mostCurrent.typefaceHandwriting.getObject());};
if (_position==3) { 
mostCurrent._edittext3.setTypeface(mostCurrent.typefaceArial.getObject());};
mostCurrent._ini._setvalue(mostCurrent.activityBA,mostCurrent._main._rootdir+"/Gest_movil/dat","gest_movil.ini","General","T_Font",BA.NumberToString(_position));
return "";
}
public static String  _spnfontsize_itemclick(int _position,Object _value) throws Exception{
// The size comes from the item's own value, so "16" gives 16, while the position, here 3, is what
// gets saved as T_Size.
mostCurrent._edittext3.setTextSize((float) (BA.ObjectToNumber(_value)));
mostCurrent._ini._setvalue(mostCurrent.activityBA,mostCurrent._main._rootdir+"/Gest_movil/dat","gest_movil.ini","General","T_Size",BA.NumberToString(_position));
return "";
}
public static String  _timer1_tick() throws Exception{
// Does nothing while the main module's tick flag is 0. Otherwise it stops tickTimer, zeroes
// tickCount and clears the flag, so this branch runs once per time the flag is set.
if (mostCurrent._main._tickflag!=0) { 
tickCount = (int) (0);
tickTimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._main._tickflag = (int) (0);
 };
return "";
}
}
