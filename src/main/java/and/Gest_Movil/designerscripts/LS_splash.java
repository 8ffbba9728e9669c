/*
 * Scales every view, then centres imageview1 on the screen at any size; for example a 200-wide
 * image on a 720-wide screen gets a left of 260.
 */
package and.Gest_Movil.designerscripts;

public class LS_splash{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)(((width*0.5)-(views.get("imageview1").vw.getWidth()/2))));
views.get("imageview1").vw.setTop((int)(((height*0.5)-(views.get("imageview1").vw.getHeight()/2))));
}
}
