package r1;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The gms SupportLifecycleFragmentImpl under its R8 name: a headless fragment (tag
 * "SupportLifecycleFragmentImpl") that keeps lifecycle callbacks by tag for its activity. q0 caches
 * it per activity; e(type, tag) is getCallbackOrNull. On stop it stops its R1.r_2 callbacks.
 */
public final class u_2 extends Fragment {
    public static final WeakHashMap<Activity, WeakReference<u_2>> q0 = new WeakHashMap<>();

    private final Map<String, Object> callbacks = new HashMap<>();

    public synchronized <T> T e(Class<T> type, String tag) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, Object callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        Object[] current;
        synchronized (this) {
            current = callbacks.values().toArray();
        }
        for (Object callback : current) {
            if (callback instanceof R1.r_2) {
                ((R1.r_2) callback).onStop();
            }
        }
    }
}
