package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvinix.okpp.api.bean.JsonAllOrderList;
import com.ixvinix.okpp.api.bean.JsonPrepaidDepositList;

import java.util.ArrayList;
import java.util.List;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.databinding.ItemOrderBinding;
import compat.ColorResolver;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import recycler.BaseAdapter;
import recycler.BaseViewHolder;
import app.topup.DispatchingClickListener;

/**
 * Adapter over orders. Each entry must be a JsonAllOrderList.OkApp.Order, because bind casts it.
 */
public final class OrderListAdapter extends BaseAdapter {
    public final ListCallback listener;
    public final List orders;
    public Context context;

    /**
     * orderList is not null-checked, so a null list fails first at getItemCount.
     */
    public OrderListAdapter(ArrayList orderList, ListCallback orderCallbacks) {
        Intrinsics.checkNotNullParameter(orderCallbacks, "listener");

        this.orders = orderList;
        this.listener = orderCallbacks;
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        OrderViewHolder oVH = (OrderViewHolder) holder;
        JsonAllOrderList.OkApp.Order order = (JsonAllOrderList.OkApp.Order) orders.get(position);
        ItemOrderBinding binding = oVH.binding;

        ((TextView) binding.productNameText).setText(order.getProductName());
        ((TextView) binding.statusText).setText(order.getTxStatustxt());

        // Only the OrderHistory and OrderPaymentBarcode statuses show the action area. Every other
        // status gets black status text and both layouts hidden.
        boolean plainStatus = !Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderHistory.getTxStatus())
                && !Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderPaymentBarcode.getTxStatus());
        // A recycled row first gets the item area and pay-way colour that the layout starts with.
        ((LinearLayout) binding.itemLayout).setVisibility(View.VISIBLE);
        ((TextView) binding.payWayText).setTextColor(ColorResolver.getColor(this.context, R.color.okp_text_secondary));
        if (plainStatus) {
            ((TextView) binding.statusText).setTextColor(ColorResolver.getColor(this.context, android.R.color.black));
            ((LinearLayout) binding.layout1).setVisibility(View.GONE);
            ((LinearLayout) binding.layout2).setVisibility(View.GONE);
        } else {
            ((TextView) binding.statusText).setTextColor(ColorResolver.getColor(this.context, 2131100464));
            ((LinearLayout) binding.layout1).setVisibility(View.VISIBLE);
            // The two statuses set different button labels. Barcode shows layout2, while history
            // hides itemLayout and layout2 and recolors the pay-way text.
            if (Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderPaymentBarcode.getTxStatus())) {
                ((Button) binding.actionButton).setText(this.context.getResources().getString(2131951950));
                ((LinearLayout) binding.layout2).setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderHistory.getTxStatus())) {
                ((Button) binding.actionButton).setText(this.context.getResources().getString(2131951626));
                ((LinearLayout) binding.itemLayout).setVisibility(View.GONE);
                ((LinearLayout) binding.layout2).setVisibility(View.GONE);
                ((TextView) binding.payWayText).setTextColor(ColorResolver.getColor(this.context, 2131100464));
            }
        }

        ((TextView) binding.payWayText).setText(order.getPayWaytxt());
        ((TextView) binding.dueDateText).setText(order.getDueDate());

        // Only the last row hides its divider. With 3 orders, that is position 2.
        View divider = (View) binding.divider;
        if (position == orders.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        Button lb2 = (Button) binding.actionButton;
        // The listener gets this adapter and the bound order. It is set on every bind, so a
        // recycled button acts on the row it now shows.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 12, order);
        lb2.setOnClickListener(dispatchingClickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Cached for bind, which uses it for colors and strings. A bind before any create fails.
        this.context = viewGroup.getContext();
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(2131493029, viewGroup, false);

        // 取得布局中的视图引用
        int i = 2131296389;
        // i always holds the id being looked up, so the exception below names the first missing
        // child.
        Button button1 = (Button) ViewBindings.findChildViewById(view, 2131296389);
        if (button1 != null) {
            i = 2131296646;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131296646);
            if (linearLayout != null) {
                i = 2131296634;
                LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296634);
                if (linearLayout1 != null) {
                    i = 2131296635;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131296635);
                    if (linearLayout2 != null) {
                        i = 2131296991;
                        TextView textView1 = (TextView) ViewBindings.findChildViewById(view, 2131296991);
                        if (textView1 != null) {
                            i = 2131296970;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296970);
                            if (textView2 != null) {
                                i = 2131296971;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296971);
                                if (textView3 != null) {
                                    i = 2131296972;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131296972);
                                    if (textView4 != null) {
                                        i = 2131297070;
                                        View view5 = ViewBindings.findChildViewById(view, 2131297070);
                                        if (view5 != null) {
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            ItemOrderBinding binding = new ItemOrderBinding();
                                            binding.root = rootLayout;
                                            binding.actionButton = button1;
                                            binding.itemLayout = linearLayout;
                                            binding.layout1 = linearLayout1;
                                            binding.layout2 = linearLayout2;
                                            binding.dueDateText = textView1;
                                            binding.payWayText = textView2;
                                            binding.productNameText = textView3;
                                            binding.statusText = textView4;
                                            binding.divider = view5;

                                            // 创建自定义viewholder
                                            return new OrderViewHolder(binding);
                                        }
                                    }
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
