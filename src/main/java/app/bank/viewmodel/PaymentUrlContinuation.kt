/*
 * Submits a bank payment with the product, invoice, carrier, delivery, bonus and notice values,
 * then publishes the resulting payment URL on bankLiveData. The caller supplies the
 * ProductDetailsResult, which is filled in place and passed to g, so bankBind and this function
 * feed the same live data. Only url is read from the decoded response.
 */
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

suspend fun paymentUrl(viewModel: ProductDetailsViewModel, result: ProductDetailsResult,androidId: String, storeType:String, productId:String, productName:String, productPrice:String, invoiceType:String, invoiceTitle:String, invoiceNbr:String, isPrintOutInvoice: String, npoBan:String,carrierType:String, carrierId:String,  zipCode: String, city:String, district:String,  address:String, bonus:String, notice:String) {


    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val okPPCode = "2.0.9"
        // The region name, or US when no region is current, goes between storeType and productId
        // in the argument order.
        val requestOK = if (token != null) ApiClient("api.example").service().submitBankPayment(token, okPPCode, androidId, storeType, RegionResolver.currentRegion()?.name ?: Region.US.name, productId, productName, productPrice, invoiceType, invoiceTitle, invoiceNbr, isPrintOutInvoice, npoBan, carrierType, carrierId, zipCode, city, district, address, bonus, notice) else null
        if (requestOK?.http?.isSuccessful == true) {
            val responseOK = requestOK.body
            // A null body ends the call without changing or publishing result.
            val jsonBankData = responseOK as JsonBankData? ?: return

            if (jsonBankData.getSuccess()) {
                val paymentData = RegionResolver.decodeData(jsonBankData.getOkApp()?.getData())
                Log.d("BankViewModel", "PaymentData=$paymentData")

                val json = JSONObject(paymentData)
                val url = json.optString("url")

                result.url = url
                // entity and authorization are set to empty strings, so any earlier values in the
                // caller's result are not published alongside the payment URL.
                result.entity = ""
                result.authorization = ""
                result.success = true
            } else {
                // httpCode comes from a successful HTTP response, for example 200, and is paired
                // with the app's return code in ApiError.
                val httpCode = requestOK.http.code
                val returnCode = jsonBankData.getOkApp()?.getReturnCode()
                val errroDescription = jsonBankData.getOkApp()?.getErrorDescription()
                result.error = ApiError(returnCode, httpCode, errroDescription)
                result.hasError = true
            }
        } else {
            // Only a received but unsuccessful response counts as a failed request
            if (requestOK != null) {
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
