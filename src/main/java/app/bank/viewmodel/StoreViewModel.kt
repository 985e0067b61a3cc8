package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel

/** The stores near the user (QueryStoreAction). */
class StoreViewModel : ViewModel() {
    @JvmField val storeState = D_2() // of StoreQueryResult

    @JvmField val storeLiveData = storeState
}
