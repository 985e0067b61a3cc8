/*
 * Shows the user's bonuses in a pull-to-refresh list and sends a bonus PIN code on to a detail
 * screen. Loading starts on resume and on pull-to-refresh, and results come back as BonusState
 * values that bonusStateObserver applies to the view. A PinCode state stores the code and calls
 * the PIN-code view model. Its pinState result then either navigates to the detail screen or shows
 * an alert. View work depends on the nullable binding, which is valid only between onCreateView
 * and onDestroyView.
 */
package com.ixvinix.okpp.android.fragment

import app.topup.BaseDialogFragment
import app.topup.BonusClickListener
import app.topup.BonusItemClickListener
import app.bank.viewmodel.BonusViewModel
import app.bank.viewmodel.PinCodeViewModel
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvinix.okpp.android.MainActivity
import com.ixvinix.okpp.android.R
import app.picker.AppDialog
import com.ixvinix.okpp.android.databinding.FragmentBonusBinding
import androidx.navigation.fragment.findNavController
import app.topup.BonusStateObserver
import app.topup.ObserverWrapper
import app.ui.list.BonusListAdapter
import app.picker.DialogCallback

class BonusFragment : BaseDialogFragment() {

    private val viewModel by viewModels<BonusViewModel>()

    lateinit var pinCodeViewModel: PinCodeViewModel

    @JvmField var _binding: FragmentBonusBinding? = null
    /**
     * The !! throws a NullPointerException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    lateinit var adapter: BonusListAdapter
    @JvmField var bonusList: List<Any>? = null
    lateinit var bonusCallbacks: BonusItemClickListener

    @JvmField var navController: AppDialog? = null
    @JvmField var listener: DialogCallback? = null
    @JvmField var pinCode: String? = null

    @JvmField val primaryClickListener = BonusClickListener(this, 0)
    @JvmField val secondaryClickListener = BonusClickListener(this, 1)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) is scoped to the fragment, so a recreated view gets the same
        // PinCodeViewModel instance back.
        pinCodeViewModel = ViewModelProvider(this)[PinCodeViewModel::class.java]
        _binding =
            FragmentBonusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding a destroyed view hierarchy while it
        // stays alive, for example on the back stack.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // onResume runs every time the fragment returns to the foreground, so the list is reloaded
        // behind a progress dialog on each return.
        if (isAdded) {
            showProgressDialog()
            loadBonus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (context != null) {
            // If helper is null, no refresh listener is attached, and pull-to-refresh will not
            // call loadBonus.
            helper?.apply {
                flag = true
                target = binding.layout
                binding.layout.setOnRefreshListener {
                    loadBonus()
                }
            }
        }
        bonusCallbacks = BonusItemClickListener(this)
        //Toolbar
        (activity as MainActivity).setupToolbar(
            binding.include.toolbar,
            binding.include.textToolbarTitle,
            getString(R.string.sidemenu_bonus),
            0,
            null
        )

        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager
        val htmlString = getString(R.string.bonus_hint)
        binding.webView.loadData(htmlString, "text/html;charset=UTF-8", null)

        // Observing with viewLifecycleOwner removes these observers in onDestroyView, so callbacks
        // never touch a null binding.
        viewModel.bonusState.observe(viewLifecycleOwner) {
            bonusStateObserver(it)
        }
        // A checked bonus code asks for confirmation, then leads to the PIN top-up.
        pinCodeViewModel.checkResult.observe(viewLifecycleOwner, ObserverWrapper(1, BonusStateObserver(this, 1)))
        pinCodeViewModel.pinState.observe(viewLifecycleOwner) { result ->
            if (result.code == 0) {
                val action = BonusFragmentDirections.actionBonusFragmentToBonusDetailFragment(
                    result.description.orEmpty(),
                    0,
                    getString(R.string.label_my_bonus)
                )
                findNavController().navigate(action)
            } else {
                showAlertSmallMessage(result.description.orEmpty())
            }
        }
    }

    private fun bonusStateObserver(state: BonusViewModel.BonusState) {
        when (state) {
            is BonusViewModel.BonusState.BonusList -> {
                dismissHintDialog()
                binding.layout.setRefreshing(false)
                // Each BonusList state builds a fresh adapter, which replaces whatever list was
                // shown before.
                val mAdapter = BonusListAdapter(
                    state.bonusList,
                    bonusCallbacks
                )
                binding.recyclerView.adapter = mAdapter
            }

            is BonusViewModel.BonusState.PinCode -> {
                // The code is saved in the field before getPinCode runs, so it is set before any
                // pinState result arrives.
                pinCode = state.pinCode
                pinCodeViewModel.getPinCode()
            }

            is BonusViewModel.BonusState.ErrorShowDialog -> {
                // Like the list branch, the error branch stops the refresh spinner and closes the
                // dialog so neither stays on screen.
                dismissHintDialog()
                binding.layout.setRefreshing(false)
                showAlertSmallMessage(state.message)
            }

            is BonusViewModel.BonusState.ShowToast -> {
                // A null toast message is ignored.
                state.message?.let { showToastMessage(it) }
            }

            else -> {}
        }
    }

    fun loadBonus() {
        // The result arrives later through bonusState, not as a return value.
        viewModel.getBonusList()
    }
}
