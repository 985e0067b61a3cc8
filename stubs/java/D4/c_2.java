package D4;

import com.google.android.gms.maps.CameraUpdate;

/** com.google.android.gms.maps.CameraUpdate under its R8 name: q is its object wrapper (z1.a_2). */
public final class c_2 {
    public final z1.a_2 q;

    public c_2(CameraUpdate update) {
        this.q = new z1.a_2(update);
    }
}
