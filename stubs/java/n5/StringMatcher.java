package n5;

/** Another decompiled name for Kotlin's string functions; see text.StringMatcher. */
public class StringMatcher extends text.StringMatcher {
}
