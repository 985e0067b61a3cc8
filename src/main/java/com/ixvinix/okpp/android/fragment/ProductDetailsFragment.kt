/*
 * Shows a top-up order summary with an invoice form, and sends the order once the form passes its
 * checks. onCreateView builds the binding from looked-up views. onViewCreated copies the
 * navigation arguments, fills itemList and registers the observers. For store types other than "M"
 * it starts a store-info fetch and waits for orderResult before calling setupView; for "M" it
 * calls setupView at once. setupView wires the clicks and copies the preset invoice values into
 * the form. onClick checks the form, copies it into the sent* fields and passes them to
 * getPaymentUrl for type "F" or to getOtherPayCode for every other type. The pickers and lookups
 * share zipCodeMap, districts and zipCode.
 */
package com.ixvinix.okpp.android.fragment

import androidx.viewbinding.ViewBindings
import com.ixvinix.okpp.android.R

import app.ui.list.InfoAdapter
import alert.AlertDialogBuilder
import app.support.AnalyticsTracker
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.ixvinix.okpp.android.databinding.FragmentProductDetailsBinding
import com.ixvinix.okpp.android.activity.InstantTopUpActivity
import json.InfoItem
import json.JsonParser
import json.OtherPayResult
import json.ProductDetailsResult
import json.PreferenceStore
import app.picker.DialogCallback
import app.picker.Builder
import app.support.ActivityHelper
import kotlinx.coroutines.launch
import app.support.Logger
import com.ixvinix.okpp.android.activity.TopUpActivity
import app.topup.BaseDialogFragment
import app.topup.ProductDetailsArgs
import app.topup.ProductDetailsObserver
import app.bank.viewmodel.ProductOrderViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.bank.viewmodel.ProductDetailsViewModel

/**
 * The fragment is the one click listener for all of its clickable views. onClick tells them apart
 * by comparing the clicked view with the fields of the binding.
 */
class ProductDetailsFragment : BaseDialogFragment(), View.OnClickListener {

    private val tag: String = "ProductDetailsFragment"

    /**
     * Assigned only in onCreateView, and only after every required view is found. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductDetailsBinding

    // ViewModel
    val orderViewModel: ProductOrderViewModel by viewModels()
    /**
     * The Lazy itself is kept as a field, and productDetailsViewModel delegates to it, so both
     * names refer to one view model instance.
     */
    @JvmField val viewModelLazy = viewModels<ProductDetailsViewModel>()
    val productDetailsViewModel: ProductDetailsViewModel by viewModelLazy

    /**
     * Read only at the start of onViewCreated, where its values are copied into the lateinit
     * fields below.
     */
    val args: ProductDetailsArgs by navArgs()

    /**
     * These fields are set from args in onViewCreated. setupView, onClick and the submit request
     * all read them, so none of those may run before onViewCreated.
     */
    lateinit var storeType: String
    lateinit var channel: String
    lateinit var productId: String
    lateinit var productName: String
    lateinit var productPrice: String
    lateinit var bonus: String
    lateinit var notice: String

    /** The message dialog shown last (handleApiResult, showMessageDialog). */
    var errorDialog: DialogCallback? = null

    /**
     * When true, setupView shows the tax ID row and the submit sends invoice type "3" with the tax
     * number. When false, it sends type "2". The same field is also reachable as
     * isPersonalInvoice.
     */
    var isSpecialInvoice: Boolean = false
    // 預設的連絡資訊
    var presetInvoiceTitle: String? = null
    var presetInvoiceNbr: String? = null
    var presetPayerName: String? = null
    var presetEmail: String? = null
    var presetPhone: String? = null
    var presetCity: String? = null
    var presetDistrict: String? = null
    /**
     * Holds the result of the last lookupZipCode call. It is null when that city or district pair
     * has no entry. The pickers and setupView copy it into zipInput.
     */
    var zipCode: String? = null
    var presetAddress: String? = null
    var presetCarrierType: String? = null
    var presetCarrierId: String? = null
    var presetNpoBen: String? = null
    var presetIsPrint: String? = null

