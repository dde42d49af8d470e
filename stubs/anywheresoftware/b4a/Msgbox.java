// Stand-in (stubs/) for the B4A runtime's Msgbox: a modal dialog, waiting in a nested loop over
// the main thread's messages.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;
    private static Integer result;
    /** The pressed button (DialogInterface.BUTTON_*) ends the wait. */
    public static final DialogInterface.OnClickListener answer = (dialog, which) -> result = which;

    public static int waitForResult(AlertDialog dialog) {
        visible = dialog;
        result = null;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (result == null) {
                Message m = (Message) next.invoke(Looper.myQueue());
                m.getTarget().dispatchMessage(m);
            }
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            visible = null;
        }
        return result;
    }

    /** Closes the dialog that is showing; its wait returns CANCEL. */
    public static void dismiss(boolean force) {
        if (visible == null) {
            return;
        }
        isDismissing = true;
        visible.dismiss();
        result = DialogResponse.CANCEL;
    }
}
