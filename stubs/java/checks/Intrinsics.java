package checks;

/**
 * kotlin.jvm.internal.Intrinsics by its real member names, with the decompiled argument order
 * (name first); hands on to g5.g_2.
 */
public class Intrinsics extends g5.g_2 {
    public static void checkNotNullParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        e(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        l(propertyName);
    }
}
