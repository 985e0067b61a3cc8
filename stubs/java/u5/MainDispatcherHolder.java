package u5;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/** Decompiled name of kotlinx.coroutines.internal.MainDispatcherLoader: dispatcher is Dispatchers.Main. */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = MainDispatcherLoader.dispatcher;

    private MainDispatcherHolder() {
    }
}
