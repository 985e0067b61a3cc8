package com.ixvinix.okpp.android.mask

import android.view.View

/** The tutorial mask laid over the older main screen; dismiss hides it. */
class MaskController(private val mask: View) {
    fun dismiss() {
        mask.visibility = View.GONE
    }
}
