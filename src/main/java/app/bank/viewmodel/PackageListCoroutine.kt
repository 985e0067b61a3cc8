/*
 * Fetches the list of prepaid packages available for change, using the given token and the current
 * region. The outcome is written into the caller-supplied ChangePackageResult and passed to g on
 * host.packageListLiveData. Because the caller owns the result object, flags from an earlier use
 * of it are not reset here.
 */
package app.bank.viewmodel

import app.midario.api.ApiError
import app.midario.api.ApiClient
import app.midario.api.RegionResolver
import android.util.Log
import app.midario.api.Region
import json.ChangePackageResult

/**
 * 取得預付方案清單的協程
 */
suspend fun PackageListCoroutine(
    userToken: String,
    host: PrepaidChangePackageViewModel,
    result: ChangePackageResult
) {
    val version = "2.0.9"
    try {
        val apiClient = ApiClient("api.service.example")
        
        val response = apiClient.api().getPrepaidChangePackageList(
            userToken,
            version,
            (RegionResolver.currentRegion() ?: Region.US).name
        )
        
        // The response is not null-checked, so a null response ends in the catch block with
        // isException.
        if (response.http.isSuccessful) {
            // A null body returns without calling g.
            val data = response.body ?: return
            Log.d(host.tag, "url: " + data.getOkApp())
            
            if (data.getSuccess() == true) {
                // The whole response body, not only getOkApp, is stored as packageList.
                result.packageList = data
                result.isSuccess = true
            } else {
                val httpCode = response.http.code
                val returnCode = data.getOkApp()?.getReturnCode()
                val errDesc = data.getOkApp()?.getErrorDescription()
                val apiError = ApiError(returnCode, httpCode, errDesc)
                
                result.apiError = apiError
                result.isApiError = true
            }
            
            host.packageListLiveData.g(result)
        } else {
            // On HTTP failure only the request url is logged before isHttpError is set.
            Log.i(host.tag, "url:" + response.http.url)
            result.isHttpError = true
            host.packageListLiveData.g(result)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Here the log comes before g, the reverse of ChangePackageModifyCoroutine.
        Log.i(host.tag, "url: Exception")
        result.isException = true
        host.packageListLiveData.g(result)
    }
}
