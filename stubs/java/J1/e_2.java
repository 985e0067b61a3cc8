package J1;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;

/**
 * The IGoogleMapDelegate binder proxy (com.google.android.gms.maps.internal.zzg) under its R8 name:
 * the transactions that GoogleMap's inlined calls send are handed on to the real map: 14 clear(), 4
 * moveCamera(update) with the update that F1.d_2.b put in the parcel.
 */
public final class e_2 extends C1.a_2 {
    private final GoogleMap map;

    public e_2(GoogleMap map) {
        this.map = map;
    }

    @Override
    public void D(Parcel data, int code) throws RemoteException {
        try {
            switch (code) {
                case 14:
                    map.clear();
                    break;
                case 4:
                    map.moveCamera(((z1.a_2) F1.d_2.take(data)).update);
                    break;
                default:
                    throw new RemoteException("Unsupported GoogleMap call " + code);
            }
        } finally {
            data.recycle();
        }
    }
}
