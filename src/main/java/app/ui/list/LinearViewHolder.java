/*
 * Holds a notification-item view binding so an adapter can reach the row's child views directly.
 */
package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemNotificationBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
    public final ItemNotificationBinding binding;

    public LinearViewHolder(ItemNotificationBinding binding) {
        // The binding's root LinearLayout becomes this holder's view.
        super(binding.root);
        this.binding = binding;
    }
}
