package R5;

/**
 * retrofit2.BuiltInConverters under its R8 name (a: its checkForKotlinUnit flag); the real
 * Retrofit.Builder puts the real one first itself.
 */
public final class b_2 {
    public boolean a;
}
