/*
 * Centres eight labels, lb_1 to lb_8, horizontally on the screen once the library has scaled every
 * view; their tops, widths and heights stay as scaling left them.
 */
package and.Gest_Movil.designerscripts;

public class LS_est_4 {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3D);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1D);
		// Scaling runs first so that each getWidth read below returns the size scaleAll leaves.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Left is half the screen width minus half the label width; getWidth()/2 is integer
		// division, so width 480 and a 201-pixel label give 240 - 100 = 140.
		views.get("lb_1").vw.setLeft((int) (0.5 * width - views.get("lb_1").vw.getWidth() / 2));
		views.get("lb_2").vw.setLeft((int) (0.5 * width - views.get("lb_2").vw.getWidth() / 2));
		views.get("lb_3").vw.setLeft((int) (0.5 * width - views.get("lb_3").vw.getWidth() / 2));
		views.get("lb_4").vw.setLeft((int) (0.5 * width - views.get("lb_4").vw.getWidth() / 2));
		views.get("lb_5").vw.setLeft((int) (0.5 * width - views.get("lb_5").vw.getWidth() / 2));
		views.get("lb_6").vw.setLeft((int) (0.5 * width - views.get("lb_6").vw.getWidth() / 2));
		views.get("lb_7").vw.setLeft((int) (0.5 * width - views.get("lb_7").vw.getWidth() / 2));
		views.get("lb_8").vw.setLeft((int) (0.5 * width - views.get("lb_8").vw.getWidth() / 2));
	}
}
