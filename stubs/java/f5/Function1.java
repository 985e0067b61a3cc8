package f5;

/**
 * Decompiled name of kotlin.jvm.functions.Function1 for classes that implement invoke(Object) by its
 * real name; it is also an l_2, so code holding the R8 name (ObserverWrapper) can call i(Object).
 */
public interface Function1<P, R> extends l_2<P, R> {
    @Override
    R invoke(P p);

    @Override
    default R i(P p) {
        return invoke(p);
    }
}
