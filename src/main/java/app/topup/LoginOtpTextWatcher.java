/*
 * Watches text fields on two screens and dispatches on kind. For kinds 0 and 1, each change checks
 * whether the field holds codeLength characters and moves focus to the next OTP digit field. Kinds
 * 0 to 2 then refresh the OTP fragment's submit button and are ignored by afterTextChanged. For
 * other kinds only afterTextChanged acts: it compares the text length with the PIN fragment's
 * minPinLength to enable submit or show how many characters remain. beforeTextChanged never does
 * anything.
 */
package app.topup;

import android.view.View;
import com.ixvinix.okpp.android.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvinix.okpp.android.databinding.LoginOtpBinding;
import com.ixvinix.okpp.android.databinding.FragmentPinCodeBinding;
import com.ixvinix.okpp.android.fragment.LoginOtpFragment;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One watcher serves the OTP digit fields and a minimum-length input. Kinds 0-2 expect a
 * LoginOtpFragment holder, and other kinds expect a PinCodeFragment, so a mismatched pair fails
 * at the cast.
 */
public final class LoginOtpTextWatcher implements TextWatcher {
    public final int kind;
    public final Fragment holder;

    public LoginOtpTextWatcher(int kind, Fragment holder) {
        this.kind = kind;
        this.holder = holder;
    }

    private final void reactToEmptyText(Editable editable) {
    }

    private final void reactToTextCleared(Editable editable) {
    }

    private final void reactToTextEdit(Editable editable) {
    }

    private final void reactToChangeA(int start, int before, int count, CharSequence s) {
    }

    private final void reactToChangeB(int start, int before, int count, CharSequence s) {
    }

    private final void reactToChangeC(int start, int before, int count, CharSequence s) {
    }

    private final void reactToChangeD(int start, int before, int count, CharSequence s) {
    }

    private final void reactToChangeE(int start, int before, int count, CharSequence s) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                {
                    // The length is boxed, so a null editable yields null, which checkNotNull then
                    // rejects with an exception. This path therefore requires a non-null Editable.
                    Integer length;
                    if (editable != null) {
                        length = editable.length();
                    } else {
                        length = null;
                    }
                    Intrinsics.checkNotNull(length);
                    int currentLength = length;
                    PinCodeFragment fragment = (PinCodeFragment) this.holder;
                    // At or above the minimum, the hint is hidden and submit is
                    // enabled.
                    if (currentLength >= fragment.minPinLength) {
                        FragmentPinCodeBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // GONE removes the label from layout, so it takes no space while the
                        // length is enough.
                        binding.label.setVisibility(View.GONE);
                        FragmentPinCodeBinding binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        binding1.button.setEnabled(true);
                        break;
                    }
                    // Too short: show how many characters are still missing
                    FragmentPinCodeBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.label.setVisibility(View.VISIBLE);
                    FragmentPinCodeBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    binding1.button.setEnabled(false);
                    FragmentPinCodeBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // The remaining count is minPinLength minus the current length. It is at least
                    // 1 here, because this branch runs only below the minimum. For example, with
                    // minPinLength 6 and 4 characters typed, the label shows 2.
                    String remainingText = fragment.getString(R.string.pin_digits_remaining, fragment.minPinLength - editable.length());
                    binding2.label.setText(remainingText);
                    break;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                {
                    LoginOtpFragment fragment = (LoginOtpFragment) this.holder;
                    // Focus moves on once the field holds codeLength characters. The submit state
                    // is refreshed on every change.
                    if (charSequence.length() == fragment.codeLength) {
                        LoginOtpBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        // Only an exact match moves focus, so text pasted longer than codeLength
                        // leaves focus in the first field.
                        binding.otpDigit2.requestFocus();
                    }
                    LoginOtpFragment.updateSubmitButton(fragment);
                    return;
                }
            case 1:
                {
                    LoginOtpFragment fragment = (LoginOtpFragment) this.holder;
                    // The same rule applies to the second field, moving focus on to the third.
                    if (charSequence.length() == fragment.codeLength) {
                        LoginOtpBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.otpDigit3.requestFocus();
                    }
                    LoginOtpFragment.updateSubmitButton(fragment);
                    return;
                }
            case 2:
                // The third field is the last one, so it only refreshes the submit state and moves
                // focus nowhere.
                LoginOtpFragment.updateSubmitButton((LoginOtpFragment) this.holder);
                return;
            // Other kinds do nothing per keystroke and are handled in afterTextChanged.
            default:
                return;
        }
    }
}