    // 發票
    lateinit var sentInvoiceType: String
    /**
     * On every submit, each sent* field is reset to an empty string first. Only the fields that
     * belong to the chosen invoice option are then filled.
     */
    lateinit var sentInvoiceTitle: String
    lateinit var sentInvoiceNbr: String
    lateinit var sentIsPrintOutInvoice: String
    lateinit var sentNpoBen: String
    lateinit var sentCarrierType: String
    lateinit var sentCarrierId: String
    lateinit var sentZipCode: String
    lateinit var sentCity: String
    lateinit var sentDistrict: String
    lateinit var sentAddr: String

    /**
     * Label and value rows for the order summary RecyclerView. onViewCreated clears the list
     * before refilling it, so reloading does not duplicate rows.
     */
    val itemList: ArrayList<InfoItem> = ArrayList()

    // 發票功能
    var cities: List<String> = listOf(
        "\u53f0\u5317\u5e02",
        "\u65b0\u5317\u5e02",
        "\u6843\u5712\u5e02",
        "\u65b0\u7af9\u5e02",
        "\u53f0\u5357\u5e02"
    )
    /**
     * This starting list is used only until loadDistricts replaces it with the district keys of
     * the chosen city. The district picker shows whatever list this field holds when it opens.
     */
    var districts: List<String> = listOf(
        "\u4fe1\u7fa9\u5340",
        "\u5927\u5b89\u5340",
        "\u677e\u5c71\u5340",
        "\u5167\u6e56\u5340",
        "\u5357\u6e2f\u5340"
    )
    /**
     * Maps each city to its own map of district to zip code, and is also reachable as result.
     * Because it is a LinkedHashMap, districts keep their insertion order, and loadDistricts takes
     * the first of them as the default district.
     */
    var zipCodeMap: LinkedHashMap<String, Map<String, String>> = LinkedHashMap()

    /**
     * After a city is picked, the districts are reloaded and the first district is shown, so the
     * district and zip fields always belong to the new city. loadDistricts must run before
     * districts[0] and zipCode are read. A null value leaves every field as it was.
     */
    val cityCallback: (String?) -> Unit = {
        if (it != null) {
            binding.cityPicker.text = it
            loadDistricts(it)
            binding.districtPicker.text = districts[0]
            binding.zipInput.text = zipCode
        }
    }

    /**
     * The zip code is looked up with the city text that is currently shown, so it relies on
     * cityCallback having set it. A pair that is not in zipCodeMap sets zipCode to null.
     */
    val districtCallback: (String?) -> Unit = {
        if (it != null) {
            binding.districtPicker.text = it
            lookupZipCode(binding.cityPicker.text.toString(), it)
            binding.zipInput.text = zipCode
        }
    }

