package r0;

/** The data-class toString outline under its decompiled names (same work as a_2.k). */
public class ArgsStringHelper extends a_2 {
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return k(sb, value, end);
    }

    public static String concat(StringBuilder sb, Object value, String end) {
        return k(sb, value, end);
    }

    public static String finish(StringBuilder sb, Object value, String end) {
        return k(sb, value, end);
    }
}
