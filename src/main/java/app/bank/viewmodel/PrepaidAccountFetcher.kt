/*
 * Loads the prepaid account details and reports a fresh PrepaidAccountState through
 * prepaidAccount.g. It uses the same outcome flags as the news list: details and loaded on
 * success, apiError with hasApiError on a server-side failure, requestFailed on an HTTP failure,
 * and exceptionOccurred on any exception.
 */
package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import app.midario.api.ApiError
import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails
import json.PrepaidAccountState
import json.PreferenceStore
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

public suspend fun HomeViewModel.PrepaidAccountFetcher() {
    val prepaidAccountState = PrepaidAccountState()
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val resp = token?.let {
            ApiClient("api.service.example")
                .service()
                .getPrepaidAccountDetails(token, "2.0.9", RegionResolver.current()?.name ?: Region.US.name)
        }
        if (resp?.response?.isSuccessful == true) {
            // A null body returns without calling prepaidAccount.g, so no state is reported for
            // that call.
            val details = resp.body as JsonPrepaidAccountDetails? ?: return
            if (details.success) {
                prepaidAccountState.details = details
                prepaidAccountState.loaded = true
            } else {
                val responseCode = resp.response.statusCode
                val returnCode = details.okApp?.returnCode
                val errorDesc = details.okApp?.errorDescription
                prepaidAccountState.apiError = ApiError(returnCode, responseCode, errorDesc)
                prepaidAccountState.hasApiError = true
            }
        } else {
            // requestFailed is set only when a response exists, and a null token leaves every flag
            // at its default.
            resp?.response?.statusCode?.let {
                prepaidAccountState.requestFailed = true
            }
        }
        prepaidAccount.g(prepaidAccountState)
    } catch (error: Exception) {
        Log.e("HomeViewModel", error.message ?: "$error")
        prepaidAccountState.exceptionOccurred = true
        prepaidAccount.g(prepaidAccountState)
    }
}
