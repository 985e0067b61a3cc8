package viewpager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * FragmentStateAdapter's LifecycleEventObserver (FragmentStateAdapter$2) under a decompiled name:
 * after transactions were blocked (state saved), the next lifecycle event unregisters it and
 * places the page's fragment if its container is attached, handing on to the adapter's
 * onViewAttachedToWindow (placeFragmentInViewHolder, which waits again while state is saved).
 */
public final class StartedLifecycleObserver implements LifecycleEventObserver {
    private final RecyclerView.Adapter adapter;
    private final FragmentViewHolder holder;

    public StartedLifecycleObserver(RecyclerView.Adapter adapter, FragmentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        source.getLifecycle().removeObserver(this);
        if (holder.itemView.isAttachedToWindow()) {
            adapter.onViewAttachedToWindow(holder);
        }
    }
}
