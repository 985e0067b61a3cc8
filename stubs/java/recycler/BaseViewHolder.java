package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder under a decompiled name, as app.ui.list.FragmentTabAdapter (a copy of
 * ViewPager2's FragmentStateAdapter) uses it: itemId stands for the private mItemId, filled in by
 * recycler.BaseAdapter before each bind.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    public long itemId = RecyclerView.NO_ID;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
