/*
 * Holds an ItemOrderBinding for one order row. Its item view is the binding's root, so both refer
 * to the same layout.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.ixvinix.okpp.android.databinding.ItemOrderBinding;

public final class OrderViewHolder extends ViewHolder {
    public final ItemOrderBinding binding;

    public OrderViewHolder(ItemOrderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
