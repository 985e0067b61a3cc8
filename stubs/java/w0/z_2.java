package w0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView.Adapter under its R8 name. Subclasses override a() (getItemCount), d(VH, int)
 * (onBindViewHolder) and e(ViewGroup) (onCreateViewHolder; the view type is dropped).
 * observable stands for mObservable and hasStableIds for mHasStableIds (applied when the first
 * observer registers). recycler.BaseAdapter extends this class.
 */
public abstract class z_2<VH extends W_2> extends RecyclerView.Adapter<VH> {
    public final Observable observable = new Observable();
    public boolean hasStableIds;

    public abstract int a();

    public abstract void d(VH holder, int position);

    public abstract VH e(ViewGroup parent);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        d(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        holder.itemId = holder.getItemId();
        onBindViewHolder(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent);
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
            return z_2.this.hasObservers();
        }

        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }

        public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
            unregisterAdapterDataObserver(observer);
        }
    }
}
