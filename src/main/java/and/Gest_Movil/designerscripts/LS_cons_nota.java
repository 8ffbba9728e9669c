/*
 * Lays out a note editor relative to pn_datos, which keeps the place scaleAll gives it. imageview1
 * copies pn_datos's left and width, is shifted down 20*scale and made 90*scale shorter. edittext3
 * is sized from imageview1 and centred on it, then placed below edittext1. The two spinners sit
 * below edittext3, so imageview1, then edittext3's size and top, must be set before the views that
 * read them.
 */
package and.Gest_Movil.designerscripts;

public class LS_cons_nota{

/**
 * No %x or %y is used here; every offset is a multiple of scale added to or taken from other
 * views' positions.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
double breakPointRate = 0.3;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(breakPointRate);
double scr1 = 1.0;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scr1);
// Worked through with scale 2 and pn_datos at top 100, height 1000, width 600: imageview1 gets top
// 140, height 820 and width 600. edittext3 gets height 580 and width 560, with left equal to
// pn_datos.left + 300 - 280. With edittext1 at top 140 and 80 tall, edittext3's top is 230 and
// both spinners' tops are 230 + 580 + 30 = 840.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//BA.debugLineNum = 10;BA.debugLine="edittext1.Top = 70*scale";
views.get("edittext1").vw.setTop((int)(70d*scale));
//BA.debugLineNum = 11;BA.debugLine="edittext2.Top = 70*scale";
views.get("edittext2").vw.setTop((int)(70d*scale));
//BA.debugLineNum = 12;BA.debugLine="edittext4.Top =70*scale";
views.get("edittext4").vw.setTop((int)(70d*scale));
//BA.debugLineNum = 14;BA.debugLine="imageview1.Left = pn_datos.Left";
views.get("imageview1").vw.setLeft((int)(views.get("pn_datos").vw.getLeft()));
//BA.debugLineNum = 15;BA.debugLine="imageview1.Top = pn_datos.Top + 20*scale";
views.get("imageview1").vw.setTop((int)(views.get("pn_datos").vw.getTop()+20d*scale));
//BA.debugLineNum = 16;BA.debugLine="imageview1.Height =pn_datos.Height - 90*scale";
views.get("imageview1").vw.setHeight((int)(views.get("pn_datos").vw.getHeight()-90d*scale));
//BA.debugLineNum = 17;BA.debugLine="imageview1.Width = pn_datos.Width";
views.get("imageview1").vw.setWidth((int)(views.get("pn_datos").vw.getWidth()));
//BA.debugLineNum = 19;BA.debugLine="edittext3.Height = imageview1.height -  120*scale";
views.get("edittext3").vw.setHeight((int)(views.get("imageview1").vw.getHeight()-120d*scale));
//BA.debugLineNum = 20;BA.debugLine="edittext3.Width =  imageview1.Width - 20*scale";
views.get("edittext3").vw.setWidth((int)(views.get("imageview1").vw.getWidth()-20d*scale));
//BA.debugLineNum = 21;BA.debugLine="edittext3.Left = imageview1.Left + imageview1.Widt";
views.get("edittext3").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()/2-views.get("edittext3").vw.getWidth()/2));
//BA.debugLineNum = 22;BA.debugLine="label1.Top = imageview1.Top + 3*scale";
views.get("label1").vw.setTop((int)(views.get("imageview1").vw.getTop()+3d*scale));
//BA.debugLineNum = 23;BA.debugLine="edittext3.Top =edittext1.Top+edittext1.Height+5*sc";
views.get("edittext3").vw.setTop((int)(views.get("edittext1").vw.getTop()+views.get("edittext1").vw.getHeight()+5d*scale));
//BA.debugLineNum = 24;BA.debugLine="spnfont.Top = edittext3.Top+edittext3.Height+15*sc";
views.get("spnfont").vw.setTop((int)(views.get("edittext3").vw.getTop()+views.get("edittext3").vw.getHeight()+15d*scale));
//BA.debugLineNum = 25;BA.debugLine="spnfontsize.Top=edittext3.Top+edittext3.Height+15*";
views.get("spnfontsize").vw.setTop((int)(views.get("edittext3").vw.getTop()+views.get("edittext3").vw.getHeight()+15d*scale));
//BA.debugLineNum = 29;BA.debugLine="End Sub";
return;
}
}
