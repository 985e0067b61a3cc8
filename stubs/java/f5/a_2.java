package f5;

import kotlin.jvm.functions.Function0;

/**
 * kotlin.jvm.functions.Function0 under its R8 name: classes implement a() for invoke(), and library
 * code calling invoke() reaches it.
 */
public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
