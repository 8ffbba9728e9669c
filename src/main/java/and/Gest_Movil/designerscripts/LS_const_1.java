/*
 * Scales every view in views at rate 1.0, then stretches pn_datos1 over the full area. Its left is
 * 0 percent of the width, and its width is 100 percent minus that.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_const_1 {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pn_datos1").vw.setTop((int)(0d));
views.get("pn_datos1").vw.setHeight((int)(((100d / 100 * height)-(0d))));
views.get("pn_datos1").vw.setLeft((int)(((0d / 100 * width))));
views.get("pn_datos1").vw.setWidth((int)(((100d / 100 * width)-((0d / 100 * width)))));
}
}
