/*
 * Navigation action to the destination with id action_navigation_TopUpToInstantTopUpActivity,
 * carrying two non-null strings, storeType and channel. getArguments puts them into a new Bundle
 * under keys equal to their field names, and equals, hashCode and toString each use both fields.
 */
package app.topup;

import android.os.Bundle;

import com.ixvinix.okpp.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpToInstantTopUpAction implements androidx.navigation.NavDirections {
    public final String storeType;
    public final String channel;

    public TopUpToInstantTopUpAction(String storeType, String channel) {
        // A null for either value throws during construction.
        Intrinsics.checkNotNullParameter(storeType, "storeType");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.storeType = storeType;
        this.channel = channel;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_TopUpToInstantTopUpActivity;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so callers may change it freely.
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
        TopUpToInstantTopUpAction that = (TopUpToInstantTopUpAction) other;
        if (!Intrinsics.areEqual(this.storeType, that.storeType)) {
            return false;
        }
        boolean sameChannel = Intrinsics.areEqual(this.channel, that.channel);
        if (!sameChannel) {
            return sameChannel;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example: storeType "a" (hash 97) and channel "b" (hash 98) give 97 × 31 + 98 =
        // 3105; larger values wrap around with int overflow.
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
