// Stand-in (stubs/) for the B4A runtime's CompoundButtonWrapper.ToggleButtonWrapper: raises
// CheckedChange(checked).
package anywheresoftware.b4a.objects;

import android.widget.ToggleButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
    public static class ToggleButtonWrapper extends ViewWrapper<ToggleButton> {
        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }

        @Override
        public void events(BA ba, String eventName) {
            super.events(ba, eventName);
            if (ba.subExists(eventName + "_checkedchange")) {
                getObject().setOnCheckedChangeListener((button, checked) -> ba.raiseEvent(button, eventName + "_checkedchange", checked));
            }
        }
    }
}
