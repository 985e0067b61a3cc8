package A2;

import com.google.crypto.tink.daead.AesSivKeyManager;

import java.security.GeneralSecurityException;

/**
 * com.google.crypto.tink.daead.AesSivKeyManager under its R8 name (R8 merged the key managers into
 * one class; 9 is its tag). z2.n_2.e registers it through AesSivKeyManager.register.
 */
public final class h {
    public final int tag;

    public h(int tag) {
        this.tag = tag;
    }

    public void register(boolean newKeyAllowed) throws GeneralSecurityException {
        AesSivKeyManager.register(newKeyAllowed);
    }
}
