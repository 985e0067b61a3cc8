package notification;

import app.topup.OnlineBindFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What OnlineBindFragment does once its remote configuration is fetched (kind 6): ask the
 * backend for the device's bank binding status. (The decompiled code gave this callback the name
 * NotificationRepository; it holds no notifications.)
 */
public final class NotificationRepository implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public NotificationRepository(int kind, Object target) {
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
