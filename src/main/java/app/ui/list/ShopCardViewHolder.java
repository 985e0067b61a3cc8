package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemBonusBinding;
import w0.W_2;

public final class ShopCardViewHolder extends W_2 {
    public final ItemBonusBinding binding;

    /**
     * The binding's root must be an OKPCardView, and it becomes this holder's view.
     */
    public ShopCardViewHolder(ItemBonusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
