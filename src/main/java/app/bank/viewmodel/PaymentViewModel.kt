package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import json.TopUpNewsState
import kotlinx.coroutines.launch

/**
 * The store top-up tab: the channels and their news, and whether an unpaid order exists ("Y" or
 * "N"; null when that could not be learnt).
 */
class PaymentViewModel : ViewModel() {
    @JvmField val _noPayOrder = OnceLiveData() // of String?, handed on once
    @JvmField val _prepaidProduct = D_2() // of PrepaidProductResult
    @JvmField val newsData = D_2() // of TopUpNewsState

    // The typed views the store tab observes.
    @Suppress("UNCHECKED_CAST")
    val dialogResult get() = _noPayOrder as LiveData<String?>
    @Suppress("UNCHECKED_CAST")
    val newsResult get() = newsData as LiveData<TopUpNewsState>

    fun loadNews() {
        viewModelScope.launch { TopUpNewsLoader(this@PaymentViewModel, TopUpNewsState()).load() }
    }

    fun getNoPayOrder() {
        viewModelScope.launch { fetchNoPayOrder(this@PaymentViewModel) }
    }
}
