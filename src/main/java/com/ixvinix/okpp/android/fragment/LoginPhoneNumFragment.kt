package com.ixvinix.okpp.android.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.databinding.FragmentLoginPhoneNumBinding
import app.bank.viewmodel.LoginViewModel
import app.picker.DialogCallback
import app.topup.AgreementClickableSpan
import app.topup.BaseDialogFragment
import app.topup.CheckedChangeHandler
import app.topup.ClickDispatcher
import app.topup.LoginPhoneNumFragmentArgs
import app.topup.LoginPhoneNumStateObserver
import app.topup.PrivacyDialogClickListener
import app.ui.BaseActivity

/**
 * Login step 1 (start of the login graph): the mobile number and the terms check box; the login
 * button (ClickDispatcher kind 1) requests a code, LoginPhoneNumStateObserver kind 0 then navigates
 * to LoginOtpFragment. The privacy link in the terms text (AgreementClickableSpan) loads the privacy
 * page, shown by LoginPhoneNumStateObserver kind 1.
 */
class LoginPhoneNumFragment : BaseDialogFragment() {
    /** A mobile number has 10 digits (09xxxxxxxx). */
    @JvmField val minPhoneLength = 10
    @JvmField var binding: FragmentLoginPhoneNumBinding? = null
    /** The number a code was last requested for. */
    @JvmField var number: String? = null
    @JvmField var privacyDialog: AlertDialog? = null
    @JvmField var messageDialog: DialogCallback? = null
    @JvmField var layoutInflater: LayoutInflater? = null

    val viewModel: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    val baseActivity: BaseActivity
        get() = requireActivity() as BaseActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoginPhoneNumBinding.inflate(inflater, container, false)
        this.binding = binding
        arguments?.let { binding.phoneInput.setText(LoginPhoneNumFragmentArgs.fromBundle(it).number) }
        val link = getString(R.string.privacy_policy)
        val text = getString(R.string.login_agreement, link)
        val agreement = SpannableString(text)
        val start = text.indexOf(link)
        agreement.setSpan(AgreementClickableSpan(this), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.agreementText.text = agreement
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
        binding.checkBox.setOnCheckedChangeListener(CheckedChangeHandler(0, this))
        binding.loginButton.setOnClickListener(ClickDispatcher(1, this))
        return binding.root
    }

    /**
     * The observers follow the fragment, not its view: back from the code screen, the request's
     * success is not delivered again (which would navigate once more).
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val otpObserver = LoginPhoneNumStateObserver(this, 0)
        viewModel.otpState.observe(this) { otpObserver.invoke(it) }
        val privacyObserver = LoginPhoneNumStateObserver(this, 1)
        viewModel.privacyState.observe(this) { privacyObserver.invoke(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** A backend refusal of the code request: its message, with OK to close. */
    fun showMessageDialog(message: String?, code: String?) {
        messageDialog?.dismiss()
        messageDialog = DialogCallback(requireActivity(), null, null, message, null, null,
            getString(R.string.scan_sure_btn), PrivacyDialogClickListener(this, null, 1), null, null, false)
        messageDialog!!.show()
    }

    /** The generic error text when message is null or blank. */
    fun showError(message: String?) {
        showMessageDialog(if (message == null || TextUtils.isEmpty(message.trim())) getString(R.string.msg_generic_error) else message, null)
    }

    /** The message dialog's confirm with a link: open it. */
    fun onDialogConfirmed(url: String?) {
        openUrl(url)
    }

    companion object {
        /** showError with its default argument (mask bit 1: no message). */
        @JvmStatic
        fun showErrorOrDefault(fragment: LoginPhoneNumFragment, message: String?, mask: Int) {
            fragment.showError(if (mask and 1 != 0) null else message)
        }
    }
}
