/*
 * Navigation argument holder for the phone-number screen with a single number string. fromBundle
 * turns an absent key into an empty string but throws on a key present with a null value. equals,
 * hashCode and toString depend on number alone.
 */
package app.topup;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgs;
import r0.ArgsStringHelper;

public final class LoginPhoneNumFragmentArgs
implements NavArgs {
    public final String number;

    public LoginPhoneNumFragmentArgs(String number) {
        this.number = number;
    }

    public static final LoginPhoneNumFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so unparceling uses this app's classes.
        bundle.setClassLoader(LoginPhoneNumFragmentArgs.class.getClassLoader());
        String number;
        if (bundle.containsKey("number")) {
            number = bundle.getString("number");
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
        } else {
            number = "";
        }
        return new LoginPhoneNumFragmentArgs(number);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LoginPhoneNumFragmentArgs)) {
            return false;
        }
        LoginPhoneNumFragmentArgs other = (LoginPhoneNumFragmentArgs) object;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal to number's own hash, which stays consistent with equals comparing number only.
        return this.number.hashCode();
    }

    @Override
    public final String toString() {
        return ArgsStringHelper.concat(new StringBuilder("LoginPhoneNumFragmentArgs(number="), this.number, ")");
    }
}
