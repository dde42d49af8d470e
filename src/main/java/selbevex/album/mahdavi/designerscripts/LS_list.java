/*
 * Sets the bounds of a fixed set of views from the screen width, height and scale: each view is
 * looked up by key in the map, so every key used here must be present or the null lookup throws.
 * panel1 and panel2 split the height in half, and imageview2 fills the whole area.
 */
package selbevex.album.mahdavi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_list {
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("panel2").setLeft((int)((0d / 100) * width));
views.get("panel2").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("panel2").setTop((int)((0.5d / 1) * height));
views.get("panel2").setHeight((int)(((1d / 1) * height) - ((0.5d / 1) * height)));
views.get("panel1").setLeft((int)((0d / 100) * width));
views.get("panel1").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("panel1").setTop((int)((0d / 100) * height));
views.get("panel1").setHeight((int)(((0.5d / 1) * height) - ((0d / 100) * height)));
views.get("imageview1").setLeft((int)((0d / 100) * width));
views.get("imageview1").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("imageview1").setTop((int)((0d / 100) * height));
// The height follows the width, not the height: at width 400 the band is 80 pixels tall, the same
// band panel3 gets below.
views.get("imageview1").setHeight((int)(((0.2d / 1) * width) - ((0d / 100) * width)));
views.get("label1").setLeft((int)((0d / 100) * width));
views.get("label1").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
// label1 starts one scale unit under that band and is one scale unit tall; with width 400 and
// scale 2, its top is 82 and its height is 2.
views.get("label1").setTop((int)(((0.2d / 1) * width) + ((1d / 1) * scale)));
views.get("label1").setHeight((int)(((0.2d / 1) * width) + ((2d / 1) * scale) - (((0.2d / 1) * width) + ((1d / 1) * scale))));
views.get("imageview2").setLeft((int)((0d / 100) * width));
views.get("imageview2").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("imageview2").setTop((int)((0d / 100) * height));
views.get("imageview2").setHeight((int)(((1d / 1) * height) - ((0d / 100) * height)));
views.get("panel3").setLeft((int)((0d / 100) * width));
views.get("panel3").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("panel3").setTop((int)((0d / 100) * height));
views.get("panel3").setHeight((int)(((0.2d / 1) * width) - ((0d / 100) * width)));
}
}
