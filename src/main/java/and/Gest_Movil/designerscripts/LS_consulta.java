/*
 * Centres pn_llamada and pn_imagen0 across the width and centres pn_imagen inside pn_imagen0.
 * Inside pn_llamada it stacks a label, a list and a button at the panel's full width. It then
 * aligns edit fields and some buttons vertically with the rows of matching labels. Views whose
 * left or top is not set here keep the position they have after scaleAll. Every key read must be
 * in views, because a missing key returns null and the .vw access on it throws.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_consulta {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
// Centring takes half the screen width minus half the view's own width. A 600-wide pn_llamada on a
// 1000-wide screen gets left 500 - 300 = 200.
views.get("pn_llamada").vw.setLeft((int)(((50d / 100 * width))-(views.get("pn_llamada").vw.getWidth()/2)));
views.get("pn_imagen0").vw.setLeft((int)(((50d / 100 * width))-(views.get("pn_imagen0").vw.getWidth()/2)));
// pn_imagen is centred inside pn_imagen0.
views.get("pn_imagen").vw.setLeft((int)((views.get("pn_imagen0").vw.getWidth())/(double)2-(views.get("pn_imagen").vw.getWidth()/2)));
// This relies on pn_imagen0's height, which scaleAll sets. The left change above does not alter
// that height.
views.get("pn_imagen").vw.setTop((int)((views.get("pn_imagen0").vw.getHeight())/(double)2-(views.get("pn_imagen").vw.getHeight()/2)));
// lb_llamada, lv_llamada and btn_llamada all start at left 0 and take pn_llamada's width. Each top
// comes from the bottom of the view before it, so they must be set in this order.
views.get("lb_llamada").vw.setTop((int)(0d));
views.get("lb_llamada").vw.setLeft((int)(0d));
views.get("lb_llamada").vw.setWidth((int)(views.get("pn_llamada").vw.getWidth()));
// If lb_llamada is at top 0 with height 60, lv_llamada starts at 60. If lv_llamada is 300 high,
// btn_llamada then starts at 360.
views.get("lv_llamada").vw.setTop((int)((views.get("lb_llamada").vw.getTop())+(views.get("lb_llamada").vw.getHeight())));
views.get("lv_llamada").vw.setLeft((int)(0d));
views.get("lv_llamada").vw.setWidth((int)(views.get("pn_llamada").vw.getWidth()));
views.get("btn_llamada").vw.setTop((int)((views.get("lv_llamada").vw.getTop())+(views.get("lv_llamada").vw.getHeight())));
views.get("btn_llamada").vw.setLeft((int)(0d));
views.get("btn_llamada").vw.setWidth((int)(views.get("pn_llamada").vw.getWidth()));
// Only edittext9 gets a new width, a quarter of the screen width. Its left is not changed, so it
// grows or shrinks from its scaled left edge.
views.get("edittext9").vw.setWidth((int)((25d / 100 * width)));
// Each edittextN is centred vertically on lb_N: the label's top, plus half the label's height,
// minus half the field's own height. With lb_1 at top 200 and height 50, and edittext1 40 high,
// the top is 200 + 25 - 20 = 205. Only tops move, and the pairing by number runs from 1 to 28.
views.get("edittext1").vw.setTop((int)(views.get("lb_1").vw.getTop()+views.get("lb_1").vw.getHeight()/2-views.get("edittext1").vw.getHeight()/2));
views.get("edittext2").vw.setTop((int)(views.get("lb_2").vw.getTop()+views.get("lb_2").vw.getHeight()/2-views.get("edittext2").vw.getHeight()/2));
views.get("edittext3").vw.setTop((int)(views.get("lb_3").vw.getTop()+views.get("lb_3").vw.getHeight()/2-views.get("edittext3").vw.getHeight()/2));
views.get("edittext4").vw.setTop((int)(views.get("lb_4").vw.getTop()+views.get("lb_4").vw.getHeight()/2-views.get("edittext4").vw.getHeight()/2));
views.get("edittext5").vw.setTop((int)(views.get("lb_5").vw.getTop()+views.get("lb_5").vw.getHeight()/2-views.get("edittext5").vw.getHeight()/2));
views.get("edittext6").vw.setTop((int)(views.get("lb_6").vw.getTop()+views.get("lb_6").vw.getHeight()/2-views.get("edittext6").vw.getHeight()/2));
views.get("edittext7").vw.setTop((int)(views.get("lb_7").vw.getTop()+views.get("lb_7").vw.getHeight()/2-views.get("edittext7").vw.getHeight()/2));
views.get("edittext8").vw.setTop((int)(views.get("lb_8").vw.getTop()+views.get("lb_8").vw.getHeight()/2-views.get("edittext8").vw.getHeight()/2));
views.get("edittext9").vw.setTop((int)(views.get("lb_9").vw.getTop()+views.get("lb_9").vw.getHeight()/2-views.get("edittext9").vw.getHeight()/2));
views.get("edittext10").vw.setTop((int)(views.get("lb_10").vw.getTop()+views.get("lb_10").vw.getHeight()/2-views.get("edittext10").vw.getHeight()/2));
views.get("edittext11").vw.setTop((int)(views.get("lb_11").vw.getTop()+views.get("lb_11").vw.getHeight()/2-views.get("edittext11").vw.getHeight()/2));
views.get("edittext12").vw.setTop((int)(views.get("lb_12").vw.getTop()+views.get("lb_12").vw.getHeight()/2-views.get("edittext12").vw.getHeight()/2));
views.get("edittext13").vw.setTop((int)(views.get("lb_13").vw.getTop()+views.get("lb_13").vw.getHeight()/2-views.get("edittext13").vw.getHeight()/2));
views.get("edittext14").vw.setTop((int)(views.get("lb_14").vw.getTop()+views.get("lb_14").vw.getHeight()/2-views.get("edittext14").vw.getHeight()/2));
views.get("edittext15").vw.setTop((int)(views.get("lb_15").vw.getTop()+views.get("lb_15").vw.getHeight()/2-views.get("edittext15").vw.getHeight()/2));
views.get("edittext16").vw.setTop((int)(views.get("lb_16").vw.getTop()+views.get("lb_16").vw.getHeight()/2-views.get("edittext16").vw.getHeight()/2));
views.get("edittext17").vw.setTop((int)(views.get("lb_17").vw.getTop()+views.get("lb_17").vw.getHeight()/2-views.get("edittext17").vw.getHeight()/2));
views.get("edittext18").vw.setTop((int)(views.get("lb_18").vw.getTop()+views.get("lb_18").vw.getHeight()/2-views.get("edittext18").vw.getHeight()/2));
views.get("edittext19").vw.setTop((int)(views.get("lb_19").vw.getTop()+views.get("lb_19").vw.getHeight()/2-views.get("edittext19").vw.getHeight()/2));
views.get("edittext20").vw.setTop((int)(views.get("lb_20").vw.getTop()+views.get("lb_20").vw.getHeight()/2-views.get("edittext20").vw.getHeight()/2));
views.get("edittext21").vw.setTop((int)(views.get("lb_21").vw.getTop()+views.get("lb_21").vw.getHeight()/2-views.get("edittext21").vw.getHeight()/2));
views.get("edittext22").vw.setTop((int)(views.get("lb_22").vw.getTop()+views.get("lb_22").vw.getHeight()/2-views.get("edittext22").vw.getHeight()/2));
views.get("edittext23").vw.setTop((int)(views.get("lb_23").vw.getTop()+views.get("lb_23").vw.getHeight()/2-views.get("edittext23").vw.getHeight()/2));
views.get("edittext24").vw.setTop((int)(views.get("lb_24").vw.getTop()+views.get("lb_24").vw.getHeight()/2-views.get("edittext24").vw.getHeight()/2));
views.get("edittext25").vw.setTop((int)(views.get("lb_25").vw.getTop()+views.get("lb_25").vw.getHeight()/2-views.get("edittext25").vw.getHeight()/2));
views.get("edittext26").vw.setTop((int)(views.get("lb_26").vw.getTop()+views.get("lb_26").vw.getHeight()/2-views.get("edittext26").vw.getHeight()/2));
views.get("edittext27").vw.setTop((int)(views.get("lb_27").vw.getTop()+views.get("lb_27").vw.getHeight()/2-views.get("edittext27").vw.getHeight()/2));
views.get("edittext28").vw.setTop((int)(views.get("lb_28").vw.getTop()+views.get("lb_28").vw.getHeight()/2-views.get("edittext28").vw.getHeight()/2));
// Buttons are centred on their rows the same way, but only on rows 1, 2, 4, 5, 6, 10, 15 and 16.
views.get("btn_pulsar1").vw.setTop((int)(views.get("lb_1").vw.getTop()+views.get("lb_1").vw.getHeight()/2-views.get("btn_pulsar1").vw.getHeight()/2));
views.get("btn_pulsar2").vw.setTop((int)(views.get("lb_2").vw.getTop()+views.get("lb_2").vw.getHeight()/2-views.get("btn_pulsar2").vw.getHeight()/2));
views.get("btn_pulsar4").vw.setTop((int)(views.get("lb_4").vw.getTop()+views.get("lb_4").vw.getHeight()/2-views.get("btn_pulsar4").vw.getHeight()/2));
views.get("btn_pulsar5").vw.setTop((int)(views.get("lb_5").vw.getTop()+views.get("lb_5").vw.getHeight()/2-views.get("btn_pulsar5").vw.getHeight()/2));
views.get("btn_pulsar6").vw.setTop((int)(views.get("lb_6").vw.getTop()+views.get("lb_6").vw.getHeight()/2-views.get("btn_pulsar6").vw.getHeight()/2));
views.get("btn_pulsar10").vw.setTop((int)(views.get("lb_10").vw.getTop()+views.get("lb_10").vw.getHeight()/2-views.get("btn_pulsar10").vw.getHeight()/2));
views.get("btn_pulsar15").vw.setTop((int)(views.get("lb_15").vw.getTop()+views.get("lb_15").vw.getHeight()/2-views.get("btn_pulsar15").vw.getHeight()/2));
views.get("btn_pulsar16").vw.setTop((int)(views.get("lb_16").vw.getTop()+views.get("lb_16").vw.getHeight()/2-views.get("btn_pulsar16").vw.getHeight()/2));
}
}
