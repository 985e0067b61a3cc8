package D2;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/** com.google.crypto.tink.config.internal.TinkFipsUtil under its R8 name: b is its "restricted to FIPS" flag. */
public final class a_2 {
    public static final AtomicBoolean b = new AtomicBoolean(TinkFipsUtil.useOnlyFips());

    private a_2() {
    }
}
