/*
 * Places a full-screen background image, a list centred in the upper part of the screen and two
 * adjoining buttons in the bottom-right corner, all as fractions of the screen size after every
 * view is scaled.
 */
package and.Gest_Movil.designerscripts;

public class LS_param_n {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3D);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1D);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("imageview1").vw.setTop(0);
		views.get("imageview1").vw.setHeight((int) (1D *height - 0));
		views.get("imageview1").vw.setLeft((int) (0* width));
		views.get("imageview1").vw.setWidth((int) (1D * width - 0*width));
		views.get("svlist").vw.setTop((int) (0.04*height));
		views.get("svlist").vw.setHeight((int) (0.80*height));
		views.get("svlist").vw.setWidth((int) (0.90*width));
		// Width is set first because the centring reads it: width 480 gives a list 432 wide with
		// left 240 - 216 = 24.
		views.get("svlist").vw.setLeft((int) (0.5*width-views.get("svlist").vw.getWidth()/2));
		views.get("btn_cancela").vw.setTop((int) (0.98*height-views.get("btn_cancela").vw.getHeight()));
		views.get("btn_cancela").vw.setLeft((int) (0.95*width-views.get("btn_cancela").vw.getWidth()));
		views.get("btn_acepta").vw.setTop((int) (0.98*height-views.get("btn_acepta").vw.getHeight()));
		// btn_acepta's right edge is put exactly at btn_cancela's left edge, so the cancel button
		// must be placed first.
		views.get("btn_acepta").vw.setLeft((int) (views.get("btn_cancela").vw.getLeft()-views.get("btn_acepta").vw.getWidth()));
	}
}
