/*
 * Logs the user out through the API and passes a string code for the outcome to the view model's
 * logoutState.g; run and the invoke operator do the same work.
 */
package app.bank.viewmodel

import app.midario.api.ApiClient
import app.midario.api.Region
import app.midario.api.RegionResolver
import json.PreferenceStore

class LogoutAction(private val viewModel: LoginViewModel) : Launchable {
    constructor(viewModel: LoginViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun run() = invoke()
    
    suspend operator fun invoke() {
        try {
            val token = PreferenceStore.preferences.getString("USER_TOKEN", "")
            
            // Without a stored token no request is sent and the logout counts as a failed response
            val response = if (token == null) {
                null
            } else {
                val client = ApiClient("app-api.example")
                val api = client.api
                // When no region resolves, US is sent.
                val region = RegionResolver.resolve() ?: Region.US
                
                api.logout(token, "2.0.9", region.name)
            }
            // An HTTP success with the success flag gives "0" and without it gives "1"; a failed
            // or absent response gives "2"; an HTTP success with no body passes no code at all.
            if (response != null && response.http.isSuccessful) {
                val body = response.body
                if (body != null) {
                    if (body.success) {
                        viewModel.logoutState.g("0")
                    } else {
                        viewModel.logoutState.g("1")
                    }
                }
            } else {
                viewModel.logoutState.g("2")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception, including one from region lookup, gives "4".
            viewModel.logoutState.g("4")
        }
    }
}
