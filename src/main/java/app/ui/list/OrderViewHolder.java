package app.ui.list;

import android.widget.LinearLayout;

import recycler.BaseViewHolder;
import com.ixvinix.okpp.android.databinding.ItemOrderBinding;

/**
 * Holds the order row binding. Its root LinearLayout becomes itemView.
 */
public final class OrderViewHolder extends BaseViewHolder {
    public final ItemOrderBinding binding;

    public OrderViewHolder(ItemOrderBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
