package f5;

/**
 * Decompiled name of kotlin.jvm.functions.Function0 for classes that implement invoke() by its real
 * name; it is also an a_2, so code holding the R8 name can call a().
 */
public interface Function0<R> extends a_2<R> {
    @Override
    R invoke();

    @Override
    default R a() {
        return invoke();
    }
}
