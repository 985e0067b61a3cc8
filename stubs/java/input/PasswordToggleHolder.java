package input;

import android.widget.EditText;

/**
 * Material's PasswordToggleEndIconDelegate (package-private in com.google.android.material.textfield),
 * whose click lambda R8 merged into app.topup.ClickDispatcher: textView = editText,
 * refreshToggleState() = refreshIconState(). Nothing in the app creates one.
 */
public class PasswordToggleHolder {
    public EditText textView;

    public void refreshToggleState() {
    }
}
