package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView.Adapter under a decompiled name, as app.ui.list.FragmentTabAdapter (a copy of
 * ViewPager2's FragmentStateAdapter) uses it: onCreateViewHolder without the view type;
 * observable stands for the private mObservable and hasStableIds for mHasStableIds (applied when
 * the first observer registers).
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Observable observable = new Observable();
    public boolean hasStableIds;

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        holder.itemId = holder.getItemId();
        onBindViewHolder(holder, position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (hasStableIds != hasStableIds() && !hasObservers()) {
            setHasStableIds(hasStableIds);
        }
        super.registerAdapterDataObserver(observer);
    }

    /** The adapter's observable (mObservable): hands on to the adapter's observer methods. */
    public final class Observable {
        public boolean hasObservers() {
            return BaseAdapter.this.hasObservers();
        }

        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }

        public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
            unregisterAdapterDataObserver(observer);
        }
    }
}
