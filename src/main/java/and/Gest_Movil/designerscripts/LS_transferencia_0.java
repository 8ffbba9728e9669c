/*
 * Lays out two rows of three images over a full-screen background, then a wide incremento view and
 * three buttons along the bottom. Both rows are built out from imageview3's left edge, so
 * imageview3 must be placed before the views that read it.
 */
package and.Gest_Movil.designerscripts;

public class LS_transferencia_0{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop((int)(0d));
views.get("imageview1").vw.setHeight((int)((1.00*height)-(00.00)));
views.get("imageview1").vw.setLeft((int)((0.00*width)));
views.get("imageview1").vw.setWidth((int)((1.00*width)-(0.00*width)));
views.get("imageview3").vw.setLeft((int)(((0.5*width)-(views.get("imageview3").vw.getWidth()/2))));
views.get("imageview2").vw.setLeft((int)((views.get("imageview3").vw.getLeft()-views.get("imageview2").vw.getWidth())));
views.get("imageview4").vw.setLeft((int)((views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth())));
// imag1, imag2 and imag3 take imageview3's top, which keeps the value scaleAll set, because this
// method never sets it.
views.get("imag2").vw.setTop((int)(views.get("imageview3").vw.getTop()));
views.get("imag1").vw.setTop((int)(views.get("imageview3").vw.getTop()));
views.get("imag3").vw.setTop((int)(views.get("imageview3").vw.getTop()));
// imag2 is centred on the screen, but imag1 and imag3 flank imageview3, so they touch imag2 only
// when it has the same width as imageview3.
views.get("imag2").vw.setLeft((int)(((0.5*width)-(views.get("imag2").vw.getWidth()/2))));
views.get("imag1").vw.setLeft((int)((views.get("imageview3").vw.getLeft()-views.get("imag1").vw.getWidth())));
views.get("imag3").vw.setLeft((int)((views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth())));
views.get("incremento").vw.setWidth((int)((0.90*width)));
views.get("incremento").vw.setLeft((int)(((0.5*width)-(views.get("incremento").vw.getWidth()/2))));
views.get("btn_upload").vw.setLeft((int)((0.10*width)));
views.get("btn_upload").vw.setTop((int)((0.95*height-views.get("btn_upload").vw.getHeight())));
// btn_download follows btn_upload after a gap of 5% of the width; width 720 with btn_upload 150
// wide gives 72 + 150 + 36 = 258. btn_salir stays 5% from the right edge, and all three buttons
// end at 95% of the height.
views.get("btn_download").vw.setLeft((int)((views.get("btn_upload").vw.getLeft()+views.get("btn_upload").vw.getWidth()+0.05*width)));
views.get("btn_download").vw.setTop((int)((0.95*height-views.get("btn_download").vw.getHeight())));
views.get("btn_salir").vw.setLeft((int)((1.00*width-(views.get("btn_salir").vw.getWidth()+0.05*width))));
views.get("btn_salir").vw.setTop((int)((0.95*height-views.get("btn_salir").vw.getHeight())));
}
}
