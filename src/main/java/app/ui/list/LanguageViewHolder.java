package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinix.okpp.android.databinding.ItemLanguageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding inputBinding) {
        // The binding's root must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) inputBinding.root);
        this.binding = inputBinding;
    }
}
