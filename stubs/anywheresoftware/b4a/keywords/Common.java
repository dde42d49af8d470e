// Stand-in (stubs/) for the B4A runtime's Common keywords that this app calls.
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.os.Process;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;

public class Common {
    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * BALayout.getDeviceScale());
    }

    /** Percent of the activity's width. */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    /** The sender of the event being raised. */
    public static Object Sender(BA ba) {
        return ba.sharedProcessBA.sender;
    }

    /**
     * The object is cast to Class, so an activity name given as a string fails here, while B4A's
     * StartActivity also accepts the name.
     */
    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }
}
