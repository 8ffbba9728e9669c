/*
 * Builds a numeric up/down control inside the given panel: a "-" button, a centered text field and
 * a "+" button. The field's tag holds a [min, max] list. Each button's tag holds the field, so a
 * handler of the shared "btnUpDown" event can reach the field and its limits from the clicked
 * button.
 */
package and.Gest_Movil;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class mnumericupdown {
    private static mnumericupdown mostCurrent = new mnumericupdown();
	public Common __c = null;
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
	public httputils2service _httputils2service = null;
	public camara _camara = null;
	public param1 _param1 = null;
	public consultas_notas _consultas_notas = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
/**
 * The caller passes uninitialized wrappers and this method initializes each one. The field's
 * starting text comes from param1's default value.
 */
public static String  _buildupdowncontrol(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pn,anywheresoftware.b4a.objects.ButtonWrapper _btnupdown1,anywheresoftware.b4a.objects.ButtonWrapper _btnupdown2,anywheresoftware.b4a.objects.EditTextWrapper _txtnumber,int _valuemin,int _valuemax) throws Exception{
anywheresoftware.b4a.objects.collections.List _minmax = null;
	_minmax = new anywheresoftware.b4a.objects.collections.List();
	_minmax.Initialize();
	// Index 0 holds the minimum and index 1 the maximum.
	_minmax.Add((Object)(_valuemin));
	_minmax.Add((Object)(_valuemax));
	_pn.Initialize(_ba,"");
	_txtnumber.Initialize(_ba,"txtNumber");
	// With input type none the field takes no typed input, so the value changes only through the
	// buttons.
	_txtnumber.setInputType(_txtnumber.INPUT_TYPE_NONE);
	_txtnumber.setText(mostCurrent._param1._defaultvalue /*String*/ );
	_txtnumber.setGravity(Common.Gravity.CENTER);
	_txtnumber.setTextSize((float) (16));
	_txtnumber.setTag(_minmax.getObject());
	// Both buttons raise the same "btnUpDown" event; they differ only in their "-" and "+" text.
	_btnupdown1.Initialize(_ba,"btnUpDown");
	_btnupdown1.setTextSize((float) (20));
	_btnupdown1.setText("-");
	_btnupdown1.setTag((Object)(_txtnumber.getObject()));
	_btnupdown1.setColor(Common.Colors.Blue);
	_btnupdown2.Initialize(_ba,"btnUpDown");
	_btnupdown2.setTextSize((float) (20));
	_btnupdown2.setText("+");
	_btnupdown2.setTag((Object)(_txtnumber.getObject()));
	_btnupdown2.setColor(Common.Colors.Blue);
	// The layout is in dips and 50 high. Minus spans 0–40, the field 36–126 and plus 122–162, so
	// each neighbour overlaps by 4 and the panel needs 162 dips of width.
	_pn.AddView((android.view.View)(_btnupdown1.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (50)));
	_pn.AddView((android.view.View)(_txtnumber.getObject()),Common.DipToCurrent((int) (36)),(int) (0),Common.DipToCurrent((int) (90)),Common.DipToCurrent((int) (50)));
	_pn.AddView((android.view.View)(_btnupdown2.getObject()),Common.DipToCurrent((int) (122)),(int) (0),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (50)));
	return "";
}
public static String  _process_globals() throws Exception{
	return "";
}
}
