package C1;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * The gms binder proxy base (com.google.android.gms.internal.maps.zza) under its R8 name: A() obtains
 * the request parcel and D(parcel, code) sends the call with that transaction code.
 */
public abstract class a_2 {
    public Parcel A() {
        return Parcel.obtain();
    }

    public abstract void D(Parcel data, int code) throws RemoteException;
}
