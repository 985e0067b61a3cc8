package N2;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * com.google.firebase.FirebaseApp under its R8 name. Statics: k (LOCK), l (INSTANCES: a live view of
 * FirebaseApp.getApps, by app name), f(context) (initializeApp), c() (getInstance). An instance holds
 * the real app; b(type) is get(type), with R3.l_2 for the Remote Config component. Where no
 * FirebaseApp was initialised (no Firebase options, as on a JVM host) c() gives an empty holder whose
 * b(type) gives nothing, so callers skip Firebase instead of failing.
 */
public class g_2 {
    public static final Object k = new Object();

    public static final Map<String, FirebaseApp> l = new AbstractMap<String, FirebaseApp>() {
        @Override
        public Set<Map.Entry<String, FirebaseApp>> entrySet() {
            // getApps ignores its context argument.
            List<FirebaseApp> apps = FirebaseApp.getApps(null);
            return new AbstractSet<Map.Entry<String, FirebaseApp>>() {
                @Override
                public Iterator<Map.Entry<String, FirebaseApp>> iterator() {
                    Iterator<FirebaseApp> it = apps.iterator();
                    return new Iterator<Map.Entry<String, FirebaseApp>>() {
                        @Override
                        public boolean hasNext() {
                            return it.hasNext();
                        }

                        @Override
                        public Map.Entry<String, FirebaseApp> next() {
                            FirebaseApp app = it.next();
                            return new SimpleImmutableEntry<>(app.getName(), app);
                        }
                    };
                }

                @Override
                public int size() {
                    return apps.size();
                }
            };
        }
    };

    public final FirebaseApp app;

    protected g_2(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseApp f(Context context) {
        return FirebaseApp.initializeApp(context);
    }

    public static g_2 c() {
        return new g_2(current());
    }

    private static FirebaseApp current() {
        try {
            return FirebaseApp.getInstance();
        } catch (IllegalStateException notInitialised) {
            return null;
        }
    }

    public <T> T b(Class<T> type) {
        if (type == R3.l_2.class) {
            return type.cast(new R3.l_2(app != null ? app.get(com.google.firebase.remoteconfig.RemoteConfigComponent.class) : null));
        }
        return app != null ? app.get(type) : null;
    }
}
