/*
 * Asks the API for a one-time code for a phone number and passes state objects to the view model's
 * otpState.g. A LoadingState goes first. At most one final state follows: success with the
 * returned code, an API error, an HTTP status code, or a failure when an exception is thrown.
 */
package app.bank.viewmodel

import android.util.Base64
import app.midario.api.ApiClient
import app.midario.api.ApiError
import app.midario.api.Region
import app.midario.api.RegionResolver
import json.ErrorCodeState
import json.FailureState
import json.LoadingState
import json.LoginErrorState
import json.LoginSuccessState
import java.nio.charset.Charset

class RequestOtpAction(private val viewModel: LoginViewModel, private val phone: String) : Launchable {
    constructor(viewModel: LoginViewModel, phone: String, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, phone)

    override suspend fun run() = invoke()

    private val apiVersion = "2.0.9"
    
    suspend operator fun invoke() {
        try {
            viewModel.otpState.g(LoadingState)
            
            val client = ApiClient("app-api.example")
            val region = RegionResolver.resolve() ?: Region.US
            
            // The phone is sent as Base64 of its UTF-8 bytes. Base64.DEFAULT wraps lines and adds
            // a trailing newline, so "555" is sent as "NTU1\n".
            val phoneBytes = phone.toByteArray(Charset.forName("UTF-8"))
            val base64Phone = Base64.encodeToString(phoneBytes, Base64.DEFAULT)
            
            val api = client.api
            val response = api.requestOtp(base64Phone, apiVersion, region.name)
            if (response.http.isSuccessful) {
                val body = response.body
                if (body != null) {
                    if (body.success) {
                        val okApp = body.okApp
                        // If okApp or its otpCode is null, no final state follows LoadingState.
                        if (okApp != null) {
                            val otpCode = okApp.otpCode
                            if (otpCode != null) {
                                viewModel.otpState.g(LoginSuccessState(otpCode))
                            }
                        }
                    } else {
                        val httpCode = response.http.statusCode
                        val okApp = body.okApp
                        // The error takes its return code and description from okApp, and either
                        // one may be null.
                        val error = ApiError(okApp?.returnCode, httpCode, body.okApp?.errorDescription)
                        viewModel.otpState.g(LoginErrorState(error))
                    }
                }
            } else {
                viewModel.otpState.g(ErrorCodeState(response.http.statusCode))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.otpState.g(FailureState)
        }
    }
}
