package n5;

/** Minified name of Kotlin's string functions (kotlin.text.StringsKt), with R8's member letters. */
public class l_2 extends text.StringMatcher {
    public static boolean b0(String a, String b, boolean ignoreCase) {
        return areEqual(a, b, ignoreCase);
    }

    public static String d0(String s, String oldValue, String newValue) {
        return replace(s, oldValue, newValue);
    }
}
