package recycler;

import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under another decompiled name, whose subclasses use the real member names
 * (onCreateViewHolder without the view type); hands on to w0.z_2.
 */
public abstract class BaseAdapter extends w0.z_2<BaseViewHolder> {
    @Override
    public abstract int getItemCount();

    @Override
    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void d(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    @Override
    public final BaseViewHolder e(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }
}
