package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Designer script for the artic layout. The steps run top to bottom, so a view that reads another
 * view's size must stay below the line that sets that size.
 */
public class LS_artic{

/**
 * Sizes use pixels. For example, with width 1080, pn_up is 972 wide (90%) and its left edge is 540
 * - 486 = 54.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// This first rate is overwritten by 1.0 before scaleAll, so it has no effect on scaling.
double breakPointRate = 0.3;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(breakPointRate);
double scr1 = 1.0;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scr1);
// This must stay first: pn_up, btn_filtro, btn_si and the other read-back sizes are the scaled
// values only after this call.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//BA.debugLineNum = 11;BA.debugLine="Dim altpu As String";
String _altpu = "";
//BA.debugLineNum = 12;BA.debugLine="altpu=(96%x - 6 * pn_up.Height) / 5";
_altpu = BA.NumberToString(((96/100d)*width-6d*views.get("pn_up").vw.getHeight())/5);
//BA.debugLineNum = 14;BA.debugLine="imageview1.Top = 0";
views.get("imageview1").vw.setTop((int)((0)+height*(0)));
//BA.debugLineNum = 15;BA.debugLine="imageview1.Height = 100%y";
views.get("imageview1").vw.setHeight((int)((100-0)*height/100d));
//BA.debugLineNum = 16;BA.debugLine="imageview1.Left = 0%x";
views.get("imageview1").vw.setLeft((int)((0)+width*(0)));
//BA.debugLineNum = 17;BA.debugLine="imageview1.Width = 100%x - 0 %x";
views.get("imageview1").vw.setWidth((int)((100-0)*width/100d - ((0)*width/100d)));
//BA.debugLineNum = 19;BA.debugLine="pn_up.Top =4 %x";
views.get("pn_up").vw.setTop((int)((4/100d)*width));
//BA.debugLineNum = 20;BA.debugLine="pn_up.Width =90 %x";
views.get("pn_up").vw.setWidth((int)((90/100d)*width));
//BA.debugLineNum = 21;BA.debugLine="pn_up.Left = 50%x - pn_up.Width/2";
views.get("pn_up").vw.setLeft((int)((50)*width/100d-views.get("pn_up").vw.getWidth()/2));
//BA.debugLineNum = 22;BA.debugLine="btn_filtro.Top = 0";
views.get("btn_filtro").vw.setTop((int)(0));
//BA.debugLineNum = 23;BA.debugLine="btn_filtro.Left = pn_up.Width - btn_filtro.Width";
views.get("btn_filtro").vw.setLeft((int)(views.get("pn_up").vw.getWidth()-views.get("btn_filtro").vw.getWidth()));
//BA.debugLineNum = 24;BA.debugLine="btn_pulsar.Top = 0";
views.get("btn_pulsar").vw.setTop((int)(0));
//BA.debugLineNum = 25;BA.debugLine="btn_pulsar.Left = pn_up.Width - btn_filtro.Width*2";
views.get("btn_pulsar").vw.setLeft((int)(views.get("pn_up").vw.getWidth()-views.get("btn_filtro").vw.getWidth()*2));
//BA.debugLineNum = 26;BA.debugLine="entrada.Width = pn_up.Width  - (btn_filtro.Width  +  btn_filtro.Width  + 10*scale)";
views.get("entrada").vw.setWidth((int)(views.get("pn_up").vw.getWidth()-(views.get("btn_filtro").vw.getWidth()+views.get("btn_filtro").vw.getWidth()+10d*scale)));
//BA.debugLineNum = 27;BA.debugLine="entrada.Left =pn_up.Left+pn_up.Width/2 - entrada.Width/2";
views.get("entrada").vw.setLeft((int)(views.get("pn_up").vw.getLeft()+views.get("pn_up").vw.getWidth()/2-views.get("entrada").vw.getWidth()/2));
//BA.debugLineNum = 28;BA.debugLine="entrada.Top =pn_up.Height/2 - entrada.Height/2";
views.get("entrada").vw.setTop((int)(views.get("pn_up").vw.getHeight()/2d-views.get("entrada").vw.getHeight()/2));
//BA.debugLineNum = 29;BA.debugLine="entrada.Left =(pn_up.Width-entrada.Width)/2";
views.get("entrada").vw.setLeft((int)((views.get("pn_up").vw.getWidth()-views.get("entrada").vw.getWidth())/2d));
//BA.debugLineNum = 31;BA.debugLine="pn_down.Top = 98%y - pn_down.Height";
views.get("pn_down").vw.setTop((int)((98/100d)*height-views.get("pn_down").vw.getHeight()));
//BA.debugLineNum = 32;BA.debugLine="pn_down.Width = 90%x";
views.get("pn_down").vw.setWidth((int)((90/100d)*width));
//BA.debugLineNum = 33;BA.debugLine="pn_down.Left = 0+5*scale";
views.get("pn_down").vw.setLeft((int)(0+5d*scale));
//BA.debugLineNum = 35;BA.debugLine="scvlist.Width = 90%x";
views.get("scvlist").vw.setWidth((int)((90/100d)*width));
//BA.debugLineNum = 36;BA.debugLine="scvlist.Left = 5%x";
views.get("scvlist").vw.setLeft((int)((5/100d)*width));
//BA.debugLineNum = 37;BA.debugLine="pn_down.Top = 98%y - pn_down.Height";
views.get("pn_down").vw.setTop((int)((98/100d)*height-views.get("pn_down").vw.getHeight()));
//BA.debugLineNum = 38;BA.debugLine="scvlist.Top = pn_up.Top+pn_up.Height";
views.get("scvlist").vw.setTop((int)(views.get("pn_up").vw.getTop()+views.get("pn_up").vw.getHeight()));
//BA.debugLineNum = 39;BA.debugLine="scvlist.Height = pn_down.Top-30*scale - (pn_up.Top+pn_up.Height)";
views.get("scvlist").vw.setHeight((int)(views.get("pn_down").vw.getTop()-30d*scale-(views.get("pn_up").vw.getTop()+views.get("pn_up").vw.getHeight())));
//BA.debugLineNum = 40;BA.debugLine="scvlist.Width = 90%x";
views.get("scvlist").vw.setWidth((int)((90/100d)*width));
//BA.debugLineNum = 41;BA.debugLine="scvlist.Left = 5%x";
views.get("scvlist").vw.setLeft((int)((5/100d)*width));
//BA.debugLineNum = 42;BA.debugLine="btn_si.Top = 0";
views.get("btn_si").vw.setTop((int)(0));
//BA.debugLineNum = 43;BA.debugLine="btn_si.Left =  pn_down.Width - btn_si.Width";
views.get("btn_si").vw.setLeft((int)(views.get("pn_down").vw.getWidth()-views.get("btn_si").vw.getWidth()));
//BA.debugLineNum = 44;BA.debugLine="btn_no.Top = 0";
views.get("btn_no").vw.setTop((int)(0));
//BA.debugLineNum = 45;BA.debugLine="btn_no.Left =  pn_down.Width - (btn_si.Width + btn_no.Width)";
views.get("btn_no").vw.setLeft((int)(views.get("pn_down").vw.getWidth()-(views.get("btn_si").vw.getWidth()+views.get("btn_no").vw.getWidth())));
//BA.debugLineNum = 47;BA.debugLine="btn_salir.Top = 0";
views.get("btn_salir").vw.setTop((int)(0));
//BA.debugLineNum = 48;BA.debugLine="btn_salir.Left =  pn_down.Width - btn_si.Width";
views.get("btn_salir").vw.setLeft((int)(views.get("pn_down").vw.getWidth()-views.get("btn_si").vw.getWidth()));
//BA.debugLineNum = 50;BA.debugLine="spinner1.Width =  pn_down.Width  - (btn_si.Width + btn_si.Width + 30*scale)";
views.get("spinner1").vw.setWidth((int)(views.get("pn_down").vw.getWidth()-(views.get("btn_si").vw.getWidth()+views.get("btn_si").vw.getWidth()+30d*scale)));
//BA.debugLineNum = 51;BA.debugLine="spinner1.Top =pn_down.Height/2 - spinner1.Height/2";
views.get("spinner1").vw.setTop((int)(views.get("pn_down").vw.getHeight()/2d-views.get("spinner1").vw.getHeight()/2));
//BA.debugLineNum = 52;BA.debugLine="spinner1.Left = 30*scale";
views.get("spinner1").vw.setLeft((int)(30d*scale));
//BA.debugLineNum = 57;BA.debugLine="End Sub";
return;
}
}
