// Stand-in (stubs/) for the B4A runtime's LayoutBuilder; no script here uses AutoScale.
package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
    static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }
}
