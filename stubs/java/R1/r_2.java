package R1;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The gms "TaskOnStopCallback" (zzv) under its R8 name: a lifecycle callback kept by the activity's
 * r1.u_2 fragment; q holds the listeners added with an activity, which are cancelled when it stops.
 */
public final class r_2 {
    public final List<WeakReference<n_2>> q = new ArrayList<>();

    public r_2(r1.u_2 fragment) {
        fragment.addCallback("TaskOnStopCallback", this);
    }

    /** Called by the fragment when the activity stops. */
    public void onStop() {
        synchronized (q) {
            for (WeakReference<n_2> reference : q) {
                n_2 listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            q.clear();
        }
    }
}
