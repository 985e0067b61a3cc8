package z1;

import com.google.android.gms.maps.CameraUpdate;

/** com.google.android.gms.dynamic.IObjectWrapper under its R8 name, wrapping a real CameraUpdate. */
public final class a_2 {
    public final CameraUpdate update;

    public a_2(CameraUpdate update) {
        this.update = update;
    }
}
