package androidx.lifecycle;

/** Lifecycle.State under its R8 name; only STARTED is used. */
public final class r_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;

    private r_2() {
    }
}
