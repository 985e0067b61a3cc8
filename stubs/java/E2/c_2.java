package E2;

import com.google.crypto.tink.daead.DeterministicAeadWrapper;

import java.security.GeneralSecurityException;

/**
 * com.google.crypto.tink.daead.DeterministicAeadWrapper under its R8 name: b is the wrapper that
 * z2.n_2.g registers (the real constructor is package-private, so register() hands on to
 * DeterministicAeadWrapper.register()).
 */
public final class c_2 {
    public static final c_2 b = new c_2();

    private c_2() {
    }

    public void register() throws GeneralSecurityException {
        DeterministicAeadWrapper.register();
    }
}
