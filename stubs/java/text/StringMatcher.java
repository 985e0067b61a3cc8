package text;

import kotlin.text.StringsKt;

/**
 * Stand-in name for Kotlin's string functions (kotlin.text.StringsKt) as the decompiled code calls
 * them; every member hands on to StringsKt.
 */
public class StringMatcher {
    public static boolean areEqual(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static String replaceAll(String s, String oldValue, String newValue) {
        return replace(s, oldValue, newValue);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }
}
