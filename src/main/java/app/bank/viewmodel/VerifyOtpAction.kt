/*
 * Checks a one-time code for a phone number and passes state objects to the view model's
 * verifyState.g. A loading state goes first, then success with token and subId, an API error, an
 * HTTP status code, or a failure on exception. The raw phone string goes to the client's own
 * verifyOtp helper, with no Base64 step.
 */
package app.bank.viewmodel

import app.midario.api.ApiClient
import app.midario.api.ApiError
import app.midario.api.Region
import app.midario.api.RegionResolver
import json.VerifyCodeState
import json.VerifyErrorState
import json.VerifyFailureState
import json.VerifyLoadingState
import json.VerifySuccessState

class VerifyOtpAction(private val viewModel: LoginViewModel, private val phone: String, private val code: String) : Launchable {
    constructor(viewModel: LoginViewModel, phone: String, code: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, phone, code)

    override suspend fun run() = invoke()

    private val apiVersion = "2.0.9"
    
    suspend operator fun invoke() {
        try {
            viewModel.verifyState.g(VerifyLoadingState)
            
            val client = ApiClient("app-api.example")
            // Falls back to US when no region resolves; the Region object itself, not its name,
            // goes to verifyOtp.
            val region = RegionResolver.resolve() ?: Region.US
            
            val response = client.verifyOtp(phone, apiVersion, code, region)
            if (response.http.isSuccessful) {
                val body = response.body
                if (body != null) {
                    if (body.success) {
                        val okApp = body.okApp
                        val token = okApp?.token
                        // Both token and subId must be non-null and non-empty. An empty token, for
                        // example, drops to the error path below even though success was true.
                        if (token != null && token.isNotEmpty()) {
                            val subId = body.okApp?.subId
                            if (subId != null && subId.isNotEmpty()) {
                                viewModel.verifyState.g(VerifySuccessState(token, subId))
                                // Returning here keeps the error state below from also being sent.
                                return
                            }
                        }
                    }
                    
                    // A successful reply without token or subscriber id is reported as an error too
                    val httpCode = response.http.statusCode
                    val okApp = body.okApp
                    val error = ApiError(okApp?.returnCode, httpCode, body.okApp?.errorDescription)
                    viewModel.verifyState.g(VerifyErrorState(error))
                }
            } else {
                viewModel.verifyState.g(VerifyCodeState(response.http.statusCode))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.verifyState.g(VerifyFailureState)
        }
    }
}
