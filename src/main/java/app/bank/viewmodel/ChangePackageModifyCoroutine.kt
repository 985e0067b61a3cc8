/*
 * Submits a prepaid package change, sending the url and channelInfo along with the caller's token
 * and the current region. The outcome is recorded on a ConvertResult and passed to g on
 * host.modifyLiveData. Unlike the order coroutines, the token arrives as a parameter, and each
 * branch calls g itself.
 */
package app.bank.viewmodel

import app.midario.api.ApiError
import app.midario.api.ApiClient
import app.midario.api.RegionResolver
import android.util.Log
import app.midario.api.Region
import json.ConvertResult

/**
 * 變更預付方案的協程
 */
suspend fun ChangePackageModifyCoroutine(
    userToken: String,
    url: String,
    channelInfo: String,
    host: PrepaidChangePackageViewModel
) {
    val version = "2.0.9"
    val result = ConvertResult()
    try {
        val apiClient = ApiClient("api.service.example")
        
        // The region is resolved inline, and a null region becomes Region.US.
        val response = apiClient.api().modifyPrepaidChangePackage(
            userToken,
            version,
            url,
            channelInfo,
            (RegionResolver.currentRegion() ?: Region.US).name
        )
        
        // The response is dereferenced directly, so a null response throws here and is reported
        // through the catch block as isException.
        if (response.http.isSuccessful) {
            // A null body returns without calling g or logging.
            val data = response.body ?: return
            Log.d(host.tag, "url: " + data.getOkApp())
            
            if (data.getSuccess() == true) {
                result.isSuccess = true
            } else {
                // This branch is reached only when the HTTP status is successful but getSuccess is
                // not true, including when it is null.
                val httpCode = response.http.code
                val returnCode = data.getOkApp()?.getReturnCode()
                val errDesc = data.getOkApp()?.getErrorDescription()
                val apiError = ApiError(returnCode, httpCode, errDesc)
                result.apiError = apiError
                result.isApiError = true
            }
            host.modifyLiveData.g(result)
        } else {
            // Only the value of response.http.url is logged for HTTP failures.
            Log.i(host.tag, "url:" + response.http.url)
            result.isHttpError = true
            host.modifyLiveData.g(result)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        result.isException = true
        host.modifyLiveData.g(result)
        // The exception log is written after g has received the result.
        Log.i(host.tag, "url: Exception")
    }
}
