package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * A measurement SDK content loader (obfuscated, no public API) whose ContentObserver R8 merged into
 * app.support.ObserverAdapter (kind 2): t is its lock, u its cached values, r the reload run on change
 * and v its change listeners.
 */
public final class J1_2 {
    public final Object t = new Object();
    public volatile Object u;
    public final Runnable r;
    public final List<Object> v = new ArrayList<>();

    public J1_2(Runnable reload) {
        this.r = reload;
    }
}
