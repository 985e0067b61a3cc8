package a;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/** com.google.android.gms.maps.CameraUpdateFactory under its R8 name: F(latLng, zoom) is newLatLngZoom. */
public final class a_2 {
    private a_2() {
    }

    public static D4.c_2 F(LatLng latLng, float zoom) {
        return new D4.c_2(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }
}
