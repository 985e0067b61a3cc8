package viewpager;

import androidx.recyclerview.widget.RecyclerView;

/**
 * FragmentStateAdapter.DataSetChangeObserver as FragmentMaxLifecycleEnforcer registers it, under a
 * decompiled name (R8 tag 0): every data change updates the fragments' max lifecycle.
 */
public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    private final FragmentMediator mediator;

    public AdapterDataObserver(int tag, FragmentMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.setReordering(true);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