    /**
     * Each lookup first stores its id in missingId. The first view not found ends run early, and
     * the code after run then reports that id's resource name. Only when every view is found is
     * binding built and its root returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_product_details, container, false)

        // 找各元件
        var missingId = R.id.layout_personal_invoice_a
        run {
            val viewD = ViewBindings.findChildViewById(rootView, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.layout_personal_invoice_b
            val viewC = ViewBindings.findChildViewById(rootView, missingId) as RelativeLayout? ?: return@run
            missingId = R.id.btn_submit
            val submitButton = ViewBindings.findChildViewById(rootView, missingId) as Button? ?: return@run
            missingId = R.id.btn_invoice_search
            val searchLink = ViewBindings.findChildViewById(rootView, missingId) as Button? ?: return@run
            missingId = R.id.btn_invoice_signup
            val signupLink = ViewBindings.findChildViewById(rootView, missingId) as Button? ?: return@run
            missingId = R.id.btn_back
            val backButton = ViewBindings.findChildViewById(rootView, missingId) as Button? ?: return@run
            missingId = R.id.check_invoice_confirm
            val printCheckbox = ViewBindings.findChildViewById(rootView, missingId) as CheckedTextView? ?: return@run
            missingId = R.id.et_invoice_address
            val yAddressInput = ViewBindings.findChildViewById(rootView, missingId) as EditText? ?: return@run
            missingId = R.id.et_invoice_tax_id
            val yNbrInput = ViewBindings.findChildViewById(rootView, missingId) as EditText? ?: return@run
            missingId = R.id.et_invoice_carrier
            val nInput = ViewBindings.findChildViewById(rootView, missingId) as EditText? ?: return@run
            missingId = R.id.et_invoice_title
            val yTitleInput = ViewBindings.findChildViewById(rootView, missingId) as EditText? ?: return@run
            missingId = R.id.et_invoice_donation_code
            val gInput = ViewBindings.findChildViewById(rootView, missingId) as EditText? ?: return@run
            missingId = R.id.iv_invoice_option_carrier
            val optionN = ViewBindings.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.iv_invoice_option_donate
            val optionG = ViewBindings.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.iv_invoice_option_print
            val optionY = ViewBindings.findChildViewById(rootView, missingId) as ImageView? ?: return@run
            missingId = R.id.layout_invoice_tax_id
            val layoutB = ViewBindings.findChildViewById(rootView, missingId) as LinearLayout? ?: return@run
            missingId = R.id.layout_invoice
            val layoutA = ViewBindings.findChildViewById(rootView, missingId) as LinearLayout? ?: return@run
            missingId = R.id.layout_invoice_print_extra
            val yExtraLayout = ViewBindings.findChildViewById(rootView, missingId) as LinearLayout? ?: return@run
            missingId = R.id.rv_order_summary
            val itemRecycler = ViewBindings.findChildViewById(rootView, missingId) as RecyclerView? ?: return@run
            missingId = R.id.tv_invoice_district
            val districtPicker = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_invoice_zip
            val zipInput = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_product_details_text_1
            // The three product-details text views must exist for the page to load, but the
            // binding is built without them.
            if (ViewBindings.findChildViewById(rootView, missingId) as TextView? == null) return@run
            missingId = R.id.tv_invoice_city
            val cityPicker = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run
            missingId = R.id.tv_product_details_text_2
            if (ViewBindings.findChildViewById(rootView, missingId) as TextView? == null) return@run
            missingId = R.id.tv_product_details_text_3
            if (ViewBindings.findChildViewById(rootView, missingId) as TextView? == null) return@run
            missingId = R.id.tv_header_title
            val channelLabel = ViewBindings.findChildViewById(rootView, missingId) as TextView? ?: return@run

            // binding
            binding = FragmentProductDetailsBinding(
                rootView as NestedScrollView,
                viewD,
                viewC,
                submitButton,
                searchLink,
                signupLink,
                backButton,
                printCheckbox,
                yAddressInput,
                yNbrInput,
                nInput,
                yTitleInput,
                gInput,
                optionN,
                optionG,
                optionY,
                layoutB,
                layoutA,
                yExtraLayout,
                itemRecycler,
                districtPicker,
                zipInput,
                cityPicker,
                channelLabel
            )
            // Returns from onCreateView itself, so the throw below is reached only when a lookup
            // failed.
            return binding.root
        }
        // At this point missingId holds the id of the first required view that was not found.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        activity?.let {
            ActivityHelper(it)
        }

        // These copies must come first, because setupView may be called from later in this method.
        storeType = args.storeType
        channel = args.channel
        productId = args.productId
        productName = args.productName
        productPrice = args.productPrice
        bonus = args.bonus
        notice = args.notice

        // prepare list data
        itemList.clear()
        // 電話號碼
        activity?.resources?.let { resources ->
            val preference = PreferenceStore.prefs
            // phone starts as an empty string, so the phone row is added even when no number is
            // stored.
            var phone: String? = ""
            val phoneNumber = preference.getString("phone_number", "")

            if (!TextUtils.isEmpty(phoneNumber)) {
                // Numbers of 10 or more characters keep their first 5 and last 2 characters, and
                // the middle is replaced with three stars. For example, 0912345678 becomes
                // 09123***78, and a 12-digit number also gets exactly three stars. Shorter numbers
                // are shown unchanged.
                phone = if (phoneNumber?.length!! >= 10) {
                    Regex("^(.{5})(.*)(.{2})$").replace(phoneNumber, "$1***$3")
                } else {
                    phoneNumber
                }
            }
            phone?.let { itemList.add(InfoItem(resources.getString(R.string.phone_number), it)) }
        }
        // The product name row is always added. The bonus and notice rows are added only when
        // their values are not blank. The price row comes last.
        activity?.resources?.getString(R.string.product_name)?.let {
            itemList.add(InfoItem(it, productName))
        }
        if (!bonus.isBlank()) {
            activity?.resources?.getString(R.string.bonus)?.let {
                itemList.add(InfoItem(it, bonus))
            }
        }
        if (!notice.isBlank()) {
            activity?.resources?.getString(R.string.notice)?.let {
                itemList.add(InfoItem(it, notice))
            }
        }
        activity?.resources?.getString(R.string.product_price)?.let {
            // In the Kotlin template, the first dollar sign is literal, so a price of 100 is shown
            // as $100.
            itemList.add(InfoItem(it, "$$productPrice"))
        }

        // 接收Observe結果
        orderViewModel.storeInfo.observe(viewLifecycleOwner) { result ->
            handleApiResult(result.rtnCode, result.rtnMsg)
        }

        // storeInfo results go to handleApiResult by their rtnCode. A successful product result
        // shows its message and closes the activity when confirmed. A productError message only
        // closes its own dialog.
        productDetailsViewModel.productData.observe(viewLifecycleOwner) { result ->
            showMessageDialog(result.rtnMsg, true)
        }

        productDetailsViewModel.productError.observe(viewLifecycleOwner) { error ->
            showMessageDialog(error, false)
        }

        // The invoice presets, the store order and the online payment page (ProductDetailsObserver).
        orderViewModel._invoice.observe(viewLifecycleOwner) { ProductDetailsObserver(4, this).invoke(it) }
        orderViewModel._sentPrepaidOtherPay.observe(viewLifecycleOwner) { ProductDetailsObserver(0, this).invoke(it) }
        productDetailsViewModel.bankLiveData.observe(viewLifecycleOwner) {
            // Only successful results are passed on, and the cast requires bankLiveData to emit
            // ProductDetailsResult values.
            if ((it as ProductDetailsResult).isSuccess) ProductDetailsObserver(1, this).invoke(it)
        }

        // Every store type other than "M" shows progress and fetches store info first. setupView
        // then runs only from the orderResult observer, so until a result arrives the form has no
        // click listeners.
        if (storeType != "M") {
            showProgressDialog()
            val viewModel = orderViewModel
            val parser = JsonParser()
            viewModel.viewModelScope.launch {
                viewModel.fetchStoreInfo(parser)
            }

            // The observer runs before setupView, so any fields it sets are already in place when
            // setupView copies the presets into the form. setupView runs again on every emission
            // of orderResult.
            orderViewModel.orderResult.observe(viewLifecycleOwner) {
                ProductDetailsObserver(3, this).invoke(it)
                setupView()
            }

            // An order error closes the activity once its dialog is confirmed.
            orderViewModel.orderError.observe(viewLifecycleOwner) { error ->
                showMessageDialog(error, true)
            }
        } else {
            // 直接進setupView
            setupView()
        }
    }

    /**
     * Does nothing while the fragment has no context.
     */
    fun showAlert() {
        context?.let {
            val builder = AlertDialogBuilder(it)
            builder.apply {
                reset()
                setMessage(R.id.nav_online_top_up_retry)
                setCancelable()
            }
            builder.create().show()
        }
    }

