/*
 * Lays out an about screen after the designer scaling has run. pn_about is stretched over the
 * whole screen, and imageview2 is inset by 4%y at top and bottom and 8%x at left and right.
 * btn_salir is pinned to the bottom-right by subtracting its own size, and panel1, progressbar1
 * and label1 are centred horizontally using half their width from integer division.
 */
package and.Gest_Movil.designerscripts;

public class LS_about{

/**
 * Each view is fetched from views by its designer name, so a missing key returns null and the
 * following vw access throws a NullPointerException. Every %x and %y term multiplies width or
 * height.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
double breakPointRate = 0.3;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(breakPointRate);
double scr1 = 1.0;
// This later rate is the one set when scaleAll runs below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scr1);
// This must run first, because btn_salir, panel1, progressbar1 and label1 are placed from the
// sizes scaleAll leaves them. With width 1000 and btn_salir 100 wide, its left is 960 - 100 = 860.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//BA.debugLineNum = 32;BA.debugLine="pn_about.Top = 0";
views.get("pn_about").vw.setTop((int)((0)+height*(0)));
//BA.debugLineNum = 33;BA.debugLine="pn_about.Height = 100%y";
views.get("pn_about").vw.setHeight((int)((100-0)*height/100d));
//BA.debugLineNum = 34;BA.debugLine="pn_about.Left = 0%x";
views.get("pn_about").vw.setLeft((int)((0)+width*(0)));
//BA.debugLineNum = 35;BA.debugLine="pn_about.Width = 100%x - 0 %x";
views.get("pn_about").vw.setWidth((int)((100-0)*width/100d - ((0)*width/100d)));
//BA.debugLineNum = 36;BA.debugLine="imageview2.Top = 4 %y";
views.get("imageview2").vw.setTop((int)((4/100d)*height));
//BA.debugLineNum = 37;BA.debugLine="imageview2.Height = 96%y-4 %y";
views.get("imageview2").vw.setHeight((int)(((96/100d)*height)-(4/100d)*height));
//BA.debugLineNum = 38;BA.debugLine="imageview2.Left =8 %x";
views.get("imageview2").vw.setLeft((int)((8/100d)*width));
//BA.debugLineNum = 39;BA.debugLine="imageview2.Width = 92 %x - 8 %x";
views.get("imageview2").vw.setWidth((int)((92/100d)*width - ((8/100d)*width)));
//BA.debugLineNum = 40;BA.debugLine="btn_salir.Left = 96 %x - btn_salir.width";
views.get("btn_salir").vw.setLeft((int)((96/100d)*width- views.get("btn_salir").vw.getWidth()));
//BA.debugLineNum = 41;BA.debugLine="btn_salir.Top = 94 %y-btn_salir.Height";
views.get("btn_salir").vw.setTop((int)((94/100d)*height-views.get("btn_salir").vw.getHeight()));
//BA.debugLineNum = 43;BA.debugLine="panel1.left=50%x-panel1.width/2";
views.get("panel1").vw.setLeft((int)((50)*width/100d-views.get("panel1").vw.getWidth()/2));
//BA.debugLineNum = 44;BA.debugLine="progressbar1.left=50%x-progressbar1.width/2";
views.get("progressbar1").vw.setLeft((int)((50)*width/100d-views.get("progressbar1").vw.getWidth()/2));
//BA.debugLineNum = 45;BA.debugLine="label1.left=50%x-label1.width/2";
views.get("label1").vw.setLeft((int)((50)*width/100d-views.get("label1").vw.getWidth()/2));
//BA.debugLineNum = 46;BA.debugLine="End Sub";
return;
}
}
