package T4;

/** kotlin.Unit under its R8 name: the field a is Unit.INSTANCE. */
public final class k_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private k_2() {
    }
}
