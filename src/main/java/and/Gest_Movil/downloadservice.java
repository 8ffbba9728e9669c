/*
 * Holds the two records a download carries: _downloaddata with its URL, and _jobtag, which pairs
 * that data with a CountingOutput stream and a long Total. Initialize on _jobtag also creates and
 * initializes Data, so a new tag starts with an empty URL.
 */
package and.Gest_Movil;

/**
 * The types of downloads that httputils2service follows: the job's tag and what it downloads.
 */
public class downloadservice {
public static class _downloaddata {
	public boolean IsInitialized;
	public String url;
	public void Initialize() {
		IsInitialized = true;
		url = "";
	}
}
public static class _jobtag {
	public boolean IsInitialized;
	public _downloaddata Data;
	public anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput CountingStream;
	public long Total;
	public void Initialize() {
		IsInitialized = true;
		Data = new _downloaddata();
		Data.Initialize();
		CountingStream = new anywheresoftware.b4a.randomaccessfile.CountingStreams.CountingOutput();
		Total = 0L;
	}
}
public static String  _process_globals() throws Exception{
	return "";
}
}
