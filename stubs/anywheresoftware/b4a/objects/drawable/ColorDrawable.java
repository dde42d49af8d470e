// Stand-in (stubs/) for the B4A runtime's ColorDrawable: one colour with rounded corners.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class ColorDrawable {
    private final GradientDrawable drawable = new GradientDrawable();

    public void Initialize(int color, int cornerRadius) {
        drawable.setColor(color);
        drawable.setCornerRadius(cornerRadius);
    }

    public Drawable getObject() {
        return drawable;
    }
}
