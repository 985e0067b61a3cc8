package app.bank.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.D_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.ixvinix.okpp.android.R
import json.ProductDetailsResult
import json.ReturnMessage
import kotlinx.coroutines.launch

/**
 * The device's bank binding (all calls take its ANDROID_ID): the binding status, the bank pages
 * for binding, password change and payment, and unbinding.
 */
class ProductDetailsViewModel(application: Application) : AndroidViewModel(application) {
    /** The bank page to open (bind, password change, payment), handed on once. */
    @JvmField val bankLiveData = OnceLiveData() // of ProductDetailsResult
    @JvmField val bindStatusLiveData = D_2() // of BindResult
    /** Unbinding the device. */
    @JvmField val bankData = D_2() // of FinishResult

    @JvmField val bindResult = bindStatusLiveData
    @JvmField val productDetailsResult = bankLiveData
    @JvmField val finishResult = bankData
    @JvmField val bindError = bankData

    /** A bank page request the backend refused, with its ret_code and message. */
    val productData: LiveData<ReturnMessage> = MediatorLiveData<ReturnMessage>().apply {
        addSource(bankLiveData) { it as ProductDetailsResult; if (it.hasApiError) value = ReturnMessage(it.apiError?.code, it.apiError?.message ?: genericError()) }
    }

    /** A bank page request that failed before the backend answered. */
    val productError: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(bankLiveData) { it as ProductDetailsResult; if (it.networkError || it.timeout) value = genericError() }
    }

    private fun genericError() = getApplication<Application>().getString(R.string.msg_generic_error)

    fun unbindAccount(androidId: String) {
        viewModelScope.launch { BankDataLoader(this@ProductDetailsViewModel, androidId).load() }
    }

    fun sendDeviceId(androidId: String) = unbindAccount(androidId)

    fun submitDeviceId(androidId: String) = unbindAccount(androidId)

    /** Opens the bank's binding page ("bind") or password page ("forgetpwd", "chgpwd"). */
    fun bindAccount(androidId: String, action: String) {
        viewModelScope.launch { bankBind(this@ProductDetailsViewModel, androidId, action) }
    }

    fun performPasswordAction(androidId: String, action: String) = bindAccount(androidId, action)

    suspend fun getPaymentUrl(
        request: ProductDetailsResult, androidId: String, storeType: String, productId: String, productName: String,
        productPrice: String, invoiceType: String, invoiceTitle: String, invoiceNbr: String, isPrintOutInvoice: String,
        npoBan: String, carrierType: String, carrierId: String, zipCode: String, city: String, district: String,
        address: String, bonus: String, notice: String
    ) = paymentUrl(
        this, request, androidId, storeType, productId, productName, productPrice, invoiceType, invoiceTitle, invoiceNbr,
        isPrintOutInvoice, npoBan, carrierType, carrierId, zipCode, city, district, address, bonus, notice
    )
}
