/*
 * Lays out a help screen. imageview1 fills the screen, and four navigation buttons share a top of
 * 5%y while btnhelpok sits at 4%y, right-aligned to 95%x. pn_grid is centred at 90%x wide and ends
 * up anchored to the bottom. The navigation buttons form a left-to-right chain where each left is
 * read from the previous button, so their order of assignment matters.
 */
package and.Gest_Movil.designerscripts;

public class LS_ayuda_0{

/**
 * Fetches each view from views by name; the (int) casts truncate every computed position toward
 * zero.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
double breakPointRate = 0.3;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(breakPointRate);
double scr1 = 1.0;
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(scr1);
// Sizes must be scaled before the chain and anchors read them. With width 1000 and btnhelpfirst 80
// wide, btnhelpfirst's left is 50 and btnhelpprev's is 50 + 80 + 10 = 140. pn_grid 900 wide gets
// left 500 - 450 = 50. Its top is first set below btnhelpfirst, then overwritten by 99%y minus its
// height: with height 2000 and pn_grid 300 tall, that is 1980 - 300 = 1680.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

//BA.debugLineNum = 11;BA.debugLine="imageview1.Top = 0%y";
views.get("imageview1").vw.setTop((int)((0)+height*(0)));
//BA.debugLineNum = 12;BA.debugLine="imageview1.Height = 100%y - 0 %y";
views.get("imageview1").vw.setHeight((int)((100)*height/100d - ((0)*height/100d)));
//BA.debugLineNum = 13;BA.debugLine="imageview1.Left = 0%x";
views.get("imageview1").vw.setLeft((int)((0)+width*(0)));
//BA.debugLineNum = 14;BA.debugLine="imageview1.Width = 100%x - 0 %x";
views.get("imageview1").vw.setWidth((int)((100)*width/100d - ((0)*width/100d)));
//BA.debugLineNum = 16;BA.debugLine="btnhelpfirst.Top = 5%y";
views.get("btnhelpfirst").vw.setTop((int)((5/100d)*height));
//BA.debugLineNum = 17;BA.debugLine="btnhelpprev.top=5%y";
views.get("btnhelpprev").vw.setTop((int)((5/100d)*height));
//BA.debugLineNum = 18;BA.debugLine="btnhelpnext.top=5%y";
views.get("btnhelpnext").vw.setTop((int)((5/100d)*height));
//BA.debugLineNum = 19;BA.debugLine="btnhelplast.top=5%y";
views.get("btnhelplast").vw.setTop((int)((5/100d)*height));
//BA.debugLineNum = 20;BA.debugLine="btnhelpok.top=4%y";
views.get("btnhelpok").vw.setTop((int)((4/100d)*height));
//BA.debugLineNum = 22;BA.debugLine="btnhelpfirst.Left = 5%x";
views.get("btnhelpfirst").vw.setLeft((int)((5/100d)*width));
//BA.debugLineNum = 23;BA.debugLine="btnhelpprev.Left = btnhelpfirst.Left+btnhelpfirst";
views.get("btnhelpprev").vw.setLeft((int)(views.get("btnhelpfirst").vw.getLeft()+views.get("btnhelpfirst").vw.getWidth()+(1/100d)*width));
//BA.debugLineNum = 24;BA.debugLine="btnhelpnext.Left = btnhelpprev.Left+btnhelpprev.W";
views.get("btnhelpnext").vw.setLeft((int)(views.get("btnhelpprev").vw.getLeft()+views.get("btnhelpprev").vw.getWidth()+(1/100d)*width));
//BA.debugLineNum = 25;BA.debugLine="btnhelplast.Left = btnhelpnext.Left+btnhelpnext.W";
views.get("btnhelplast").vw.setLeft((int)(views.get("btnhelpnext").vw.getLeft()+views.get("btnhelpnext").vw.getWidth()+(1/100d)*width));
//BA.debugLineNum = 26;BA.debugLine="btnhelpok.Left = 95%x - btnhelpok.Width";
views.get("btnhelpok").vw.setLeft((int)((95/100d)*width-views.get("btnhelpok").vw.getWidth()));
//BA.debugLineNum = 28;BA.debugLine="pn_grid.Top=btnhelpfirst.Top+btnhelpfirst.Height";
views.get("pn_grid").vw.setTop((int)(views.get("btnhelpfirst").vw.getTop()+views.get("btnhelpfirst").vw.getHeight()));
//BA.debugLineNum = 29;BA.debugLine="pn_grid.Width=90%x";
views.get("pn_grid").vw.setWidth((int)((90/100d)*width));
//BA.debugLineNum = 30;BA.debugLine="pn_grid.Left=50%x-pn_grid.Width/2";
views.get("pn_grid").vw.setLeft((int)((50)*width/100d-views.get("pn_grid").vw.getWidth()/2));
//BA.debugLineNum = 31;BA.debugLine="pn_grid.Top=99%y-pn_grid.Height";
views.get("pn_grid").vw.setTop((int)((99/100d)*height-views.get("pn_grid").vw.getHeight()));
//BA.debugLineNum = 32;BA.debugLine="End Sub";
return;
}
}
