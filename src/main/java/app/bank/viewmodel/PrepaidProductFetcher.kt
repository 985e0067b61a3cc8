package app.bank.viewmodel

import app.midario.api.Region
import app.midario.api.ApiError
import json.PreferenceStore
import json.PrepaidProductResult
import app.midario.api.ApiClient
import app.midario.api.RegionResolver as RegionSettings

// ─── fetchPrepaidProduct ──────────────────────────────────────────────────────────
suspend fun fetchPrepaidProduct(vm: PaymentViewModel, state: PrepaidProductResult, storeType: String) {

    try {
        val token: String? = PreferenceStore.preferences.getString("USER_TOKEN", "")
        if (token == null) {
            vm._prepaidProduct.postValue(state)
            return
        }
        val apiService = ApiClient("app.service.example").createService()
        // Falls back to US when no region is set
        val region = RegionSettings.getRegion() ?: Region.US
        // storeType comes before the region name in this service call.
        val apiResponse = apiService.getPrepaidOtherPayment(token, "2.0.9", storeType, region.name)

        if (apiResponse != null && apiResponse.isSuccessful) {
            val result = apiResponse.body() ?: return

            // Only the two lists are copied onto the state. Either can be null when okApp or
            // the field is absent, even though isSuccess is set.
            if (result.success) {
                val productList = result.okApp?.productList
                val channelNewsList = result.okApp?.channelNewsList
                state.productList = productList
                state.channelNewsList = channelNewsList
                state.isSuccess = true
            } else {
                // The return code and description come from the body. The HTTP status is added
                // even though it was 2xx.
                val returnCode = result.okApp?.returnCode
                val apiError = ApiError(
                    returnCode,
                    apiResponse.code(),
                    result.okApp?.errorDescription
                )
                state.error = apiError
                state.hasError = true
            }
            vm._prepaidProduct.postValue(state)
        } else {
            if (apiResponse != null) {
                // A non-2xx status sets isResponseFailed. A null apiResponse leaves every flag
                // unset.
                state.isResponseFailed = true
            }
            vm._prepaidProduct.postValue(state)
        }
    } catch (e: Exception) {
        // Exceptions set isRequestFailed, so observers can tell them apart from HTTP failures.
        e.printStackTrace()
        state.isRequestFailed = true
        vm._prepaidProduct.postValue(state)
    }
}
