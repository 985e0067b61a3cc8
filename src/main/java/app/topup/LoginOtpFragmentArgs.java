/*
 * Navigation arguments for the OTP screen. fromBundle reads them from a Bundle, and equals,
 * hashCode and toString give them value semantics. Each key is optional and defaults to an empty
 * string when absent, but a key present with a null value is rejected, so fromBundle never
 * produces null fields.
 */
package app.topup;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;

public final class LoginOtpFragmentArgs
implements NavArgs {
    public final String number;
    public final String otp;

    public LoginOtpFragmentArgs(String number, String otp) {
        this.number = number;
        this.otp = otp;
    }

    public static final LoginOtpFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the bundle unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(LoginOtpFragmentArgs.class.getClassLoader());
        boolean containsKey = bundle.containsKey("number");
        // otp starts at the empty default and is overwritten only when its key is present, while
        // number gets the same default in its else branch.
        String otp = "";
        String number;
        if (containsKey) {
            number = bundle.getString("number");
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
        } else {
            number = "";
        }
        if (bundle.containsKey("otp")) {
            otp = bundle.getString("otp");
            if (otp == null) {
                throw new IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.");
            }
        }
        return new LoginOtpFragmentArgs(number, otp);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginOtpFragmentArgs)) {
            return false;
        }
        LoginOtpFragmentArgs other = (LoginOtpFragmentArgs) object;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otp, other.otp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual base-31 combination. For example, number "a" (hash 97) and an empty otp
        // (hash 0) give 97 * 31 + 0 = 3007.
        return this.number.hashCode() * 31 + this.otp.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginOtpFragmentArgs(number=" + this.number + ", otp=" + this.otp + ")";
    }
}
