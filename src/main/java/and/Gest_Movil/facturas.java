package and.Gest_Movil;

/**
 * The invoices screen's module: here only the client and series that the search lists read.
 */
public class facturas {
	public static facturas mostCurrent;
	public static int _codigocliente = 0;
	public static int _serie_cod = 0;
public static String  _process_globals() throws Exception{
	_codigocliente = 0;
	// Both codes go back to 0 whenever the process globals are set up.
	_serie_cod = 0;
	return "";
}
}
