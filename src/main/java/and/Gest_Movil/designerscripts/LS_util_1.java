/*
 * Scales every view to the screen, then centres label1 horizontally using its scaled width; its
 * top and size stay as scaleAll set them.
 */
package and.Gest_Movil.designerscripts;

public class LS_util_1{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)(((0.5*width)-(views.get("label1").vw.getWidth()/2))));
}
}
