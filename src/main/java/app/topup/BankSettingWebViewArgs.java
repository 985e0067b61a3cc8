/*
 * Holds the three string arguments (url, entity, authorization) that a bank-setting web view
 * screen is opened with, and rebuilds them from a navigation Bundle. fromBundle reads each key on
 * its own: a missing key becomes an empty string, and a key that is present but holds null throws.
 * equals compares all three fields, and hashCode and toString draw on all three as well.
 */
package app.topup;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.J0_2;
import kotlin.jvm.internal.Intrinsics;

public final class BankSettingWebViewArgs implements androidx.navigation.NavArgs {
    public final String url;
    public final String entity;
    public final String authorization;

    /**
     * Stores the values exactly as given; unlike fromBundle, no null check runs here.
     */
    public BankSettingWebViewArgs(String url, String entity, String authorization) {
        this.url = url;
        this.entity = entity;
        this.authorization = authorization;
    }

    public static final BankSettingWebViewArgs fromBundle(Bundle bundle) {
        String url;
        String entity;
        String authorization;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(BankSettingWebViewArgs.class.getClassLoader());
        // Fallback shared by every absent key; for example, a bundle holding only "url" yields
        // entity and authorization of "" instead of an error.
        String defaultValue = "";
        if (bundle.containsKey("url")) {
            url = bundle.getString("url");
            // A key mapped to null is treated differently from a missing key: it is rejected
            // rather than defaulted.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
        } else {
            url = defaultValue;
        }
        if (bundle.containsKey("entity")) {
            entity = bundle.getString("entity");
            if (entity == null) {
                throw new IllegalArgumentException("Argument \"entity\" is marked as non-null but was passed a null value.");
            }
        } else {
            entity = defaultValue;
        }
        if (bundle.containsKey("authorization")) {
            authorization = bundle.getString("authorization");
            if (authorization == null) {
                throw new IllegalArgumentException("Argument \"authorization\" is marked as non-null but was passed a null value.");
            }
        } else {
            authorization = defaultValue;
        }
        return new BankSettingWebViewArgs(url, entity, authorization);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankSettingWebViewArgs)) {
            return false;
        }
        BankSettingWebViewArgs that = (BankSettingWebViewArgs) other;
        // Compares in the order url, entity, authorization, and the first mismatch returns false;
        // Intrinsics.areEqual also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        boolean sameEntity = Intrinsics.areEqual(this.entity, that.entity);
        if (!sameEntity || !Intrinsics.areEqual(this.authorization, that.authorization)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from url's hash times 31, folds entity in through J0_2.e, then adds
        // authorization's hash, so it covers the same three fields that equals compares.
        return this.authorization.hashCode() + J0_2.e(this.url.hashCode() * 31, 31, this.entity);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BankSettingWebViewFragmentArgs(url=");
        sb.append(this.url);
        sb.append(", entity=");
        sb.append(this.entity);
        sb.append(", authorization=");
        return r0.a_2.k(sb, this.authorization, ")");
    }
}
