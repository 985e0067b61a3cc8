package d3;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.LazyKt under its R8 name: t(initializer) is lazy(LazyThreadSafetyMode.NONE, initializer),
 * the mode R8 folded in (fragment-ktx viewModels() owner lazy).
 */
public final class v0_2 {
    private v0_2() {
    }

    public static <T> Lazy<T> t(Function0<? extends T> initializer) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }
}
