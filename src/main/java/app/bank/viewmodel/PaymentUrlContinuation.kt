package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import com.ixvinix.okpp.api.bean.JsonBankData
import app.midario.api.ApiError
import json.PreferenceStore
import json.ProductDetailsResult
import app.midario.api.ApiClient
import org.json.JSONObject
import app.midario.api.RegionResolver

/**
 * Fills the caller's result object in place and posts it to bankLiveData. A null body returns
 * before posting anything.
 */
suspend fun paymentUrl(viewModel: ProductDetailsViewModel, result: ProductDetailsResult,accountNumber: String, branchCode:String, idNum:String, phoneNum:String, email:String, birthDate:String, cardType:String, accountNum:String, expiredTime: String, cvv:String,deposit:String, storeNo:String,  orderNo: String, md5:String, paymentType:String,  successUrl:String, failUrl:String, callBackUrl:String) {


    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val okPPCode = "2.0.9"
        // A null token skips the request, leaving requestOK null. A region that does not resolve
        // falls back to Region.US.
        val requestOK = if (token != null) ApiClient("api.example").service().submitBankPayment(token, okPPCode, accountNumber, branchCode, RegionResolver.currentRegion()?.name ?: Region.US.name, idNum, phoneNum, email, birthDate, cardType, accountNum, expiredTime, cvv, deposit, storeNo, orderNo, md5, paymentType, successUrl, failUrl, callBackUrl) else null
        if (requestOK?.a?.g() == true) {
            val responseOK = requestOK.b
            // The cast is to a nullable type: null returns here, and a body of another type throws
            // ClassCastException, which ends in the catch.
            val jsonBankData = responseOK as JsonBankData? ?: return

            if (jsonBankData.getSuccess()) {
                val paymentData = RegionResolver.decodeData(jsonBankData.getOkApp()?.getData())
                Log.d("BankViewModel", "PaymentData=$paymentData")

                // A payload that does not parse throws JSONException and is reported as
                // exceptionOccurred. A missing url key yields an empty string.
                val json = JSONObject(paymentData)
                val url = json.optString("url")

                result.url = url
                // bankBind posts to the same LiveData, so these are blanked to keep values the
                // caller's object may hold out of a payment result.
                result.entity = ""
                result.authorization = ""
                result.success = true
            } else {
                val httpCode = requestOK.a.s
                val returnCode = jsonBankData.getOkApp()?.getReturnCode()
                val errMessage = jsonBankData.getOkApp()?.getErrorMessage()
                val errroDescription = jsonBankData.getOkApp()?.getErrorDescription()
                result.error = ApiError(returnCode, httpCode, errroDescription)
                result.hasError = true
            }
        } else {
            // Only a received but unsuccessful response counts as a failed request
            if (requestOK != null) {
                val httpCode = requestOK.a.s
                result.requestFailed = true
            }
        }

        viewModel.bankLiveData.g(result)
    } catch (e: Exception) {
        e.printStackTrace()
        result.exceptionOccurred = true
        viewModel.bankLiveData.g(result)
    }



}
