/*
 * Fetches the bank binding status for one device and publishes it as a BindStatusResult on
 * bindStatusLiveData. The request carries the stored token, the device id and the region name,
 * with US used when no region is current. On success the decoded data is parsed into six string
 * fields that are handed to setStatus. An API-level failure becomes an ApiError, a failed HTTP
 * response sets requestFailed, and any exception sets exceptionOccurred.
 */
package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import com.ixvinix.okpp.api.bean.JsonBankData
import app.midario.api.ApiError
import json.BindStatusResult
import json.PreferenceStore
import app.midario.api.ApiClient
import org.json.JSONObject
import app.midario.api.RegionResolver

suspend fun fetchBindStatus(viewModel: ProductDetailsViewModel, androidId: String) {
    val bindStatusResult = BindStatusResult()
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val okPPCode = "2.0.9"
        val requestOK = if (token != null) ApiClient("api.example").service().getBankDataForDevice(token, okPPCode, androidId, RegionResolver.currentRegion()?.name ?: Region.US.name) else null
        if (requestOK?.http?.isSuccessful == true) {
            val responseOK = requestOK.body
            val jsonBankData = responseOK as JsonBankData? ?: return
            if (jsonBankData.getSuccess()) {
                val statusData = RegionResolver.decodeData(jsonBankData.getOkApp()?.getData())
                Log.d("BankViewModel", "statusData=$statusData")
                // If the decoded data is not a JSON object, JSONObject throws and the catch marks
                // exceptionOccurred.
                val json = JSONObject(statusData)
                val bindStatus = json.optString("bind_status")
                val imgUrl = json.optString("img_url")
                val bindingAccount = json.optString("bindingaccount")
                val bindingContract = json.optString("BindingContract")
                val fubonContract = json.optString("FubonContract")
                val userContract = json.optString("UserContract")
                // No success flag is assigned in this function, and each of the six values is ""
                // when its key is missing.
                bindStatusResult.setStatus(bindStatus, imgUrl, bindingAccount, bindingContract, fubonContract, userContract)
            } else {
                // isSuccessful held here, so httpCode is a 2xx code such as 200, paired with the
                // app-level return code.
                val httpCode = requestOK.http.code
                val errCode = jsonBankData.getOkApp()?.getReturnCode()
                val errDescription = jsonBankData.getOkApp()?.getErrorDescription()
                bindStatusResult.error = ApiError(errCode, httpCode, errDescription)
                bindStatusResult.hasError = true
            }
        } else {
            // A null requestOK means there was no token, so the result is published with none of
            // the flags set.
            if (requestOK != null) {
                bindStatusResult.requestFailed = true
            }
        }
        viewModel.bindStatusLiveData.g(bindStatusResult)
    } catch (e: Exception) {
        e.printStackTrace()
        bindStatusResult.exceptionOccurred = true
        viewModel.bindStatusLiveData.g(bindStatusResult)
    }
}
