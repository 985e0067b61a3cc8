package com.ixvinix.okpp.android.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ixvinix.okpp.android.MainActivity
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.databinding.LoginOtpBinding
import app.bank.viewmodel.LoginViewModel
import app.picker.DialogCallback
import app.topup.BaseDialogFragment
import app.topup.LoginCallback
import app.topup.LoginOtpClickListener
import app.topup.LoginOtpFragmentArgs
import app.topup.LoginOtpTextWatcher
import app.topup.ObserverWrapper

/**
 * Login step 2 (action_phone_num_to_otp, args number and otp): the one-time code in three boxes,
 * verify (LoginOtpClickListener kind 2) and resend (kind 1); LoginCallback handles the results and
 * opens the main screen after a successful login.
 */
class LoginOtpFragment : BaseDialogFragment() {
    /** Digits per box: the backend sends a 3-digit code, typed as three boxes of one. */
    @JvmField val codeLength = 1
    @JvmField var binding: LoginOtpBinding? = null
    @JvmField var phoneNumber: String? = null
    /** The backend's reference of the code last sent. */
    @JvmField var otpReference: String? = null
    @JvmField var alertDialog: DialogCallback? = null

    val viewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = LoginOtpFragmentArgs.fromBundle(requireArguments())
        phoneNumber = args.number
        otpReference = args.otp
        val binding = LoginOtpBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.hintText.text = getString(R.string.otp_hint, phoneNumber)
        binding.otpDigit1.addTextChangedListener(LoginOtpTextWatcher(0, this))
        binding.otpDigit2.addTextChangedListener(LoginOtpTextWatcher(1, this))
        binding.otpDigit3.addTextChangedListener(LoginOtpTextWatcher(2, this))
        binding.primaryButton.setOnClickListener(LoginOtpClickListener(this, 2))
        binding.secondaryButton.setOnClickListener(LoginOtpClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.otpState.observe(viewLifecycleOwner, ObserverWrapper(0, LoginCallback(this, 0)))
        viewModel.verifyState.observe(viewLifecycleOwner, ObserverWrapper(1, LoginCallback(this, 1)))
        viewModel.privacyState.observe(viewLifecycleOwner, ObserverWrapper(2, LoginCallback(this, 2)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The backend's message, or the generic error text when there is none. */
    override fun showErrorDialog(message: String?) {
        alertDialog?.dismiss()
        alertDialog = DialogCallback(requireActivity(), null, null,
            if (TextUtils.isEmpty(message)) getString(R.string.msg_generic_error) else message, null, null,
            getString(R.string.scan_sure_btn), LoginOtpClickListener(this, 0), null, null, false)
        alertDialog!!.show()
    }

    /** Logged in: the main screen on a fresh task. */
    fun navigateToMain() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    companion object {
        /** Verify is enabled once every box holds its codeLength digits. */
        @JvmStatic
        fun updateSubmitButton(fragment: LoginOtpFragment) {
            val b = fragment.binding!!
            b.primaryButton.isEnabled = b.otpDigit1.length() == fragment.codeLength &&
                b.otpDigit2.length() == fragment.codeLength && b.otpDigit3.length() == fragment.codeLength
        }
    }
}
