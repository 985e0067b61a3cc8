package app.ui.list;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import com.ixvinix.okpp.android.databinding.ItemOrderBinding;

/**
 * Holds the order row binding. Its root LinearLayout becomes itemView.
 */
public final class OrderViewHolder extends ViewHolder {
    public final ItemOrderBinding binding;

    public OrderViewHolder(ItemOrderBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
