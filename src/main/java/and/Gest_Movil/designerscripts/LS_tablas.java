/*
 * Scales all views and stretches a background image over the whole screen. A title label is placed
 * 5% in from the left and 3% down. btn_salirc is anchored to the lower-right corner, 4% in from
 * each edge, using its scaled size.
 */
package and.Gest_Movil.designerscripts;

public class LS_tablas{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop((int)(0d));
views.get("imageview1").vw.setHeight((int)((1.00*height)-(00.00)));
views.get("imageview1").vw.setLeft((int)((0.00*width)));
views.get("imageview1").vw.setWidth((int)((1.00*width)-(0.00*width)));
views.get("labelt").vw.setTop((int)((0.03*height)));
views.get("labelt").vw.setLeft((int)((0.05*width)));
// The title spans from 5% to 80% of the width; width 720 gives 540.
views.get("labelt").vw.setWidth((int)((0.80*width)-(0.05*width)));
views.get("btn_salirc").vw.setLeft((int)((0.96*width-views.get("btn_salirc").vw.getWidth())));
views.get("btn_salirc").vw.setTop((int)((0.96*height-views.get("btn_salirc").vw.getHeight())));
}
}
