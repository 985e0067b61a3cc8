package app.ui.list;

import android.widget.LinearLayout;

import B4.PaymentSummaryBinding;
import w0.W_2;

public final class ProductViewHolder extends W_2 {
    public final PaymentSummaryBinding binding;

    /**
     * The binding's root must be a LinearLayout, and it becomes this holder's view.
     */
    public ProductViewHolder(PaymentSummaryBinding paymentSummaryBinding) {
        super((LinearLayout) paymentSummaryBinding.root);
        this.binding = paymentSummaryBinding;
    }
}
