/*
 * Handles five result types for the product-details screen. The constructor's kind picks the cast:
 * 0 OtherPayResult, 1 ProductDetailsResult, 2 FinishResult, 3 JsonParser, and any other value
 * InvoiceResult. Each success branch copies response data into the fragment's fields and then
 * navigates, finishes the activity or loads further data, while failures show an error dialog or
 * message. Every branch dismisses the fragment's progress dialog, some before and some after their
 * other work.
 */
package app.topup

import app.bank.viewmodel.InvoiceFetcher
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.TopUpActivity
import com.ixvinix.okpp.android.fragment.ProductDetailsFragment
import json.FinishResult
import json.InvoiceResult
import json.JsonParser
import json.OtherPayResult
import json.ProductDetailsResult
import kotlinx.coroutines.launch

/** Observes the results for the product details screen; [kind] picks which result is handled. */
class ProductDetailsObserver(
    private val kind: Int,
    private val owner: ProductDetailsFragment,
) : (Any?) -> Unit {

    /**
     * A value whose type does not match the kind throws ClassCastException at its cast.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as OtherPayResult
                if (!result.isSuccess) {
                    // A failure with none of these three flags shows nothing, but the progress
                    // dialog is still dismissed below.
                    if (result.isApiError || result.isNetworkError || result.isTimeoutError) {
                        if (result.isApiError) {
                            val message = result.apiError?.message
                            if (message.isNullOrBlank()) {
                                owner.showErrorDialog(owner.resources.getString(R.string.error_msg_loading_fail))
                            } else {
                                owner.showErrorDialog(message)
                            }
                        } else {
                            // Network and timeout failures share the generic text here, with no
                            // icon variant.
                            owner.showErrorDialog(owner.resources.getString(R.string.error_msg_loading_fail))
                        }
                    }
                    owner.dismissProgressDialog()
                } else {
                    val response = result.response
                    // Each field is copied through toString, so a missing value becomes the text
                    // "null". The copying happens before the store-type check because both
                    // navigation paths use these fields.
                    owner.orderSn = response?.okApp?.orderSn.toString()
                    owner.barCode1 = response?.okApp?.barCode1.toString()
                    owner.barCode2 = response?.okApp?.barCode2.toString()
                    owner.barCode3 = response?.okApp?.barCode3.toString()
                    owner.productNameTc = response?.okApp?.productNameTc.toString()
                    owner.dueDate = response?.okApp?.dueDate.toString()
                    owner.setUpDate = response?.okApp?.setUpDate.toString()
                    // Store type "F" takes the payment-result action with no arguments, and the
                    // copied fields stay on the owner.
                    if (owner.storeType == "F") {
                        Navigation.findNavController(owner.binding.root)
                            .navigate(R.id.action_paymentResultFragment2, null, null)
                        owner.dismissProgressDialog()
                    } else {
                        // On a blank store type the error is shown in place of the progress
                        // dialog.
                        if (owner.storeType.isBlank()) {
                            val context = owner.activity
                            // Both the activity and its resources are checked, so a detached
                            // fragment skips the dialog but still dismisses progress.
                            if (context != null && context.resources != null) {
                                val message = context.resources.getString(R.string.error_msg_loading_fail)
                                if (message != null) {
                                    owner.showErrorDialog(message)
                                }
                            }
                            owner.dismissProgressDialog()
                        } else {
                            // The twelve values are passed positionally, so their order must match
                            // the parameters of the generated top-up payment action.
                            Navigation.findNavController(owner.binding.root).navigate(
                                ProductDetailsFragmentDirections.actionProductDetailsToTopUpPayment(
                                    owner.storeType,
                                    owner.productName,
                                    owner.productPrice,
                                    owner.bonus,
                                    owner.notice,
                                    owner.orderSn,
                                    owner.barCode1,
                                    owner.barCode2,
                                    owner.barCode3,
                                    owner.productNameTc,
                                    owner.dueDate,
                                    owner.setUpDate,
                                ),
                            )
                            owner.dismissProgressDialog()
                        }
                    }
                }
            }
            1 -> {
                val result = value as ProductDetailsResult
                // Here the progress dialog is dismissed first, before errors are shown or
                // navigation runs.
                owner.dismissProgressDialog()
                if (!result.isSuccess) {
                    if (result.isApiError || result.isNetworkError || result.isTimeoutError) {
                        if (result.isApiError) {
                            val message = result.apiError?.message
                            if (message.isNullOrBlank()) {
                                // A blank message uses the generic text, while a real message goes
                                // with the error code to showApiError.
                                owner.showErrorMessage(owner.resources.getString(R.string.error_msg_loading_fail), false)
                            } else {
                                // A non-blank message means apiError is non-null, so this let
                                // always runs.
                                result.apiError?.let {
                                    owner.showApiError(it.code, message)
                                }
                            }
                        } else {
                            owner.showErrorMessage(owner.resources.getString(R.string.error_msg_loading_fail), false)
                        }
                        // Both returns leave without navigating, so only a successful result
                        // reaches the web view.
                        return
                    }
                    return
                }
                // The bank page's address is passed to the web view as text.
                val url = result.url.toString()
                // A null url becomes the text "null" before it is passed to the web view.
                Navigation.findNavController(owner.binding.root)
                    .navigate(ProductDetailsFragmentDirections.actionProductDetailsToProductWeView(url))
            }
            2 -> {
                val result = value as FinishResult
                owner.dismissProgressDialog()
                if (!result.isSuccess) {
                    if (result.isApiError || result.isNetworkError || result.isTimeoutError) {
                        if (result.isApiError) {
                            val message = result.apiError?.message
                            if (message.isNullOrBlank()) {
                                owner.showErrorMessage(owner.resources.getString(R.string.error_msg_loading_fail), false)
                            } else {
                                result.apiError?.let {
                                    owner.showApiError(it.code, message)
                                }
                            }
                        } else {
                            owner.showErrorMessage(owner.resources.getString(R.string.error_msg_loading_fail), false)
                        }
                    }
                } else {
                    // The cast throws if the fragment is hosted by another activity, and finish
                    // closes that activity.
                    val activity = owner.activity as TopUpActivity
                    activity.finish()
                }
            }
            3 -> {
                val result = value as JsonParser
                owner.dismissProgressDialog()
                if (result.isSuccess) {
                    // keys[0] requires a non-empty key list, and an empty one throws
                    // IndexOutOfBoundsException.
                    val keys = result.keys
                    owner.keys = keys
                    owner.result = result.result
                    owner.loadDistricts(keys[0])
                    val orderViewModel = owner.orderViewModel
                    // The coroutine runs in the view model's scope, so it is cancelled when that
                    // view model is cleared. It starts after the district load for the first key.
                    orderViewModel.viewModelScope.launch { InvoiceFetcher(orderViewModel) }
                } else if (result.isApiError || result.isNetworkError || result.isTimeoutError) {
                    // No API message is used here, and every error kind shows the generic text.
                    owner.showErrorDialog(owner.resources.getString(R.string.error_msg_loading_fail))
                }
            }
            else -> {
                val result = value as InvoiceResult
                owner.dismissProgressDialog()
                if (result.isSuccess) {
                    val getInvoiceResponse = result.response
                    // isPersonalInvoice is true only when isPersonal equals "N", and a null
                    // response gives false.
                    owner.isPersonalInvoice = getInvoiceResponse?.okApp?.isPersonal == "N"
                    if (owner.isPersonalInvoice) {
                        // custId is only overwritten when the flag is true, and otherwise keeps
                        // its earlier value.
                        owner.custId = getInvoiceResponse?.okApp?.custId
                    }
                    val city = getInvoiceResponse?.okApp?.city
                    // city is stored even when null, which replaces any earlier value, but
                    // districts load only for a non-null city.
                    owner.city = city
                    if (city != null) {
                        owner.loadDistricts(city)
                    }
                    val district = getInvoiceResponse?.okApp?.district
                    owner.district = district
                    if (district != null) {
                        // This reads the city just stored, so zip codes use this response's city,
                        // and a district without a city loads nothing.
                        val storedCity = owner.city
                        if (storedCity != null) {
                            owner.loadZipCodes(storedCity, district)
                        }
                    }
                    // The zip code is read but not kept.
                    getInvoiceResponse?.okApp?.zipCode
                    owner.address = getInvoiceResponse?.okApp?.address
                    owner.custName = getInvoiceResponse?.okApp?.custname
                    // applyInvoice is called last, after every invoice field from this response
                    // has been stored on the owner.
                    owner.applyInvoice()
                } else if (result.isApiError || result.isNetworkError || result.isTimeoutError) {
                    // Errors show only the generic loading-failure dialog, and the stored invoice
                    // fields stay unchanged.
                    owner.showErrorDialog(owner.resources.getString(R.string.error_msg_loading_fail))
                }
            }
        }
    }
}
