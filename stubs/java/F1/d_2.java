package F1;

import android.os.Parcel;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * com.google.android.gms.internal.maps.zzc (parcel writer) under its R8 name: b(parcel, wrapper)
 * writes an object wrapper into a request parcel; the receiving J1.e_2 takes it back out.
 */
public final class d_2 {
    private static final Map<Parcel, Object> ARGUMENTS = new WeakHashMap<>();

    private d_2() {
    }

    public static void b(Parcel parcel, Object wrapper) {
        synchronized (ARGUMENTS) {
            ARGUMENTS.put(parcel, wrapper);
        }
    }

    public static Object take(Parcel parcel) {
        synchronized (ARGUMENTS) {
            return ARGUMENTS.remove(parcel);
        }
    }
}
