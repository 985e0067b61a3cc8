package viewpager;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * FragmentStateAdapter's View.OnLayoutChangeListener (FragmentStateAdapter$1) under a decompiled
 * name: once the page container has a parent, it unregisters itself and places the page's
 * fragment, handing on to the adapter's onViewAttachedToWindow (placeFragmentInViewHolder).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private final RecyclerView.Adapter adapter;
    private final FrameLayout container;
    private final FragmentViewHolder holder;

    public LayoutChangeListener(RecyclerView.Adapter adapter, FrameLayout container, FragmentViewHolder holder) {
        this.adapter = adapter;
        this.container = container;
        this.holder = holder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (container.getParent() != null) {
            container.removeOnLayoutChangeListener(this);
            adapter.onViewAttachedToWindow(holder);
        }
    }
}
