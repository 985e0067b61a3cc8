package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A measurement SDK internal (obfuscated, no public API) that R8 merged a ContentObserver into
 * app.support.ObserverAdapter (kind 1): a is the flag the observer sets on change.
 */
public final class F1_2 {
    public final AtomicBoolean a = new AtomicBoolean();
}
