/*
 * Arranges 21 buttons in three columns and seven rows inside pn_menu, which is pinned to the
 * top-left corner. Horizontal and vertical gaps are derived from the panel size. Each position is
 * then chained from a neighbour. Columns two and three follow the first-row buttons, and each row
 * follows the first-column button of the row above. These chains fix the order of the statements.
 * The buttons' own scaled sizes, not the computed w and h, decide where the next ones go.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_menu_480 {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3D);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1D);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pn_menu").vw.setTop(0);
		views.get("pn_menu").vw.setLeft(0);
		// button size and the gaps of a three-column, seven-row grid
		String w= BA.NumberToString(views.get("pn_menu").vw.getWidth()/5D);
		// Each number is kept as a string and parsed back with Double.parseDouble wherever it is
		// used; h is w times 1.5037, so a 480-pixel-wide panel gives w = 96 and h about 144.36.
		String h=BA.NumberToString(1.5037*(Double.parseDouble(w)));
		// The gap splits the width left by three buttons of width w into four equal parts, which
		// always equals a tenth of the panel width: (480 - 288) / 4 = 48.
		String mw=BA.NumberToString((views.get("pn_menu").vw.getWidth()-3*Double.parseDouble(w))/4D);
		// The gap splits the height left by seven rows of height h into eight parts; a 1100-pixel
		// panel gives (1100 - 1010.49) / 8, about 11.19, and a panel shorter than 7h gives a
		// negative gap, so rows overlap.
		String mh=BA.NumberToString((views.get("pn_menu").vw.getHeight()-7*Double.parseDouble(h))/8D);
		
		// The first column starts one gap from the left. In every row, the second column starts
		// one gap after bnt_clientes' right edge and the third one gap after bnt_proveedores'
		// right edge, so those two are placed first.
		views.get("bnt_clientes").vw.setLeft((int) (Double.parseDouble(mw)));
		views.get("bnt_proveedores").vw.setLeft((int) (views.get("bnt_clientes").vw.getLeft()+views.get("bnt_clientes").vw.getWidth()+Double.parseDouble(mw)));
		views.get("bnt_articulos").vw.setLeft((int) (views.get("bnt_proveedores").vw.getLeft()+views.get("bnt_proveedores").vw.getWidth()+Double.parseDouble(mw)));
		views.get("bnt_ventas").vw.setLeft((int) (Double.parseDouble(mw)));
		views.get("bnt_facturas").vw.setLeft((int) (views.get("bnt_clientes").vw.getLeft()+views.get("bnt_clientes").vw.getWidth()+Double.parseDouble(mw)));
		views.get("bnt_articulos1").vw.setLeft((int) (views.get("bnt_proveedores").vw.getLeft()+views.get("bnt_proveedores").vw.getWidth()+Double.parseDouble(mw)));
		views.get("bnt_pedidos").vw.setLeft((int) (Double.parseDouble(mw)));
		views.get("bnt_ofertas").vw.setLeft((int) (views.get("bnt_clientes").vw.getLeft()+views.get("bnt_clientes").vw.getWidth()+Double.parseDouble(mw)));
		views.get("btn_fpagos").vw.setLeft((int) (views.get("bnt_proveedores").vw.getLeft()+views.get("bnt_proveedores").vw.getWidth()+Double.parseDouble(mw)));
		views.get("bnt_familias").vw.setLeft((int) (Double.parseDouble(mw)));
		views.get("btn_pagos").vw.setLeft((int) (views.get("bnt_clientes").vw.getLeft()+views.get("bnt_clientes").vw.getWidth()+Double.parseDouble(mw)));
		views.get("btn_calendar").vw.setLeft((int) (views.get("bnt_proveedores").vw.getLeft()+views.get("bnt_proveedores").vw.getWidth()+Double.parseDouble(mw)));
		views.get("btn_consultas").vw.setLeft((int) (Double.parseDouble(mw)));
		views.get("bnt_estadisticas").vw.setLeft((int) (views.get("bnt_clientes").vw.getLeft()+views.get("bnt_clientes").vw.getWidth()+Double.parseDouble(mw)));
		views.get("btn_parametros").vw.setLeft((int) (views.get("bnt_proveedores").vw.getLeft()+views.get("bnt_proveedores").vw.getWidth()+Double.parseDouble(mw)));
		views.get("bnt_configuracion").vw.setLeft((int) (Double.parseDouble(mw)));
		views.get("btn_seguridad").vw.setLeft((int) (views.get("bnt_clientes").vw.getLeft()+views.get("bnt_clientes").vw.getWidth()+Double.parseDouble(mw)));
		views.get("btn_conectar").vw.setLeft((int) (views.get("bnt_proveedores").vw.getLeft()+views.get("bnt_proveedores").vw.getWidth()+Double.parseDouble(mw)));
		views.get("btn_actualizar").vw.setLeft((int) (Double.parseDouble(mw)));
		views.get("btn_registrar").vw.setLeft((int) (views.get("bnt_clientes").vw.getLeft()+views.get("bnt_clientes").vw.getWidth()+Double.parseDouble(mw)));
		views.get("btn_informacion").vw.setLeft((int) (views.get("bnt_proveedores").vw.getLeft()+views.get("bnt_proveedores").vw.getWidth()+Double.parseDouble(mw)));
		
		// Row one starts 10*scale pixels below the panel top, not one gap mh.
		views.get("bnt_clientes").vw.setTop((int) (10D*scale));
		views.get("bnt_proveedores").vw.setTop((int) (10D*scale));
		views.get("bnt_articulos").vw.setTop((int) (10D*scale));
		// Each later row's top is one gap below the bottom of the first-column button in the row
		// above. Rows must therefore be placed top to bottom, and a taller button in that column
		// pushes the whole following row down.
		views.get("bnt_ventas").vw.setTop((int) (views.get("bnt_clientes").vw.getTop()+views.get("bnt_clientes").vw.getHeight()+Double.parseDouble(mh)));
		views.get("bnt_facturas").vw.setTop((int) (views.get("bnt_clientes").vw.getTop()+views.get("bnt_clientes").vw.getHeight()+Double.parseDouble(mh)));
		views.get("bnt_articulos1").vw.setTop((int) (views.get("bnt_clientes").vw.getTop()+views.get("bnt_clientes").vw.getHeight()+Double.parseDouble(mh)));
		views.get("bnt_pedidos").vw.setTop((int) (views.get("bnt_ventas").vw.getTop()+views.get("bnt_ventas").vw.getHeight()+Double.parseDouble(mh)));
		views.get("bnt_ofertas").vw.setTop((int) (views.get("bnt_ventas").vw.getTop()+views.get("bnt_ventas").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_fpagos").vw.setTop((int) (views.get("bnt_ventas").vw.getTop()+views.get("bnt_ventas").vw.getHeight()+Double.parseDouble(mh)));
		views.get("bnt_familias").vw.setTop((int) (views.get("bnt_pedidos").vw.getTop()+views.get("bnt_pedidos").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_pagos").vw.setTop((int) (views.get("bnt_pedidos").vw.getTop()+views.get("bnt_pedidos").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_calendar").vw.setTop((int) (views.get("bnt_pedidos").vw.getTop()+views.get("bnt_pedidos").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_consultas").vw.setTop((int) (views.get("bnt_familias").vw.getTop()+views.get("bnt_familias").vw.getHeight()+Double.parseDouble(mh)));
		views.get("bnt_estadisticas").vw.setTop((int) (views.get("bnt_familias").vw.getTop()+views.get("bnt_familias").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_parametros").vw.setTop((int) (views.get("bnt_familias").vw.getTop()+views.get("bnt_familias").vw.getHeight()+Double.parseDouble(mh)));
		views.get("bnt_configuracion").vw.setTop((int) (views.get("btn_consultas").vw.getTop()+views.get("btn_consultas").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_seguridad").vw.setTop((int) (views.get("btn_consultas").vw.getTop()+views.get("btn_consultas").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_conectar").vw.setTop((int) (views.get("btn_consultas").vw.getTop()+views.get("btn_consultas").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_actualizar").vw.setTop((int) (views.get("bnt_configuracion").vw.getTop()+views.get("bnt_configuracion").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_registrar").vw.setTop((int) (views.get("bnt_configuracion").vw.getTop()+views.get("bnt_configuracion").vw.getHeight()+Double.parseDouble(mh)));
		views.get("btn_informacion").vw.setTop((int) (views.get("bnt_configuracion").vw.getTop()+views.get("bnt_configuracion").vw.getHeight()+Double.parseDouble(mh)));
	}
}
