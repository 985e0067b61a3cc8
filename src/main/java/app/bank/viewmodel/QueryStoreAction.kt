/*
 * Fetches stores near a latitude and longitude, records the outcome as flags on a
 * StoreQueryResult, and passes that object to the view model's storeState.g.
 */
package app.bank.viewmodel

import app.midario.api.ApiClient
import app.midario.api.ApiError
import json.StoreQueryResult

class QueryStoreAction(
    private val latitude: String,
    private val longitude: String,
    private val viewModel: StoreViewModel
) : Launchable {
    constructor(latitude: String, longitude: String, viewModel: StoreViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(latitude, longitude, viewModel)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        // One result object is built for each call, and that same object is handed on even after
        // an exception.
        val state = StoreQueryResult()
        
        try {
            val client = ApiClient("app-api.example")
            val api = client.api
            
            val response = api.queryStore("2.0.9", "3", latitude, longitude)
            if (response.http.isSuccessful) {
                // A successful reply with no body returns before storeState.g, so no result is
                // handed on.
                val body = response.body ?: return
                if (body.success) {
                    state.storeList = body.okApp?.storeList
                    state.success = true
                } else {
                    // The error carries the body's return code and the HTTP status, with an empty
                    // description.
                    val error = ApiError(body.okApp?.returnCode, response.http.statusCode, "")
                    state.error = error
                    state.hasError = true
                }
            } else {
                state.responseFailed = true
            }
            
            viewModel.storeState.g(state)
        } catch (e: Exception) {
            e.printStackTrace()
            state.exceptionOccurred = true
            viewModel.storeState.g(state)
        }
    }
}
