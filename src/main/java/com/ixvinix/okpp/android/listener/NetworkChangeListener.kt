package com.ixvinix.okpp.android.listener

/** Told the mobile data generation ("2", "3", "4", "5"; "" for Wi-Fi, none or unknown) after a connectivity change. */
interface NetworkChangeListener {
    fun onNetMobileChanged(netMobile: String)
}
