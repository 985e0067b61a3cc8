package R3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Executor;

/**
 * com.google.firebase.remoteconfig.FirebaseRemoteConfig under its R8 name: a() is fetchAndActivate()
 * (as an R1.s_2 task); b is the executor that setConfigSettingsAsync's inlined body posts to. The real
 * setConfigSettingsAsync moves its work onto Remote Config's own background executor, so b runs the
 * posted call where it is posted.
 */
public final class b_2 {
    public final FirebaseRemoteConfig config;
    public final Executor b = Runnable::run;

    public b_2(FirebaseRemoteConfig config) {
        this.config = config;
    }

    public R1.s_2 a() {
        return new R1.s_2(config.fetchAndActivate());
    }
}
