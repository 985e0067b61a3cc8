/*
 * Records each location update on StoreMapActivity so that StoreMapHandler's polling step can pick
 * it up; the provider and status callbacks only check that their arguments are non-null.
 */
package app.ui;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.ixvinix.okpp.android.activity.StoreMapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StoreMapLocationListener implements LocationListener {

    public final StoreMapActivity activity;

    public StoreMapLocationListener(StoreMapActivity storeMapActivity) {
        this.activity = storeMapActivity;
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(extras, "extras");
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public final void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public final void onLocationChanged(Location location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Each fix replaces the previous one with no accuracy or age check, so only the latest is
        // kept and step 1 reads whichever is current when it runs.
        this.activity.lastLocation = location;
    }
}
