/*
 * Wraps one url string as a navigation action: getActionId names the action resource, getArguments
 * packs the url into a Bundle under the key "url", and equals, hashCode and toString all depend on
 * that single field.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import util.ArgsStringHelper;

public final class ActionProductDetailsToProductWeView implements androidx.navigation.NavDirections {
    public final String url;

    public ActionProductDetailsToProductWeView(String url) {
        this.url = url;
    }

    @Override
    public final int getActionId() {
        return R.id.action_product_details_to_web_view;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so a caller that edits the returned bundle does not
        // affect this object or later calls.
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionProductDetailsToProductWeView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((ActionProductDetailsToProductWeView) obj).url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ArgsStringHelper.finish(new StringBuilder("ActionProductDetailsFragmentToProductWeViewFragment(url="), this.url, ")");
    }
}
