/*
 * Shows notification items as rows, each with a title, message, time, check mark and divider.
 * onCreateViewHolder stores the parent's context, which onBindViewHolder needs to tint unread
 * rows, so an unread bind before any creation throws. Check marks follow showCheck and
 * selectedIds, read on each bind, so changes to them show only after rows are bound again. Each
 * bind attaches a NotificationReadClickListener that receives the adapter, the item and its
 * position.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;


import androidx.core.content.ContextCompat;
import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import app.notification.NotificationItem;
import com.ixvinix.okpp.android.databinding.ItemNotificationBinding;
import com.ixvinix.okpp.android.R;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListAdapter extends Adapter {
    /**
     * True shows every row's check mark; false hides them all.
     */
    public boolean showCheck;
    /**
     * Ids held as strings; a row's mark is selected when String.valueOf(item.id) is in this list.
     */
    public ArrayList<String> selectedIds;
    public Context context;
    public final NotificationListCallback listener;
    public LinkedList<NotificationItem> items;

    /**
     * The list is kept by reference rather than copied, so later edits to it show once the adapter
     * is notified. Both arguments are null-checked.
     */
    public ItemListAdapter(LinkedList items, NotificationListCallback listener) {
        Intrinsics.checkNotNullParameter(items, "dataList");
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.items = items;
        this.listener = listener;
        this.selectedIds = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        LinearViewHolder viewHolder = (LinearViewHolder) holder;
        NotificationItem item = this.items.get(position);
        ItemNotificationBinding binding = viewHolder.binding;
        binding.titleText.setText(item.title);
        binding.messageText.setText(item.message);
        binding.timeText.setText(item.time);

        ImageView checkView = binding.checkImage;
        if (this.showCheck) {
            checkView.setVisibility(View.VISIBLE);
        } else {
            if (this.showCheck) {
                throw new NoWhenBranchMatchedException();
            }
            checkView.setVisibility(View.GONE);
        }

        // Only isRead "0" gets the tinted background. Any other value, null included, gets opaque
        // white (-1 is 0xFFFFFFFF).
        boolean unread = Intrinsics.areEqual(item.isRead, "0");
        LinearLayout container = binding.itemLayout;
        if (unread) {
            Context context = this.context;
            if (context != null) {
                int color = ContextCompat.getColor(context, R.color.okp_primary);
                container.setBackgroundColor(color);
                // Alpha 25 of 255 leaves the primary colour at roughly 10 percent opacity, a faint
                // tint.
                container.getBackground().setAlpha(25);
            } else {
                // Reached only if no holder has been created yet, so context was never set; this
                // throws an uninitialized-property error.
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        } else {
            if (unread) {
                throw new NoWhenBranchMatchedException();
            }
            container.setBackgroundColor(Color.WHITE);
        }
        boolean isSelected = this.selectedIds.contains(String.valueOf(item.id));
        checkView.setSelected(isSelected);

        // A new listener per bind captures this row's item and position, so a recycled row never
        // keeps an earlier item's handler.
        NotificationReadClickListener clickListener = new NotificationReadClickListener(this, item, position);
        binding.root.setOnClickListener(clickListener);

        View divider = binding.divider;
        // The last row hides its divider; with 5 items, only position 4 does.
        if (position == this.items.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        this.context = viewGroup.getContext();
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_notification, viewGroup, false);

        // 取得布局中的视图引用
        int missingId = R.id.iv_notification_check;
        // missingId always holds the id being looked up, so the exception below names the first missing
        // child.
        ImageView checkImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_notification_check);
        if (checkImage != null) {
            missingId = R.id.layout_notification_item;
            LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_notification_item);
            if (itemLayout != null) {
                missingId = R.id.iv_notification_icon;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_notification_icon);
                if (iconImage != null) {
                    missingId = R.id.tv_notification_title;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notification_title);
                    if (titleText != null) {
                        missingId = R.id.tv_notification_message;
                        TextView messageText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notification_message);
                        if (messageText != null) {
                            missingId = R.id.tv_notification_time;
                            TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_notification_time);
                            if (timeText != null) {
                                missingId = R.id.view_divider;
                                View divider = ViewBindings.findChildViewById(view, R.id.view_divider);
                                if (divider != null) {
                                    // 创建自定义viewholder
                                    ItemNotificationBinding binding = new ItemNotificationBinding((LinearLayout) view, checkImage, itemLayout, titleText, messageText, timeText, divider);
                                    return new LinearViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in package:type/name form, so the message shows a readable
        // name instead of a number.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
