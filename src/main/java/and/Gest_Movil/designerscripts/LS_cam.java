/*
 * Lays out a camera screen. imageview1 covers the screen, and panel1 spans 10%y to 85%y and 4%x to
 * 96%x. Five buttons are bottom-aligned to 96%y, each by subtracting its own height. btn_salir is
 * right-aligned to 96%x, and btnchangecamera, btneffect and btnflash follow btntakepicture left to
 * right, each placed from the left and width of the one before.
 */
package and.Gest_Movil.designerscripts;

public class LS_cam{

/**
 * scale multiplies the 5-unit gaps between buttons, so the spacing grows with screen density while
 * the percentage terms follow width and height.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
double breakPointRate = 0.3;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(breakPointRate);
double scr1 = 1.0;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scr1);
// Button widths and heights come from this scaling, so it must precede the anchoring below. With
// scale 2, btntakepicture at left 40 and 100 wide, btnchangecamera's left is 40 + 100 + 10 = 150.
// With btnchangecamera also 100 wide, btneffect's left is 260. A 96%y bottom edge with height 2000
// and a button 120 tall gives a top of 1920 - 120 = 1800.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//BA.debugLineNum = 14;BA.debugLine="imageview1.Top = 0";
views.get("imageview1").vw.setTop((int)((0)+height*(0)));
//BA.debugLineNum = 15;BA.debugLine="imageview1.Height = 100%y";
views.get("imageview1").vw.setHeight((int)((100-0)*height/100d));
//BA.debugLineNum = 16;BA.debugLine="imageview1.Left = 0%x";
views.get("imageview1").vw.setLeft((int)((0)+width*(0)));
//BA.debugLineNum = 17;BA.debugLine="imageview1.Width = 100%x - 0 %x";
views.get("imageview1").vw.setWidth((int)((100-0)*width/100d - ((0)*width/100d)));
//BA.debugLineNum = 19;BA.debugLine="panel1.Top=10%y";
views.get("panel1").vw.setTop((int)((10/100d)*height));
//BA.debugLineNum = 20;BA.debugLine="panel1.Height=85%y-10%y";
views.get("panel1").vw.setHeight((int)(((85/100d)*height)-(10/100d)*height));
//BA.debugLineNum = 21;BA.debugLine="panel1.Left=4%x";
views.get("panel1").vw.setLeft((int)((4/100d)*width));
//BA.debugLineNum = 22;BA.debugLine="panel1.Width=96%x-4%x";
views.get("panel1").vw.setWidth((int)(((96/100d)*width)-(4/100d)*width));
//BA.debugLineNum = 24;BA.debugLine="btntakepicture.Top=96%y-btntakepicture.Height";
views.get("btntakepicture").vw.setTop((int)((96/100d)*height-views.get("btntakepicture").vw.getHeight()));
//BA.debugLineNum = 25;BA.debugLine="btnchangecamera.top=96%y-btnchangecamera.Height";
views.get("btnchangecamera").vw.setTop((int)((96/100d)*height-views.get("btnchangecamera").vw.getHeight()));
//BA.debugLineNum = 26;BA.debugLine="btneffect.top=96%y-btneffect.Height";
views.get("btneffect").vw.setTop((int)((96/100d)*height-views.get("btneffect").vw.getHeight()));
//BA.debugLineNum = 27;BA.debugLine="btnflash.top=96%y-btnflash.Height";
views.get("btnflash").vw.setTop((int)((96/100d)*height-views.get("btnflash").vw.getHeight()));
//BA.debugLineNum = 28;BA.debugLine="btn_salir.top=96%y-btn_salir.Height";
views.get("btn_salir").vw.setTop((int)((96/100d)*height-views.get("btn_salir").vw.getHeight()));
//BA.debugLineNum = 30;BA.debugLine="btn_salir.left=96%x-btn_salir.width";
views.get("btn_salir").vw.setLeft((int)((96/100d)*width-views.get("btn_salir").vw.getWidth()));
//BA.debugLineNum = 32;BA.debugLine="btntakepicture.Left=4%y";
views.get("btntakepicture").vw.setLeft((int)((4/100d)*height));
//BA.debugLineNum = 33;BA.debugLine="btnchangecamera.left=btntakepicture.left+btntakep";
views.get("btnchangecamera").vw.setLeft((int)(views.get("btntakepicture").vw.getLeft()+views.get("btntakepicture").vw.getWidth()+5d*scale));
//BA.debugLineNum = 34;BA.debugLine="btneffect.left=btnchangecamera.left+btnchangecamer";
views.get("btneffect").vw.setLeft((int)(views.get("btnchangecamera").vw.getLeft()+views.get("btnchangecamera").vw.getWidth()+5d*scale));
//BA.debugLineNum = 35;BA.debugLine="btnflash.left=btneffect.left+btneffect.Width+5*sca";
views.get("btnflash").vw.setLeft((int)(views.get("btneffect").vw.getLeft()+views.get("btneffect").vw.getWidth()+5d*scale));
//BA.debugLineNum = 37;BA.debugLine="End Sub";
return;
}
}
