/*
 * A fragment with a fixed dashboard_fake layout that refreshes the dashboard each time it is shown
 * again. On becoming visible it has the host MainActivity re-run initCustomerParams. It then asks
 * the Dashboard_Prepaid in prepaid_fragment to reload through updateApi(true). The host is cached
 * in onAttach for this use.
 */
package com.ixvinix.okpp.android.Fragment.dashboardfragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.ixvinix.okpp.android.Activity.MainActivity
import com.ixvinix.okpp.android.AppLogger
import com.ixvinix.okpp.android.R

import java.util.HashMap

class Dashboard_Fake : Fragment() {
    private var activity: AppCompatActivity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires an AppCompatActivity host and throws ClassCastException otherwise.
        activity = context as AppCompatActivity
    }

    private var position = 0
    fun setPosition(position: Int) {
        this.position = position
    }

    private var viewCache: HashMap<Any, Any>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dashboard_fake, container, false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires only on show or hide transactions, not on the first add, so this
        // refresh runs on re-showing rather than on first display.
        if (!hidden) {
            // The host must be MainActivity, and the !! throws if activity is null.
            AppLogger.log(TAG, "onHiddenChanged")
            (activity as MainActivity?)!!.initCustomerParams()
            // If no fragment sits in prepaid_fragment, the safe calls skip the reload.
            val dashboardPrepaid =
                activity?.supportFragmentManager?.findFragmentById(R.id.prepaid_fragment) as Dashboard_Prepaid?
            dashboardPrepaid?.updateApi(true)
        }
    }

    fun clearViewCache() {
        if (null != viewCache) viewCache!!.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clearViewCache skips a null cache, so this is harmless when nothing was cached.
        clearViewCache()
    }

    companion object {
        private val TAG = Dashboard_Fake::class.java.name
    }
}
