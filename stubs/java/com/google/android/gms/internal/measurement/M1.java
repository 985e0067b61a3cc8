package com.google.android.gms.internal.measurement;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * com.google.android.gms.maps.GoogleMap under its R8 name (StoreMapActivity / StoreMapHandler), a
 * stand-in around the real map from onMapReady: q is its delegate (J1.e_2, whose binder calls are
 * handed on to the real map), g(options) is addMarker and I() is setMyLocationEnabled(true).
 */
public final class M1 {
    public final GoogleMap map;
    public final J1.e_2 q;

    public M1(GoogleMap map) {
        this.map = map;
        this.q = new J1.e_2(map);
    }

    public Marker g(K1.c_2 options) {
        return map.addMarker(options.real());
    }

    @SuppressWarnings("MissingPermission")
    public void I() {
        map.setMyLocationEnabled(true);
    }
}
