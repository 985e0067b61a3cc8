/*
 * Navigation action that carries three non-null URLs to the destination with id
 * action_navigation_TopUpToBankAccountActivity. getArguments puts each one into a new Bundle under
 * a key equal to its field name, so the receiving side reads bindingContractUrl, contractUrl and
 * userUrl. equals compares all three, and hashCode and toString use all three as well.
 */
package app.topup;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;
import com.ixvinix.okpp.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpToBankAccountAction implements androidx.navigation.NavDirections {
    public final String bindingContractUrl;
    public final String contractUrl;
    public final String userUrl;

    public TopUpToBankAccountAction(String bindingContractUrl, String contractUrl, String userUrl) {
        // A null for any of the three throws during construction, so every later method can use
        // the fields without null checks.
        Intrinsics.checkNotNullParameter(bindingContractUrl, "bindingContractUrl");
        Intrinsics.checkNotNullParameter(contractUrl, "contractUrl");
        Intrinsics.checkNotNullParameter(userUrl, "userUrl");
        this.bindingContractUrl = bindingContractUrl;
        this.contractUrl = contractUrl;
        this.userUrl = userUrl;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_TopUpToBankAccountActivity;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing the returned bundle affects neither
        // this action nor later calls.
        Bundle bundle = new Bundle();
        bundle.putString("bindingContractUrl", this.bindingContractUrl);
        bundle.putString("contractUrl", this.contractUrl);
        bundle.putString("userUrl", this.userUrl);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpToBankAccountAction)) {
            return false;
        }
        TopUpToBankAccountAction that = (TopUpToBankAccountAction) other;
        // Compares in the order bindingContractUrl, contractUrl, userUrl, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.bindingContractUrl, that.bindingContractUrl)) {
            return false;
        }
        boolean sameContractUrl = Intrinsics.areEqual(this.contractUrl, that.contractUrl);
        if (!sameContractUrl || !Intrinsics.areEqual(this.userUrl, that.userUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // bindingContractUrl's hash times 31 is folded with contractUrl through J0_2.e, then
        // userUrl's hash is added, covering the same fields that equals compares.
        return this.userUrl.hashCode() + J0_2.e(this.bindingContractUrl.hashCode() * 31, 31, this.contractUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavigationTopUpToBankAccountActivity(bindingContractUrl=");
        sb.append(this.bindingContractUrl);
        sb.append(", contractUrl=");
        sb.append(this.contractUrl);
        sb.append(", userUrl=");
        return r0.a_2.k(sb, this.userUrl, ")");
    }
}
