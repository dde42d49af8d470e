/*
 * Lays out a screen of panels, labels, images and a row of buttons from the given width, height
 * and scale. Most views get full bounds, but those placed with getWidth or getHeight are only
 * moved: they keep their current size and are centered on a point, so that size must already be
 * set before this runs. Every key used must be in the map or the lookup throws.
 */
package selbevex.album.mahdavi.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_pl {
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
views.get("label2").setLeft((int)((0d / 100) * width));
views.get("label2").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("label2").setTop((int)((0d / 100) * height));
// label2 is a strip 40 scale units tall at the top, and label1 below it is a one-unit line from 40
// to 41 units.
views.get("label2").setHeight((int)(((40d / 1) * scale) - ((0d / 100) * height)));
views.get("label3").setLeft((int)((5d / 1) * scale));
views.get("label3").setWidth((int)(((45d / 1) * scale) - ((5d / 1) * scale)));
// Centers label3 vertically on 82% of the height, the same line used for label4 and barposition;
// at height 800 that center is 656.
views.get("label3").setTop((int)((0.82d / 1) * height - views.get("label3").getHeight()/2));
// Only the left of label6 is set here, which centers it horizontally; its top is set further down,
// to 45 scale units.
views.get("label6").setLeft((int)((0.5d / 1) * width - views.get("label6").getWidth() / 2));
views.get("label4").setLeft((int)((92d / 100) * width));
views.get("label4").setWidth((int)((40d / 1) * scale));
views.get("label4").setTop((int)((0.82d / 1) * height - views.get("label4").getHeight()/2));
views.get("label1").setLeft((int)((0d / 100) * width));
views.get("label1").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("label1").setTop((int)((40d / 1) * scale));
views.get("label1").setHeight((int)(((41d / 1) * scale) - ((40d / 1) * scale)));
views.get("imageview2").setLeft((int)((0d / 100) * width));
views.get("imageview2").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("imageview2").setTop((int)((0d / 100) * height));
views.get("imageview2").setHeight((int)(((1d / 1) * height) - ((0d / 100) * height)));
views.get("imageview1").setLeft((int)((10d / 100) * width));
views.get("imageview1").setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));
views.get("imageview1").setTop((int)((20d / 100) * height));
views.get("imageview1").setHeight((int)(((70d / 100) * height) - ((20d / 100) * height)));
views.get("label6").setTop((int)((45d / 1) * scale));
views.get("panel3").setLeft((int)((0d / 100) * width));
views.get("panel3").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
views.get("panel3").setTop((int)((0.85d / 1) * height));
views.get("panel3").setHeight((int)(((1d / 1) * height) - ((0.85d / 1) * height)));
views.get("label5").setLeft((int)((0d / 100) * width));
views.get("label5").setWidth((int)(((1d / 1) * width) - ((0d / 100) * width)));
// label5 is a line one scale unit tall that ends exactly where panel3 starts, at 85% of the
// height.
views.get("label5").setTop((int)(((0.85d / 1) * height) - ((1d / 1) * scale)));
views.get("label5").setHeight((int)(((0.85d / 1) * height) - (((0.85d / 1) * height) - ((1d / 1) * scale))));
// The buttons form a row centered on 93% of the height: button1 in the middle, button2 and button3
// 70 scale units to each side, and button4 and button5 130 units out. With width 720, scale 2 and
// buttons 60 wide, the lefts are 330, 190, 470, 70 and 590.
views.get("button1").setLeft((int)((0.5d / 1) * width - views.get("button1").getWidth() / 2));
views.get("button1").setTop((int)((0.93d / 1) * height - views.get("button1").getHeight()/2));
views.get("button2").setLeft((int)((0.5d / 1) * width - ((70d / 1) * scale) - views.get("button2").getWidth() / 2));
views.get("button2").setTop((int)((0.93d / 1) * height - views.get("button2").getHeight()/2));
views.get("barposition").setTop((int)((0.82d / 1) * height - views.get("barposition").getHeight()/2));
views.get("barposition").setLeft((int)((10d / 100) * width));
views.get("barposition").setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));
views.get("button3").setLeft((int)((0.5d / 1) * width + ((70d / 1) * scale) - views.get("button3").getWidth() / 2));
views.get("button3").setTop((int)((0.93d / 1) * height - views.get("button3").getHeight()/2));
views.get("button4").setLeft((int)((0.5d / 1) * width - ((130d / 1) * scale) - views.get("button4").getWidth() / 2));
views.get("button4").setTop((int)((0.93d / 1) * height - views.get("button4").getHeight()/2));
views.get("button5").setLeft((int)((0.5d / 1) * width + ((130d / 1) * scale) - views.get("button5").getWidth() / 2));
views.get("button5").setTop((int)((0.93d / 1) * height - views.get("button5").getHeight()/2));
// togglebutton1 shares the horizontal position of button5 but is centered 20 scale units from the
// top.
views.get("togglebutton1").setLeft((int)((0.5d / 1) * width + ((130d / 1) * scale) - views.get("togglebutton1").getWidth() / 2));
views.get("togglebutton1").setTop((int)(((20d / 1) * scale) - views.get("togglebutton1").getHeight()/2));
}
}
