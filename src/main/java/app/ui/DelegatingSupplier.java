package app.ui;

import androidx.activity.ComponentActivity;

import f5.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function over one component. Type 0 returns
 * component.getDefaultViewModelCreationExtras(). Any other type returns component.getViewModelStore().
 */
public final class DelegatingSupplier extends Lambda implements Function0 {
    public final ComponentActivity delegate;
    public final int type;

    public DelegatingSupplier(ComponentActivity component, int i) {
        super(0);
        this.type = i;
        this.delegate = component;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.type;
        ComponentActivity component = this.delegate;
        switch (i) {
            case 0:
                obj = component.getDefaultViewModelCreationExtras();
                return obj;
            default:
                obj = component.getViewModelStore();
                return obj;
        }
    }
}
