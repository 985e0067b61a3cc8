package T2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase.analytics (FirebaseAnalytics for the default FirebaseApp) under its R8 name: a() is the
 * getter; its field a stands for the measurement SDK handle (zzb), whose e(action) runs an action
 * (measurement.n0_2) on it. Without a FirebaseApp (as on a JVM host) the handle has no analytics and
 * runs nothing.
 */
public final class a_2 {
    public final Sdk a;

    private a_2(FirebaseAnalytics analytics) {
        this.a = new Sdk(analytics);
    }

    public static a_2 a() {
        try {
            return new a_2(FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
        } catch (IllegalStateException notInitialised) {
            return new a_2(null);
        }
    }

    /** The measurement SDK behind FirebaseAnalytics. */
    public static final class Sdk {
        public final FirebaseAnalytics analytics;

        Sdk(FirebaseAnalytics analytics) {
            this.analytics = analytics;
        }

        public void e(com.google.android.gms.internal.measurement.n0_2 action) {
            if (analytics != null) {
                action.run();
            }
        }
    }
}
