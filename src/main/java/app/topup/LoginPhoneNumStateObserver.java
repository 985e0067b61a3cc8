/*
 * A one-argument callback that renders view model state on the login phone-number screen, with
 * kind choosing which state it handles. Kind 0 takes an AuthEvent. Loading makes the login button
 * unclickable and calls the base activity's showDialog, and any other event restores it and calls
 * dismissDialog. A success then navigates to the OTP screen with number and otp in a Bundle, and
 * errors open message dialogs. Every other kind treats a PrivacyState the same way for the privacy
 * layout, and on success builds a dialog once and shows the privacy page in a WebView. Both
 * branches return Unit.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.midario.api.ApiError;
import com.ixvinix.okpp.android.databinding.DialogPrivacyBinding;
import com.ixvinix.okpp.android.databinding.FragmentLoginPhoneNumBinding;
import androidx.navigation.Navigation;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.BaseActivity;
import com.ixvinix.okpp.android.fragment.LoginPhoneNumFragment;
import com.ixvinix.okpp.api.bean.JsonApVer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import json.ApVersionErrorCode;
import json.ApVersionFailure;
import json.ApVersionIdle;
import json.ApVersionSuccess;
import json.AuthEvent;
import json.LoadingState;
import json.ErrorCodeState;
import json.LoginErrorState;
import json.FailureState;
import json.LoginSuccessState;
import json.PrivacyLoadingState;
import json.PrivacyState;
import androidx.navigation.NavController;
import kotlin.Unit;

public final class LoginPhoneNumStateObserver implements Function1 {
    public final int kind;
    public final LoginPhoneNumFragment fragment;

    public LoginPhoneNumStateObserver(LoginPhoneNumFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                {
                    AuthEvent authEvent = (AuthEvent) object;
                    LoginPhoneNumFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Every event either locks or unlocks the button, so any non-loading event
                    // re-enables it before its outcome is handled below.
                    if (authEvent instanceof LoadingState) {
                        FragmentLoginPhoneNumBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.loginButton.setClickable(false);
                        ((BaseActivity) fragment.getBaseActivity()).showDialog();
                    } else {
                        FragmentLoginPhoneNumBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.loginButton.setClickable(true);
                        ((BaseActivity) fragment.getBaseActivity()).dismissDialog();
                    }
                    // The outcome checks are separate from the loading check, so a success also
                    // passes through the unlock branch first.
                    if (authEvent instanceof LoginSuccessState) {
                        FragmentLoginPhoneNumBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        ConstraintLayout root = binding.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        NavController navController = Navigation.findNavController(root);
                        String phoneNumber = fragment.number;
                        // If the fragment never set number, navigation stops with
                        // UninitializedPropertyAccessException.
                        if (phoneNumber == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("number");
                            throw null;
                        }
                        String otp = ((LoginSuccessState) authEvent).otp;
                        Intrinsics.checkNotNullParameter(otp, "otp");
                        // These keys match the ones LoginOtpFragmentArgs.fromBundle reads, so the
                        // OTP screen receives both values. A missing key there would fall back to
                        // an empty string.
                        Bundle bundle = new Bundle();
                        bundle.putString("number", phoneNumber);
                        bundle.putString("otp", otp);
                        // Navigates with the root view's NavController along the phone-to-OTP
                        // action, with no navigation options.
                        navController.navigate(R.id.action_phone_num_to_otp, bundle, null);
                    } else if (authEvent instanceof LoginErrorState) {
                        ApiError error = ((LoginErrorState) authEvent).error;
                        // The ApiError's message and code are cast to String, so a value of
                        // another type throws ClassCastException here.
                        fragment.showMessageDialog((String) error.message, (String) error.code);
                    } else if (authEvent instanceof FailureState || authEvent instanceof ErrorCodeState) {
                        // FailureState and ErrorCodeState share one call with no message.
                        // LoadingState and any other event type match none of these outcome
                        // branches.
                        LoginPhoneNumFragment.showErrorOrDefault(fragment, null, 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PrivacyState privacyState = (PrivacyState) object;
                    LoginPhoneNumFragment fragment = this.fragment;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Mirrors the AuthEvent branch but toggles privacyLayout, so the layout
                    // ignores taps while loading.
                    if (privacyState instanceof PrivacyLoadingState) {
                        FragmentLoginPhoneNumBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.privacyLayout.setClickable(false);
                        ((BaseActivity) fragment.getBaseActivity()).showDialog();
                    } else {
                        FragmentLoginPhoneNumBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.privacyLayout.setClickable(true);
                        ((BaseActivity) fragment.getBaseActivity()).dismissDialog();
                    }
                    if (privacyState instanceof ApVersionSuccess) {
                        ApVersionSuccess success = (ApVersionSuccess) privacyState;
                        JsonApVer.OkApp okApp = success.apVer.getOkApp();
                        String privacyVer;
                        if (okApp != null) {
                            privacyVer = okApp.getPrivacy_ver();
                        } else {
                            privacyVer = null;
                        }
                        JsonApVer.OkApp okApp1 = success.apVer.getOkApp();
                        String privacyUrl;
                        if (okApp1 != null) {
                            privacyUrl = okApp1.getPrivacy_url();
                        } else {
                            privacyUrl = null;
                        }
                        // Both values come from okApp. If okApp is missing or either value is
                        // null, a success shows no dialog.
                        if (privacyVer != null && privacyUrl != null) {
                            // The privacy dialog is built once and reused
                            if (fragment.privacyDialog == null) {
                                // The URL is loaded and the button listener bound only on this
                                // first build, using that success's privacyVer. Later successes
                                // show the same dialog without reloading it.
                                fragment.privacyDialog = new AlertDialog.Builder(fragment.requireContext()).create();
                                // The inflater is cached on the fragment. When it is absent, it is
                                // obtained once and stored for reuse.
                                LayoutInflater layoutInflater = fragment.layoutInflater;
                                if (layoutInflater == null) {
                                    layoutInflater = fragment.getLayoutInflater(null);
                                    fragment.layoutInflater = layoutInflater;
                                }
                                DialogPrivacyBinding dialogBinding = DialogPrivacyBinding.inflate(layoutInflater);
                                AlertDialog privacyDialog = fragment.privacyDialog;
                                if (privacyDialog != null) {
                                    privacyDialog.setView(dialogBinding.root);
                                }
                                Dialog dialog = fragment.privacyDialog;
                                if (dialog != null) {
                                    // Outside touches do not close the dialog. The button's
                                    // PrivacyDialogClickListener with kind 0 dismisses it and
                                    // saves privacyVer.
                                    dialog.setCanceledOnTouchOutside(false);
                                }
                                dialogBinding.webView.loadUrl(privacyUrl);
                                PrivacyDialogClickListener listener = new PrivacyDialogClickListener(fragment, privacyVer, 0);
                                dialogBinding.button.setOnClickListener(listener);
                            }
                            Dialog shownDialog = fragment.privacyDialog;
                            if (shownDialog != null) {
                                shownDialog.show();
                            }
                        }
                    } else if (privacyState instanceof ApVersionFailure) {
                        // The failure's message is passed on, while the idle and error-code states
                        // below pass null.
                        LoginPhoneNumFragment.showErrorOrDefault(fragment, (String) ((ApVersionFailure) privacyState).error.message, 2);
                    } else if (privacyState instanceof ApVersionIdle || privacyState instanceof ApVersionErrorCode) {
                        // PrivacyLoadingState matches none of these outcome checks, so it only
                        // locks the layout and calls showDialog above.
                        LoginPhoneNumFragment.showErrorOrDefault(fragment, null, 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
