// Stand-in for the B4A runtime's CheckBox and RadioButton; a change raises
// <event>_checkedchange(checked).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (ba.subExists(eventName + "_checkedchange"))
            getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(getObject(), eventName + "_checkedchange", checked));
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
        @Override
        protected CheckBox createView(Context context) {
            return new CheckBox(context);
        }
    }

    /** Radio buttons in one parent uncheck each other. */
    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(Context context) {
            return new RadioButton(context);
        }

        @Override
        public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
            super.innerInitialize(ba, eventName, keepOldObject);
            final RadioButton self = getObject();
            final CompoundButton.OnCheckedChangeListener raise = (b, checked) -> {
                if (checked && self.getParent() instanceof android.view.ViewGroup) {
                    android.view.ViewGroup p = (android.view.ViewGroup) self.getParent();
                    for (int i = 0; i < p.getChildCount(); i++)
                        if (p.getChildAt(i) instanceof RadioButton && p.getChildAt(i) != self)
                            ((RadioButton) p.getChildAt(i)).setChecked(false);
                }
                if (ba.subExists(eventName + "_checkedchange"))
                    ba.raiseEvent(self, eventName + "_checkedchange", checked);
            };
            self.setOnCheckedChangeListener(raise);
        }
    }
}
