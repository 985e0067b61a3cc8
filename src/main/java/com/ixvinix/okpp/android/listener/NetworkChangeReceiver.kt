package com.ixvinix.okpp.android.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.ixvinix.okpp.android.AppConfig

/**
 * Registered at run time by the older main screen for connectivity changes: reports the
 * generation of the mobile data network in use ("" when the active network is not mobile).
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    private var listener: NetworkChangeListener? = null

    fun setListener(listener: NetworkChangeListener?) {
        this.listener = listener
    }

    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val info = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        val generation = if (info != null && info.isConnected && info.type == ConnectivityManager.TYPE_MOBILE) {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            try { AppConfig.networkGeneration(telephony.networkType) } catch (e: SecurityException) { AppConfig.networkGeneration(info.subtype) }
        } else ""
        listener?.onNetMobileChanged(generation)
    }
}
