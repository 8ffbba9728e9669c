/*
 * Reads and writes an INI-style file kept as a sorted list of "section=line" strings. _getvalue
 * and _setvalue both re-read the whole file on every call. _parseline splits a string at its first
 * '=' into the static fields _linekey and _lineprefix, and this is how results pass between
 * methods. _setvalue rebuilds the whole file from the sorted list, with one header per section.
 * Because all state is static, each call overwrites what the previous call left.
 */
package and.Gest_Movil;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class ini {
    private static ini mostCurrent = new ini();
	public Common __c = null;
	public static anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _reader = null;
	/**
	 * Outputs of _parseline: _linekey is the text before the first '=', _lineprefix the text after
	 * it.
	 */
	public static String _currentsection = "";
	public static String _linekey = "";
	public static String _lineprefix = "";
	/**
	 * One "section=line" string for each line that follows a section header.
	 */
	public static anywheresoftware.b4a.objects.collections.List _entries = null;
	public static anywheresoftware.b4a.objects.collections.List _outputlines = null;
	public static String _p_estado = "";
	public static int _counter = 0;
	public static int _launchmode = 0;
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
	public querys _querys = null;
	public articulos _articulos = null;
	public registra _registra = null;
	public httputils2service _httputils2service = null;
	public camara _camara = null;
	public param1 _param1 = null;
	public mnumericupdown _mnumericupdown = null;
	public consultas_notas _consultas_notas = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _process_globals() throws Exception{
	_reader = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
	_currentsection = "";
	_linekey = "";
	_lineprefix = "";
	_entries = new anywheresoftware.b4a.objects.collections.List();
	_outputlines = new anywheresoftware.b4a.objects.collections.List();
	_p_estado = "";
	_counter = 0;
	_entries.Initialize();
	_outputlines.Initialize();
	return "";
}
/**
 * Both lists are cleared first. If the file is missing, _entries stays empty.
 */
public static String  _readinifile(anywheresoftware.b4a.BA _ba,String _filedir,String _filename) throws Exception{
	_entries.Clear();
	_outputlines.Clear();
	String _line = "";
	_currentsection = "";
	if (Common.File.Exists(_filedir,_filename)) { 
		_reader.Initialize((java.io.InputStream)(Common.File.OpenInput(_filedir,_filename).getObject()));
		_line = _reader.ReadLine();
		while (_line!= null) {
			// Every '[' and ']' is stripped, so "[Main]" becomes section "Main".
			if (_line.startsWith("[")) { 
				_currentsection = _line.replace("[","");
				_currentsection = _currentsection.replace("]","");
			}else if((_currentsection).equals("") == false) { 
				// entries are kept as "section=key=value"
				_entries.Add((Object)(_currentsection+"="+_line));
			};
			_line = _reader.ReadLine();
		}
;
		_reader.Close();
	};
	// Ascending sort keeps each section's entries contiguous, but the file's original line order
	// is lost.
	_entries.Sort(Common.True);
	_currentsection = "";
	return "";
}
public static String  _getvalue(anywheresoftware.b4a.BA _ba,String _filedir,String _filename,String _section,String _key) throws Exception{
int _counter = 0;
	_readinifile(_ba,_filedir,_filename);
	_linekey = "";
	// Lookup prefix such as "Main=user=". The first sorted entry that starts with it wins, and if
	// none matches the method returns "".
	_lineprefix = _section+"="+_key+"=";
	{
		final int step5 = 1;
		final int limit5 = (int) (_entries.getSize()-1);
		_counter = (int) (0) ;
		for (;_counter <= limit5 ;_counter = _counter + step5 ) {
			_linekey = BA.ObjectToString(_entries.Get(_counter));
			if (_linekey.startsWith(_lineprefix)) { 
				// the first split drops the section, the second drops the key, leaving the value
				_parseline(_ba,_linekey);
				// _parseline receives the current string before it resets the fields.
				// "Main=user=ana" first yields "user=ana", then "ana". Only the first '=' splits,
				// so a value like "a=b" stays whole.
				_parseline(_ba,_lineprefix);
				Common.DoEvents();
				return _lineprefix;
			};
		}
	};
	return "";
}
public static String  _parseline(anywheresoftware.b4a.BA _ba,String _line) throws Exception{
	_linekey = "";
	_lineprefix = "";
	// A '=' at position 0, or none at all, leaves both outputs empty; e.g. "=x" gives "" and "".
	if (_line.indexOf("=")>0) { 
		_linekey = _line.substring((int) (0),_line.indexOf("="));
		_lineprefix = _line.substring((int) (_line.indexOf("=")+1));
	};
	return "";
}
/**
 * A matching entry is swapped for "section=key=value"; if none matches, that string is appended.
 * The list is sorted and rewritten over the file.
 */
public static String  _setvalue(anywheresoftware.b4a.BA _ba,String _filedir,String _filename,String _section,String _key,String _value) throws Exception{
boolean _replaced = false;
int _counter = 0;
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _writer = null;
String _prevsection = "";
	_readinifile(_ba,_filedir,_filename);
	_linekey = "";
	_lineprefix = _section+"="+_key+"=";
	_replaced = Common.False;
	{
		final int step8 = 1;
		final int limit8 = (int) (_entries.getSize()-1);
		_counter = (int) (0) ;
		for (;_counter <= limit8 ;_counter = _counter + step8 ) {
			_linekey = BA.ObjectToString(_entries.Get(_counter));
			if (_linekey.startsWith(_lineprefix)) { 
				_entries.RemoveAt(_counter);
				_entries.Add((Object)(_lineprefix+_value));
				_replaced = Common.True;
			};
		}
	};
	if (_replaced==Common.False) { 
		_entries.Add((Object)(_lineprefix+_value));
	};
	_entries.Sort(Common.True);
	_writer = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
	_writer.Initialize((java.io.OutputStream)(Common.File.OpenOutput(_filedir,_filename,Common.False).getObject()));
	_prevsection = "";
	// write a section header whenever the section changes
	{
		final int step26 = 1;
		final int limit26 = (int) (_entries.getSize()-1);
		// Each entry splits into its section and "key=value". The first entry always gets a
		// header, since _prevsection starts empty.
		_counter = (int) (0) ;
		for (;_counter <= limit26 ;_counter = _counter + step26 ) {
			_parseline(_ba,BA.ObjectToString(_entries.Get(_counter)));
			if (_linekey.equals(_prevsection)==Common.False) { 
				_outputlines.Add((Object)("["+_linekey+"]"));
				_outputlines.Add((Object)(_lineprefix));
			}else {
				_outputlines.Add((Object)(_lineprefix));
			};
			_prevsection = _linekey;
		}
	};
	_writer.WriteList(_outputlines);
	_writer.Close();
	return "";
}
}
