package and.Gest_Movil;

import anywheresoftware.b4a.BA;

/**
 * Text helpers: cleaning, the 1-based string functions and the date forms that the SUBSTR queries
 * read (dd/MM/yyyy, MM, yyyy).
 */
public class s {
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static String  _process_globals() throws Exception{
	return "";
}
/** A text read from the database or typed: null as "", spaces trimmed, quotes dropped. */
public static String  _limpiartexto(BA _ba,String _text) throws Exception{
	if (_text == null) return "";
	return _text.replace("'", "").trim();
}
public static String  _left(BA _ba,String _text,long _length) throws Exception{
	// Lengths past the end are clamped: _left("abc", 5) is "abc".
	return _text.substring(0, (int) Math.min(_length, _text.length()));
}
public static String  _right(BA _ba,String _text,long _length) throws Exception{
	// _right("abcd", 2) is "cd"; a length past the end returns the whole text.
	return _text.substring(_text.length() - (int) Math.min(_length, _text.length()));
}
/** _length characters from the 1-based position _start. */
public static String  _mid(BA _ba,String _text,int _start,int _length) throws Exception{
	// A start below 1 counts as 1: _mid("abcdef", 2, 3) is "bcd", and _mid("abc", 0, 2) is "ab".
	int from = Math.min(Math.max(_start - 1, 0), _text.length());
	return _text.substring(from, Math.min(from + _length, _text.length()));
}
public static int  _length(BA _ba,String _text) throws Exception{
	return _text.length();
}
public static String  _ucase(BA _ba,String _text) throws Exception{
	return _text.toUpperCase();
}
private static String pad(String _number, int _digits) {
	// The text must parse as a number or NumberFormatException is thrown. Results are only
	// zero-padded on the left, never cut.
	String v = BA.NumberToString(Double.parseDouble(_number.trim()));
	while (v.length() < _digits) v = "0" + v;
	return v;
}
public static String  _formatdate(BA _ba,String _day,String _month,String _year) throws Exception{
	return pad(_day, 2) + "/" + pad(_month, 2) + "/" + pad(_year, 4);
}
public static String  _formatmonth(BA _ba,String _month) throws Exception{
	return pad(_month, 2);
}
public static String  _anno(BA _ba,String _year) throws Exception{
	return pad(_year, 4);
}
}
