/*
 * Shows the terms screen for binding a bank account and sends the binding request once the user
 * agrees. onCreate copies three document URLs from the navigation arguments. onCreateView builds
 * the binding by hand. onViewCreated wires the two checkboxes, the three rows and the confirm
 * button, and it observes the view model's result and error streams. Each row opens its URL in a
 * WebView dialog titled with a row label. The button sends the device's ANDROID_ID with the bind
 * type to the view model. handleResult turns a result code into either finishing the activity or
 * showing one of the message dialogs kept in messageDialog.
 */
package com.ixvinix.okpp.android.fragment

import B3.E_2
import androidx.viewbinding.ViewBindings
import app.support.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.BankAccountActivity
import com.ixvinix.okpp.android.databinding.FragmentBankAccountBinding
import androidx.appcompat.app.AppCompatDialog
import app.support.Logger
import app.picker.DialogCallback
import app.topup.BankAccountCheckedListener
import app.topup.BankAccountClickListener
import app.topup.BankAccountFragmentArgs
import app.topup.BankAccountResultHandler
import app.topup.BaseDialogFragment
import app.topup.DialogClickListener
import app.topup.ObserverWrapper
import app.bank.viewmodel.ProductDetailsViewModel
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding

class BankAccountFragment : BaseDialogFragment(), View.OnClickListener {
    lateinit var binding: FragmentBankAccountBinding

    val viewModel: ProductDetailsViewModel by viewModels()
    /**
     * Latest WebView dialog from showWebDialog; each call replaces it, and it is null while the
     * fragment has no activity.
     */
    var dialog: AppCompatDialog? = null
    /** The message dialog shown last (handleResult, showMessage). */
    var messageDialog: DialogCallback? = null
    /**
     * One listener instance, shared by the web dialog's back and close buttons.
     */
    private val clickListener = BankAccountClickListener(this, 0)

    /**
     * Bind type sent with every bindAccount call from the confirm button.
     */
    private val bindType = "bind"

    private val args: BankAccountFragmentArgs by navArgs()

