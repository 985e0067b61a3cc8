/*
 * Starts the prepaid account load: load launches a PrepaidAccountLoader in viewModelScope with a
 * fresh PrepaidAccountState and this view model, so the work ends when the view model is cleared.
 */
package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import json.PrepaidAccountState
import kotlinx.coroutines.launch

/** The subscriber's account details. */
class AccountViewModel : ViewModel() {
    val tag = "AccountViewModel"

    @JvmField val accountData = D_2() // of PrepaidAccountState
    /**
     * Same object as accountData, so both names observe one holder.
     */
    @JvmField val accountInfo = accountData

    fun load(token: String) {
        viewModelScope.launch { PrepaidAccountLoader(token, this@AccountViewModel, PrepaidAccountState()).load() }
    }

    fun fetchAccountInfo(token: String) = load(token)
}
