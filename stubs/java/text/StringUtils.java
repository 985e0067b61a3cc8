package text;

/** Another decompiled name for Kotlin's string functions; see StringMatcher. */
public class StringUtils extends StringMatcher {
}
