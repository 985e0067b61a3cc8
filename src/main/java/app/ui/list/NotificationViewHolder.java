package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemNotificationBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends recycler.BaseViewHolder {
    public final ItemNotificationBinding binding;

    public NotificationViewHolder(ItemNotificationBinding inputBinding) {
        // The binding's root must be a LinearLayout, or the cast throws.
        super(inputBinding.root);
        this.binding = inputBinding;
    }
}
