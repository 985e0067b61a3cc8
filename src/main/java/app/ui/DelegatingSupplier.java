/*
 * Supplies, on each invoke, either the default ViewModel creation extras or the ViewModel store of
 * one held activity, so one class serves as both zero-argument providers. The value is fetched
 * from the activity at call time, not cached at construction.
 */
package app.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function over one component. Type 0 returns
 * component.getDefaultViewModelCreationExtras(). Any other type returns component.getViewModelStore().
 */
public final class DelegatingSupplier extends Lambda implements Function0 {
    public final ComponentActivity delegate;
    public final int type;

    public DelegatingSupplier(ComponentActivity component, int type) {
        // Arity 0 tells the Kotlin Lambda base that this is a Function0.
        super(0);
        this.type = type;
        this.delegate = component;
    }

    @Override
    public final Object invoke() {
        Object value;
        int type = this.type;
        ComponentActivity component = this.delegate;
        switch (type) {
            case 0:
                value = component.getDefaultViewModelCreationExtras();
                return value;
            default:
                value = component.getViewModelStore();
                return value;
        }
    }
}
