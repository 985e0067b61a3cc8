package com.google.android.gms.internal.measurement;

/**
 * R8 outlines that R8 happened to place in this class (no measurement API): e is one data-class
 * hashCode step, g and h are string concatenations, o a listener call R8 marked unreachable.
 */
public final class J0_2 {
    private J0_2() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int e(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String g(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String h(String first, String second) {
        return first + second;
    }

    /** The caller throws right after this call; nothing is left to do here. */
    public static void o(Object listener) {
    }
}
