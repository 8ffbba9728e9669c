/*
 * Stacks three full-width views: an 18*scale title at the top, a panel between 24*scale bands at
 * top and bottom, and an 18*scale label directly under the panel.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ventas_2 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);

LayoutBuilder.scaleAll(views);

views.get("lb_tit").vw.setLeft((int)(0d *width));
views.get("lb_tit").vw.setTop((int)(0d *height));
views.get("lb_tit").vw.setHeight((int)(18d * scale));
views.get("lb_tit").vw.setWidth((int)(1.0d *width));
views.get("panel_2v").vw.setTop((int)(24d * scale));
views.get("panel_2v").vw.setHeight((int)(1.0d *height - (24d * scale) - (24d * scale)));
views.get("panel_2v").vw.setLeft((int)(0.0d *width));
views.get("panel_2v").vw.setWidth((int)(1.0d *width - (0.0d * width)));
views.get("panel_2v").vw.setLeft((int)(0d *width));
views.get("panel_2v").vw.setWidth((int)(1.0d *width));
views.get("lb_sort").vw.setWidth((int)(1.0d *width));
views.get("lb_sort").vw.setLeft((int)(0d *width));
views.get("lb_sort").vw.setHeight((int)(18d * scale));
// lb_sort's top reads panel_2v's final geometry; with height 800 and scale 2 the panel spans 48 to
// 752, and lb_sort ends at 788.
views.get("lb_sort").vw.setTop((int)(views.get("panel_2v").vw.getTop() + views.get("panel_2v").vw.getHeight()));
}
}
