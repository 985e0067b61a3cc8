package com.ixvinix.okpp.android.listener

/** A page of the older main screen that takes the Back key while it is registered. */
interface OnBackPressedListener {
    fun handleBackPressed()
}
