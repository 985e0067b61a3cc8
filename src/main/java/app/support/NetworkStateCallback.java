/*
 * Forwards system network changes to a NetworkLiveData. Each callback first runs the base
 * implementation and then hands g TRUE when a network becomes available or FALSE when one is lost.
 */
package app.support;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkLiveData liveData;

    public NetworkStateCallback(NetworkLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        this.liveData.g(Boolean.TRUE);
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        this.liveData.g(Boolean.FALSE);
    }
}
