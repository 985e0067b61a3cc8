package com.ixvinix.okpp.android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.databinding.LoginOtpBinding;

import app.bank.viewmodel.LoginViewModel;
import app.picker.DialogCallback;
import app.topup.BaseDialogFragment;
import app.topup.LoginCallback;
import app.topup.LoginOtpClickListener;
import app.topup.LoginOtpFragmentArgs;
import app.topup.LoginOtpTextWatcher;
import app.topup.ObserverWrapper;

/**
 * Login step 2 (action_phone_num_to_otp, args number and otp): the one-time code in three boxes,
 * verify (LoginOtpClickListener kind 2) and resend (kind 1); LoginCallback handles the results and
 * opens the main screen after a successful login.
 */
public final class LoginOtpFragment extends BaseDialogFragment {
    /** Digits per box: the backend sends a 3-digit code, typed as three boxes of one. */
    public final int codeLength = 1;
    public LoginOtpBinding binding;
    public String phoneNumber;
    /** The backend's reference of the code last sent. */
    public String otpReference;
    public DialogCallback alertDialog;
    private LoginViewModel viewModel;

    public LoginViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginOtpFragmentArgs args = LoginOtpFragmentArgs.fromBundle(requireArguments());
        phoneNumber = args.number;
        otpReference = args.otp;
        binding = LoginOtpBinding.inflate(inflater, container, false);
        binding.hintText.setText(getString(R.string.otp_hint, phoneNumber));
        binding.otpDigit1.addTextChangedListener(new LoginOtpTextWatcher(0, this));
        binding.otpDigit2.addTextChangedListener(new LoginOtpTextWatcher(1, this));
        binding.otpDigit3.addTextChangedListener(new LoginOtpTextWatcher(2, this));
        binding.primaryButton.setOnClickListener(new LoginOtpClickListener(this, 2));
        binding.secondaryButton.setOnClickListener(new LoginOtpClickListener(this, 1));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().otpState.observe(getViewLifecycleOwner(), new ObserverWrapper(0, new LoginCallback(this, 0)));
        getViewModel().verifyState.observe(getViewLifecycleOwner(), new ObserverWrapper(1, new LoginCallback(this, 1)));
        getViewModel().privacyState.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new LoginCallback(this, 2)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Verify is enabled once every box holds its codeLength digits. */
    public static void updateSubmitButton(LoginOtpFragment fragment) {
        LoginOtpBinding b = fragment.binding;
        b.primaryButton.setEnabled(b.otpDigit1.length() == fragment.codeLength
                && b.otpDigit2.length() == fragment.codeLength && b.otpDigit3.length() == fragment.codeLength);
    }

    /** The backend's message, or the generic error text when there is none. */
    @Override
    public void showErrorDialog(String message) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        alertDialog = new DialogCallback(requireActivity(), null, null,
                TextUtils.isEmpty(message) ? getString(R.string.msg_generic_error) : message, null, null,
                getString(R.string.scan_sure_btn), new LoginOtpClickListener(this, 0), null, null, Boolean.FALSE);
        alertDialog.show();
    }

    /** Logged in: the main screen on a fresh task. */
    public void navigateToMain() {
        Intent intent = new Intent(requireContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }
}
