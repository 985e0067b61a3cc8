package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinix.okpp.android.databinding.ItemLanguageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public ConstraintViewHolder(ItemLanguageBinding inputBinding) {
        // The binding's root must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) inputBinding.root);
        this.binding = inputBinding;
    }
}
