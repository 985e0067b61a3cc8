package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function over one component. Type 0 returns component.a(). Any other type returns
 * component.f().
 */
public final class DelegatingSupplier extends Lambda implements Function0 {
    public final b.n_2 delegate;
    public final int type;

    public DelegatingSupplier(b.n_2 component, int i) {
        super(0);
        this.type = i;
        this.delegate = component;
    }

    @Override
    public final Object invoke() {
        Object obj;
        int i = this.type;
        b.n_2 component = this.delegate;
        switch (i) {
            case 0:
                obj = component.a();
                return obj;
            default:
                obj = component.f();
                return obj;
        }
    }
}
