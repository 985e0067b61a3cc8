package app.topup;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pull to refresh of OnlineBindFragment (kind 0): asks again for the device's bank binding status
 * while the fragment is still attached to activity.
 */
public final class RefreshHandler implements Function0<Unit> {
    public final OnlineBindFragment fragment;
    public final int kind;
    public final Activity activity;

    public RefreshHandler(OnlineBindFragment fragment, int kind, Activity activity) {
        this.fragment = fragment;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        if (!activity.isFinishing()) {
            fragment.sendDeviceIdRequest();
        }
        return Unit.INSTANCE;
    }
}
