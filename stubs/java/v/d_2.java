package v;

/** R8 string-concatenation outline: b(first, second) is first + second. UrlUtils extends it. */
public class d_2 {
    public static String b(String first, String second) {
        return first + second;
    }
}
