package R5;

/**
 * retrofit2.CallAdapter.Factory under its R8 name, for the built-in factories that the inlined
 * Retrofit.Builder.build() lists (R5.j_2, R5.n_2); the real Retrofit.Builder adds its own.
 */
public abstract class d_2 {
}
