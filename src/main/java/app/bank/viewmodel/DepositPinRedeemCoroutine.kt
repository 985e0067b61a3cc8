/*
 * Redeems a PIN code by sending it with the token and the current region, and records the outcome
 * on the PinRedeemResult held in resultHolder. The result is changed in place, so the caller's
 * holder sees every flag and field set here. The holder's element is passed to g on
 * host.redeemLiveData after each branch.
 */
package app.bank.viewmodel

import app.midario.api.ApiError
import app.midario.api.ApiClient
import app.midario.api.RegionResolver
import android.util.Log
import app.midario.api.Region
import json.PinRedeemResult
import kotlin.jvm.internal.Ref

/**
 * 兌換 PIN 碼的協程
 */
suspend fun DepositPinRedeemCoroutine(
    userToken: String,
    pinCode: String,
    resultHolder: Ref.ObjectRef<PinRedeemResult>,
    host: PinCodeViewModel
) {
    val version = "2.0.9"
    try {
        val apiClient = ApiClient("api.service.example")
        
        val response = apiClient.api().getDepositBillingInfo(
            userToken,
            version,
            pinCode,
            (RegionResolver.currentRegion() ?: Region.US).name
        )
        
        // HTTP failure is handled first with an early return, so the success path below needs no
        // else branch.
        if (!response.http.isSuccessful) {
            val result = resultHolder.element
            result.isHttpError = true
            host.redeemLiveData.g(resultHolder.element)
            return
        }
        
        // A null body returns without calling g.
        val data = response.body ?: return
        Log.d(host.tag, "redeemPinCode = " + data.getOkApp())
        
        if (data.getSuccess() == true) {
            val result = resultHolder.element
            // On success the stored pinCode is cleared to an empty string on the same result
            // object the caller holds.
            result.pinCode = ""
            result.isSuccess = true
        } else {
            // Reached when the HTTP status is successful but getSuccess is not true; the server's
            // return code and description become an ApiError.
            val httpCode = response.http.code
            val returnCode = data.getOkApp()?.getReturnCode()
            val errDesc = data.getOkApp()?.getErrorDescription()
            val apiError = ApiError(returnCode, httpCode, errDesc)
            
            val result = resultHolder.element
            result.apiError = apiError
            result.isApiError = true
        }
        
        host.redeemLiveData.g(resultHolder.element)
    } catch (e: Exception) {
        e.printStackTrace()
        // The exception flag is added to whatever the holder's result already carries.
        val result = resultHolder.element
        result.isException = true
        host.redeemLiveData.g(resultHolder.element)
    }
}
