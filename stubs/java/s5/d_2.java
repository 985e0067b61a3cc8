package s5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines.flow.FlowCollector under its R8 name: collectors implement b(value,
 * continuation) for emit, which Flow.collect calls.
 */
public interface d_2<T> extends FlowCollector<T> {
    Object b(T value, Continuation continuation);

    @Override
    default Object emit(T value, Continuation<? super Unit> continuation) {
        return b(value, continuation);
    }
}
