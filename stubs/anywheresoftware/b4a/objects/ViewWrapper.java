// Stand-in (stubs/) for the B4A runtime's ViewWrapper. Position and size are the LayoutParams', so
// they read right before any layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> {
    public static int lastId;
    private T object;

    public void setObject(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    @SuppressWarnings("unchecked")
    protected T newView(Context context) {
        return (T) new View(context);
    }

    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        object.setId(++lastId);
        events(ba, eventName.toLowerCase(BA.cul));
    }

    /** Hooks the view's events to the subs "<eventName>_..." that exist, and only those. */
    public void events(BA ba, String eventName) {
        // Only Click is hooked here, while B4A's ViewWrapper also raises LongClick when that sub
        // exists.
        if (ba.subExists(eventName + "_click")) {
            object.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
        }
    }

    private BALayout.LayoutParams params() {
        return (BALayout.LayoutParams) object.getLayoutParams();
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        object.requestLayout();
    }

    public void setTop(int top) {
        params().top = top;
        object.requestLayout();
    }

    public int getWidth() {
        return object.getLayoutParams().width;
    }

    public void setWidth(int width) {
        object.getLayoutParams().width = width;
        object.requestLayout();
    }

    public int getHeight() {
        return object.getLayoutParams().height;
    }

    public void setHeight(int height) {
        object.getLayoutParams().height = height;
        object.requestLayout();
    }

    public Object getTag() {
        return object.getTag();
    }

    public void setTag(Object tag) {
        object.setTag(tag);
    }

    public void setBackground(Drawable background) {
        object.setBackground(background);
    }

    public void setColor(int color) {
        object.setBackgroundColor(color);
    }
}
