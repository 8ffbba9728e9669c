/*
 * Lays out a screen of the given width and height after scaleAll has scaled every view. imageview1
 * is stretched over the whole area, and label1 sits near the top. pn_entrada, tabhost1 and pn_down
 * are then placed below label1. The views inside pn_entrada and pn_down are positioned from those
 * panels' widths, so each panel must be sized before its children are placed.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_const {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setTop((int)(0d));
views.get("imageview1").vw.setHeight((int)(((100d / 100 * height)-(0d))));
views.get("imageview1").vw.setLeft((int)(0d));
views.get("imageview1").vw.setWidth((int)(((100d / 100 * width)-(0))));
// The top offset is 5 percent of the width, not the height. With width 1000 the top is 50, and the
// 900-wide label is centred at left 500 - 450 = 50.
views.get("label1").vw.setTop((int)((0.05*(100d / 100 * width))));
views.get("label1").vw.setWidth((int)((90d / 100 * width)));
views.get("label1").vw.setLeft((int)(((50d / 100 * width))-(views.get("label1").vw.getWidth()/2)));
views.get("pn_entrada").vw.setTop((int)((views.get("label1").vw.getTop())+(views.get("label1").vw.getHeight())));
views.get("pn_entrada").vw.setWidth((int)((90d / 100 * width)));
views.get("pn_entrada").vw.setLeft((int)(((50d / 100 * width))-(views.get("pn_entrada").vw.getWidth()/2)));
views.get("btn_acepta").vw.setTop((int)(0d));
// btn_acepta's left is pn_entrada's width minus its own width, which puts it flush with the
// panel's right edge. btn_pulsar then sits directly to its left.
views.get("btn_acepta").vw.setLeft((int)((views.get("pn_entrada").vw.getWidth())-(views.get("btn_acepta").vw.getWidth())));
views.get("btn_pulsar").vw.setTop((int)(0d));
views.get("btn_pulsar").vw.setLeft((int)((views.get("pn_entrada").vw.getWidth())-(views.get("btn_acepta").vw.getWidth()))-views.get("btn_pulsar").vw.getWidth());
views.get("edit_busca").vw.setLeft((int)((views.get("pn_entrada").vw.getLeft())+(views.get("pn_entrada").vw.getWidth())/2-(views.get("edit_busca").vw.getWidth()/2)));
views.get("edit_busca").vw.setTop((int)((views.get("pn_entrada").vw.getHeight())/(double)2-(views.get("edit_busca").vw.getHeight()/2)));
// edit_busca ends at left 0 and takes whatever panel width the two buttons leave.
views.get("edit_busca").vw.setLeft((int)(0d));
views.get("edit_busca").vw.setWidth((int)((views.get("pn_entrada").vw.getWidth())-((views.get("btn_acepta").vw.getWidth())+(views.get("btn_pulsar").vw.getWidth()))));
views.get("label1").vw.setTop((int)((0.05*(100d / 100 * width))));
views.get("label1").vw.setWidth((int)((90d / 100 * width)));
views.get("label1").vw.setLeft((int)(((50d / 100 * width))-(views.get("label1").vw.getWidth()/2)));
// With label1 at top 50 and height 100, scale 2 and height 2000, tabhost1 gets top 154 and height
// 1700 - 154 = 1546.
views.get("tabhost1").vw.setTop((int)((views.get("label1").vw.getTop())+(views.get("label1").vw.getHeight())+2d*scale));
views.get("tabhost1").vw.setHeight((int)((85d / 100 * height)-((views.get("label1").vw.getTop())+(views.get("label1").vw.getHeight())+2d*scale)));
views.get("tabhost1").vw.setLeft((int)((0.04*(100d / 100 * width))));
views.get("tabhost1").vw.setWidth((int)((96d / 100 * width)-(0.04*(100d / 100 * width))));
views.get("pn_down").vw.setTop((int)((98d / 100 * height)-(views.get("pn_down").vw.getHeight())));
views.get("pn_down").vw.setWidth((int)((90d / 100 * width)));
views.get("pn_down").vw.setLeft((int)(((50d / 100 * width))-(views.get("pn_down").vw.getWidth()/2)));
views.get("btn_proceso").vw.setTop((int)(0d));
views.get("btn_proceso").vw.setLeft((int)(0d));
views.get("btn_proceso2").vw.setTop((int)(0d));
// Each process button starts where the previous one ends, so these buttons must be placed in this
// order.
views.get("btn_proceso2").vw.setLeft((int)((views.get("btn_proceso").vw.getLeft())+(views.get("btn_proceso").vw.getWidth())));
views.get("btn_proceso3").vw.setTop((int)(0d));
views.get("btn_proceso3").vw.setLeft((int)((views.get("btn_proceso2").vw.getLeft())+(views.get("btn_proceso2").vw.getWidth())));
views.get("btn_salir").vw.setTop((int)(0d));
views.get("btn_salir").vw.setLeft((int)((views.get("pn_down").vw.getWidth())-(views.get("btn_salir").vw.getWidth())));
}
}
