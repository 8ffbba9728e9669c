/*
 * Fills the screen with imageview1 and centres a title, a list and a selection label one above the
 * next. It then spreads four buttons along the bottom edge. The gap between the buttons is
 * computed once from btn_salir's width and reused for every button.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_csegurida {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// horizontal gap between the four bottom buttons
String _gap = BA.NumberToString(((100d / 100 * width)-(4*views.get("btn_salir").vw.getWidth()))/(double)5);
views.get("imageview1").vw.setTop((int)(0d));
views.get("imageview1").vw.setHeight((int)(((100d / 100 * height)-(0d))));
views.get("imageview1").vw.setLeft((int)(0d));
views.get("imageview1").vw.setWidth((int)(((100d / 100 * width)-(0))));
views.get("label1").vw.setTop((int)((0.04*(100d / 100 * width))));
views.get("label1").vw.setLeft((int)(((50d / 100 * width))-(views.get("label1").vw.getWidth()/2)));
// Each block starts 1 percent of the height below the one above it, so label1 must be placed
// before listview1, and listview1 before lb_seleccion.
views.get("listview1").vw.setTop((int)((views.get("label1").vw.getTop())+(views.get("label1").vw.getHeight())+0.01*(100d / 100 * height)));
views.get("listview1").vw.setHeight((int)((0.65*(100d / 100 * height))));
views.get("listview1").vw.setWidth((int)((90d / 100 * width)-(0)));
views.get("listview1").vw.setLeft((int)(((50d / 100 * width))-(views.get("listview1").vw.getWidth()/2)));
views.get("lb_seleccion").vw.setTop((int)((views.get("listview1").vw.getTop())+(views.get("listview1").vw.getHeight())+0.01*(100d / 100 * height)));
views.get("lb_seleccion").vw.setWidth((int)((90d / 100 * width)));
views.get("lb_seleccion").vw.setLeft((int)(((50d / 100 * width))-(views.get("lb_seleccion").vw.getWidth()/2)));
views.get("btn_backup").vw.setLeft((int)(Double.parseDouble(_gap)));
views.get("btn_backup").vw.setTop((int)((98d / 100 * height)-(views.get("btn_backup").vw.getHeight())));
// Each button starts one gap past the previous button's right edge. With 200-wide buttons the
// lefts are 40, 280 and 520, and btn_salir gets 1000 - 40 - 200 = 760. The spacing is even only
// when all four buttons share btn_salir's width.
views.get("btn_rest").vw.setLeft((int)((views.get("btn_backup").vw.getLeft())+(views.get("btn_backup").vw.getWidth())+Double.parseDouble(_gap)));
views.get("btn_rest").vw.setTop((int)((98d / 100 * height)-(views.get("btn_rest").vw.getHeight())));
views.get("btn_borrar").vw.setLeft((int)((views.get("btn_rest").vw.getLeft())+(views.get("btn_rest").vw.getWidth())+Double.parseDouble(_gap)));
views.get("btn_borrar").vw.setTop((int)((98d / 100 * height)-(views.get("btn_borrar").vw.getHeight())));
views.get("btn_salir").vw.setLeft((int)((100d / 100 * width)-Double.parseDouble(_gap)-views.get("btn_salir").vw.getWidth()));
views.get("btn_salir").vw.setTop((int)((98d / 100 * height)-(views.get("btn_salir").vw.getHeight())));
}
}