    /**
     * Handles the codes as follows. Code "8" shows a two-button dialog: confirm finishes the
     * activity, cancel goes back, and the dialog is kept in errorDialog. Code "6" shows the
     * message and finishes the activity on confirm. Code "5" finishes the host at once, and that
     * host must be a TopUpActivity. Any other code, including null, shows a generic error that
     * only closes itself.
     */
    fun handleApiResult(errorCode: String?, message: String) {
        when (errorCode) {
            "8" -> {
                val dialog = activity?.let {
                    DialogCallback(
                        it,
                        null,
                        null,
                        message,
                        null,
                        null,
                        resources.getString(R.string.bank_unbind_button),
                        { activity?.finish() },
                        resources.getString(R.string.common_cancel),
                        { activity?.onBackPressed() },
                        false
                    )
                }
                errorDialog = dialog
                dialog?.show()
            }
            "6" -> showMessageDialog(message, true)
            "5" -> {
                (activity as TopUpActivity).finish()
                return
            }
            else -> showMessageDialog(resources.getString(R.string.msg_generic_error), false)
        }
    }

    /**
     * Does a two-level lookup and stores the result only in zipCode; callers copy it to the view.
     * For example, with map {A={x=100}}, (A,x) gives 100, while (A,y) and (B,x) both give null.
     */
    fun lookupZipCode(city: String?, district: String?) {
        val postalCodes = zipCodeMap[city]
        zipCode = if (postalCodes != null) {
            postalCodes[district]
        } else {
            null
        }
    }

