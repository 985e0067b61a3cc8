/*
 * Reads and compares BankAccountFragment's three URL arguments. fromBundle turns the navigation
 * Bundle into an instance, filling missing keys with an empty string and rejecting keys that are
 * present but null. equals, hashCode and toString then work on the three stored strings.
 */
package app.topup;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the BankAccountFragment.
 */
public class BankAccountFragmentArgs implements androidx.navigation.NavArgs {
    public final String bindingContractUrl;

    public final String contractUrl;

    public final String userUrl;

    public BankAccountFragmentArgs(
            String bindingContractUrl,
            String contractUrl,
            String userUrl) {
        this.bindingContractUrl = bindingContractUrl;
        this.contractUrl = contractUrl;
        this.userUrl = userUrl;
    }

    /**
     * Example: a Bundle holding only contractUrl = "a" yields ("", "a", ""). A Bundle with
     * bindingContractUrl mapped to null throws IllegalArgumentException before the other keys are
     * read.
     */
    public static BankAccountFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader on the Bundle before any read, so the values it holds are
        // unparceled with classes this class can see.
        bundle.setClassLoader(BankAccountFragmentArgs.class.getClassLoader());
        String bindingContractUrl = "";
        // containsKey separates an absent key from a key stored with a null value. An absent key
        // keeps the default; a null value is rejected.
        if (bundle.containsKey("bindingContractUrl")) {
            bindingContractUrl = bundle.getString("bindingContractUrl");
            if (bindingContractUrl == null) {
                throw new IllegalArgumentException("Argument \"bindingContractUrl\" is marked as non-null but was passed a null value.");
            }
        }

        String contractUrl = "";
        if (bundle.containsKey("contractUrl")) {
            contractUrl = bundle.getString("contractUrl");
            if (contractUrl == null) {
                throw new IllegalArgumentException("Argument \"contractUrl\" is marked as non-null but was passed a null value.");
            }
        }

        String userUrl = "";
        if (bundle.containsKey("userUrl")) {
            userUrl = bundle.getString("userUrl");
            if (userUrl == null) {
                throw new IllegalArgumentException("Argument \"userUrl\" is marked as non-null but was passed a null value.");
            }
        }

        return new BankAccountFragmentArgs(
                bindingContractUrl,
                contractUrl,
                userUrl
        );
    }

    /**
     * Compares the three URLs in declaration order and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BankAccountFragmentArgs)) {
            return false;
        } else {
            BankAccountFragmentArgs that = (BankAccountFragmentArgs)other;
            if (!Intrinsics.areEqual(this.bindingContractUrl, that.bindingContractUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contractUrl, that.contractUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.userUrl, that.userUrl);
            }
        }
    }

    /**
     * Folds the three string hashes with multiplier 31 in declaration order, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = this.bindingContractUrl.hashCode();
        result = 31 * result + this.contractUrl.hashCode();
        result = 31 * result + this.userUrl.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "BankAccountFragmentArgs(bindingContractUrl=" + this.bindingContractUrl + ", contractUrl=" + this.contractUrl + ", userUrl=" + this.userUrl + ')';
    }
}
