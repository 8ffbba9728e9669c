package and.Gest_Movil.designerscripts;

/**
 * Designer script for the cons layout. It sets a row of buttons on 98%y: accept and cancel
 * anchored at the right, the others chained from 4%x at the left.
 */
public class LS_cons{

/**
 * btn_foto and btn_fotoc step by btn_llamar.Width, not by their own widths. This assumes the
 * buttons are equally wide, or they will overlap or leave gaps.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Replaced by 1.0 before scaleAll.
double breakPointRate = 0.3;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(breakPointRate);
double scr1 = 1.0;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scr1);
// Must run first: the button widths and heights and imageview1.Top are read after scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//BA.debugLineNum = 11;BA.debugLine="imageview1.Top = 0";
views.get("imageview1").vw.setTop((int)((0)+height*(0)));
//BA.debugLineNum = 12;BA.debugLine="imageview1.Height = 100%y - 0 %y";
views.get("imageview1").vw.setHeight((int)((100)*height/100d - ((0)*height/100d)));
//BA.debugLineNum = 13;BA.debugLine="imageview1.Left = 0%x";
views.get("imageview1").vw.setLeft((int)((0)+width*(0)));
//BA.debugLineNum = 14;BA.debugLine="imageview1.Width = 100%x - 0 %x";
views.get("imageview1").vw.setWidth((int)((100)*width/100d - ((0)*width/100d)));
//BA.debugLineNum = 15;BA.debugLine="scv_datos.Top = imageview1.Top +20*scale";
views.get("scv_datos").vw.setTop((int)(views.get("imageview1").vw.getTop()+20d*scale));
//BA.debugLineNum = 16;BA.debugLine="scv_datos.Height = 75%y";
views.get("scv_datos").vw.setHeight((int)((75/100d)*height));
//BA.debugLineNum = 17;BA.debugLine="scv_datos.Width = 90%x";
views.get("scv_datos").vw.setWidth((int)((90/100d)*width));
//BA.debugLineNum = 18;BA.debugLine="scv_datos.Left = 5%x";
views.get("scv_datos").vw.setLeft((int)((5/100d)*width));
//BA.debugLineNum = 19;BA.debugLine="btn_cancela.Top = 98%y - btn_cancela.Height";
views.get("btn_cancela").vw.setTop((int)((98/100d)*height-views.get("btn_cancela").vw.getHeight()));
//BA.debugLineNum = 20;BA.debugLine="btn_cancela.Left = 96%x - btn_cancela.Width";
views.get("btn_cancela").vw.setLeft((int)((96/100d)*width-views.get("btn_cancela").vw.getWidth()));
//BA.debugLineNum = 21;BA.debugLine="btn_acepta.Top = 98%y - btn_acepta.Height";
views.get("btn_acepta").vw.setTop((int)((98/100d)*height-views.get("btn_acepta").vw.getHeight()));
//BA.debugLineNum = 22;BA.debugLine="btn_acepta.Left = btn_cancela.Left - btn_acepta.W";
views.get("btn_acepta").vw.setLeft((int)(views.get("btn_cancela").vw.getLeft()-views.get("btn_acepta").vw.getWidth()));
//BA.debugLineNum = 24;BA.debugLine="btn_llamar.Top = 98%y - btn_llamar.Height";
views.get("btn_llamar").vw.setTop((int)((98/100d)*height-views.get("btn_llamar").vw.getHeight()));
//BA.debugLineNum = 25;BA.debugLine="btn_llamar.Left = 4%x";
views.get("btn_llamar").vw.setLeft((int)((4/100d)*width));
//BA.debugLineNum = 26;BA.debugLine="btn_contacto.Top = 98%y - btn_contacto.Height";
views.get("btn_contacto").vw.setTop((int)((98/100d)*height-views.get("btn_contacto").vw.getHeight()));
//BA.debugLineNum = 27;BA.debugLine="btn_contacto.Left = btn_llamar.Left + btn_llamar.";
views.get("btn_contacto").vw.setLeft((int)(views.get("btn_llamar").vw.getLeft()+views.get("btn_llamar").vw.getWidth()));
//BA.debugLineNum = 28;BA.debugLine="btn_foto.Top = 98%y - btn_foto.Height";
views.get("btn_foto").vw.setTop((int)((98/100d)*height-views.get("btn_foto").vw.getHeight()));
//BA.debugLineNum = 29;BA.debugLine="btn_foto.Left = btn_contacto.Left + btn_llamar.Wi";
views.get("btn_foto").vw.setLeft((int)(views.get("btn_contacto").vw.getLeft()+views.get("btn_llamar").vw.getWidth()));
//BA.debugLineNum = 30;BA.debugLine="btn_fotoc.Top = 98%y - btn_fotoc.Height";
views.get("btn_fotoc").vw.setTop((int)((98/100d)*height-views.get("btn_fotoc").vw.getHeight()));
//BA.debugLineNum = 31;BA.debugLine="btn_fotoc.Left = btn_foto.Left + btn_llamar.Widt";
views.get("btn_fotoc").vw.setLeft((int)(views.get("btn_foto").vw.getLeft()+views.get("btn_llamar").vw.getWidth()));
//BA.debugLineNum = 32;BA.debugLine="End Sub";
return;
}
}
