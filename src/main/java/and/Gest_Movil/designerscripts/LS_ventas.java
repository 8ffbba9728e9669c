/*
 * Places a layout's views after LayoutBuilder has scaled them. It sets up a full-size background
 * image, centred panels near the top, a left/right panel pair, a stretching central panel framed
 * by two labels, a bottom panel and a row of six buttons. Many positions read values set by
 * earlier lines, so statement order matters.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ventas {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);

// Scaling runs first so that every getWidth, getHeight and getTop read below sees scaled values.
LayoutBuilder.scaleAll(views);

views.get("imageview1").vw.setTop((int)(0.0d));
views.get("imageview1").vw.setHeight((int)(1.0d *height - (0.0d)));

views.get("imageview1").vw.setLeft((int)(0.0d *width));
views.get("imageview1").vw.setWidth((int)(1.0d *width - (0.0d * width)));
// pn_1a to pn_4a share a top at 4% of height and are centred as midpoint minus half their width;
// width 1000 and a 300-wide panel give left 350.
views.get("pn_1a").vw.setTop((int)(0.04d * height));
views.get("pn_1a").vw.setLeft((int)(0.5d * width - (views.get("pn_1a").vw.getWidth() / 2)));
views.get("pn_2a").vw.setTop((int)(0.04d * height));
views.get("pn_2a").vw.setLeft((int)(0.5d * width - (views.get("pn_2a").vw.getWidth() / 2)));
views.get("pn_3a").vw.setTop((int)(0.04d * height));
views.get("pn_3a").vw.setLeft((int)(0.5d * width - (views.get("pn_3a").vw.getWidth() / 2)));
views.get("pn_4a").vw.setTop((int)(0.04d * height));
views.get("pn_4a").vw.setLeft((int)(0.5d * width - (views.get("pn_4a").vw.getWidth() / 2)));
views.get("pn_d").vw.setTop((int)(views.get("imageview1").vw.getTop() + 30d * scale));
views.get("pn_d").vw.setLeft((int)(0.05d * width));
// pn_i copies pn_d's top, so pn_d must be placed first.
views.get("pn_i").vw.setTop(views.get("pn_d").vw.getTop());
views.get("pn_i").vw.setLeft((int)(0.95d * width - views.get("pn_i").vw.getWidth()));
views.get("pn_1").vw.setTop((int)(views.get("pn_i").vw.getTop() +views.get("pn_i").vw.getHeight() + 10d * scale));
views.get("pn_1").vw.setLeft((int)(0.5d * width - (views.get("pn_1").vw.getWidth() / 2)));
views.get("pn_3").vw.setTop((int)(views.get("pn_i").vw.getTop() +views.get("pn_i").vw.getHeight() + 10d * scale));
views.get("pn_3").vw.setLeft((int)(0.5d * width - (views.get("pn_3").vw.getWidth() / 2)));
views.get("pn_4").vw.setTop((int)(views.get("pn_i").vw.getTop() +views.get("pn_i").vw.getHeight() + 10d * scale));
views.get("pn_4").vw.setLeft((int)(0.5d * width - (views.get("pn_4").vw.getWidth() / 2)));
// pn_down is placed before pn_2 because pn_2's height is measured up to pn_down's top.
views.get("pn_down").vw.setTop((int)(0.98d * height - views.get("pn_down").vw.getHeight()));
views.get("pn_down").vw.setWidth((int)(0.94d * width));
views.get("pn_down").vw.setLeft((int)((1.0d * width - views.get("pn_down").vw.getWidth()) / 2));
views.get("pn_2").vw.setTop((int)(views.get("pn_d").vw.getTop() + views.get("pn_d").vw.getHeight() + 30d * scale));
// With height 1000, scale 1, pn_down 100 high (top 880) and pn_d at 30 with height 60, pn_2 starts
// at 120 with height 880-50-120=710.
views.get("pn_2").vw.setHeight((int)(views.get("pn_down").vw.getTop() - 50d * scale - (views.get("pn_d").vw.getTop() + views.get("pn_d").vw.getHeight() + 30d * scale)));
views.get("pn_2").vw.setLeft((int)(0.05d * width));
views.get("pn_2").vw.setWidth((int)(0.95d * width - (0.05d * width)));
views.get("lb_sort").vw.setLeft((int)(0.05d * width));
views.get("lb_sort").vw.setWidth((int)(0.95d * width - (0.05d * width)));
views.get("lb_tit").vw.setLeft((int)(0.05d * width));
views.get("lb_tit").vw.setWidth((int)(0.95d * width - (0.05d * width)));
views.get("lb_sort").vw.setTop((int)(views.get("pn_2").vw.getTop() + views.get("pn_2").vw.getHeight()));
views.get("lb_tit").vw.setTop((int)(views.get("pn_2").vw.getTop() - 2d * scale - views.get("lb_tit").vw.getHeight()));
// The gap is what is left of 94% of width after six btn_mas widths, split five ways, then stored
// as a string and parsed at each use; width 1000 and 100-wide buttons give 68.
String DateFormatter = BA.NumberToString((0.94d *width - (6d * (views.get("btn_mas").vw.getWidth()))) / 5);
views.get("btn_mas").vw.setTop((int)(0));
views.get("btn_mas").vw.setLeft((int)(Double.parseDouble(DateFormatter)));
views.get("btn_modi").vw.setTop((int)(0));
// btn_modi and btn_menos abut the previous button, while the last three add the gap; with all
// buttons 100 wide the lefts run 68, 168, 268, 436, 604, 772.
views.get("btn_modi").vw.setLeft((int)(views.get("btn_mas").vw.getLeft() + views.get("btn_mas").vw.getWidth()));
views.get("btn_menos").vw.setTop((int)(0));
views.get("btn_menos").vw.setLeft((int)(views.get("btn_modi").vw.getLeft() + views.get("btn_modi").vw.getWidth()));
views.get("btn_acepta").vw.setTop((int)(0));
views.get("btn_acepta").vw.setLeft((int)(views.get("btn_menos").vw.getLeft() + views.get("btn_menos").vw.getWidth() + Double.parseDouble(DateFormatter)));
views.get("btn_cancela").vw.setTop((int)(0));
views.get("btn_cancela").vw.setLeft((int)(views.get("btn_acepta").vw.getLeft() + views.get("btn_acepta").vw.getWidth() + Double.parseDouble(DateFormatter)));
views.get("btn_salir").vw.setTop((int)(0));
views.get("btn_salir").vw.setLeft((int)(views.get("btn_cancela").vw.getLeft() + views.get("btn_cancela").vw.getWidth() + Double.parseDouble(DateFormatter)));
}
}
