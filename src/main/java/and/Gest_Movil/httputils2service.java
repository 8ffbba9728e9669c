/*
 * Runs queued HTTP jobs as an Android service with one shared client. _submitjob gives each
 * httpjob the next task id, keeps it in _jobmap and starts the request. The client reports back
 * through the "hc" events. On success the body is streamed into a cache file named after the task
 * id, and _response_streamfinish then calls _finishjob. On error _hc_responseerror calls
 * _finishjob directly. _finishjob removes the job from the map and hands the outcome to the job's
 * _finish. onCreate builds processBA once per process, and its service_create event initializes
 * the client, map and cache directory.
 */
package and.Gest_Movil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import java.lang.reflect.Method;

public class httputils2service extends android.app.Service {
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while the service is alive.
	 */
	static httputils2service mostCurrent;
	public static BA processBA;
	private ServiceHelper _service;

	public static Class<?> getObject() {
		return httputils2service.class;
	}

	@Override
	public void onCreate() {
        mostCurrent = this;
        // A later onCreate in the same process reuses the existing BA and its loaded subs; only
        // the ServiceHelper and the service binding below are refreshed.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "and.Gest_Movil", "and.Gest_Movil.httputils2service");
            try {
                // Calls the package's main.initializeProcessGlobals reflectively; any failure,
                // including a missing class, is rethrown and aborts service creation.
                Method m = Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals");
                m.invoke(null,(Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills htSubs from this class's methods; handleStart later looks up "service_start"
            // there by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // Paired with setActivityPaused(true) in onDestroy, marking the span in which the service
        // is running.
        processBA.setActivityPaused(false);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "and.Gest_Movil.httputils2service", processBA, _service);
        }
		BA.LogInfo("** Service (httputils2service) Create **");
		// Handled by _service_create below, which must run before any job is submitted because it
		// initializes _httpclient and _jobmap.
		processBA.raiseEvent(null, "service_create");
	}
    @Override
	public void onStart(android.content.Intent intent, int startId) {
		handleStart(intent);
	}   
    @Override
    public int onStartCommand(android.content.Intent intent, int flags, int startId) {
		handleStart(intent);
        // START_NOT_STICKY: if Android kills the process, the service is not recreated until
        // something starts it again.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (httputils2service) Start **");
        // If no handler by this name is registered, the start event is skipped.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
                if (intent != null) {
                    // Intents relayed by httputils2service_BR carry the original broadcast under
                    // this extra, so the handler receives the broadcast itself; with a null intent
                    // the wrapper stays unset.
                    if (intent.hasExtra("b4a_internal_intent"))
                        iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
                    else
                        iw.setObject(intent);
                }
                processBA.raiseEvent(null, "service_start", iw);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
	
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (httputils2service) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// The service is only started, never bound.
		return null;
	}public static anywheresoftware.b4a.http.HttpClientWrapper _httpclient = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Maps task id to its in-flight httpjob; entries are added in _submitjob and removed in
 * _finishjob.
 */
public static anywheresoftware.b4a.objects.collections.Map _jobmap = null;
public static String _cachedir = "";
public static int _jobcounter = 0;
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
public articulos _articulos = null;
public registra _registra = null;
public camara _camara = null;
public param1 _param1 = null;
public mnumericupdown _mnumericupdown = null;
public consultas_notas _consultas_notas = null;
public static String  _process_globals() throws Exception{
	_httpclient = new anywheresoftware.b4a.http.HttpClientWrapper();
	_jobmap = new anywheresoftware.b4a.objects.collections.Map();
	_cachedir = "";
	_jobcounter = 0;
	return "";
}
public static String  _service_create() throws Exception{
	_cachedir = Common.File.getDirInternalCache();
	_httpclient.Initialize("hc");
	_jobmap.Initialize();
	return "";
}
public static String  _service_destroy() throws Exception{
	return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
	return "";
}
public static String  _hc_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _reason,int _statuscode,int _taskid) throws Exception{
	// The response may be null. When present, its body is logged and the response is released
	// before the job is finished as failed, with the reason as its error message.
	if (_response!= null) { 
		try {
			Common.Log(_response.GetString("UTF8"));
		} catch (Exception e9) {
			processBA.setLastException(e9);
			Common.Log("Failed to read error message.");
		}
		;
		_response.Release();
	};
	_finishjob(_taskid,Common.False,_reason);
	return "";
}
public static String  _hc_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput _countingoutput = null;
httpjob _job = null;
downloadservice._jobtag _jobtag = null;
	_countingoutput = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
	// Writes to a cache file named by the task id, e.g. task 7 goes to "7". Append is false, so an
	// earlier file with that name is overwritten.
	_countingoutput.Initialize((java.io.OutputStream)(Common.File.OpenOutput(_cachedir,BA.NumberToString(_taskid),Common.False).getObject()));
	_job = (httpjob)(_jobmap.Get(_taskid));
	// downloads started by downloadservice follow their progress through the counting stream
	if (_job._tag /*Object*/ instanceof downloadservice._jobtag) { 
		_jobtag = (downloadservice._jobtag)(_job._tag /*Object*/ );
		// Counting output plus content length give the download service what it needs to compute
		// progress.
		_jobtag.CountingStream = _countingoutput;
		_jobtag.Total = _response.getContentLength();
		// an empty URL means the download was cancelled
		if ((_jobtag.Data.url /*String*/ ).equals("")) { 
			Common.Log("Job cancelled before downloaded started");
			// Only the counting stream is closed here; the asynchronous read below is still
			// started.
			_countingoutput.Close();
		};
	};
	// The "response" prefix routes completion to _response_streamfinish with the same task id.
	_response.GetAsynchronously(processBA,"response",_countingoutput.getObject(),Common.True,_taskid);
	return "";
}
public static String  _response_streamfinish(boolean _success,int _taskid) throws Exception{
	if (_success) { 
		_finishjob(_taskid,_success,"");
	}else {
		// On failure the message comes from the last exception recorded on processBA.
		_finishjob(_taskid,_success,Common.LastException(processBA).getMessage());
	};
	return "";
}
public static int  _submitjob(httpjob _job) throws Exception{
	// Ids are issued by pre-increment, so the first job is 1 and the second 2. The job is stored
	// before the request starts, so callbacks can always find it.
	_jobcounter = (int) (_jobcounter+1);
	_jobmap.Put((Object)(_jobcounter),(Object)(_job));
	// Credentials are used only when both username and password are non-empty; a username with an
	// empty password falls back to a plain Execute.
	if ((_job._username /*String*/ ).equals("") == false && (_job._password /*String*/ ).equals("") == false) { 
		_httpclient.ExecuteCredentials(processBA,_job._getrequest(),_jobcounter,_job._username /*String*/ ,_job._password /*String*/ );
	}else {
		_httpclient.Execute(processBA,_job._getrequest(),_jobcounter);
	};
	return _jobcounter;
}
public static String  _finishjob(int _jobid,boolean _success,String _error) throws Exception{
httpjob _job = null;
	_job = new httpjob();
	_job = (httpjob)(_jobmap.Get(_jobid));
	// Removing the entry before calling _finish means a repeated callback for the same id no
	// longer finds the job.
	_jobmap.Remove((Object)(_jobid));
	_job._success /*boolean*/  = _success;
	_job._errormessage /*String*/  = _error;
	_job._finish(_jobid);
	return "";
}

/**
 * Turns any matching broadcast into a start of httputils2service, wrapping the broadcast so
 * handleStart can unwrap it.
 */
public static class httputils2service_BR extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Intent serviceIntent = new Intent(context, httputils2service.class);
		if (intent != null) {
			serviceIntent.putExtra("b4a_internal_intent", intent);
		}
		context.startService(serviceIntent);
	}
}
}
