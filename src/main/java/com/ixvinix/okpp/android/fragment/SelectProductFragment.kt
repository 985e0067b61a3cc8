/*
 * Lists the top-up products of the channel given in the navigation arguments. onViewCreated sets
 * up the channel label and pull to refresh, registers the result observer, then calls
 * loadProducts, which shows the progress dialog and starts the fetch with the store type.
 * showProducts closes the dialog and the refresh spinner and shows the products or an error.
 */
package com.ixvinix.okpp.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.bank.viewmodel.PaymentViewModel
import app.bank.viewmodel.fetchPrepaidProduct
import app.topup.BaseDialogFragment
import app.topup.SelectProductFragmentArgs
import app.topup.SelectProductFragmentHolder
import app.topup.SwitchFunction
import app.ui.list.ProductAdapter
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.databinding.FragmentSelectProductBinding
import json.PrepaidProductResult
import kotlinx.coroutines.launch

/**
 * First page of the top-up order graph: the products of one channel (storeType "M", "8", "S", or
 * "F" for an online top-up) from POP0001. Tapping a product opens its details
 * (DispatchingClickListener kind 13, action R.id.action_select_product_to_product_details).
 */
class SelectProductFragment : BaseDialogFragment() {
    lateinit var binding: FragmentSelectProductBinding
    val args: SelectProductFragmentArgs by navArgs()
    private val viewModel: PaymentViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Pull to refresh reloads the products (SwitchFunction case 5).
        helper.flag = true
        helper.target = binding.swipeRefresh
        binding.swipeRefresh.setOnRefreshListener(SwitchFunction(5, this))

        binding.channelText.text = args.channel
        // Only "M", "8" and "S" have an icon; any other store type, "F" included, maps to 0, which
        // sets no drawable on the label.
        val icon = when (args.storeType) {
            "M" -> R.drawable.icon_top_up_myfone
            "8" -> R.drawable.icon_top_up_family_mart
            "S" -> R.drawable.icon_top_up_seven_eleven
            else -> 0
        }
        binding.channelText.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        // A blank channel name hides the label, icon included.
        binding.channelText.visibility = if (args.channel.isBlank()) View.GONE else View.VISIBLE

        // Registered before loadProducts so the first result has an observer; tied to the view's
        // lifecycle, so it is dropped when the view is destroyed.
        viewModel._prepaidProduct.observe(viewLifecycleOwner) { showProducts(it as PrepaidProductResult) }
        loadProducts()
    }

    fun loadProducts() {
        showProgressDialog()
        // Each call passes a new empty PrepaidProductResult and the current store type.
        viewModel.viewModelScope.launch { fetchPrepaidProduct(viewModel, PrepaidProductResult(), args.storeType) }
    }

    private fun showProducts(result: PrepaidProductResult) {
        hideProgressDialog()
        helper.stopRefresh()
        if (result.isSuccess) {
            // A null product list is treated as empty, which shows the empty text.
            val products = result.productList.orEmpty()
            binding.productList.adapter = ProductAdapter(products, SelectProductFragmentHolder(this))
            binding.emptyText.visibility = if (products.isEmpty()) View.VISIBLE else View.GONE
            return
        }
        val message = result.apiError?.message
        showErrorDialog(if (result.isApiError && !message.isNullOrBlank()) message else getString(R.string.msg_generic_error))
    }
}
