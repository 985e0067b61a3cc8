package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemLanguageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding inputBinding) {
        // The binding's root must be a ConstraintLayout, or the cast throws.
        super(inputBinding.root);
        this.binding = inputBinding;
    }
}
