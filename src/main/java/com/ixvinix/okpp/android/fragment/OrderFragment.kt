/*
 * Shows the order list: onResume starts a load each time the screen resumes, with the progress
 * dialog up, and the result arrives through the view model's live data, observed per view in
 * onViewCreated. showOrders then closes the dialog and the refresh spinner and shows either the
 * list or an error dialog.
 */
package com.ixvinix.okpp.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.bank.viewmodel.AllOrderListCoroutine
import app.bank.viewmodel.OrderViewModel
import app.topup.BaseDialogFragment
import app.topup.OrderFragmentWrapper
import app.topup.SwitchFunction
import app.ui.list.OrderListAdapter
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.databinding.FragmentOrderBinding
import json.AllOrderResult
import kotlinx.coroutines.launch

/**
 * The subscriber's top-up orders (POP0003), reloaded whenever the screen comes back (after a
 * cancel on the barcode screen). An unpaid order ("3-8") opens its payment barcode and a paid one
 * ("0") the top-up history (DispatchingClickListener kind 12).
 */
class OrderFragment : BaseDialogFragment() {
    lateinit var binding: FragmentOrderBinding
    @JvmField val orderViewModel: Lazy<OrderViewModel> = viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull to refresh reloads the list (SwitchFunction case 3).
        helper.flag = true
        helper.target = binding.swipeRefresh
        binding.swipeRefresh.setOnRefreshListener(SwitchFunction(3, this))
        orderViewModel.value.allOrderListLiveData.observe(viewLifecycleOwner) { showOrders(it as AllOrderResult) }
    }

    /**
     * Runs on every resume, the first display included, so the list reloads on each return to the
     * screen.
     */
    override fun onResume() {
        super.onResume()
        showProgressDialog()
        val viewModel = orderViewModel.value
        viewModel.viewModelScope.launch { AllOrderListCoroutine(viewModel) }
    }

    private fun showOrders(result: AllOrderResult) {
        hideProgressDialog()
        helper.stopRefresh()
        if (result.isSuccess) {
            // Falls back to unpaidOrderList when orderList is null, then to empty: orderList null
            // with two unpaid orders gives two rows and hides the empty text, while both null
            // shows the empty text. The copy gives the adapter an ArrayList.
            val orders = ArrayList(result.orderList ?: result.unpaidOrderList.orEmpty())
            binding.orderList.adapter = OrderListAdapter(orders, OrderFragmentWrapper(this))
            binding.emptyText.visibility = if (orders.isEmpty()) View.VISIBLE else View.GONE
            return
        }
        val message = result.apiError?.message
        // The API's message is shown only for an API error with non-blank text; any other failure
        // shows the generic message.
        showErrorDialog(if (result.isApiError && !message.isNullOrBlank()) message else getString(R.string.msg_generic_error))
    }
}
