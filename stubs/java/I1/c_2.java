package I1;

import com.google.android.gms.maps.OnMapReadyCallback;

/** com.google.android.gms.maps.OnMapReadyCallback under its R8 name (StoreMapActivity). */
public interface c_2 extends OnMapReadyCallback {
}
