/*
 * Centres four radio buttons and edittext1 across the width. It then puts three buttons just right
 * of edittext1 and label1 just left of it, each 1 percent of the width away. Tops are left as
 * scaled.
 */
package and.Gest_Movil.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_est_1 {
 
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("radiobutton1").vw.setLeft((int)(((50d / 100 * width))-(views.get("radiobutton1").vw.getWidth()/2)));
views.get("radiobutton2").vw.setLeft((int)(((50d / 100 * width))-(views.get("radiobutton2").vw.getWidth()/2)));
views.get("radiobutton3").vw.setLeft((int)(((50d / 100 * width))-(views.get("radiobutton3").vw.getWidth()/2)));
views.get("radiobutton4").vw.setLeft((int)(((50d / 100 * width))-(views.get("radiobutton4").vw.getWidth()/2)));
views.get("edittext1").vw.setLeft((int)(((50d / 100 * width))-(views.get("edittext1").vw.getWidth()/2)));
// With width 1000 and a 400-wide edittext1 at left 300, all three buttons start at 300 + 400 + 10
// = 710. They share this left, so only their scaled tops keep them apart.
views.get("btn_pulsar_d").vw.setLeft((int)((views.get("edittext1").vw.getLeft())+(views.get("edittext1").vw.getWidth())+0.01*(100d / 100 * width)));
views.get("btn_pulsar_m").vw.setLeft((int)((views.get("edittext1").vw.getLeft())+(views.get("edittext1").vw.getWidth())+0.01*(100d / 100 * width)));
views.get("btn_pulsar_a").vw.setLeft((int)((views.get("edittext1").vw.getLeft())+(views.get("edittext1").vw.getWidth())+0.01*(100d / 100 * width)));
// label1's right edge ends 1 percent of the width before edittext1. A 150-wide label gets left 300
// - 10 - 150 = 140.
views.get("label1").vw.setLeft((int)((views.get("edittext1").vw.getLeft())-(0.01*(100d / 100 * width))-views.get("label1").vw.getWidth()));
}
}
