/*
 * Shows the payment screen that appears once a top-up order has been placed: the masked phone
 * number, the product rows, the store title and hint, and the barcodes to scan at the counter.
 * onCreateView inflates and binds the layout, and onViewCreated then reads the navigation
 * arguments into the lateinit fields, fills the info and barcode lists and sets full screen
 * brightness. onClick relies on that state: it toggles how many info rows the adapter shows, opens
 * the store search, or shows the confirm dialog and logs an analytics event per store type.
 * onDestroyView puts the brightness back to the system setting.
 */
package com.ixvinix.okpp.android.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.ui.list.InfoAdapter
import app.ui.list.MultiTypeAdapter
import app.support.AnalyticsTracker
import com.ixvinix.okpp.android.databinding.FragmentInstantPaymentBinding
import B3.E_2 as AlertDialogBuilder
import app.support.ActivityHelper
import json.BarcodeItem
import json.InfoItem
import json.PreferenceStore
import app.topup.BaseDialogFragment
import app.topup.TopUpPaymentFragmentArgs
import app.support.Logger
import com.ixvinix.okpp.android.databinding.LayoutPaymentSummaryBinding
import com.google.android.gms.internal.measurement.J0_2
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.InstantTopUpActivity
import com.ixvinix.okpp.android.customview.OKPCardView
import com.ixvinix.okpp.api.bean.JsonPrepaidDepositList

/**
 * Implements View.OnClickListener itself, so the toggle button, details layout and confirm button
 * all go to one onClick, which tells them apart by comparing the view with the binding's fields.
 */
class TopUpPaymentFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * These lateinit fields are only set in onViewCreated, and onClick reads storeType, so no
     * click handler may run before onViewCreated has finished; the listeners are attached at its
     * end, which keeps that order.
     */
    private lateinit var storeType: String
    private lateinit var productName: String
    private lateinit var productNameTc: String
    private lateinit var productPrice: String
    private lateinit var bonus: String
    private lateinit var notice: String
    private lateinit var orderSn: String
    private lateinit var barCode1: String
    private lateinit var barCode2: String
    private lateinit var barCode3: String
    private lateinit var dueDate: String
    private lateinit var setUpDate: String

    private lateinit var binding: FragmentInstantPaymentBinding
    /**
     * Both lists belong to the fragment and outlive its view, so onViewCreated clears them before
     * refilling; otherwise rows would pile up each time the view is recreated.
     */
    private val infoItems = ArrayList<InfoItem>()
    private val barcodeItems = ArrayList<BarcodeItem>()
    /**
     * Row count the info list is cut to when collapsed, and also the least number of rows needed
     * before any cutting is applied.
     */
    private val MAXIMUM_NUMBER = 2
    private val args: TopUpPaymentFragmentArgs by navArgs()
    private var adapter: InfoAdapter? = null

    /**
     * Each required child is looked up in turn, and missingId always holds the ID being checked,
     * so when a lookup returns null the thrown exception names that first missing view.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_instant_payment, parent, false)
        // Bind the required child views; a missing one is reported by its resource name
        var missingId = R.id.btnConfirm
        val btnConfirm = ViewBindings.findChildViewById<Button>(rootView, missingId)
        if (btnConfirm != null) {
            missingId = R.id.carConstraint
            if (ViewBindings.findChildViewById<OKPCardView>(rootView, missingId) != null) {
                missingId = R.id.summary
                val summaryView = ViewBindings.findChildViewById<View>(rootView, missingId)
                if (summaryView != null) {
                    val summary = LayoutPaymentSummaryBinding.bind(summaryView)
                    missingId = R.id.detailsLayout
                    val detailsLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, missingId)
                    if (detailsLayout != null) {
                        missingId = R.id.dueDateView
                        val dueDateView = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                        if (dueDateView != null) {
                            missingId = R.id.storeHintView
                            val storeHintView = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                            if (storeHintView != null) {
                                missingId = R.id.storeTitleView
                                val storeTitleView = ViewBindings.findChildViewById<TextView>(rootView, missingId)
                                if (storeTitleView != null) {
                                    // The root is cast to ConstraintLayout, so changing the root
                                    // type of the layout file breaks this cast at runtime.
                                    binding = FragmentInstantPaymentBinding(
                                        rootView as ConstraintLayout,
                                        btnConfirm,
                                        summary,
                                        detailsLayout,
                                        dueDateView,
                                        storeHintView,
                                        storeTitleView,
                                    )
                                    return binding.root
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Hands brightness back to the user's setting, since BRIGHTNESS_OVERRIDE_NONE stops the window
     * overriding it after onViewCreated forced it to full.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE.toFloat())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.let { ActivityHelper(it) }
        val paymentArgs = paymentArgs
        storeType = paymentArgs.storeType
        productName = paymentArgs.productName
        productPrice = paymentArgs.productPrice
        bonus = paymentArgs.bonus
        notice = paymentArgs.notice
        orderSn = paymentArgs.orderSn
        barCode1 = paymentArgs.barCode1
        barCode2 = paymentArgs.barCode2
        barCode3 = paymentArgs.barCode3
        productNameTc = paymentArgs.productNameTc
        dueDate = paymentArgs.dueDate
        setUpDate = paymentArgs.setUpDate
        // The rows are built again for each new view of this fragment.
        infoItems.clear()
        barcodeItems.clear()
        // 顯示付費的詳細資訊
        activity?.resources?.let { resources ->
            val mdnTemp: String = PreferenceStore.prefs.getString("phone_number", "") ?: ""
            var mdn = ""
            if (!TextUtils.isEmpty(mdnTemp)) {
                mdn = if (mdnTemp.length >= 10) {
                    val pattern = java.util.regex.Pattern.compile("^(.{5})(.*)(.{2})$")
                    val matcher = pattern.matcher(mdnTemp)
                    matcher.replaceAll("$1***$3")
                } else mdnTemp
            }
            infoItems.add(InfoItem(resources.getString(R.string.phone_number), mdn))
        }
        activity?.resources?.getString(R.string.product_name)?.let {
            infoItems.add(InfoItem(it, productName))
        }
        // Bonus and notice rows are only added when their text has non-whitespace content; the
        // phone, product name and price rows are added whenever the activity is attached.
        if (bonus.isBlank()) {
            // do nothing
        } else activity?.resources?.getString(R.string.bonus)?.let {
            infoItems.add(
                // 好康
                InfoItem(it, bonus)
            )
        }
        if (notice.isBlank()) {
            // do nothing
        } else activity?.resources?.getString(R.string.notice)?.let {
            infoItems.add(
                // 注意事項
                InfoItem(it, notice)
            )
        }
        activity?.resources?.getString(R.string.product_price)?.let {
            infoItems.add(
                InfoItem(it, productPrice)
            )
        }
        (activity as InstantTopUpActivity).run {
            this.actionBarCompat?.setHomeAsUpEnabled(false)
            this.actionBarCompat?.setHomeButtonEnabled(false)
            this.actionBarCompat?.refreshDisplay()
        }
        binding.dueDateView.text = dueDate
        adapter = InfoAdapter(infoItems)

        // With phone, product name and price present the list already has 3 rows, so
        // collapsedCount becomes 2 and the list starts collapsed; with fewer than 2 rows the
        // adapter keeps its own default.
        val total = infoItems.size
        if (total >= MAXIMUM_NUMBER) adapter?.collapsedCount = MAXIMUM_NUMBER

        binding.summary.infoList.adapter = adapter
        // The same masking as at the top of this method, applied here to the summary's phone view
        // instead of the info list.
        val mdnTemp: String = PreferenceStore.prefs.getString(
            "phone_number",
            ""
        ) ?: ""
        var mdn = ""
        if (!TextUtils.isEmpty(mdnTemp)) {
            mdn = if (mdnTemp.length >= 10) {
                val pattern = java.util.regex.Pattern.compile("^(.{5})(.*)(.{2})$")
                val matcher = pattern.matcher(mdnTemp)
                matcher.replaceAll("$1***$3")
            } else mdnTemp
        }
        binding.summary.phoneView.text = mdn
        binding.summary.productNameTcView.text = productNameTc
        binding.summary.priceView.text = productPrice
        // Only "M", "8" and "S" get a title, icon and hint; any other store type leaves these
        // views as the layout defines them. For "8" and "S" the details layout and the summary's
        // store layout are hidden, so the store search in onClick can only be reached for other
        // types.
        if (storeType == "M") {
            val myFoneTitle = resources.getString(R.string.top_up_myfone_title)
            binding.storeTitleView.text = myFoneTitle
            binding.storeTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_top_up_myfone, 0, 0, 0)
            val myFoneStoreHint = resources.getString(R.string.myfone_store_hint)
            binding.storeHintView.text = myFoneStoreHint
        } else if (storeType == "8") {
            binding.detailsLayout.visibility = View.GONE
            binding.summary.storeLayout.visibility = View.GONE
            val familyMartTitle = resources.getString(R.string.top_up_family_mart_title)
            binding.storeTitleView.text = familyMartTitle
            binding.storeTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_top_up_family_mart, 0, 0, 0)
            val familyMartHint = resources.getString(R.string.family_mart_store_hint)
            binding.storeHintView.text = familyMartHint
        } else if (storeType == "S") {
            binding.detailsLayout.visibility = View.GONE
            binding.summary.storeLayout.visibility = View.GONE
            val sevenElevenTitle = resources.getString(R.string.top_up_seven_eleven_title)
            binding.storeTitleView.text = sevenElevenTitle
            binding.storeTitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_top_up_seven_eleven, 0, 0, 0)
            val sevenElevenHint = resources.getString(R.string.seven_eleven_store_hint)
            binding.storeHintView.text = sevenElevenHint
        }
        if (storeType == "M") {
            // A code is accepted only when it is non-blank and every character is a digit, an
            // uppercase letter or one of the listed symbols; a lowercase letter or any other
            // character rejects it. For "M" the order number is the only barcode, and its caption
            // is the order number followed by the paycode text in brackets, so "AB12" gives
            // "AB12(" + paycode + ")".
            if (!orderSn.isBlank() && orderSn.all { "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *\$/+%".indexOf(it) != -1 }) {
                val myFoneBarcodeText = orderSn + "(" + resources.getString(R.string.paycode) + ")"
                barcodeItems.add(BarcodeItem(myFoneBarcodeText, orderSn))
                binding.summary.barcodeList.adapter = MultiTypeAdapter(storeType, barcodeItems)
            } else {
                binding.summary.barcodeList.visibility = View.GONE
                binding.summary.noBarcodeText.visibility = View.VISIBLE
            }
        } else {
            // Every type other than "M" ends up here, so an unknown type is treated like "S" and
            // gets the codes meant for it.
            if (storeType == "8") {
                if (!barCode1.isBlank() && barCode1.all { "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *\$/+%".indexOf(it) != -1 }) {
                    val familyMartBarcodeDueDateText = resources.getString(R.string.bar_code_due_date)
                    val barcodeTypeText =
                        resources.getString(R.string.bar_code_type) + JsonPrepaidDepositList.OrderCode.CollectionCode.code
                    // The caption has two lines: the due-date label followed by dueDate, then the
                    // type label followed by the store's collection code.
                    val barcodeExplainText = familyMartBarcodeDueDateText + dueDate + "\n" + barcodeTypeText
                    barcodeItems.add(BarcodeItem(barcodeExplainText, barCode1))
                }
            } else {
                if (!barCode1.isBlank() && barCode1.all { "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *\$/+%".indexOf(it) != -1 }) {
                    val sevenElevenBarcodeDueDateText = resources.getString(R.string.bar_code_due_date)
                    val barcodeTypeText =
                        resources.getString(R.string.bar_code_type) + JsonPrepaidDepositList.OrderCode.CollectionCode711.code
                    val barcodeExplainText = sevenElevenBarcodeDueDateText + dueDate + "\n" + barcodeTypeText
                    barcodeItems.add(BarcodeItem(barcodeExplainText, barCode1))
                }
            }
            if (storeType == "8") {
                if (!barCode2.isBlank() && barCode2.all { "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *\$/+%".indexOf(it) != -1 }) {
                    val familyMartBarcodeMerchantCodeText = resources.getString(R.string.bar_code_merchant_code)
                    val merchantCode = JsonPrepaidDepositList.OrderCode.InstitutionCode.code
                    val barcodeOrderIdText = resources.getString(R.string.bar_code_order_sn) + orderSn
                    // The second barcode's caption holds the merchant code on its first line and
                    // the order number on its second.
                    val barcodeExplainText = familyMartBarcodeMerchantCodeText + merchantCode + "\n" + barcodeOrderIdText
                    barcodeItems.add(BarcodeItem(barcodeExplainText, barCode2))
                }
            } else {
                if (!barCode2.isBlank() && barCode2.all { "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *\$/+%".indexOf(it) != -1 }) {
                    val sevenElevenBarcodeMerchantCodeText = resources.getString(R.string.bar_code_merchant_code)
                    val merchantCode = JsonPrepaidDepositList.OrderCode.InstitutionCode711.code
                    val barcodeOrderIdText = resources.getString(R.string.bar_code_order_sn) + orderSn
                    val barcodeExplainText = sevenElevenBarcodeMerchantCodeText + merchantCode + "\n" + barcodeOrderIdText
                    barcodeItems.add(BarcodeItem(barcodeExplainText, barCode2))
                }
            }
            // The third barcode uses the same check for every non-"M" store, and its caption comes
            // from the expire-date label combined with setUpDate.
            if (!barCode3.isBlank() && barCode3.all { "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. *\$/+%".indexOf(it) != -1 }) {
                val myFoneExpireDateText = resources.getString(R.string.top_up_myfone_expire_date)
                val barcodeExplainText: String = J0_2.h(myFoneExpireDateText, setUpDate)
                barcodeItems.add(BarcodeItem(barcodeExplainText, barCode3))
            }
            // Barcodes are shown only when all three passed the check; if any one is blank or
            // holds a rejected character, the whole list is hidden and the no-barcode text is
            // shown instead, so a partial set never appears.
            if (barcodeItems.size != 3) {
                binding.summary.barcodeList.visibility = View.GONE
                binding.summary.noBarcodeText.visibility = View.VISIBLE
            } else binding.summary.barcodeList.adapter = MultiTypeAdapter(storeType, barcodeItems)
        }

        binding.summary.toggleButton.setOnClickListener(this)
        binding.detailsLayout.setOnClickListener(this)
        binding.btnConfirm.setOnClickListener(this)
        // Brightness is forced to full while the barcodes are on screen, and onDestroyView resets
        // it.
        setScreenBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL.toFloat())
    }

    private val paymentArgs: TopUpPaymentFragmentArgs
        get() {
            return args
        }

    /**
     * The window's attributes are read, changed and written back, because changing the returned
     * LayoutParams alone does not update the window. When the fragment has no activity, each step
     * gets null and nothing happens.
     */
    private fun setScreenBrightness(screenBrightness: Float) {
        val window = activity?.window
        val layoutParams = window?.attributes
        layoutParams?.screenBrightness = screenBrightness
        window?.attributes = layoutParams
    }

    override fun onClick(view: View) {
        val name: String
        // The label's current text is the toggle state: while it reads show_more, a click shows
        // every row and switches the label to show_less; otherwise it shows only MAXIMUM_NUMBER
        // rows again. Both paths notify the whole range so existing rows are rebound under the new
        // count.
        if (view == binding.summary.toggleButton) {
            if (binding.summary.toggleButton.text == resources.getText(R.string.show_more)) {
                binding.summary.toggleButton.text = resources.getText(R.string.show_less)
                binding.summary.toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_toggle_open, 0)
                adapter?.collapsedCount = infoItems.size
                adapter?.notifyItemRangeChanged(0, infoItems.size)
            } else {
                binding.summary.toggleButton.text = resources.getText(R.string.show_more)
                binding.summary.toggleButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_toggle_close, 0)
                // The label and icon have already changed at this point, so with fewer than 2 rows
                // only the button changes and the adapter's count is left alone.
                if (infoItems.size < MAXIMUM_NUMBER) return
                adapter?.collapsedCount = MAXIMUM_NUMBER
                adapter?.notifyItemRangeChanged(0, infoItems.size)
            }
        } else if (view == binding.detailsLayout) {
            binding.root.findNavController()
                .navigate(R.id.action_topUpPaymentFragment_to_familyMartSearchFragment, Bundle())
            Logger.trackScreen("/OKAPPmyfoneSearch")
            name = "OKPP_即時儲_myfone_成單後門市查詢"
            AnalyticsTracker.logEvent(name)
        } else if (view == binding.btnConfirm) {
            // The dialog is built and shown whether or not the store type is known; only the
            // analytics below depend on it.
            context?.let {
                with(AlertDialogBuilder(it)) {
                    prepare()
                    setTarget(R.id.homeFragment)
                    applyDefaults()
                    create().show()
                }
            }
            when {
                storeType == "S" -> {
                    name = "OKPP_即時儲_7-11_成單後訂單查詢"
                    Logger.trackScreen("/OKAPP711OrderVerify")
                }
                storeType == "8" -> {
                    name = "OKPP_即時儲_全家超商_成單後訂單查詢"
                    Logger.trackScreen("/OKAPPFMartOrderVerify")
                }
                storeType == "M" -> {
                    name = "OKPP_即時儲_myfone_成單後訂單查詢"
                    Logger.trackScreen("/OKAPPmyfoneOrderVerify")
                }
                else -> {
                    return
                }
            }
            AnalyticsTracker.logEvent(name)
        }
    }
}
