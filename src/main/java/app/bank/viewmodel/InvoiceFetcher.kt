/*
 * Fetches the invoice types for the current user and posts a new InvoiceResult to _invoice.
 * Success depends on the body's success field, not only the HTTP status. Failures set hasError,
 * isResponseFailed or isRequestFailed.
 */
package app.bank.viewmodel

import app.midario.api.Region
import app.midario.api.ApiError
import json.InvoiceResult
import json.PreferenceStore
import app.midario.api.ApiClient
import app.midario.api.RegionResolver as RegionSettings

// ─── fetchInvoice ────────────────────────────────────────────────────────────────
suspend fun fetchInvoice(vm: ProductOrderViewModel) {

    // Each call builds a new state, so no flags from an earlier call carry over.
    val state = InvoiceResult()
    try {
        val token: String? = PreferenceStore.preferences.getString("USER_TOKEN", "")
        if (token == null) {
            vm._invoice.postValue(state)
            return
        }
        val apiService = ApiClient("app.service.example").createService()
        // Falls back to US when no region is set
        val region = RegionSettings.getRegion() ?: Region.US
        val apiResponse = apiService.getInvoiceTypes(token, "2.0.9", region.name)

        if (apiResponse != null && apiResponse.isSuccessful) {
            // A null body returns without posting anything to _invoice.
            val result = apiResponse.body() ?: return

            if (result.success) {
                state.result = result
                state.isSuccess = true
            } else {
                // If okApp is null, both the return code and the description passed to ApiError
                // are null.
                val returnCode = result.okApp?.returnCode
                val apiError = ApiError(
                    returnCode,
                    apiResponse.code(),
                    result.okApp?.errorDescription
                )
                state.error = apiError
                state.hasError = true
            }
            vm._invoice.postValue(state)
        } else {
            // A null apiResponse posts the state with no failure flag set.
            if (apiResponse != null) {
                state.isResponseFailed = true
            }
            vm._invoice.postValue(state)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        state.isRequestFailed = true
        vm._invoice.postValue(state)
    }
}
