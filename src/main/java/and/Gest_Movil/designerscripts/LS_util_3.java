/*
 * Scales every view, then centres label1 horizontally from its scaled width, leaving its top and
 * size as scaleAll made them.
 */
package and.Gest_Movil.designerscripts;

public class LS_util_3{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)(((0.5*width)-(views.get("label1").vw.getWidth()/2))));
}
}
