package com.ixvinix.okpp.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.topup.BaseDialogFragment
import app.topup.TabSelectedListener
import app.ui.list.FragmentTabAdapter
import com.ixvinix.okpp.android.MainActivity
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.databinding.FragmentTopUpBinding

/**
 * The top-up destination of the main graph (R.id.returnRegFragment, R.id.returnRegFragment): three tabs,
 * Instant (StoreFragment), Online (OnlineBindFragment) and PIN card (PinCodeFragment), built by
 * FragmentTabAdapter. Arguments: tab_index, the tab to open (default 0), and storeType, the
 * channel the Instant tab opens at once ("M", "8" or "S"; none by default).
 */
class TopUpFragment : BaseDialogFragment() {
    private var binding: FragmentTopUpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentTopUpBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding!!
        val mainActivity = activity as MainActivity
        val adapter = FragmentTabAdapter(mainActivity, arguments?.getString("storeType"))
        mainActivity.setupTabs(b.tabLayout, b.viewPager, resources.getStringArray(R.array.top_up_tab_titles), adapter)
        // Page and screen analytics of the three tabs.
        b.tabLayout.addOnTabSelectedListener(TabSelectedListener(0))
        b.viewPager.setCurrentItem(arguments?.getInt("tab_index", 0) ?: 0, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
