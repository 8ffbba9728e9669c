/*
 * Centres eight labels on the horizontal midpoint of pn_datos3. Each left is pn_datos3's left plus
 * half its width minus half the label's width. pn_datos3 is not moved here, so its scaled position
 * from scaleAll is the reference, and the call must follow scaleAll. Only left edges change; tops
 * and sizes stay as scaled.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ventas_3 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);

LayoutBuilder.scaleAll(views);

// With pn_datos3 at left 20, width 400 and a 100-wide label, the left becomes 20+200-50=170.
views.get("lb_albaran").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("lb_albaran").vw.getWidth() / 2)));
views.get("lb_art").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("lb_art").vw.getWidth() / 2)));
views.get("label2").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("label2").vw.getWidth() / 2)));
views.get("label3").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("label3").vw.getWidth() / 2)));
views.get("label4").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("label4").vw.getWidth() / 2)));
views.get("label6").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("label6").vw.getWidth() / 2)));
views.get("label7").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("label7").vw.getWidth() / 2)));
views.get("label8").vw.setLeft((int)(views.get("pn_datos3").vw.getLeft() + (views.get("pn_datos3").vw.getWidth() / 2) - (views.get("label8").vw.getWidth() / 2)));
}
}
