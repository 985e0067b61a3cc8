/*
 * Fetches the user's full order list and unpaid order list using the stored token and the current
 * region. The outcome is recorded on an AllOrderResult and passed to g on
 * host.allOrderListLiveData. The success, API-error, HTTP-error and exception paths each set their
 * own flag before that call.
 */
package app.bank.viewmodel

import app.midario.api.ApiError
import app.midario.api.ApiClient
import app.midario.api.RegionResolver
import app.midario.api.Region
import json.AllOrderResult
import json.PreferenceStore

/**
 * 取得全部訂單清單的協程
 */
suspend fun AllOrderListCoroutine(host: OrderViewModel) {
    val result = AllOrderResult()
    try {
        // The default is an empty string, so a missing token is sent as "" rather than taking the
        // early return below.
        val userToken = PreferenceStore.preferences.getString("USER_TOKEN", "")
        if (userToken == null) {
            host.allOrderListLiveData.g(result)
            return
        }
        val apiClient = ApiClient("api.service.example")
        val version = "2.0.9"
        // A null current region falls back to Region.US, so a region name is always sent.
        val regionName = (RegionResolver.currentRegion() ?: Region.US).name
        val responseMessage = apiClient.api().getAllOrders(userToken, version, regionName)
        // A null response skips both flag branches, so g still receives a result with no flag set.
        if (responseMessage != null && responseMessage.http.isSuccessful) {
            // A null body returns at once, and g is not called for this request.
            val data = responseMessage.body ?: return
            if (data.getSuccess() == true) {
                val orderList = data.getOkApp()?.getOrderList()
                val unpaidOrderList = data.getOkApp()?.getUnpaidOrderList()
                result.orderList = orderList
                result.unpaidOrderList = unpaidOrderList
                result.isSuccess = true
            } else {
                val httpCode = responseMessage.http.code
                // The return code and description come from the body's getOkApp, while the HTTP
                // code comes from the transport response.
                val returnCode = data.getOkApp()?.getReturnCode()
                val errDesc = data.getOkApp()?.getErrorDescription()
                result.apiError = ApiError(returnCode, httpCode, errDesc)
                result.isApiError = true
            }
        } else {
            if (responseMessage != null) {
                result.isHttpError = true
            }
        }
        host.allOrderListLiveData.g(result)
    } catch (e: Exception) {
        e.printStackTrace()
        result.isException = true
        host.allOrderListLiveData.g(result)
    }
}
