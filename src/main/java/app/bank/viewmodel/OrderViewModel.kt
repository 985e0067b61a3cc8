package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel

/** The subscriber's orders and the cancelling of an unpaid one. */
class OrderViewModel : ViewModel() {
    @JvmField val allOrderListLiveData = D_2() // of AllOrderResult
    @JvmField val cancelOrderLiveData = D_2() // of CancelOrderResult
}
