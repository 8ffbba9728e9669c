/*
 * Scales every view in views at rate 1.0, then stretches pn_2 over the full area, from top-left 0,
 * 0 to width by height.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_est_2 {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pn_2").vw.setTop((int)(0d));
views.get("pn_2").vw.setHeight((int)(((100d / 100 * height)-(0d))));
views.get("pn_2").vw.setLeft((int)(0d));
views.get("pn_2").vw.setWidth((int)(((100d / 100 * width)-(0))));
}
}
