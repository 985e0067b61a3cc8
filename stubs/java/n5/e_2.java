package n5;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (kotlin.text.StringsKt) under another R8 name; members are R8 letters,
 * a trailing int is the dropped $default mask. See text.StringMatcher.
 */
public class e_2 extends text.StringMatcher {
    /** contains(other), case-sensitive. */
    public static boolean h0(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    /** split(delimiters) with no limit, case-sensitive. */
    public static List<String> w0(CharSequence s, String[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int l0(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, string, startIndex, ignoreCase);
    }

    /** indexOf(char, startIndex, ignoreCase). */
    public static int k0(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, startIndex, ignoreCase);
    }
}
