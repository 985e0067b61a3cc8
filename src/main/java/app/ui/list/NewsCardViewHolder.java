/*
 * Wraps a channel news card binding so ChannelNewsAdapter can reach its views; the binding's root
 * view becomes the holder's itemView.
 */
package app.ui.list;

import com.ixvinix.okpp.android.databinding.ItemChannelNewsBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class NewsCardViewHolder extends ViewHolder {
    public final ItemChannelNewsBinding binding;

    public NewsCardViewHolder(ItemChannelNewsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
