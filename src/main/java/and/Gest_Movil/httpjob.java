package and.Gest_Movil;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.http.HttpClientWrapper;

/**
 * One HTTP job for httputils2service: its request, credentials and tag; when it finishes,
 * jobdone(job) is raised in the module whose BA started it.
 */
public class httpjob {
	public String _jobname = "";
	public boolean _success = false;
	public String _username = "";
	public String _password = "";
	public String _errormessage = "";
	public Object _tag = null;
	private HttpClientWrapper.HttpUriRequestWrapper _req = null;
	private BA ba;
public String  _initialize(BA _ba,String _name) throws Exception{
	ba = _ba;
	_jobname = _name;
	return "";
}
/** Sends a GET request for the link through the service. */
public String  _download(String _link) throws Exception{
	// The request is built before the job is handed to the service.
	_req = new HttpClientWrapper.HttpUriRequestWrapper();
	_req.InitializeGet(_link);
	httputils2service._submitjob(this);
	return "";
}
public HttpClientWrapper.HttpUriRequestWrapper  _getrequest() throws Exception{
	return _req;
}
public String  _finish(int _id) throws Exception{
	// jobdone is raised through the BA given to _initialize, with this job as its argument.
	ba.raiseEvent(this, "jobdone", this);
	return "";
}
}
