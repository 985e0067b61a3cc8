package com.ixvinix.okpp.android.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.databinding.FragmentLoginPhoneNumBinding;

import app.bank.viewmodel.LoginViewModel;
import app.picker.DialogCallback;
import app.topup.AgreementClickableSpan;
import app.topup.BaseDialogFragment;
import app.topup.CheckedChangeHandler;
import app.topup.ClickDispatcher;
import app.topup.LoginPhoneNumFragmentArgs;
import app.topup.LoginPhoneNumStateObserver;
import app.topup.PrivacyDialogClickListener;
import app.ui.BaseActivity;

/**
 * Login step 1 (start of the login graph): the mobile number and the terms check box; the login
 * button (ClickDispatcher kind 1) requests a code, LoginPhoneNumStateObserver kind 0 then navigates
 * to LoginOtpFragment. The privacy link in the terms text (AgreementClickableSpan) loads the privacy
 * page, shown by LoginPhoneNumStateObserver kind 1.
 */
public final class LoginPhoneNumFragment extends BaseDialogFragment {
    /** A mobile number has 10 digits (09xxxxxxxx). */
    public final int minPhoneLength = 10;
    public FragmentLoginPhoneNumBinding binding;
    /** The number a code was last requested for. */
    public String number;
    public AlertDialog privacyDialog;
    public DialogCallback messageDialog;
    public LayoutInflater layoutInflater;
    private LoginViewModel viewModel;

    public LoginViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        }
        return viewModel;
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginPhoneNumBinding.inflate(inflater, container, false);
        if (getArguments() != null) {
            binding.phoneInput.setText(LoginPhoneNumFragmentArgs.fromBundle(getArguments()).number);
        }
        String link = getString(R.string.privacy_policy);
        String text = getString(R.string.login_agreement, link);
        SpannableString agreement = new SpannableString(text);
        int start = text.indexOf(link);
        agreement.setSpan(new AgreementClickableSpan(this), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementText.setText(agreement);
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.checkBox.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
        binding.loginButton.setOnClickListener(new ClickDispatcher(1, this));
        return binding.root;
    }

    /**
     * The observers follow the fragment, not its view: back from the code screen, the request's
     * success is not delivered again (which would navigate once more).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginPhoneNumStateObserver otpObserver = new LoginPhoneNumStateObserver(this, 0);
        getViewModel().otpState.observe(this, otpObserver::invoke);
        LoginPhoneNumStateObserver privacyObserver = new LoginPhoneNumStateObserver(this, 1);
        getViewModel().privacyState.observe(this, privacyObserver::invoke);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** A backend refusal of the code request: its message, with OK to close. */
    public void showMessageDialog(String message, String code) {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        messageDialog = new DialogCallback(requireActivity(), null, null, message, null, null,
                getString(R.string.scan_sure_btn), new PrivacyDialogClickListener(this, null, 1), null, null, Boolean.FALSE);
        messageDialog.show();
    }

    /** The generic error text when message is null or blank. */
    public void showError(String message) {
        showMessageDialog(message == null || TextUtils.isEmpty(message.trim()) ? getString(R.string.msg_generic_error) : message, null);
    }

    /** showError with its default argument (mask bit 1: no message). */
    public static void showError$default(LoginPhoneNumFragment fragment, String message, int mask) {
        fragment.showError((mask & 1) != 0 ? null : message);
    }

    /** The message dialog's confirm with a link: open it. */
    public void onDialogConfirmed(String url) {
        openUrl(url);
    }
}
