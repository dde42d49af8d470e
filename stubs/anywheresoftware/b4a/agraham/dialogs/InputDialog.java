// Stand-in (stubs/) for agraham's Dialogs library, InputDialog.CustomDialog.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
    public static class CustomDialog {
        private BALayout content;

        public void AddView(View view, int left, int top, int width, int height) {
            if (content == null) {
                content = new BALayout(view.getContext());
            }
            content.addView(view, new BALayout.LayoutParams(left, top, width, height));
        }

        /** Returns the pressed button as a DialogResponse, once one is pressed. */
        public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            return Msgbox.waitForResult(new AlertDialog.Builder(ba.activity)
                    .setTitle(title)
                    .setIcon(new BitmapDrawable(ba.activity.getResources(), icon))
                    .setView(content)
                    .setCancelable(false)
                    .setPositiveButton(positive, Msgbox.answer)
                    .setNeutralButton(cancel, Msgbox.answer)
                    .setNegativeButton(negative, Msgbox.answer)
                    .create());
        }
    }
}
