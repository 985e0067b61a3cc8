package app.topup;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import util.ArgsStringHelper;

/**
 * Action carrying a single url. equals and hashCode look only at url, so two instances with the
 * same url are interchangeable.
 */
public final class ActionProductDetailsToProductWeView implements m0.C_2 {
    public final String url;

    public ActionProductDetailsToProductWeView(String url) {
        this.url = url;
    }

    @Override
    public final int a() {
        return 2131296343;
    }

    @Override
    public final Bundle b() {
        Bundle bundle = new Bundle();
        // The key is the literal "url". Renaming the field does not change it.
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
        // A null url passes the constructor but makes this call throw NullPointerException.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ArgsStringHelper.finish(new StringBuilder("ActionProductDetailsFragmentToProductWeViewFragment(url="), this.url, ")");
    }
}
