package app.topup;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvinix.okpp.android.databinding.LoginOtpBinding;
import com.ixvinix.okpp.android.databinding.FragmentPinCodeBinding;
import com.ixvinix.okpp.android.fragment.LoginOtpFragment;
import f0.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * One watcher serves the OTP digit fields and a minimum-length input. Kinds 0-2 expect a
 * LoginOtpFragment holder, and other kinds expect a TextInputFragment, so a mismatched pair fails
 * at the cast.
 */
public final class LoginOtpTextWatcher implements TextWatcher {
    public final int kind;
    public final BaseFragment holder;

    public LoginOtpTextWatcher(int kind, BaseFragment holder) {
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
        // Kinds 0-2 react in onTextChanged. Only the minimum-length check runs here.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                {
                    Integer length;
                    if (editable != null) {
                        length = editable.length();
                    } else {
                        length = null;
                    }
                    Intrinsics.checkNotNull(length);
                    int intValue = length;
                    PinCodeFragment fragment = (PinCodeFragment) this.holder;
                    // At or above the minimum, the hint is hidden (8 is View.GONE) and submit is
                    // enabled.
                    if (intValue >= fragment.minPinLength) {
                        FragmentPinCodeBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((TextView) binding.label).setVisibility(8);
                        FragmentPinCodeBinding binding1 = fragment.binding;
                        Intrinsics.checkNotNull(binding1);
                        ((Button) binding1.button).setEnabled(true);
                        break;
                    }
                    // Too short: show how many characters are still missing
                    FragmentPinCodeBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.label).setVisibility(0);
                    FragmentPinCodeBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    ((Button) binding1.button).setEnabled(false);
                    FragmentPinCodeBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    // Missing count is minLength minus the current length. For example, minLength
                    // 6 with 4 typed shows 2. It is always at least 1 here.
                    String string = fragment.getString(2131951959, fragment.minPinLength - editable.length());
                    ((TextView) binding2.label).setText(string);
                    break;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        int kind = this.kind;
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
                        ((EditText) binding.otpDigit2).requestFocus();
                    }
                    LoginOtpFragment.updateSubmitButton(fragment);
                    return;
                }
            case 1:
                {
                    LoginOtpFragment fragment = (LoginOtpFragment) this.holder;
                    if (charSequence.length() == fragment.codeLength) {
                        LoginOtpBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ((EditText) binding.otpDigit3).requestFocus();
                    }
                    LoginOtpFragment.updateSubmitButton(fragment);
                    return;
                }
            // The last field has no next field, so it only refreshes the submit button.
            case 2:
                LoginOtpFragment.updateSubmitButton((LoginOtpFragment) this.holder);
                return;
            default:
                return;
        }
    }
}
