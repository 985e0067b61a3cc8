package R5;

/** retrofit2.CompletableFutureCallAdapterFactory.INSTANCE under its R8 name (built into Retrofit). */
public final class j_2 extends d_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
