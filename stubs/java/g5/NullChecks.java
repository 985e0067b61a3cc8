package g5;

/** Another decompiled name of kotlin.jvm.internal.Intrinsics, with renamed members; see g_2. */
public class NullChecks extends g_2 {
    public static void checkParameter(String name, Object value) {
        f(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        e(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNull(Object value) {
        c(value);
    }

    public static void throwUninitialized(String propertyName) {
        l(propertyName);
    }
}
