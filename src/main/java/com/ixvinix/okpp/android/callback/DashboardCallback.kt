package com.ixvinix.okpp.android.callback

/** Told when the prepaid dashboard starts loading (updateApi) and when loading ended (handleCallback). */
interface DashboardCallback {
    fun updateApi(isPressed: Boolean)
    fun handleCallback(isLoading: Boolean)
}
