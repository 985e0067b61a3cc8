/*
 * Holds a language-row view binding so an adapter can reach the row's child views without lookups.
 */
package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemLanguageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public ConstraintViewHolder(ItemLanguageBinding binding) {
        // The binding's root ConstraintLayout becomes this holder's view.
        super(binding.root);
        this.binding = binding;
    }
}
