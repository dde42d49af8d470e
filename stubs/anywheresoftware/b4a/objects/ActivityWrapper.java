// Stand-in (stubs/) for the B4A runtime's ActivityWrapper: the activity's BALayout.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;
import java.util.HashMap;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        setObject(ba.vg);
    }

    /** Inflates res/layout/<name>.xml, binds its views to fields "_<id>" and subs, runs LS_<name>. */
    @SuppressWarnings("unchecked")
    public void LoadLayout(String name, BA ba) throws Exception {
        ViewGroup vg = getObject();
        Resources res = ba.activity.getResources();
        String pkg = ba.activity.getPackageName();
        int layout = res.getIdentifier(name, "layout", pkg);
        // aapt packages no resource named after a Java keyword, so layout "new" is layout_new.
        if (layout == 0) {
            layout = res.getIdentifier("layout_" + name, "layout", pkg);
        }
        int first = vg.getChildCount();
        LayoutInflater.from(ba.activity).inflate(layout, vg, true);
        HashMap<String, ViewWrapper<?>> views = new HashMap<>();
        for (int i = first; i < vg.getChildCount(); i++) {
            View view = vg.getChildAt(i);
            String id = res.getResourceEntryName(view.getId());
            if (view.getTag() == null) {
                view.setTag("");
            }
            ViewWrapper<View> wrapper;
            try {
                Field field = ba.activity.getClass().getField("_" + id);
                wrapper = (ViewWrapper<View>) field.getType().getDeclaredConstructor().newInstance();
                field.set(ba.activity, wrapper);
            } catch (NoSuchFieldException e) {
                wrapper = new ViewWrapper<>();
            }
            wrapper.setObject(view);
            wrapper.events(ba, id);
            views.put(id, wrapper);
        }
        // B4A's LoadLayout reads a designer .bal file; here the views come from an Android XML
        // layout, and only the generated designer script class is looked up and run.
        Class.forName(pkg + ".designerscripts.LS_" + name)
                .getMethod("LS_general", HashMap.class, int.class, int.class, float.class)
                .invoke(null, views, vg.getWidth(), vg.getHeight(), BALayout.getDeviceScale());
    }

    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }
}
