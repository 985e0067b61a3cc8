package B3;

import java.util.concurrent.Callable;

/**
 * The Callable lambda of FirebaseRemoteConfig.setConfigSettingsAsync under its R8 name (kind 1):
 * applying the settings is handed on to the real setConfigSettingsAsync.
 */
public final class j_2 implements Callable<Object> {
    private final R3.b_2 remoteConfig;
    private final R3.g_2 settings;

    public j_2(R3.b_2 remoteConfig, int kind, R3.g_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Object call() {
        remoteConfig.config.setConfigSettingsAsync(settings.settings);
        return null;
    }
}
