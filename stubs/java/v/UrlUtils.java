package v;

/** Another decompiled name of the concatenation outline; see d_2. */
public class UrlUtils extends d_2 {
}
