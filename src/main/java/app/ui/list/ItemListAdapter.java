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


import compat.ColorResolver;
import errors.UnreachableBranchException;
import androidx.viewbinding.ViewBindings;
import app.notification.NotificationItem;
import com.ixvinix.okpp.android.databinding.ItemNotificationBinding;
import kotlin.jvm.internal.Intrinsics;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;

/**
 * Adapter for NotificationItem rows. selectedIds holds ids as strings, because bind compares them
 * with String.valueOf(item.id).
 */
public final class ItemListAdapter extends BaseAdapter {
    public boolean showCheck;
    public ArrayList<String> selectedIds;
    public Context context;
    public final NotificationListCallback listener;
    public LinkedList<NotificationItem> items;

    /**
     * The list is kept by reference. selectedIds starts empty, so no row is checked until ids are
     * added.
     */
    public ItemListAdapter(LinkedList linkedList, NotificationListCallback imageLoader) {
        Intrinsics.checkNotNullParameter(linkedList, "dataList");
        Intrinsics.checkNotNullParameter(imageLoader, "listener");

        this.items = linkedList;
        this.listener = imageLoader;
        this.selectedIds = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        LinearViewHolder viewHolder = (LinearViewHolder) holder;
        NotificationItem item = (NotificationItem) this.items.get(position);
        ItemNotificationBinding binding = viewHolder.binding;
        ((TextView) binding.titleText).setText(item.title);
        ((TextView) binding.messageText).setText(item.message);
        ((TextView) binding.timeText).setText(item.time);

        ImageView iv_check = (ImageView) binding.checkImage;
        // showCheck shows or hides the check icon on every row at once. GONE also removes the
        // space the icon takes.
        if (this.showCheck) {
            iv_check.setVisibility(View.VISIBLE);
        } else {
            if (this.showCheck) {
                throw new UnreachableBranchException(0);
            }
            iv_check.setVisibility(View.GONE);
        }

        // Only isRead "0" gets the tinted background. Any other value, null included, gets opaque
        // white (-1 is 0xFFFFFFFF).
        boolean flag = Intrinsics.areEqual(item.isRead, "0");
        LinearLayout container = (LinearLayout) binding.itemLayout;
        if (flag) {
            // context is set only in onCreateViewHolder, so a bind before any holder exists fails
            // here.
            Context context = this.context;
            if (context != null) {
                int color = ColorResolver.getColor(context, 2131100459);
                container.setBackgroundColor(color);
                // An alpha of 25 out of 255 leaves the tint at about 10% opacity.
                container.getBackground().setAlpha(25);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
        } else {
            if (flag) {
                throw new UnreachableBranchException(0);
            }
            container.setBackgroundColor(-1);
        }
        // Matching is by string, so Integer or Long entries in selectedIds never match.
        boolean isSelected = this.selectedIds.contains(String.valueOf(item.id));
        iv_check.setSelected(isSelected);

        // A new listener is made on every bind, so a recycled row always reports the item and
        // position it now shows.
        NotificationReadClickListener clickListener = new NotificationReadClickListener(this, item, position);
        ((LinearLayout) binding.root).setOnClickListener(clickListener);

        View divider = (View) binding.divider;
        // Only the last row hides its divider. With 5 items, that is position 4.
        if (position == this.items.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        this.context = viewGroup.getContext();
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(2131493019, viewGroup, false);

        // 取得布局中的视图引用
        int i = 2131296607;
        // i always holds the id being looked up, so the exception below names the first missing
        // child.
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, 2131296607);
        if (iconView != null) {
            i = 2131296715;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296715);
            if (linearLayout != null) {
                i = 2131296716;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296716);
                if (imageView != null) {
                    i = 2131297006;
                    TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131297006);
                    if (text1 != null) {
                        i = 2131297007;
                        TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131297007);
                        if (text2 != null) {
                            i = 2131297008;
                            TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131297008);
                            if (text3 != null) {
                                i = 2131297070;
                                View view5 = ViewBindings.findChildViewById(view, 2131297070);
                                if (view5 != null) {
                                    // 创建自定义viewholder
                                    ItemNotificationBinding binding = new ItemNotificationBinding((LinearLayout) view, iconView, linearLayout, text1, text2, text3, view5);
                                    return new LinearViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent from the inflated layout.
        String s = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
