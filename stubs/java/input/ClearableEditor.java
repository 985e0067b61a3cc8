package input;

import android.widget.EditText;

/**
 * Material's ClearTextEndIconDelegate (package-private in com.google.android.material.textfield),
 * whose click lambda R8 merged into app.topup.ClickDispatcher: editText, refreshIcon() =
 * refreshIconState(). Nothing in the app creates one.
 */
public class ClearableEditor {
    public EditText editText;

    public void refreshIcon() {
    }
}
