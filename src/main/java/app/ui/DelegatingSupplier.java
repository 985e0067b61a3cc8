package app.ui;

import f5.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function over one component. Type 0 returns component.a(). Any other type returns
 * component.f().
 */
public final class DelegatingSupplier extends Lambda implements Function0 {
    public final b.n_2 delegate;
    public final int type;

    public DelegatingSupplier(b.n_2 component, int type) {
        super(0);
        this.type = type;
        this.delegate = component;
    }

    @Override
    public final Object invoke() {
        Object value;
        int type = this.type;
        b.n_2 component = this.delegate;
        switch (type) {
            case 0:
                value = component.a();
                return value;
            default:
                value = component.f();
                return value;
        }
    }
}
