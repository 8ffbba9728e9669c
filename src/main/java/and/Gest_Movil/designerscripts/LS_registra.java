/*
 * Lays out a full-screen panel with an inset image, a button in the lower right and a label
 * centred horizontally. The image keeps 8% margins at the sides and 4% at the top and bottom;
 * width 720 gives a left of 57 and a width of 604.
 */
package and.Gest_Movil.designerscripts;

public class LS_registra{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pn_about").vw.setTop((int)(0d));
views.get("pn_about").vw.setHeight((int)((1.00*height)-(00.00)));
views.get("pn_about").vw.setLeft((int)((0.00*width)));
views.get("pn_about").vw.setWidth((int)((1.00*width)-(0.00*width)));
views.get("imageview2").vw.setTop((int)((0.04*height)));
views.get("imageview2").vw.setHeight((int)((0.96*height)-(0.04*height)));
views.get("imageview2").vw.setLeft((int)((0.08*width)));
views.get("imageview2").vw.setWidth((int)((0.92*width)-(0.08*width)));
// btn_salir's right and bottom edges sit at 96% of the width and 95% of the height, using the size
// scaleAll gave it.
views.get("btn_salir").vw.setLeft((int)((0.96*width-views.get("btn_salir").vw.getWidth())));
views.get("btn_salir").vw.setTop((int)((0.95*height-views.get("btn_salir").vw.getHeight())));
views.get("label1").vw.setLeft((int)(((0.5*width)-(views.get("label1").vw.getWidth()/2))));
}
}