    /**
     * A city that is not in zipCodeMap leaves both districts and zipCode unchanged. Otherwise the
     * list follows the map's key order, index++ appends each key at the end, and the zip code of
     * the first district is looked up.
     */
    fun loadDistricts(city: String?) {
        val postalCodes = zipCodeMap[city]
        if (postalCodes != null) {
            // 先抓所有區域選項
            val districtArr: MutableList<String> = ArrayList()
            var index = 0
            for ((key) in postalCodes) {
                districtArr.add(index++, key)
            }
            districts = districtArr

            // 再抓對應郵遞區號
            lookupZipCode(city, districtArr[0])
        }
    }

    /**
     * Tapping one of optionG, optionN or optionY selects it and clears the other two. Only optionY
     * shows the extra print fields.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.printCheckbox -> binding.printCheckbox.isChecked = !binding.printCheckbox.isChecked
            binding.optionG -> {
                binding.optionG.isSelected = true
                binding.optionN.isSelected = false
                binding.optionY.isSelected = false
                binding.yExtraLayout.visibility = View.GONE

                // 預設寫入預填值
                binding.gInput.setText(getString(R.string.invoice_default_donation_code))
            }
            binding.optionN -> {
                binding.optionN.isSelected = true
                binding.optionG.isSelected = false
                binding.optionY.isSelected = false
                binding.yExtraLayout.visibility = View.GONE
            }
            binding.optionY -> {
                binding.optionY.isSelected = true
                binding.optionG.isSelected = false
                binding.optionN.isSelected = false
                binding.yExtraLayout.visibility = View.VISIBLE
            }
            binding.signupLink -> openUrl("https://www.einvoice.nat.gov.tw/accounts/signup/mw")
            binding.searchLink -> openUrl("https://www.einvoice.nat.gov.tw/portal/btc/btc603w/search")
            binding.cityPicker -> {
                // The picker is built only while the fragment has an activity; otherwise the click
                // is ignored.
                val picker = activity?.let { act ->
                    activity?.resources?.getString(R.string.picker_title_city)?.let { title ->
                        Builder()
                            .setTitle(title)
                            .setPickerData(cities)
                            .setCallBack(cityCallback)
                            .build(act)
                    }
                } ?: return
                (picker.dialog as BottomSheetDialog).show()
            }
            binding.districtPicker -> {
                // Until a city is chosen, the picker offers a single blank entry. Picking it sets
                // the district text to a space, which the isNullOrBlank check on submit still
                // rejects.
                var districtList: List<String> = listOf(" ")
                if (!binding.cityPicker.text.isNullOrBlank()) {
                    districtList = districts
                }
                val picker = activity?.let { act ->
                    activity?.resources?.getString(R.string.picker_title_district)?.let { title ->
                        Builder()
                            .setTitle(title)
                            .setPickerData(districtList)
                            .setCallBack(districtCallback)
                            .build(act)
                    }
                } ?: return
                (picker.dialog as BottomSheetDialog).show()
            }
            binding.backButton -> (activity as TopUpActivity).onBackPressed()
            // The checks run in this order: the required inputs of the selected option, then "some
            // option is selected", then the confirm checkbox. Each failure shows its error and
            // returns before progress is shown. For type "M" the invoice layout is hidden and no
            // option can be chosen, so it passes every check.
            binding.submitButton -> {
                if (binding.optionG.isSelected && binding.gInput.text.isNullOrEmpty()) {
                    showErrorDialog(getString(R.string.invoice_error_donation_code))
                    return
                } else if (binding.optionN.isSelected && binding.nInput.text.isNullOrEmpty()) {
                    showErrorDialog(getString(R.string.invoice_error_carrier))
                    return
                } else if (binding.optionY.isSelected && binding.yTitleInput.text.isNullOrEmpty()) {
                    showErrorDialog(getString(R.string.invoice_error_title))
                    return
                } else if (binding.optionY.isSelected && (binding.yAddressInput.text.isNullOrEmpty() ||
                        binding.cityPicker.text.isNullOrBlank() || binding.districtPicker.text.isNullOrBlank())
                ) {
                    showErrorDialog(getString(R.string.invoice_error_address))
                    return
                }

                if (!binding.optionY.isSelected &&
                    !binding.optionN.isSelected &&
                    !binding.optionG.isSelected &&
                    storeType != "M") {
                    showErrorDialog(getString(R.string.invoice_error_type))
                    return
                }

                if (!binding.printCheckbox.isChecked &&
                    storeType != "M") {
                    showErrorDialog(getString(R.string.invoice_error_confirm))
                    return
                }

                showProgressDialog()

                // sentIsPrintOutInvoice holds the selected option's letter. It is empty only when
                // no option is selected, which the checks above allow only for type "M".
                sentInvoiceType = if (isSpecialInvoice) "3" else "2"
                sentInvoiceTitle = ""
                sentInvoiceNbr = ""
                sentIsPrintOutInvoice =
                    if (binding.optionG.isSelected) "G" else if (binding.optionN.isSelected) "N" else if (binding.optionY.isSelected) "Y" else ""
                sentNpoBen = ""
                sentCarrierType = ""
                sentCarrierId = ""
                sentZipCode = ""
                sentCity = ""
                sentDistrict = ""
                sentAddr = ""
                // For example, picking N with carrier code /ABC123 sends carrier type B and that
                // code, and all address fields stay empty. The tax number and title are added to N
                // and G only when isSpecialInvoice is true.
                if (sentIsPrintOutInvoice != "") {
                    when (sentIsPrintOutInvoice) {
                        "Y" -> {
                            sentInvoiceType = if (isSpecialInvoice) "3" else "2"
                            if (isSpecialInvoice) sentInvoiceNbr = binding.yNbrInput.text.toString()
                            sentInvoiceTitle = binding.yTitleInput.text.toString()
                            sentCity = binding.cityPicker.text.toString()
                            sentDistrict = binding.districtPicker.text.toString()
                            sentZipCode = binding.zipInput.text.toString()
                            sentAddr = binding.yAddressInput.text.toString()
                        }
                        "N" -> {
                            sentCarrierType = "B"
                            sentCarrierId = binding.nInput.text.toString()
                            if (isSpecialInvoice) {
                                sentInvoiceNbr = binding.yNbrInput.text.toString()
                                sentInvoiceTitle = binding.yTitleInput.text.toString()
                            }
                        }
                        "G" -> {
                            sentNpoBen = binding.gInput.text.toString()
                            if (isSpecialInvoice) {
                                sentInvoiceNbr = binding.yNbrInput.text.toString()
                                sentInvoiceTitle = binding.yTitleInput.text.toString()
                            }
                        }
                    }
                }
                // Type "F" sends the request with the device's ANDROID_ID to getPaymentUrl. Every
                // other type, "M" included, goes to getOtherPayCode. Both calls run in
                // viewModelScope, so they are tied to the view model's lifetime rather than to
                // this view's.
                if (storeType == "F") {
                    val viewModel = productDetailsViewModel
                    val androidId: String =
                        Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
                    val request = ProductDetailsResult()
                    viewModel.viewModelScope.launch {
                        viewModel.getPaymentUrl(
                            request,
                            androidId,
                            storeType,
                            productId,
                            productName,
                            productPrice,
                            sentInvoiceType,
                            sentInvoiceTitle,
                            sentInvoiceNbr,
                            sentIsPrintOutInvoice,
                            sentNpoBen,
                            sentCarrierType,
                            sentCarrierId,
                            sentZipCode,
                            sentCity,
                            sentDistrict,
                            sentAddr,
                            bonus,
                            notice,
                        )
                    }
                } else {
                    val viewModel = orderViewModel
                    val request = OtherPayResult()
                    viewModel.viewModelScope.launch {
                        viewModel.getOtherPayCode(
                            request,
                            storeType,
                            productId,
                            productName,
                            productPrice,
                            sentInvoiceType,
                            sentInvoiceTitle,
                            sentInvoiceNbr,
                            sentIsPrintOutInvoice,
                            sentNpoBen,
                            sentCarrierType,
                            sentCarrierId,
                            sentZipCode,
                            sentCity,
                            sentDistrict,
                            sentAddr,
                            bonus,
                            notice
                        )
                    }
                }

                // Runs after the request has already been launched. Each known store type picks
                // its own screen name and event; "S" and "F" write no debug log. An unknown type
                // returns here, which skips only the tracking.
                val paymentEvent: String
                if (storeType == "M") {
                    Log.d(tag, "Instant_top_up myfone confirm")
                    Logger.sendScreen("/OKAPPmyfoneCKOrder")
                    paymentEvent = "OKPP_\u5373\u6642\u5132_myfone\u78ba\u8a8d\u8a02\u55ae\u5167\u5bb9"
                } else if (storeType == "8") {
                    Log.d(tag, "Instant_top_up FamilyMart confirm")
                    Logger.sendScreen("/OKAPPFMartCKOrder")
                    paymentEvent = "OKPP_\u5373\u6642\u5132_\u5168\u5bb6\u8d85\u5546\u78ba\u8a8d\u8a02\u55ae\u5167\u5bb9"
                } else if (storeType == "S") {
                    Logger.sendScreen("/OKAPP711CKOrder")
                    paymentEvent = "OKPP_\u5373\u6642\u5132_7-11\u78ba\u8a8d\u8a02\u55ae\u5167\u5bb9"
                } else if (storeType == "F") {
                    Logger.sendScreen("/OKAPPOnlineCKOrder")
                    paymentEvent = "OKPP_\u7dda\u4e0a\u5132_\u78ba\u8a8d\u8a02\u55ae\u5167\u5bb9"
                } else {
                    return
                }
                AnalyticsTracker.trackEvent(paymentEvent)
            }
        }
    }

    /**
     * Click listeners are attached only here, so before this runs taps do nothing. It can run
     * several times, from each orderResult, from applyInvoice and from reload. Each time it
     * rebuilds the adapter, and for types other than "M" it clears any option the user had
     * selected.
     */
    fun setupView() {
        // set up recyclerview adapter
        val adapter = InfoAdapter(itemList)
        binding.itemRecycler.adapter = adapter

        // Set onClick
        with(binding) {
            optionG.setOnClickListener(this@ProductDetailsFragment)
            optionN.setOnClickListener(this@ProductDetailsFragment)
            optionY.setOnClickListener(this@ProductDetailsFragment)
            searchLink.setOnClickListener(this@ProductDetailsFragment)
            signupLink.setOnClickListener(this@ProductDetailsFragment)
            printCheckbox.setOnClickListener(this@ProductDetailsFragment)
            cityPicker.setOnClickListener(this@ProductDetailsFragment)
            districtPicker.setOnClickListener(this@ProductDetailsFragment)
            backButton.setOnClickListener(this@ProductDetailsFragment)
            submitButton.setOnClickListener(this@ProductDetailsFragment)
        }

        // 若為myfone則不打預設連絡資訊
        if (storeType == "M") {
            // 不用顯示發票訊息
            binding.layoutA.visibility = View.GONE
            // With the invoice section hidden, type "M" submits with no invoice option, and the
            // checks in onClick allow that.
            binding.submitButton.isEnabled = true
        } else {
            // Clearing all three options forces the user to choose one, because submit rejects a
            // form with no option for types other than "M".
            binding.let {
                it.optionY.isSelected = false
                it.optionG.isSelected = false
                it.optionN.isSelected = false
                it.yExtraLayout.visibility = View.GONE
                it.submitButton.isEnabled = true
            }

            // 依照是否有專屬帳號決定是否要顯示統編
            if (isSpecialInvoice) {
                // A special invoice fills the tax ID field with its preset value and hides viewC
                // and viewD.
                binding.layoutB.visibility = View.VISIBLE
                binding.yNbrInput.setText(presetInvoiceNbr)
                binding.viewC.visibility = View.GONE
                binding.viewD.visibility = View.GONE
            } else {
                binding.layoutB.visibility = View.GONE
            }

            // 發票抬頭
            binding.yTitleInput.setText(presetInvoiceTitle)

            // 發票地址
            if (presetCity != "" && presetDistrict != "") {
                // The city and district are copied only as a pair. zipCode is copied either way
                // and holds whatever the last lookup produced.
                binding.cityPicker.text = presetCity
                binding.districtPicker.text = presetDistrict
            }
            binding.zipInput.text = zipCode
            if (presetAddress != "") binding.yAddressInput.setText(presetAddress)
        }

        // The header label is shown only when the host is an InstantTopUpActivity. The icon comes
        // from storeType. An unknown type returns early, leaving the label visible without the
        // icon or the channel text.
        if (activity != null && activity is InstantTopUpActivity) {
            binding.channelLabel.visibility = View.VISIBLE
            var resId = 0
            when (storeType) {
                "M" -> resId = R.drawable.icon_top_up_myfone
                "8" -> resId = R.drawable.icon_top_up_family_mart
                "S" -> resId = R.drawable.icon_top_up_seven_eleven
                else -> return
            }
            binding.channelLabel.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
            binding.channelLabel.text = channel
        }
    }

