/*
 * Fetches prepaid parameters for the current region, with no token, and records the outcome on a
 * fresh PrepaidParameterState handed to the owner's parameterData through g. Success copies
 * copywriting and sets loaded, a success-false body sets hasError, an unsuccessful HTTP reply sets
 * httpFailed, and an exception sets failed. The secondary constructor and run let it serve as a
 * Launchable.
 */
package app.bank.viewmodel

import app.midario.api.Region
import app.midario.api.ApiError
import json.PrepaidParameterState
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

class PrepaidParameterLoader(
    private val owner: PrepaidViewModel
) : Launchable {
    constructor(owner: PrepaidViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun run() = load()

    suspend fun load() {
        val result = PrepaidParameterState()
        try {
            val region = RegionResolver.current() ?: Region.US
            val api = ApiClient("service.example").service()
            val response = api.getPrepaidParameter("2.0.9", region.name)
            if (response.http.isSuccessful) {
                val body = response.body ?: return
                if (body.success) {
                    result.copywriting = body.okApp?.copywriting
                    result.loaded = true
                } else {
                    // Unlike the errors built by the other loaders, the description slot here is a
                    // blank literal, not text from the body.
                    result.error = ApiError(
                        body.okApp?.returnCode,
                        response.http.code,
                        ""
                    )
                    result.hasError = true
                }
            } else {
                result.httpFailed = true
            }
            owner.parameterData.g(result)
        } catch (e: Exception) {
            e.printStackTrace()
            result.failed = true
            owner.parameterData.g(result)
        }
    }
}
