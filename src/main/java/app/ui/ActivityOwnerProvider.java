package app.ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers an activity gives ViewModelLazy for one of its view models (what viewModels()
 * compiles to). The decompiled kinds count up in threes: kind % 3 == 1 is the default factory,
 * 2 the view-model store, 0 the default creation extras.
 */
public final class ActivityOwnerProvider implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityOwnerProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind % 3) {
            case 1:
                return activity.getDefaultViewModelProviderFactory();
            case 2:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
