package I1;

import com.google.android.gms.maps.GoogleMap;

/** com.google.android.gms.maps.GoogleMap.OnMarkerClickListener under its R8 name (StoreMapActivity). */
public interface a_2 extends GoogleMap.OnMarkerClickListener {
}
