/*
 * Loads the top-up records: load puts a fresh BillingInfoState in a Ref holder and launches a
 * BillingInfoLoader in viewModelScope with the token and this view model.
 */
package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import json.BillingInfoState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/** The subscriber's top-up records. */
class TopUpHistoryViewModel : ViewModel() {
    val tag = "TopUpHistoryViewModel"

    @JvmField val historyData = D_2() // of BillingInfoState
    /**
     * This is historyData itself, another name for one holder.
     */
    @JvmField val topupHistory = historyData

    fun load(token: String) {
        val holder = Ref.ObjectRef<BillingInfoState>().apply { element = BillingInfoState() }
        viewModelScope.launch { BillingInfoLoader(token, holder, this@TopUpHistoryViewModel).load() }
    }

    fun fetchTopupHistory(token: String) = load(token)
}
