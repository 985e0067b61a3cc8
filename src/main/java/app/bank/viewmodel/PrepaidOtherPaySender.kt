package app.bank.viewmodel

import app.midario.api.Region
import app.midario.api.ApiError
import json.OtherPayResult
import json.PreferenceStore
import app.midario.api.ApiClient
import app.midario.api.RegionResolver as RegionSettings

// ─── sendPrepaidOtherPay ──────────────────────────────────────────────────────────
suspend fun sendPrepaidOtherPay(vm: ProductOrderViewModel, state: OtherPayResult, storeType: String, productId: String, productName: String, productPrice: String, invoiceType: String, invoiceTitle: String, invoiceNbr: String, isPrintOutInvoice: String, npoBan: String, carrierType: String, carrierId: String, zipCode: String, city: String, district: String, address: String, bonus: String, notice: String) {

    // The caller's state object is changed in place and then posted. Flags it already held stay
    // set alongside the ones this call adds.
    try {
        val token: String? = PreferenceStore.preferences.getString("USER_TOKEN", "")
        if (token == null) {
            vm._sentPrepaidOtherPay.postValue(state)
            return
        }
        val apiService = ApiClient("app.service.example").createService()
        // Falls back to US when no region is set
        val region = RegionSettings.getRegion() ?: Region.US
        // Arguments are passed by position, so this order must match the service method. The
        // region name goes between storeType and productId.
        val apiResponse = apiService.submitPrepaidOtherPay(token, "2.0.9", storeType, region.name, productId, productName, productPrice, invoiceType, invoiceTitle, invoiceNbr, isPrintOutInvoice, npoBan, carrierType, carrierId, zipCode, city, district, address, bonus, notice)

        if (apiResponse != null && apiResponse.isSuccessful) {
            val result = apiResponse.body() ?: return

            // A 2xx status alone is not success. The body's success flag decides between the
            // result and an ApiError.
            if (result.success) {
                state.result = result
                state.isSuccess = true
            } else {
                val returnCode = result.okApp?.returnCode
                val apiError = ApiError(
                    returnCode,
                    apiResponse.code(),
                    result.okApp?.errorDescription
                )
                state.error = apiError
                state.hasError = true
            }
            vm._sentPrepaidOtherPay.postValue(state)
        } else {
            if (apiResponse != null) {
                // A non-2xx status sets isResponseFailed. A null apiResponse posts the state
                // with no failure flag set.
                state.isResponseFailed = true
            }
            vm._sentPrepaidOtherPay.postValue(state)
        }
    } catch (e: Exception) {
        // Thrown exceptions, network errors included, are marked with isRequestFailed rather than
        // isResponseFailed.
        e.printStackTrace()
        state.isRequestFailed = true
        vm._sentPrepaidOtherPay.postValue(state)
    }
}
