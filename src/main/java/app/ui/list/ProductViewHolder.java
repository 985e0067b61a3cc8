/*
 * Wraps a product row binding for ProductAdapter, using the binding's root view as the holder's
 * itemView.
 */
package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemProductBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ProductViewHolder extends ViewHolder {
    public final ItemProductBinding binding;

    public ProductViewHolder(ItemProductBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