    // The order and invoice data under the names ProductDetailsObserver uses.
    var orderSn = ""
    var barCode1 = ""
    var barCode2 = ""
    var barCode3 = ""
    var productNameTc = ""
    var dueDate = ""
    var setUpDate = ""
    /**
     * Reads the city list as an array. Setting it replaces the list the city picker shows.
     */
    var keys: Array<String>
        get() = cities.toTypedArray()
        set(value) {
            cities = value.toList()
        }
    /**
     * Each of these delegates to the named field through a property reference, so reads and writes
     * go straight to it. For example, setting custId changes presetInvoiceNbr, which setupView
     * then puts into yNbrInput.
     */
    var result by ::zipCodeMap
    var isPersonalInvoice by ::isSpecialInvoice
    var custId by ::presetInvoiceNbr
    var city by ::presetCity
    var district by ::presetDistrict
    var address by ::presetAddress
    var custName by ::presetInvoiceTitle

    /**
     * Updates only zipCode and does not touch any view.
     */
    fun loadZipCodes(city: String, district: String) = lookupZipCode(city, district)

    /**
     * Reruns setupView, which copies the current presets into the form again.
     */
    fun applyInvoice() = setupView()

    fun showErrorMessage(message: String, onDismiss: Boolean) = showMessageDialog(message, onDismiss)

    fun showApiError(code: String?, message: String) = handleApiResult(code, message)

    /** Loads the page again (the retry of DialogClickListener). */
    fun reload() {
        // Does nothing when the fragment has no view. onViewCreated clears itemList again before
        // it refills it.
        itemList.clear()
        view?.let { onViewCreated(it, null) }
    }

    /** The confirm dialog of ProductDetailsClickListener: cancel keeps the page as it is. */
    @JvmField var dialogCallback: DialogCallback? = null

    fun handleCancel() {}

    /**
     * Only shows progress.
     */
    fun handleConfirm() = showProgressDialog()

    /**
     * The dialog has a single button, which finishes the activity when onDismiss is true and
     * otherwise only closes the dialog. The new dialog replaces the errorDialog reference, and no
     * earlier dialog is dismissed here.
     */
    fun showMessageDialog(message: String, onDismiss: Boolean) {
        val dialog = activity?.let {
            DialogCallback(
                it,
                null,
                null,
                message,
                null,
                null,
                resources.getString(R.string.scan_sure_btn),
                { if (onDismiss) activity?.finish() },
                null,
                null,
                false
            )
        }
        errorDialog = dialog
        dialog?.show()
    }
}
