package p5;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** Decompiled holder of kotlinx.coroutines.Dispatchers.Default (the DefaultScheduler instance). */
public final class DispatcherHolder {
    public static final DefaultScheduler defaultDispatcher = DefaultScheduler.INSTANCE;

    private DispatcherHolder() {
    }
}
