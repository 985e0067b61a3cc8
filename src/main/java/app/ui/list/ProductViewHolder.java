package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemProductBinding;
import w0.W_2;

public final class ProductViewHolder extends W_2 {
    public final ItemProductBinding binding;

    /**
     * The binding's root must be a LinearLayout, and it becomes this holder's view.
     */
    public ProductViewHolder(ItemProductBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
