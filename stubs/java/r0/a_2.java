package r0;

/**
 * R8 outline ending a data-class toString: k(sb, value, ")") appends the last value and the closing
 * text and returns the string. The other decompiled names of it extend this class.
 */
public class a_2 {
    public static String k(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
