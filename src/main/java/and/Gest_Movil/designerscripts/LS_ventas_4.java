/*
 * Centres four labels on the horizontal midpoint of pn_datos4, whose scaled position is left
 * untouched. It uses the same parent-left plus half-width minus half-label-width rule. Only the
 * labels' left edges change.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ventas_4 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);

LayoutBuilder.scaleAll(views);

// A 60-wide label in a panel at left 0 and width 300 gets left 120.
views.get("label8").vw.setLeft((int)(views.get("pn_datos4").vw.getLeft() + (views.get("pn_datos4").vw.getWidth() / 2) - (views.get("label8").vw.getWidth() / 2)));
views.get("label9").vw.setLeft((int)(views.get("pn_datos4").vw.getLeft() + (views.get("pn_datos4").vw.getWidth() / 2) - (views.get("label9").vw.getWidth() / 2)));
views.get("label10").vw.setLeft((int)(views.get("pn_datos4").vw.getLeft() + (views.get("pn_datos4").vw.getWidth() / 2) - (views.get("label10").vw.getWidth() / 2)));
views.get("label_cb").vw.setLeft((int)(views.get("pn_datos4").vw.getLeft() + (views.get("pn_datos4").vw.getWidth() / 2) - (views.get("label_cb").vw.getWidth() / 2)));
}
}
