package R3;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * com.google.firebase.remoteconfig.RemoteConfigComponent under its R8 name: b(namespace) is
 * get(namespace). Without the component (no FirebaseApp, as on a JVM host) it gives null, which
 * RemoteConfigHolder's callers treat as "no remote config".
 */
public final class l_2 {
    private final RemoteConfigComponent component;

    public l_2(RemoteConfigComponent component) {
        this.component = component;
    }

    public b_2 b(String namespace) {
        return component != null ? new b_2(component.get(namespace)) : null;
    }
}
