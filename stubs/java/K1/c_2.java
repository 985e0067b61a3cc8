package K1;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * com.google.android.gms.maps.model.MarkerOptions under its R8 name, with the fields callers use: p
 * (position) and q (title); real() gives the real MarkerOptions for GoogleMap.addMarker.
 */
public final class c_2 {
    public LatLng p;
    public String q;

    public MarkerOptions real() {
        MarkerOptions options = new MarkerOptions();
        if (p != null) {
            options.position(p);
        }
        return options.title(q);
    }
}
