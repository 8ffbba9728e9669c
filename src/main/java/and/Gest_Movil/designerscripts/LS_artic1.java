package and.Gest_Movil.designerscripts;

/**
 * Designer script for the artic1 layout. scvlist fills the space from 60*scale down to 30*scale
 * above pn_down.
 */
public class LS_artic1{

/**
 * pn_down.Top has to be set before scvlist.Height, which reads it. For example, with height 1920,
 * scale 2 and pn_down 100 high, pn_down.Top is 1781 and scvlist is 1781 - 60 - 120 = 1601 high.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Overwritten by 1.0 before scaleAll, so only 1.0 applies.
double breakPointRate = 0.3;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(breakPointRate);
double scr1 = 1.0;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scr1);
// Scales all views first, so that the pn_down and spinner1 heights read below are the scaled ones.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//BA.debugLineNum = 11;BA.debugLine="imageview1.Top = 0";
views.get("imageview1").vw.setTop((int)((0)+height*(0)));
//BA.debugLineNum = 12;BA.debugLine="imageview1.Height = 100%y";
views.get("imageview1").vw.setHeight((int)((100-0)*height/100d));
//BA.debugLineNum = 13;BA.debugLine="imageview1.Left = 0%x";
views.get("imageview1").vw.setLeft((int)((0)+width*(0)));
//BA.debugLineNum = 14;BA.debugLine="imageview1.Width = 100%x - 0 %x";
views.get("imageview1").vw.setWidth((int)((100-0)*width/100d - ((0)*width/100d)));
//BA.debugLineNum = 17;BA.debugLine="pn_down.Top = 98%y - pn_down.Height";
views.get("pn_down").vw.setTop((int)((98/100d)*height-views.get("pn_down").vw.getHeight()));
//BA.debugLineNum = 18;BA.debugLine="pn_down.Width = 98%x";
views.get("pn_down").vw.setWidth((int)((98/100d)*width));
//BA.debugLineNum = 19;BA.debugLine="pn_down.Left = 0+5*scale";
views.get("pn_down").vw.setLeft((int)(0+5d*scale));
//BA.debugLineNum = 21;BA.debugLine="scvlist.Top = 60*scale";
views.get("scvlist").vw.setTop((int)(60d*scale));
//BA.debugLineNum = 22;BA.debugLine="scvlist.Height = pn_down.Top-30*scale - 60*scale";
views.get("scvlist").vw.setHeight((int)(views.get("pn_down").vw.getTop()-30d*scale-60d*scale));
//BA.debugLineNum = 23;BA.debugLine="scvlist.Width = 90%x";
views.get("scvlist").vw.setWidth((int)((90/100d)*width));
//BA.debugLineNum = 24;BA.debugLine="scvlist.Left = 5%x";
views.get("scvlist").vw.setLeft((int)((5/100d)*width));
//BA.debugLineNum = 25;BA.debugLine="btn_salir.Top = 0";
views.get("btn_salir").vw.setTop((int)(0));
//BA.debugLineNum = 26;BA.debugLine="btn_salir.Left =  pn_down.Width - 140*scale";
views.get("btn_salir").vw.setLeft((int)(views.get("pn_down").vw.getWidth()-140d*scale));
//BA.debugLineNum = 28;BA.debugLine="spinner1.Width =  pn_down.Width  - (30*scale + btn";
views.get("spinner1").vw.setWidth((int)(views.get("pn_down").vw.getWidth()-200d*scale));
//BA.debugLineNum = 29;BA.debugLine="spinner1.Top =pn_down.Height/2 - spinner1.Height/2";
views.get("spinner1").vw.setTop((int)(views.get("pn_down").vw.getHeight()/2d-views.get("spinner1").vw.getHeight()/2));
//BA.debugLineNum = 30;BA.debugLine="spinner1.Left = 30*scale";
views.get("spinner1").vw.setLeft((int)(30d*scale));
//BA.debugLineNum = 34;BA.debugLine="End Sub";
return;
}
}
