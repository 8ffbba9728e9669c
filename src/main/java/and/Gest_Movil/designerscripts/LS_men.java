/*
 * Sizes and places the views of a full-screen layout after the library scales every view. pn_fondo
 * is stretched over the whole screen, and imageview1, button1 and lb_estado take their positions
 * from its edges. A scroll view and four banners get sizes derived from the screen width. Several
 * statements read back sizes set just before them, so their order matters.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_men {
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3D);
		BA.NumberToString( ((double)(1D * width+1D * height)/((double)(320D*scale+480D * scale))-1D) );
		
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1D);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		views.get("pn_fondo").vw.setTop(0);
		views.get("pn_fondo").vw.setHeight((int) (1D *height - 0));
		views.get("pn_fondo").vw.setLeft(0);
		views.get("pn_fondo").vw.setWidth((int) (1D * width - 0));

		// Bottom of button1 sits 10% of the height above pn_fondo's bottom; with pn_fondo spanning
		// a screen 800 high, that bottom is at 800 - 80 = 720.
		views.get("button1").vw.setTop((int) (views.get("pn_fondo").vw.getTop()+views.get("pn_fondo").vw.getHeight() -0.1 * height - views.get("button1").vw.getHeight()));
		// pn_fondo's top cancels out in the height and left in the width, so imageview1 gets
		// exactly pn_fondo's rectangle.
		views.get("imageview1").vw.setTop((int) (views.get("pn_fondo").vw.getTop()));
		views.get("imageview1").vw.setHeight((int) (views.get("pn_fondo").vw.getTop()+views.get("pn_fondo").vw.getHeight() - views.get("pn_fondo").vw.getTop()));
		views.get("imageview1").vw.setLeft((int) (views.get("pn_fondo").vw.getLeft()));
		views.get("imageview1").vw.setWidth((int) (views.get("pn_fondo").vw.getLeft()+views.get("pn_fondo").vw.getWidth() - views.get("pn_fondo").vw.getLeft()));
		views.get("scv_p").vw.setWidth((int) (0.9 * width));
		views.get("scv_p").vw.setHeight((int) (0.8 * height));
		// Width is set before left because the centring reads it: width 480 gives 432 and left 240
		// - 216 = 24.
		views.get("scv_p").vw.setLeft((int) (0.5 * width - views.get("scv_p").vw.getWidth() / 2));
		views.get("scv_p").vw.setTop((int) (0.05 * height));
		
		
		views.get("cartel_0").vw.setWidth((int) (0.9 * width));
		views.get("cartel_0").vw.setLeft((int) (0.5 * width - views.get("cartel_0").vw.getWidth() / 2));
		// Height keeps a 50:290 ratio to the width and scale cancels out: width 432 gives
		// 432*50/290 = 74.48, truncated to 74.
		views.get("cartel_0").vw.setHeight((int) (views.get("cartel_0").vw.getWidth()*(50D*scale) /(290D*scale)));
		// Top is the screen height minus twice the banner height, leaving one banner height free
		// below it; height 800 and banner 74 give 652. All four banners receive identical
		// rectangles.
		views.get("cartel_0").vw.setTop((int) (1D *height - views.get("cartel_0").vw.getHeight()-views.get("cartel_0").vw.getHeight() ));
		views.get("cartel_1").vw.setWidth((int) (0.9 * width));
		views.get("cartel_1").vw.setLeft((int) (0.5 * width - views.get("cartel_1").vw.getWidth() / 2));
		views.get("cartel_1").vw.setHeight((int) (views.get("cartel_1").vw.getWidth()*(50D*scale) /(290D*scale)));
		views.get("cartel_1").vw.setTop((int) (1D *height - views.get("cartel_1").vw.getHeight() -views.get("cartel_1").vw.getHeight()));
		views.get("cartel_2").vw.setWidth((int) (0.9 * width));
		views.get("cartel_2").vw.setLeft((int) (0.5 * width - views.get("cartel_2").vw.getWidth() / 2));
		views.get("cartel_2").vw.setHeight((int) (views.get("cartel_2").vw.getWidth()*(50D*scale) /(290D*scale)));
		views.get("cartel_2").vw.setTop((int) (1D *height - views.get("cartel_2").vw.getHeight() -views.get("cartel_2").vw.getHeight()));
		views.get("cartel_3").vw.setWidth((int) (0.9 * width));
		views.get("cartel_3").vw.setLeft((int) (0.5 * width - views.get("cartel_3").vw.getWidth() / 2));
		views.get("cartel_3").vw.setHeight((int) (views.get("cartel_3").vw.getWidth()*(50D*scale) /(290D*scale)));
		views.get("cartel_3").vw.setTop((int) (1D *height - views.get("cartel_3").vw.getHeight() -views.get("cartel_3").vw.getHeight()));

		// Bottom of lb_estado is placed 25*scale pixels above pn_fondo's bottom, and the label is
		// centred horizontally.
		views.get("lb_estado").vw.setTop((int) (views.get("pn_fondo").vw.getTop()+views.get("pn_fondo").vw.getHeight() - 25D*scale - views.get("lb_estado").vw.getHeight()));
		views.get("lb_estado").vw.setLeft((int) (0.5 * width - views.get("lb_estado").vw.getWidth() / 2));
	}
}
