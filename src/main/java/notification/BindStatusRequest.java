package notification;

import app.topup.OnlineBindFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What OnlineBindFragment does once its remote configuration is fetched (kind 6): ask the
 * backend for the device's bank binding status.
 */
public final class BindStatusRequest implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public BindStatusRequest(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        OnlineBindFragment fragment = (OnlineBindFragment) target;
        if (fragment.binding != null) {
            fragment.sendDeviceIdRequest();
        }
        return Unit.INSTANCE;
    }
}
