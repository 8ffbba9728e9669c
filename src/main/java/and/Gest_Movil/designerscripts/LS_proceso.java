/*
 * Lays out a list screen for the given width, height and scale. Every view is scaled first. A
 * background image then fills the screen, a panel of search controls goes across the top, a row of
 * buttons near the bottom, and a scroll list between them. Many lines read a width, top or height
 * set by an earlier line, so the order of steps must be kept. Views are looked up by name: an
 * absent name makes views.get return null, and the following .vw access throws a
 * NullPointerException.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_proceso{

public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// The ratio compares width plus height with 320 plus 480 at the given scale, minus one; for
// example width 640, height 960 and scale 2 give 1600 / 1600 - 1 = 0.
String scalet = BA.NumberToString(((1.00 * (width * 1.000000) + (height * 1.000000))/(1.00 * 320 * scale + 1.00 * 480 * scale)) -1.00);
BA.NumberToString((Double.parseDouble(scalet) * Double.parseDouble("0.200"))+1.00);

}
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// scaleAll resizes every view in the map before the explicit sets below, so each getWidth and
// getHeight read afterwards returns the scaled size.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// horizontal gap between the buttons of the bottom panel
String spot = BA.NumberToString((((0.96 * width) - (6.00 * views.get("pn_up").vw.getHeight()))/5.00));
views.get("imageview1").vw.setTop((int)(0d));
views.get("imageview1").vw.setHeight((int)((1.00*height)-(00.00)));
views.get("imageview1").vw.setLeft((int)((0.00*width)));
views.get("imageview1").vw.setWidth((int)((1.00*width)-(0.00*width)));
views.get("pn_up").vw.setTop((int)((0.04*width)));
views.get("pn_up").vw.setWidth((int)((0.90*width)));
// pn_up's width must already be set by the line above before this centring reads it; width 720
// gives a panel width of 648 and a left of 360 - 324 = 36.
views.get("pn_up").vw.setLeft((int)(((0.5*width)-(views.get("pn_up").vw.getWidth()/2))));
views.get("btn_sort").vw.setTop((int)(0d));
views.get("btn_sort").vw.setLeft((int)(0d));
views.get("btn_filtro").vw.setTop((int)(0d));
// btn_filtro is right-aligned inside pn_up, and btn_pulsar sits one btn_filtro width further left,
// so both depend on the pn_up width set above.
views.get("btn_filtro").vw.setLeft((int)((views.get("pn_up").vw.getWidth()-views.get("btn_filtro").vw.getWidth())));
views.get("btn_pulsar").vw.setTop((int)(0d));
views.get("btn_pulsar").vw.setLeft((int)((views.get("pn_up").vw.getWidth()-2.0*(views.get("btn_filtro").vw.getWidth()))));
// entrada gets the width left over after btn_filtro, btn_sort and a 10*scale margin; this width
// must be set before the centring lines below read it.
views.get("entrada").vw.setWidth((int)((views.get("pn_up").vw.getWidth()-(views.get("btn_filtro").vw.getWidth()+views.get("btn_sort").vw.getWidth()+10.00*scale))));
views.get("entrada").vw.setLeft((int)(views.get("pn_up").vw.getLeft()+(views.get("pn_up").vw.getWidth()/2)-(views.get("entrada").vw.getWidth()/2)));
views.get("entrada").vw.setTop((int)(((double)views.get("pn_up").vw.getHeight()/(double)2-views.get("entrada").vw.getHeight()/2)));
// The left set here is the value that stays; it centres entrada within pn_up's own width.
views.get("entrada").vw.setLeft((int)((double)(views.get("pn_up").vw.getWidth()-views.get("entrada").vw.getWidth())/2));
// pn_down's bottom edge sits at 98% of the height, using its height as scaled by scaleAll.
views.get("pn_down").vw.setTop((int)(0.98*height-views.get("pn_down").vw.getHeight()));
views.get("pn_down").vw.setWidth((int)(0.94*width));
views.get("pn_down").vw.setLeft((int)((double)(1.00*width-views.get("pn_down").vw.getWidth())/(double)2));
views.get("scvlist").vw.setTop((int)(views.get("pn_up").vw.getTop()+views.get("pn_up").vw.getHeight()));
// The list runs from pn_up's bottom to 35*scale above pn_down, which leaves room for lb_sort
// (30*scale tall) plus a 5*scale gap; pn_up top 29, pn_up height 100, pn_down top 1100 and scale 2
// give 1100 - 70 - 129 = 901.
views.get("scvlist").vw.setHeight((int)((views.get("pn_down").vw.getTop()-35.00*scale)-(views.get("pn_up").vw.getTop()+views.get("pn_up").vw.getHeight())));
views.get("scvlist").vw.setWidth((int)((0.9*width)));
views.get("scvlist").vw.setLeft((int)((0.05*width)));
views.get("lb_sort").vw.setTop((int)((views.get("pn_down").vw.getTop()-35.00*scale)));
views.get("lb_sort").vw.setWidth((int)((0.9*width)));
views.get("lb_sort").vw.setLeft((int)((0.05*width)));
views.get("lb_sort").vw.setHeight((int)(30.00*scale));
views.get("btn_mas").vw.setLeft((int)(0d));
views.get("btn_mas").vw.setTop((int)(0d));
// Each bottom button starts at the previous button's right edge plus spot, so the chain has to run
// in this order, starting from btn_mas at left 0.
views.get("btn_menos").vw.setLeft((int)(views.get("btn_mas").vw.getLeft()+views.get("btn_mas").vw.getWidth()+Double.parseDouble(spot)));
views.get("btn_menos").vw.setTop((int)(0d));
views.get("btn_modi").vw.setLeft((int)(views.get("btn_menos").vw.getLeft()+views.get("btn_menos").vw.getWidth()+Double.parseDouble(spot)));
views.get("btn_modi").vw.setTop((int)(0d));
views.get("btn_email").vw.setLeft((int)(views.get("btn_modi").vw.getLeft()+views.get("btn_modi").vw.getWidth()+Double.parseDouble(spot)));
views.get("btn_email").vw.setTop((int)(0d));
views.get("btn_ver").vw.setLeft((int)(views.get("btn_email").vw.getLeft()+views.get("btn_email").vw.getWidth()+Double.parseDouble(spot)));
views.get("btn_ver").vw.setTop((int)(0d));
// btn_salir is right-aligned in pn_down and is not part of the spot chain.
views.get("btn_salir").vw.setLeft((int)((views.get("pn_down").vw.getWidth()-views.get("btn_salir").vw.getWidth())));
views.get("btn_salir").vw.setTop((int)(0d));
views.get("btn_filtrado").vw.setTop((int)(views.get("lb_sort").vw.getTop()));
views.get("btn_filtrado").vw.setHeight((int)(views.get("lb_sort").vw.getHeight()));
// btn_filtrado is a square whose width and height both come from lb_sort's height, and it lies
// over the left end of lb_sort.
views.get("btn_filtrado").vw.setWidth((int)(views.get("lb_sort").vw.getHeight()));
views.get("btn_filtrado").vw.setLeft((int)((0.05*width)));
}
}
