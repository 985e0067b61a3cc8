package R3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder, which R8 gave one
 * name: new g_2() is a Builder (a(seconds) = setMinimumFetchIntervalInSeconds), new g_2(builder) the
 * built settings.
 */
public final class g_2 {
    private final FirebaseRemoteConfigSettings.Builder builder;
    public final FirebaseRemoteConfigSettings settings;

    public g_2() {
        this.builder = new FirebaseRemoteConfigSettings.Builder();
        this.settings = null;
    }

    public g_2(g_2 builder) {
        this.builder = null;
        this.settings = builder.builder.build();
    }

    public g_2 a(long seconds) {
        builder.setMinimumFetchIntervalInSeconds(seconds);
        return this;
    }
}
