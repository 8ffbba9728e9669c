/*
 * Scales all views, then centres lb_cli horizontally as half the layout width minus half its own
 * scaled width.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ventas_1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);

LayoutBuilder.scaleAll(views);

views.get("lb_cli").vw.setLeft((int)(0.5d * width - (views.get("lb_cli").vw.getWidth() / 2)));
}
}
