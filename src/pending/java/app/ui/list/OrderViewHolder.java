package app.ui.list;

import android.widget.LinearLayout;

import recycler.BaseViewHolder;
import orders.OrderItemBinding;

/**
 * Holds the order row binding. Its root LinearLayout becomes itemView.
 */
public final class OrderViewHolder extends BaseViewHolder {
    public final OrderItemBinding binding;

    public OrderViewHolder(OrderItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
