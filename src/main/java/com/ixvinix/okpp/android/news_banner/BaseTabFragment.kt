package com.ixvinix.okpp.android.news_banner

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** A page of the older main screen; mActivity is its host, set on attach. */
open class BaseTabFragment : Fragment() {
    lateinit var mActivity: AppCompatActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }
}
