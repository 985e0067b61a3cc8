package app.picker;

import android.widget.NumberPicker;

/** Records the picker wheel's position in the shared handler. */
public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final DismissHandler handler;

    public PickerValueListener(DismissHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        handler.selectedIndex = newVal;
    }
}
