package s5;

import kotlin.jvm.functions.Function1;

/**
 * The constant-timeout lambda that Flow.debounce(timeoutMillis) passes on (R8 folded the constant
 * in). The decompiled code does not keep the value; 500 ms stands for it.
 */
public final class f_2 implements Function1<Object, Long> {
    @Override
    public Long invoke(Object value) {
        return 500L;
    }
}
