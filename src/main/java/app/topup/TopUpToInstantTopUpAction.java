package app.topup;

import android.os.Bundle;

import com.ixvinix.okpp.android.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action passing storeType and channel under keys of the same names.
 */
public final class TopUpToInstantTopUpAction implements m0.C_2 {
    public final String storeType;
    public final String channel;

    public TopUpToInstantTopUpAction(String storeType, String channel) {
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.storeType = storeType;
        this.channel = channel;
    }

    @Override
    public final int a() {
        return R.id.action_navigation_TopUpToInstantTopUpActivity;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        bundle.putString("storeType", this.storeType);
        bundle.putString("channel", this.channel);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpToInstantTopUpAction)) {
            return false;
        }
        TopUpToInstantTopUpAction topUpToInstantTopUpAction = (TopUpToInstantTopUpAction) other;
        if (!Intrinsics.areEqual(this.storeType, topUpToInstantTopUpAction.storeType)) {
            return false;
        }
        boolean bool = Intrinsics.areEqual(this.channel, topUpToInstantTopUpAction.channel);
        if (!bool) {
            return bool;
        }
        return true;
    }

    /**
     * Standard 31-multiplier combine. For storeType "A" (65) and channel "B" (66) it gives 65*31 +
     * 66 = 2081. For long strings the int sum wraps on overflow without error.
     */
    @Override
    public final int hashCode() {
        return this.channel.hashCode() + (this.storeType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavigationTopUpToInstantTopUpActivity(storeType=");
        sb.append(this.storeType);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(")");
        return sb.toString();
    }
}
