package E2;

import com.google.crypto.tink.daead.DeterministicAeadConfig;

/** com.google.crypto.tink.daead.DeterministicAeadConfig under its R8 name: reading a initialises the real class. */
public final class a_2 {
    public static final Object a = DeterministicAeadConfig.LATEST;

    private a_2() {
    }
}
