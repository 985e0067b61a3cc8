/*
 * Wraps the remote-config instance named "firebase", taken from a component registry. The
 * constructor builds a settings object from the value 60 and submits it with Tasks.call to run on
 * the config's own executor. The returned task is not kept, so its outcome is not observed here.
 * The static lock and instance fields are not touched by the constructor.
 */
package app.support;



import R3.b_2;
import R3.g_2;
import R3.l_2;

import B3.j_2;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class RemoteConfigHolder {
    public final b_2 remoteConfig;
    public static final Object lock = new Object();

    public static RemoteConfigHolder instance;

    public RemoteConfigHolder() {
        this.remoteConfig = ((l_2) N2.g_2.c().b(l_2.class)).b("firebase");
        g_2 configSettings = new g_2();
        configSettings.a(60L);
        g_2 settings = new g_2(configSettings);
        if (remoteConfig != null) {
            j_2 callable = new j_2(remoteConfig, 1, settings);
            Executor executor = remoteConfig.b;
            Tasks.call(executor, callable);
        }
    }
}
