package and.Gest_Movil;

/**
 * A module that main only names: its process globals.
 */
public class consultas {
	public static consultas mostCurrent;
/**
 * No process globals are kept here, so this resets nothing.
 */
public static String  _process_globals() throws Exception{
	return "";
}
}
