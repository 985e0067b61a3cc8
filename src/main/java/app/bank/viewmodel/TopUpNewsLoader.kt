/*
 * Fetches the top-up news list for the stored token and current region and records the result on
 * the caller-supplied TopUpNewsState, passing it to the owner's newsData through g. Success stores
 * the whole body in news with loaded set, and a success-false body sets hasError with an ApiError
 * built from errMsgDesc. An unsuccessful reply sets httpFailed, an exception sets failed, and a
 * null token passes the target on unchanged.
 */
package app.bank.viewmodel

import app.midario.api.Region
import app.midario.api.ApiError
import json.PreferenceStore
import json.TopUpNewsState
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

class TopUpNewsLoader(
    private val owner: PaymentViewModel,
    private val target: TopUpNewsState
) {

    suspend fun load() {
        try {
            val token = PreferenceStore.prefs
                .getString("USER_TOKEN", "") ?: return owner.newsData.g(target)
            val region = RegionResolver.current() ?: Region.US
            val api = ApiClient("service.example").service()
            val response = api.getTopUpNewsList(token, "2.0.9", region.name)
            if (response.http.isSuccessful) {
                val body = response.body ?: return
                if (body.success) {
                    target.news = body
                    target.loaded = true
                } else {
                    target.error = ApiError(
                        body.okApp?.returnCode,
                        response.http.code,
                        body.okApp?.errMsgDesc
                    )
                    target.hasError = true
                }
            } else {
                target.httpFailed = true
            }
            owner.newsData.g(target)
        } catch (e: Exception) {
            e.printStackTrace()
            target.failed = true
            owner.newsData.g(target)
        }
    }
}
