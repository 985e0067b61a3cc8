package observers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The LifecycleEventObserver of FragmentStateAdapter.FragmentMaxLifecycleEnforcer under a
 * decompiled name (R8 tag 1): every lifecycle event updates the fragments' max lifecycle.
 */
public final class MediatorLifecycleObserver implements LifecycleEventObserver {
    private final viewpager.FragmentMediator mediator;

    public MediatorLifecycleObserver(int tag, viewpager.FragmentMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        mediator.setReordering(false);
    }
}
