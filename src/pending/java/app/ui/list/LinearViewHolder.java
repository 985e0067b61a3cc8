package app.ui.list;

import android.widget.LinearLayout;

import app.payment.FragmentPaymentBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final FragmentPaymentBinding binding;

    public LinearViewHolder(FragmentPaymentBinding inputBinding) {
        // The binding's root must be a LinearLayout, or the cast throws.
        super((LinearLayout) inputBinding.root);
        this.binding = inputBinding;
    }
}
