/*
 * One click listener for the OTP login screen, with kind set at construction picking the action.
 * Kind 0 dismisses the fragment's alert dialog if it has one. Kind 1 asks the view model for a new
 * code for the fragment's phone number. Every other kind reads the three digit fields and starts
 * verification. Kind 1 and the default only launch a coroutine in the view model's scope, so
 * onClick returns before any request finishes.
 */
package app.topup;

import android.text.Editable;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelKt;
import com.ixvinix.okpp.android.databinding.LoginOtpBinding;
import app.bank.viewmodel.LoginViewModel;
import app.bank.viewmodel.RequestOtpAction;
import app.bank.viewmodel.VerifyOtpAction;
import com.ixvinix.okpp.android.fragment.LoginOtpFragment;
import kotlin.jvm.internal.Intrinsics;
import app.picker.DialogCallback;

public final class LoginOtpClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginOtpFragment fragment;

    public LoginOtpClickListener(LoginOtpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                {
                    LoginOtpFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    DialogCallback alertDialog = fragment.alertDialog;
                    // With no dialog stored, the click does nothing.
                    if (alertDialog != null) {
                        alertDialog.dismiss();
                    }
                    return;
                }
            case 1:
                {
                    // Requests a new OTP for the phone number
                    LoginOtpFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    LoginViewModel viewModel = fragment.getViewModel();
                    String phoneNumber = fragment.phoneNumber;
                    // The null check throws before anything is launched, so a missing phone number
                    // never reaches RequestOtpAction.
                    Intrinsics.checkNotNullParameter(phoneNumber, "msisdn");
                    // Each click launches its own RequestOtpAction coroutine in the view model
                    // scope, which lives as long as the view model rather than the fragment's
                    // view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestOtpAction(viewModel, phoneNumber, null));
                    return;
                }
            default:
                {
                    // Joins the digit fields and verifies the OTP
                    LoginOtpFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    LoginOtpBinding binding = fragment.binding;
                    // Each digit read re-fetches the binding and checks it, so the view must still
                    // exist when the button is tapped.
                    Intrinsics.checkNotNull(binding);
                    Editable digit1 = binding.otpDigit1.getText();
                    LoginOtpBinding binding1 = fragment.binding;
                    Intrinsics.checkNotNull(binding1);
                    Editable digit2 = binding1.otpDigit2.getText();
                    LoginOtpBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    Editable digit3 = binding2.otpDigit3.getText();
                    // Concatenating with an empty string turns each Editable into its text, in
                    // field order. For example, fields holding 12, 34 and 56 give 123456, and a
                    // null Editable would appear as the word null.
                    String otpCode = "" + digit1 + digit2 + digit3;
                    LoginViewModel viewModel = fragment.getViewModel();
                    String phoneNumber = fragment.phoneNumber;
                    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
                    Intrinsics.checkNotNullParameter(otpCode, "otpCode");
                    // The phone number and the joined code go to VerifyOtpAction, launched in the
                    // view model scope like the request in kind 1.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyOtpAction(viewModel, phoneNumber, otpCode, null));
                    return;
                }
        }
    }
}
