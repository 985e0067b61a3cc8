package U4;

import java.util.List;

/** Decompiled name of kotlin.collections.ArraysKt: asList(array) (what listOf(vararg) compiles to). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
