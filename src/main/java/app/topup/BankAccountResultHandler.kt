/*
 * Turns one finished request into screen changes for the bank-account fragment. The progress
 * dialog is closed first. A successful result then either navigates to the bank-setting web view
 * or closes the activity. A failure is sorted into API, network or HTTP errors: API errors with a
 * usable message go to the fragment's handleResult, and the rest show a generic error text.
 */
package app.topup

import androidx.navigation.findNavController
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.activity.BankAccountActivity
import com.ixvinix.okpp.android.fragment.BankAccountFragment
import json.FinishResult
import json.ProductDetailsResult

/**
 * Handles an API result by `kind`. Kind 0 expects ProductDetailsResult and navigates to the next
 * bank-account step; any other kind expects FinishResult and finishes the activity on success.
 */
class BankAccountResultHandler(
    val fragment: BankAccountFragment,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if kind 0 is paired with another result type; the else
                // branch has the same contract with FinishResult.
                val details = result as ProductDetailsResult
                fragment.hideProgressDialog()
                if (details.isSuccess) {
                    // Kotlin's toString on a null value gives the text "null", so a missing url,
                    // entity or authorization still navigates and carries that text.
                    val url = details.url.toString()
                    val entity = details.entity.toString()
                    val authorization = details.authorization.toString()
                    val root = fragment.binding.root
                    val navController = root.findNavController()
                    navController.navigate(ActionBankAccountToBankSettingWebView(url, entity, authorization))
                } else {
                    val isApiError = details.isApiError
                    // A failed result with none of the three error flags set shows nothing; only
                    // the progress dialog is dismissed.
                    if (isApiError || details.isNetworkError || details.isHttpError) {
                        if (isApiError) {
                            val error = details.error
                            val message = error?.message
                            // An API error with a non-blank message goes to handleResult with its
                            // code (5 closes the screen, 6 shows the message, 8 offers a retry).
                            // A blank or missing message falls back to the generic error text, as
                            // network and HTTP errors do.
                            if (message != null && message.isNotBlank()) {
                                // Error and message are read again so handleResult gets a non-null
                                // code source and message.
                                val apiError = details.error
                                if (apiError != null) {
                                    val apiMessage = apiError.message
                                    if (apiMessage != null) {
                                        fragment.handleResult(apiError.code, apiMessage)
                                    }
                                }
                            } else {
                                val text = fragment.resources.getString(R.string.json_cancel_err)
                                fragment.showMessage(text, false)
                            }
                        } else {
                            // Network and HTTP failures always show the generic text; their error
                            // field is not consulted.
                            val text = fragment.resources.getString(R.string.json_cancel_err)
                            fragment.showMessage(text, false)
                        }
                    }
                }
            }
            else -> {
                val response = result as FinishResult
                fragment.hideProgressDialog()
                // Success here ends the whole bank-account activity instead of navigating; the
                // cast throws if the fragment is attached to another activity or detached.
                if (response.isSuccess) {
                    val activity = fragment.activity as BankAccountActivity
                    activity.finish()
                } else {
                    val isApiError = response.isApiError
                    // Same error sorting as kind 0, so a change to one branch usually needs the
                    // same change in the other.
                    if (isApiError || response.isNetworkError || response.isHttpError) {
                        if (isApiError) {
                            val error = response.error
                            val message = error?.message
                            if (message != null && message.isNotBlank()) {
                                val apiError = response.error
                                if (apiError != null) {
                                    val apiMessage = apiError.message
                                    if (apiMessage != null) {
                                        fragment.handleResult(apiError.code, apiMessage)
                                    }
                                }
                            } else {
                                val text = fragment.resources.getString(R.string.json_cancel_err)
                                fragment.showMessage(text, false)
                            }
                        } else {
                            val text = fragment.resources.getString(R.string.json_cancel_err)
                            fragment.showMessage(text, false)
                        }
                    }
                }
            }
        }
    }
}
