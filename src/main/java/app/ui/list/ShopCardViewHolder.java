/*
 * Wraps a bonus item binding in a RecyclerView holder whose itemView is the binding's root view.
 */
package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemBonusBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ShopCardViewHolder extends ViewHolder {
    public final ItemBonusBinding binding;

    public ShopCardViewHolder(ItemBonusBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
