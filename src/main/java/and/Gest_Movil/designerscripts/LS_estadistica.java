/*
 * Lays out a screen as fractions of its width and height after all views are scaled. A background
 * image fills the screen, a tab host fills a margined area, two buttons share a baseline near the
 * bottom and a panel is centred horizontally.
 */
package and.Gest_Movil.designerscripts;

public class LS_estadistica {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3D);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1D);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("imageview1").vw.setTop(0);
		views.get("imageview1").vw.setHeight((int) (1D *height - 0));
		views.get("imageview1").vw.setLeft((int) (0* width));
		views.get("imageview1").vw.setWidth((int) (1D * width - 0*width));
		views.get("tabhost1").vw.setTop((int) (0.04 * height));
		// Height is the span from 4% to 85% of the screen: height 800 gives top 32 and height 680
		// - 32 = 648.
		views.get("tabhost1").vw.setHeight((int) (0.85 * height - 0.04 * height));
		views.get("tabhost1").vw.setLeft((int) (0.04 * width));
		views.get("tabhost1").vw.setWidth((int) (0.96*width - 0.04 * width));
		
		views.get("btn_estadistica").vw.setTop((int) (0.98 * height - views.get("btn_estadistica").vw.getHeight()));
		views.get("btn_salir").vw.setTop((int) (0.98 * height - views.get("btn_salir").vw.getHeight()));
		// Top is half the height minus the panel height, so the panel's bottom edge, not its
		// centre, lands at mid-screen.
		views.get("pn_proceso").vw.setTop((int) (0.5 * height - views.get("pn_proceso").vw.getHeight()));
		views.get("pn_proceso").vw.setLeft((int) (0.5 * width - views.get("pn_proceso").vw.getWidth() / 2));
		
		views.get("btn_estadistica").vw.setLeft((int) (0.04 * width));
		// Right edge of btn_salir meets the tab host's right edge at 96%, as btn_estadistica's
		// left meets its 4% left edge.
		views.get("btn_salir").vw.setLeft((int) (0.96 * width - views.get("btn_salir").vw.getWidth()));
	}
}
