/*
 * Asks the server to update the device's bank binding with the given action, decodes the returned
 * data and publishes a ProductDetailsResult on the view model's bankLiveData. The stored user
 * token and the current region name, falling back to US, go with the request. When the call
 * finishes, exactly one of success, hasError, requestFailed or exceptionOccurred is set, or none
 * if the token is null.
 */
package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import com.ixvinix.okpp.api.bean.JsonBankData
import app.midario.api.ApiError
import json.PreferenceStore
import json.ProductDetailsResult
import app.midario.api.ApiClient
import org.json.JSONObject
import app.midario.api.RegionResolver

suspend fun bankBind(viewModel: ProductDetailsViewModel, androidId:String, action:String) {
    val bankBindResult = ProductDetailsResult()
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val okPPCode = "2.0.9"
        // A null token skips the call entirely, leaving requestOK null.
        val requestOK = if (token != null) ApiClient("api.example").service().updateBankData(token, okPPCode, androidId, action, RegionResolver.currentRegion()?.name ?: Region.US.name) else null
        if (requestOK?.http?.isSuccessful == true) {
            val responseOK = requestOK.body
            // A null body returns without publishing any result, while a body of another type
            // throws ClassCastException, which the catch turns into exceptionOccurred.
            val jsonBankData = responseOK as JsonBankData? ?: return
            if (jsonBankData.getSuccess()) {
                val bankBindData = RegionResolver.decodeData(jsonBankData.getOkApp()?.getData())
                // The data carries an authorization value, so its content is not logged
                Log.d("BankViewModel", "bankBindData received")
                // optString yields an empty string for a missing key, so absent fields become ""
                // rather than null.
                val json = JSONObject(bankBindData)
                val url = json.optString("url")
                val entity = json.optString("entity")
                val authorization = json.optString("Authorization")

                bankBindResult.url = url
                bankBindResult.entity = entity
                bankBindResult.authorization = authorization
                bankBindResult.success = true

            } else {
                val httpCode = requestOK.http.code
                val returnCode = jsonBankData.getOkApp()?.getReturnCode()
                val errroDescription = jsonBankData.getOkApp()?.getErrorDescription()
                bankBindResult.error = ApiError(returnCode, httpCode, errroDescription)
                bankBindResult.hasError = true
            }
        } else {
            if (requestOK != null) {
                bankBindResult.requestFailed = true
            }
        }
        viewModel.bankLiveData.g(bankBindResult)
    } catch (e: Exception) {
        e.printStackTrace()
        bankBindResult.exceptionOccurred = true
        viewModel.bankLiveData.g(bankBindResult)
    }
}
