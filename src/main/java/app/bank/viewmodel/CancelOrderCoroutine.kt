/*
 * Cancels the order with the given orderId, using the stored token and the current region, and
 * records the outcome on a CancelOrderResult. The result goes to g on host.cancelOrderLiveData.
 * Only a success flag is set on success, because this response carries no payload for the caller.
 */
package app.bank.viewmodel

import app.midario.api.ApiError
import app.midario.api.ApiClient
import app.midario.api.RegionResolver
import app.midario.api.Region
import json.CancelOrderResult
import json.PreferenceStore

/**
 * 取消訂單的協程
 */
suspend fun CancelOrderCoroutine(host: OrderViewModel, orderId: String) {
    val result = CancelOrderResult()
    try {
        val userToken = PreferenceStore.preferences.getString("USER_TOKEN", "")
        if (userToken == null) {
            host.cancelOrderLiveData.g(result)
            return
        }
        val apiClient = ApiClient("api.service.example")
        val version = "2.0.9"
        val regionName = (RegionResolver.currentRegion() ?: Region.US).name
        val responseMessage = apiClient.api().cancelOrder(userToken, version, orderId, regionName)
        // A null response sets no flag but still reaches g below.
        if (responseMessage != null && responseMessage.http.isSuccessful) {
            // A null body returns without calling g.
            val data = responseMessage.body ?: return
            if (data.getSuccess() == true) {
                result.isSuccess = true
            } else {
                val httpCode = responseMessage.http.code
                val returnCode = data.getOkApp()?.getReturnCode()
                val errDesc = data.getOkApp()?.getErrorDescription()
                // ApiError bundles the server return code, the HTTP status and the error
                // description.
                result.apiError = ApiError(returnCode, httpCode, errDesc)
                result.isApiError = true
            }
        } else {
            if (responseMessage != null) {
                result.isHttpError = true
            }
        }
        host.cancelOrderLiveData.g(result)
    } catch (e: Exception) {
        e.printStackTrace()
        result.isException = true
        host.cancelOrderLiveData.g(result)
    }
}
