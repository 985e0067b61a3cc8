/*
 * Fetches bank data for the stored token, this device's androidId and the current region, and
 * records the outcome as flags on one fresh BankDataState passed to the owner's bankData through
 * g. Success sets loaded, a success-false body sets hasError plus an ApiError, an unsuccessful
 * HTTP reply sets httpFailed, and an exception sets failed. A null token passes the state on with
 * no flag set.
 */
package app.bank.viewmodel

import app.midario.api.Region
import app.midario.api.ApiError
import json.BankDataState
import json.PreferenceStore
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

class BankDataLoader(
    private val owner: ProductDetailsViewModel,
    private val androidId: String
) {

    suspend fun load() {
        val result = BankDataState()
        try {
            val token = PreferenceStore.prefs
                .getString("USER_TOKEN", "") ?: return owner.bankData.g(result)
            val region = RegionResolver.current() ?: Region.US
            val api = ApiClient("service.example").service()
            val response = api.getBankData(token, "2.0.9", androidId, region.name)
            if (response.http.isSuccessful) {
                val body = response.body ?: return
                if (body.success) {
                    result.loaded = true
                } else {
                    result.error = ApiError(
                        body.okApp?.returnCode,
                        response.http.code,
                        body.okApp?.errorDescription
                    )
                    result.hasError = true
                }
                owner.bankData.g(result)
            } else {
                result.httpFailed = true
                owner.bankData.g(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result.failed = true
            owner.bankData.g(result)
        }
    }
}
