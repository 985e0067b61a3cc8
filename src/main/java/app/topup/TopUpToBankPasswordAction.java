/*
 * Navigation action to the destination with id action_navigation_TopUpToBankPasswordActivity,
 * carrying a title that may be null plus url, entity and authorization. getArguments writes all
 * four into a new Bundle, using for the last three the same key names that
 * BankSettingWebViewArgs.fromBundle reads. equals compares all four fields, and hashCode and
 * toString draw on them as well.
 */
package app.topup;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;
import com.ixvinix.okpp.android.R;
import kotlin.jvm.internal.Intrinsics;

public final class TopUpToBankPasswordAction implements androidx.navigation.NavDirections {
    public final String title;
    public final String url;
    public final String entity;
    public final String authorization;

    /**
     * title is the only field that may be null; the other three are checked and throw during
     * construction.
     */
    public TopUpToBankPasswordAction(String title, String url, String entity, String authorization) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(entity, "entity");
        Intrinsics.checkNotNullParameter(authorization, "authorization");
        this.title = title;
        this.url = url;
        this.entity = entity;
        this.authorization = authorization;
    }

    @Override
    public final int getActionId() {
        return R.id.action_navigation_TopUpToBankPasswordActivity;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null title is still written, so the bundle holds a "title" key with a null value
        // rather than having no key.
        bundle.putString("title", this.title);
        bundle.putString("url", this.url);
        bundle.putString("entity", this.entity);
        bundle.putString("authorization", this.authorization);
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TopUpToBankPasswordAction)) {
            return false;
        }
        TopUpToBankPasswordAction that = (TopUpToBankPasswordAction) other;
        // Compares in the order title, url, entity, authorization; Intrinsics.areEqual counts two
        // null titles as equal.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        boolean sameUrl = Intrinsics.areEqual(this.url, that.url);
        if (!sameUrl || !Intrinsics.areEqual(this.entity, that.entity)) {
            return false;
        }
        boolean sameAuthorization = Intrinsics.areEqual(this.authorization, that.authorization);
        if (!sameAuthorization) {
            // This branch is reached only when sameAuthorization is false, so it returns false,
            // the same as the other mismatch exits.
            return sameAuthorization;
        }
        return true;
    }

    /**
     * The constructor passes title on without the checkNotNullParameter call the others get, so a null title
     * hashes as 0.
     */
    @Override
    public final int hashCode() {
        return this.authorization.hashCode() + J0_2.e(J0_2.e((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.url), 31, this.entity);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionNavigationTopUpToBankPasswordActivity(title=");
        sb.append(this.title);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", entity=");
        sb.append(this.entity);
        sb.append(", authorization=");
        return r0.a_2.k(sb, this.authorization, ")");
    }
}
