package f5;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under its R8 name: classes implement i(Object) for invoke(Object),
 * and library code calling invoke reaches it.
 */
public interface l_2<P, R> extends Function1<P, R> {
    R i(P p);

    @Override
    default R invoke(P p) {
        return i(p);
    }
}
