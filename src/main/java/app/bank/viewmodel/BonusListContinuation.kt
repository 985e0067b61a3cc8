/*
 * Fetches the user's bonus list with the stored token and region, then publishes a BonusListResult
 * on the BonusViewModel's bonusLiveData. Unlike the bank calls, the list is taken straight from
 * the parsed response with no decoding step. A null body returns without publishing, and a null
 * token publishes a result with no flag set.
 */
package app.bank.viewmodel

import app.midario.api.Region
import com.ixvinix.okpp.api.bean.JsonBonusList
import app.midario.api.ApiError
import json.BonusListResult
import json.PreferenceStore
import app.midario.api.ApiClient
import app.midario.api.RegionResolver

suspend fun fetchBonusList(viewModel: BonusViewModel) {


    val result = BonusListResult()
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val okPPCode = "2.0.9"
        val requestOK = if (token != null) ApiClient("api.example").service().getBonusList(token, okPPCode, RegionResolver.currentRegion()?.name ?: Region.US.name) else null
        if (requestOK?.http?.isSuccessful == true) {
            val responseOK = requestOK.body
            val bonusData = responseOK as JsonBonusList? ?: return
            if (bonusData.getSuccess()) {
                // The list is null when getOkApp() returns null, yet success is still set below.
                val bonusList = bonusData.getOkApp()?.getBonusList()
                result.bonusList = bonusList
                result.success = true
            } else {
                val httpCode = requestOK.http.code
                val errCode = bonusData.getOkApp()?.getReturnCode()
                val errDescription = bonusData.getOkApp()?.getErrorDescription()
                result.error = ApiError(errCode, httpCode, errDescription)
                result.hasError = true
            }
        } else {
            if (requestOK != null) {
                result.requestFailed = true
            }
        }
        viewModel.bonusLiveData.g(result)
    } catch (e: Exception) {
        // Any exception, including a failed cast of the body, still publishes the same result with
        // exceptionOccurred set.
        e.printStackTrace()
        result.exceptionOccurred = true
        viewModel.bonusLiveData.g(result)
    }
}