    /**
     * argFirst holds bindingContractUrl, argSecond holds contractUrl and argThird holds userUrl;
     * onClick picks one of them for each row.
     */
    private var argFirst: String = ""
    private var argSecond: String = ""
    private var argThird: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        argFirst = args.bindingContractUrl
        argSecond = args.contractUrl
        argThird = args.userUrl
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_bank_account, container, false)
        // Each required view is looked up in order, and missingId moves to the next ID before each
        // lookup, so a failed lookup leaves it naming the first missing view. Example: if button
        // and checkBox are found but checkBox1 is not, the nesting falls through with missingId at
        // R.id.checkBox1.
        var missingId = R.id.button
        val button = ViewBindings.findChildViewById(view, R.id.button) as Button?
        if (button != null) {
            missingId = R.id.checkBox
            val checkBox = ViewBindings.findChildViewById(view, R.id.checkBox) as CheckBox?
            if (checkBox != null) {
                missingId = R.id.checkBox1
                val checkBox1 = ViewBindings.findChildViewById(view, R.id.checkBox1) as CheckBox?
                if (checkBox1 != null) {
                    missingId = R.id.imageView
                    // The three image views are only checked for presence; none of them goes into
                    // the binding.
                    if (ViewBindings.findChildViewById(view, R.id.imageView) as ImageView? != null) {
                        missingId = R.id.imageView1
                        if (ViewBindings.findChildViewById(view, R.id.imageView1) as ImageView? != null) {
                            missingId = R.id.imageView2
                            if (ViewBindings.findChildViewById(view, R.id.imageView2) as ImageView? != null) {
                                missingId = R.id.row1
                                val row1 = ViewBindings.findChildViewById(view, R.id.row1) as LinearLayout?
                                if (row1 != null) {
                                    missingId = R.id.row2
                                    val row2 = ViewBindings.findChildViewById(view, R.id.row2) as LinearLayout?
                                    if (row2 != null) {
                                        missingId = R.id.row3
                                        val row3 = ViewBindings.findChildViewById(view, R.id.row3) as LinearLayout?
                                        if (row3 != null) {
                                            missingId = R.id.toolbar_binding
                                            val toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar_binding) as View?
                                            if (toolbarView != null) {
                                                val toolbarBinding = LayoutToolbarBinding.bind(toolbarView)
                                                missingId = R.id.text1
                                                val text1 = ViewBindings.findChildViewById(view, R.id.text1) as TextView?
                                                if (text1 != null) {
                                                    missingId = R.id.text2
                                                    val text2 = ViewBindings.findChildViewById(view, R.id.text2) as TextView?
                                                    if (text2 != null) {
                                                        missingId = R.id.text3
                                                        val text3 = ViewBindings.findChildViewById(view, R.id.text3) as TextView?
                                                        if (text3 != null) {
                                                            // The layout root must be a LinearLayout, or this
                                                            // cast throws.
                                                            val root = view as LinearLayout
                                                            binding = FragmentBankAccountBinding(
                                                                root,
                                                                button,
                                                                checkBox,
                                                                checkBox1,
                                                                row1,
                                                                row2,
                                                                row3,
                                                                toolbarBinding,
                                                                text1,
                                                                text2,
                                                                text3,
                                                            )
                                                            return root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null; getResourceName turns the ID
        // into its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // onCreateView either sets binding or throws, and it runs before this method.
        val b = binding!!
        b.checkBox.setOnCheckedChangeListener(BankAccountCheckedListener(this, 0))
        b.checkBox1.setOnCheckedChangeListener(BankAccountCheckedListener(this, 1))
        // All four clickable views go to onClick, which tells them apart by identity.
        b.row2.setOnClickListener(this)
        b.row3.setOnClickListener(this)
        b.row1.setOnClickListener(this)
        b.button.setOnClickListener(this)
        // Both streams are observed with the view's lifecycle owner, and each gets its own
        // BankAccountResultHandler, set apart by index 0 and 1.
        viewModel.productDetailsResult.d(viewLifecycleOwner, ObserverWrapper(1, BankAccountResultHandler(this, 0)))
        viewModel.bindError.d(viewLifecycleOwner, ObserverWrapper(1, BankAccountResultHandler(this, 1)))

        // The host must be BankAccountActivity; any other activity makes this cast throw.
        val bankAccountActivity = activity as BankAccountActivity
        // The toolbar gets the credit-card description title, the close icon and a
        // BankAccountClickListener with index 1.
        bankAccountActivity.setupToolbar(binding!!.toolbarBinding.toolbar, binding!!.toolbarBinding.textToolbarTitle, resources.getString(R.string.label_online_credit_card_desc), R.drawable.ic_close, BankAccountClickListener(this, 1))
    }

    fun showAlertDialog() {
        // Nothing happens while the fragment has no context.
        context?.let {
            val alertDialog = E_2(it)
            alertDialog.J()
            E_2.I(alertDialog, R.id.message_client_time_error)
            alertDialog.H()
            alertDialog.i().d()
        }
    }

    /**
     * "5" finishes the hosting activity and "6" shows message with returnData true. "8" offers
     * try-again and cancel buttons. Any other code, including null, shows the generic no-message
     * error and ignores message.
     */
    fun handleResult(
        code: String?,
        message: String,
    ) {
        when (code) {
            "5" -> {
                val bankAccountActivity = activity as BankAccountActivity
                bankAccountActivity.finish()
            }
            "6" -> {
                showMessage(message, true)
            }
            "8" -> {
                // The dialog is only built while an activity is attached; otherwise messageDialog
                // becomes null and show is skipped.
                messageDialog =
                    activity?.let {
                        DialogCallback(
                            it,
                            null,
                            null,
                            message,
                            null,
                            null,
                            resources.getString(R.string.label_try_again),
                            BankAccountClickListener(this, 3),
                            resources.getString(R.string.button_cancel),
                            BankAccountClickListener(this, 2),
                            false,
                        )
                    }
                messageDialog?.show()
            }
            else -> {
                val error = resources.getString(R.string.error_no_err_msg)
                showMessage(error, false)
            }
        }
    }

    /** Cancel of the error "8" dialog: the binding screen closes. */
    fun handleResult() {
        (activity as BankAccountActivity).finish()
    }

    /**
     * The button is enabled only while both boxes are checked; unchecking either box disables it.
     */
    fun updateButtonState() {
        val b = binding!!
        b.button.isEnabled = b.checkBox.isChecked && b.checkBox1.isChecked
    }

    /**
     * The single OK button's DialogClickListener carries returnData. The new dialog replaces
     * messageDialog, and nothing appears while no activity is attached.
     */
    fun showMessage(
        message: String,
        returnData: Boolean,
    ) {
        messageDialog =
            activity?.let {
                DialogCallback(
                    it,
                    null,
                    null,
                    message,
                    null,
                    null,
                    resources.getString(R.string.button_ok),
                    DialogClickListener(this, returnData, 0),
                    null,
                    null,
                    false,
                )
            }
        messageDialog?.show()
    }

    /**
     * The views are checked in the same missingId pattern as onCreateView, so a missing view
     * throws before the dialog is shown. A null title leaves the header text empty.
     */
    fun showWebDialog(title: String?, url: String) {
        dialog = activity?.let { AppCompatDialog(it, R.style.CardDialog) }

        val dialogView: View = LayoutInflater.from(context).inflate(R.layout.layout_webview, null, false)
        var missingId = R.id.btn_close
        val button = ViewBindings.findChildViewById(dialogView, R.id.btn_close) as Button?
        if (button != null) {
            missingId = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById(dialogView, R.id.btnBack) as ImageView?
            if (btnBack != null) {
                missingId = R.id.imageView3
                // imageView3 and layout are only checked for presence.
                if (ViewBindings.findChildViewById(dialogView, R.id.imageView3) as ImageView? != null) {
                    missingId = R.id.layout
                    if (ViewBindings.findChildViewById(dialogView, R.id.layout) as RelativeLayout? != null) {
                        missingId = R.id.toolbar_title
                        val textView = ViewBindings.findChildViewById(dialogView, R.id.toolbar_title) as TextView?
                        if (textView != null) {
                            missingId = R.id.web_view
                            val webView = ViewBindings.findChildViewById(dialogView, R.id.web_view) as WebView?
                            if (webView != null) {
                                val layout = dialogView as LinearLayout
                                // The window feature is requested before setContentView, the order
                                // a window requires.
                                dialog?.getDelegate()?.requestWindowFeature(1)
                                dialog?.setContentView(layout)

                                textView.text = title
                                btnBack.setOnClickListener(clickListener)
                                button.setOnClickListener(clickListener)
                                webView.loadUrl(url)
                                dialog?.show()
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = dialogView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("HardwareIds")
    override fun onClick(v: View) {
        val b = binding!!
        val title: String
        val url: String
        // row1 pairs text1 with argFirst, row2 pairs text3 with argSecond, and row3 pairs text2
        // with argThird. Each dialog title is the text of the paired view.
        when (v) {
            b.row2 -> {
                title = b.text3.text.toString()
                url = argSecond
                showWebDialog(title, url)
            }
            b.row3 -> {
                title = b.text2.text.toString()
                url = argThird
                showWebDialog(title, url)
            }
            b.row1 -> {
                title = b.text1.text.toString()
                url = argFirst
                showWebDialog(title, url)
            }
            b.button -> {
                // ANDROID_ID is read through the activity's content resolver; the SuppressLint
                // above covers this hardware ID read.
                val androidId = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
                viewModel.bindAccount(androidId, bindType)

                // The page and analytics logging follow the bind request and run before any result
                // comes back.
                Logger.logPage("/OKAPPOnlineCKSContract")
                AnalyticsTracker.logEvent("OKPP_線上儲_確認服務條款")
            }
        }
    }
}
