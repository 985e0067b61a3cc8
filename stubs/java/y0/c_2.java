package y0;

/** androidx.security.crypto.MasterKeys under its R8 name: a is the lock getOrCreate holds while it makes the master key. */
public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }
}
