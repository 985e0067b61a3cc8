/*
 * Tracks the default network through ConnectivityManager: construction passes g whether any
 * network is active, e registers a new NetworkStateCallback built on this object and keeps it, and
 * f unregisters that kept callback and clears the field. Calling f without a prior e does nothing.
 */
package app.support

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.D_2

class NetworkLiveData(context: Context) : D_2() {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // The callback registered while active, so the same instance can be unregistered
    private var defaultNetworkCallback: NetworkStateCallback? = null

    init {
        val activeNetwork = connectivityManager.activeNetwork
        g(activeNetwork != null)
    }

    override fun e() {
        val defaultNetworkCallback = NetworkStateCallback(this)
        this.defaultNetworkCallback = defaultNetworkCallback
        connectivityManager.registerDefaultNetworkCallback(defaultNetworkCallback)
    }

    /**
     * If unregistering throws, the trace is printed and the field stays set.
     */
    override fun f() {
        try {
            defaultNetworkCallback?.let {
                connectivityManager.unregisterNetworkCallback(it)
            }
            defaultNetworkCallback = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
