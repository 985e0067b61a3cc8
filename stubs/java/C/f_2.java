package C;

/** ContextCompat under another R8 name; see C.b_2. */
public class f_2 extends b_2 {
    protected f_2() {
    }
}
