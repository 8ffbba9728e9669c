/*
 * Lays out a screen with a background image, a top panel, an image frame centred on the screen, a
 * bottom panel holding three right-side buttons and a spinner, and a scroll list between the top
 * panel and a label above the bottom panel. Each line reads sizes set before it. pn_down must be
 * placed before lb_sort, lb_sort before scvlist and btn_filtrado, and the buttons before spinner1.
 * A view name absent from the map makes views.get return null and the .vw access throw.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_proceso1{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
BA.NumberToString((((0.96 * width) - (6.00 * views.get("pn_up").vw.getHeight()))/5.00));
views.get("imageview1").vw.setTop((int)(0d));
views.get("imageview1").vw.setHeight((int)((1.00*height)-(00.00)));
views.get("imageview1").vw.setLeft((int)((0.00*width)));
views.get("imageview1").vw.setWidth((int)((1.00*width)-(0.00*width)));
views.get("pn_up").vw.setTop((int)((0.04*width)));
views.get("pn_up").vw.setWidth((int)((0.90*width)));
views.get("pn_up").vw.setLeft((int)(((0.5*width)-(views.get("pn_up").vw.getWidth()/2))));
// pn_imagen0 is centred horizontally on the screen. pn_imagen is then centred on both axes inside
// pn_imagen0, using pn_imagen0's scaled size.
views.get("pn_imagen0").vw.setLeft((int)(((0.5*width)-(views.get("pn_imagen0").vw.getWidth()/2))));
views.get("pn_imagen").vw.setLeft((int)(((double)views.get("pn_imagen0").vw.getWidth()/(double)2-views.get("pn_imagen").vw.getWidth()/2)));
views.get("pn_imagen").vw.setTop((int)(((double)views.get("pn_imagen0").vw.getHeight()/(double)2-views.get("pn_imagen").vw.getHeight()/2)));
views.get("btn_filtro").vw.setTop((int)(0d));
views.get("btn_filtro").vw.setLeft((int)((views.get("pn_up").vw.getWidth()-views.get("btn_filtro").vw.getWidth())));
views.get("btn_pulsar").vw.setTop((int)(0d));
views.get("btn_pulsar").vw.setLeft((int)((views.get("pn_up").vw.getWidth()-2.0*(views.get("btn_filtro").vw.getWidth()))));
// entrada's width subtracts btn_filtro's width twice, matching btn_filtro and btn_pulsar placed
// side by side at the right, plus a 10*scale margin.
views.get("entrada").vw.setWidth((int)((views.get("pn_up").vw.getWidth()-(views.get("btn_filtro").vw.getWidth()+views.get("btn_filtro").vw.getWidth()+10.00*scale))));
views.get("entrada").vw.setLeft((int)(views.get("pn_up").vw.getLeft()+(views.get("pn_up").vw.getWidth()/2)-(views.get("entrada").vw.getWidth()/2)));
views.get("entrada").vw.setTop((int)(((double)views.get("pn_up").vw.getHeight()/(double)2-views.get("entrada").vw.getHeight()/2)));
views.get("entrada").vw.setLeft((int)((double)(views.get("pn_up").vw.getWidth()-views.get("entrada").vw.getWidth())/2));
views.get("pn_down").vw.setTop((int)(0.98*height-views.get("pn_down").vw.getHeight()));
views.get("pn_down").vw.setWidth((int)(0.94*width));
views.get("pn_down").vw.setLeft((int)((double)(1.00*width-views.get("pn_down").vw.getWidth())/(double)2));
views.get("pn_down").vw.setTop((int)(0.98*height-views.get("pn_down").vw.getHeight()));
// lb_sort rests directly on top of pn_down, so pn_down's top must be final by this line.
views.get("lb_sort").vw.setTop((int)(views.get("pn_down").vw.getTop()-views.get("lb_sort").vw.getHeight()));
views.get("lb_sort").vw.setWidth((int)((0.9*width)));
views.get("lb_sort").vw.setLeft((int)((0.05*width)));
views.get("scvlist").vw.setTop((int)(views.get("pn_up").vw.getTop()+views.get("pn_up").vw.getHeight()));
// scvlist spans exactly from pn_up's bottom to lb_sort's top with no gap; for example a pn_up
// bottom at 129 and an lb_sort top at 1000 give a height of 871.
views.get("scvlist").vw.setHeight((int)(views.get("lb_sort").vw.getTop()-(views.get("pn_up").vw.getTop()+views.get("pn_up").vw.getHeight())));
views.get("scvlist").vw.setWidth((int)((0.9*width)));
views.get("scvlist").vw.setLeft((int)((0.05*width)));
views.get("btn_no").vw.setTop((int)(0d));
// The three buttons are right-aligned against 0.9*width rather than against pn_down's own width.
views.get("btn_no").vw.setLeft((int)((0.9*width-views.get("btn_no").vw.getWidth())));
views.get("btn_si").vw.setTop((int)(0d));
views.get("btn_si").vw.setLeft((int)((0.9*width-views.get("btn_no").vw.getWidth()-views.get("btn_si").vw.getWidth())));
views.get("btn_foto").vw.setTop((int)(0d));
// btn_foto steps back from that edge by twice btn_no's width, not by btn_no's width plus btn_si's
// width.
views.get("btn_foto").vw.setLeft((int)((0.9*width-2.0*(views.get("btn_no").vw.getWidth())-views.get("btn_foto").vw.getWidth())));
views.get("btn_filtrado").vw.setTop((int)(views.get("lb_sort").vw.getTop()));
views.get("btn_filtrado").vw.setHeight((int)(views.get("lb_sort").vw.getHeight()));
views.get("btn_filtrado").vw.setWidth((int)(views.get("lb_sort").vw.getHeight()));
views.get("btn_filtrado").vw.setLeft((int)((0.05*width)));
// spinner1 takes pn_down's width minus the three buttons and 30*scale, starts 10*scale in, and is
// centred vertically. For example pn_down at 677, three buttons of 90 each and scale 2 give 677 -
// 270 - 60 = 347.
views.get("spinner1").vw.setWidth((int)((views.get("pn_down").vw.getWidth()-(views.get("btn_no").vw.getWidth()+views.get("btn_si").vw.getWidth()+views.get("btn_foto").vw.getWidth()+30.00*scale))));
views.get("spinner1").vw.setTop((int)(((double)views.get("pn_down").vw.getHeight()/(double)2-views.get("spinner1").vw.getHeight()/2)));
views.get("spinner1").vw.setLeft((int)(10.00*scale));
}
}
