/*
 * Places four views from fractions of the given width and height. panel1 is inset 5% at the sides,
 * 10% at the top and 5% at the bottom, panel2 wraps it, and imageview2 sits centered horizontally
 * near the top.
 */
package selbevex.album.mahdavi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_new {
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel1").setLeft((int)((5d / 100) * width));
views.get("panel1").setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
views.get("panel1").setTop((int)((10d / 100) * height));
views.get("panel1").setHeight((int)(((95d / 100) * height) - ((10d / 100) * height)));
views.get("imageview1").setLeft((int)((0d / 100) * width));
views.get("imageview1").setWidth((int)(((95d / 100) * width) - ((0d / 100) * width)));
views.get("imageview1").setTop((int)((0d / 100) * height));
views.get("imageview1").setHeight((int)(((95d / 100) * height) - ((0d / 100) * height)));
// panel2 is panel1 grown by one scale unit on every side; at width 400, height 800 and scale 2,
// panel1 is at 20,80 with size 360x680 and panel2 is at 18,78 with size 364x684.
views.get("panel2").setLeft((int)(((5d / 100) * width) - ((1d / 1) * scale)));
views.get("panel2").setWidth((int)((((95d / 100) * width) + ((1d / 1) * scale)) - (((5d / 100) * width) - ((1d / 1) * scale))));
views.get("panel2").setTop((int)(((10d / 100) * height) - ((1d / 1) * scale)));
views.get("panel2").setHeight((int)((((95d / 100) * height) + ((1d / 1) * scale)) - (((10d / 100) * height) - ((1d / 1) * scale))));
views.get("imageview2").setLeft((int)((35d / 100) * width));
views.get("imageview2").setWidth((int)(((65d / 100) * width) - ((35d / 100) * width)));
views.get("imageview2").setTop((int)((5d / 100) * height));
views.get("imageview2").setHeight((int)(((15d / 100) * height) - ((5d / 100) * height)));
}
}
