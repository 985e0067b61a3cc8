package app.ui.list;

import com.ixvinix.okpp.android.customview.OKPCardView;

import B4.ShopCardBinding;
import w0.W_2;

public final class ShopCardViewHolder extends W_2 {
    public final ShopCardBinding binding;

    /**
     * The binding's root must be an OKPCardView, and it becomes this holder's view.
     */
    public ShopCardViewHolder(ShopCardBinding shopCardBinding) {
        super((OKPCardView) shopCardBinding.root);
        this.binding = shopCardBinding;
    }
}
