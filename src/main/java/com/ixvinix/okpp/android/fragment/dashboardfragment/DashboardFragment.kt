package com.ixvinix.okpp.android.Fragment.dashboardfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.news_banner.HomeTabWaliFragment

/**
 * The older main screen's home page for a logged-in subscriber: the prepaid account
 * (Dashboard_Prepaid), the news banners (HomeTabWaliFragment) and the refresh placeholder
 * (Dashboard_Fake), one under the other. Showing it again after a page above it closes passes the
 * change on to them.
 */
class DashboardFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (id in intArrayOf(R.id.prepaid_fragment, R.id.news_fragment, R.id.fake_fragment)) {
            column.addView(FrameLayout(context).apply { this.id = id },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        return ScrollView(context).apply { addView(column) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.beginTransaction()
                .replace(R.id.prepaid_fragment, Dashboard_Prepaid())
                .replace(R.id.news_fragment, HomeTabWaliFragment())
                .replace(R.id.fake_fragment, Dashboard_Fake())
                .commit()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        childFragmentManager.fragments.forEach { it.onHiddenChanged(hidden) }
        // Dashboard_Fake's refresh looks for the account page in the activity's manager; it is a child here
        if (!hidden) (childFragmentManager.findFragmentById(R.id.prepaid_fragment) as? Dashboard_Prepaid)?.updateApi(true)
    }

    companion object {
        @JvmStatic fun getPageKey(): String = DashboardArgs.getPageIndexKey()
        @JvmStatic fun getDefaultPage(): Int = 0
    }
}
