/*
 * Centres label1 horizontally, then places label2 and anno side by side directly below it and
 * centres them as a pair. label2 must be placed first, because anno's left is read from label2's
 * final left.
 */
package and.Gest_Movil.designerscripts;

public class LS_util_4{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("label1").vw.setLeft((int)(((0.5*width)-(views.get("label1").vw.getWidth()/2))));
views.get("anno").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
views.get("label2").vw.setTop((int)(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
// label2's left centres the combined width of anno and label2; width 720, anno 100 and label2 200
// give (720 - 300) / 2 = 210. The gap set below is not counted, so the pair sits 5*scale right of
// centre.
views.get("label2").vw.setLeft((int)(((1.00*width)-(views.get("anno").vw.getWidth()+views.get("label2").vw.getWidth()))/(double)2));
// anno follows label2 with a 5*scale gap, using label2's centred left.
views.get("anno").vw.setLeft((int)(views.get("label2").vw.getLeft()+views.get("label2").vw.getWidth()+5.00*scale));
}
}
