package R5;

/** retrofit2.OptionalConverterFactory.INSTANCE under its R8 name (built into Retrofit). */
public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }
}
