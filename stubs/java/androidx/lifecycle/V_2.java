package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * R8 holder that merged two lifecycle-ktx files: h(viewModel) is ViewModelKt.getViewModelScope,
 * j(context, block) is CoroutineLiveDataKt.liveData(context, block) (liveData$default, timeout
 * dropped); its result is handed on through a D_2 (the LiveData type the callers declare).
 */
public final class V_2 {
    private V_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static D_2 j(CoroutineContext context, Function2 block) {
        D_2 result = new D_2();
        result.addSource(CoroutineLiveDataKt.liveData(context, block), result::setValue);
        return result;
    }
}
