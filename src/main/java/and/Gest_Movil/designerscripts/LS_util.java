/*
 * Lays out a background image and tabhost1, which spans 4% to 96% of the width and 4% to 85% of
 * the height. btn_acepta goes at the lower left and btn_salir at the lower right, both ending at
 * 98% of the height, and panel pn_proceso goes near the middle.
 */
package and.Gest_Movil.designerscripts;

public class LS_util{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop((int)(0d));
views.get("imageview1").vw.setHeight((int)((1.00*height)-(00.00)));
views.get("imageview1").vw.setLeft((int)((0.00*width)));
views.get("imageview1").vw.setWidth((int)((1.00*width)-(0.00*width)));
views.get("tabhost1").vw.setTop((int)((0.04*height)));
views.get("tabhost1").vw.setHeight((int)((0.85*height)-(0.04*height)));
views.get("tabhost1").vw.setLeft((int)((0.04*width)));
views.get("tabhost1").vw.setWidth((int)((0.96*width)-(0.04*width)));
views.get("btn_acepta").vw.setLeft((int)((0.04*width)));
views.get("btn_salir").vw.setLeft((int)((0.96*width-views.get("btn_salir").vw.getWidth())));
views.get("btn_acepta").vw.setTop((int)((0.98*height-views.get("btn_acepta").vw.getHeight())));
views.get("btn_salir").vw.setTop((int)((0.98*height-views.get("btn_salir").vw.getHeight())));
// pn_proceso's bottom edge, not its centre, sits at half the height, so the panel lies wholly in
// the upper half; height 1280 with a 200-tall panel gives a top of 440.
views.get("pn_proceso").vw.setTop((int)((0.5*height-views.get("pn_proceso").vw.getHeight())));
views.get("pn_proceso").vw.setLeft((int)(((0.5*width)-(views.get("pn_proceso").vw.getWidth()/2))));
}
}
