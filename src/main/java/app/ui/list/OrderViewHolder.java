package app.ui.list;

import recycler.BaseViewHolder;
import com.ixvinix.okpp.android.databinding.ItemOrderBinding;

/**
 * Holds the order row binding. Its root LinearLayout becomes itemView.
 */
public final class OrderViewHolder extends BaseViewHolder {
    public final ItemOrderBinding binding;

    public OrderViewHolder(ItemOrderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
