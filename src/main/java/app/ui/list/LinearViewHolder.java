package app.ui.list;

import android.widget.LinearLayout;

import com.ixvinix.okpp.android.databinding.ItemNotificationBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final ItemNotificationBinding binding;

    public LinearViewHolder(ItemNotificationBinding inputBinding) {
        // The binding's root must be a LinearLayout, or the cast throws.
        super((LinearLayout) inputBinding.root);
        this.binding = inputBinding;
    }
}
