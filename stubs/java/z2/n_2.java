package z2;

import java.security.GeneralSecurityException;

/**
 * com.google.crypto.tink.Registry under its R8 name, as DeterministicAeadConfig.register() uses it:
 * g(wrapper) registers the primitive wrapper, e(keyManager, newKeyAllowed) the key manager.
 */
public final class n_2 {
    private n_2() {
    }

    public static void g(E2.c_2 wrapper) throws GeneralSecurityException {
        wrapper.register();
    }

    public static void e(A2.h keyManager, boolean newKeyAllowed) throws GeneralSecurityException {
        keyManager.register(newKeyAllowed);
    }
}
