package app.bank.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.D_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ixvinix.okpp.android.R
import json.JsonParser
import json.OtherPayResult
import json.ReturnMessage

/**
 * The product details screen's order: the cities and districts for the invoice address, the
 * subscriber's invoice settings, and the store payment order itself.
 */
class ProductOrderViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val _cityOrder = D_2() // of JsonParser
    @JvmField val _invoice = D_2() // of InvoiceResult
    @JvmField val _sentPrepaidOtherPay = D_2() // of OtherPayResult

    /** The address lists arrived. */
    val orderResult: LiveData<JsonParser> = MediatorLiveData<JsonParser>().apply {
        addSource(_cityOrder) { it as JsonParser; if (it.success) value = it }
    }

    /** The backend refused the address lists, with its ret_code and message. */
    val storeInfo: LiveData<ReturnMessage> = MediatorLiveData<ReturnMessage>().apply {
        addSource(_cityOrder) { it as JsonParser; if (it.hasApiError) value = ReturnMessage(it.apiError?.code, it.apiError?.message ?: genericError()) }
    }

    /** The address lists could not be fetched. */
    val orderError: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(_cityOrder) { it as JsonParser; if (it.networkError || it.timeout) value = genericError() }
    }

    private fun genericError() = getApplication<Application>().getString(R.string.msg_generic_error)

    suspend fun fetchStoreInfo(parser: JsonParser) = fetchCityOrder(this, parser)

    suspend fun getOtherPayCode(
        request: OtherPayResult, storeType: String, productId: String, productName: String, productPrice: String,
        invoiceType: String, invoiceTitle: String, invoiceNbr: String, isPrintOutInvoice: String, npoBan: String,
        carrierType: String, carrierId: String, zipCode: String, city: String, district: String, address: String,
        bonus: String, notice: String
    ) = sendPrepaidOtherPay(
        this, request, storeType, productId, productName, productPrice, invoiceType, invoiceTitle, invoiceNbr,
        isPrintOutInvoice, npoBan, carrierType, carrierId, zipCode, city, district, address, bonus, notice
    )
}
