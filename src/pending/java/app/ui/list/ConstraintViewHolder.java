package app.ui.list;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.plan.ChangePackageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ChangePackageBinding binding;

    public ConstraintViewHolder(ChangePackageBinding inputBinding) {
        // The binding's root must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) inputBinding.root);
        this.binding = inputBinding;
    }
}
