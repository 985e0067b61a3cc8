/*
 * Stand-in for Google's map renderer where it cannot run (no Google Play services on the device, as
 * under Robolectric): the store map's MapFragment (layout activity_map names this class). With Play
 * services it is the real com.google.android.gms.maps.MapFragment. Without them the real fragment
 * shows its "needs Google Play services" notice and never calls back; getMapAsync then hands the
 * screen a GoogleMap over a delegate that draws nothing and keeps what the screen puts on it (the
 * markers since the last clear, the camera target), and gives CameraUpdateFactory a delegate that
 * makes plain camera updates.
 */
package stub.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class StandInMapFragment extends MapFragment {
    /** The markers on the stand-in map, in the order they were added since it was last cleared. */
    public final List<MarkerOptions> markers = new ArrayList<>();
    /** Where the stand-in map's camera was last moved (a LatLng), or null. */
    public Object cameraTarget;

    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS) {
            super.getMapAsync(callback);
            return;
        }
        // Camera updates carry their first argument (newLatLngZoom: the target).
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(args.length > 0 ? args[0] : null)));
        GoogleMap map = new GoogleMap(delegate(IGoogleMapDelegate.class, (name, args) -> {
            switch (name) {
                case "addMarker" -> markers.add((MarkerOptions) args[0]);
                case "clear" -> markers.clear();
                case "moveCamera", "animateCamera" -> cameraTarget = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                default -> { }
            }
            return null;
        }));
        // The real map calls back later on the main thread too.
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private interface Call {
        Object answer(String name, Object[] args);
    }

    /** A delegate answering every call through call, with the return type's default where it gives null. */
    private static <T> T delegate(Class<T> type, Call call) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            Object result = call.answer(method.getName(), args == null ? new Object[0] : args);
            Class<?> r = method.getReturnType();
            if (result != null || !r.isPrimitive() || r == void.class) return result;
            return r == boolean.class ? false : r == float.class ? 0f : r == double.class ? 0d : r == long.class ? 0L : r == char.class ? (char) 0 : r == byte.class ? (byte) 0 : r == short.class ? (short) 0 : 0;
        }));
    }
}
