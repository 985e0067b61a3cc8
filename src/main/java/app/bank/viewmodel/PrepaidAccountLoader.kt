/*
 * Fetches prepaid account details for a given token and the current region. It records the outcome
 * on the caller-supplied PrepaidAccountState, which is then passed to the owner's accountData
 * through g. A success body is stored whole in details with loaded set, and a success-false body
 * yields hasError and an ApiError. An unsuccessful HTTP reply sets httpFailed after logging the
 * request URL, and an exception sets failed.
 */
package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import app.midario.api.ApiError
import json.PrepaidAccountState
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

class PrepaidAccountLoader(
    private val token: String,
    private val owner: AccountViewModel,
    private val result: PrepaidAccountState
) {
    private val apVersion = "2.0.9"

    suspend fun load() {
        try {
            val region = RegionResolver.current() ?: Region.US
            val api = ApiClient("service.example").service()
            val sub = api.getPrepaidAccountDetails(token, apVersion, region.name)
            if (sub.http.isSuccessful) {
                val body = sub.body ?: return
                Log.d(owner.tag, "url: " + body.okApp)
                if (body.success) {
                    result.details = body
                    result.loaded = true
                } else {
                    result.error = ApiError(
                        body.okApp?.returnCode,
                        sub.http.code,
                        body.okApp?.errorDescription
                    )
                    result.hasError = true
                }
                owner.accountData.g(result)
            } else {
                Log.i(owner.tag, "url:" + sub.http.url)
                result.httpFailed = true
                owner.accountData.g(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.failed = true
            owner.accountData.g(result)
            // This log line comes after accountData.g, so it is written only if that call returns.
            Log.i(owner.tag, "url: Exception")
        }
    }
}
