/*
 * Shows orders as rows with product name, status, pay way, due date, a divider and an action
 * button. Each row's layout depends on how the order's tx status compares with two statuses, the
 * barcode status and the history status. Each of those two shows layout1 and sets its own button
 * label, while every other status hides the extra areas. onCreateViewHolder stores the parent's
 * context, which every bind uses for colours and strings. Each bind gives the button a
 * DispatchingClickListener carrying this adapter, the code 12 and the order.
 */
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
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.topup.DispatchingClickListener;

public final class OrderListAdapter extends Adapter {
    public final ListCallback listener;
    /**
     * Elements are cast to JsonAllOrderList.OkApp.Order on bind, so any other element type throws
     * ClassCastException there.
     */
    public final List orders;
    /**
     * Set by onCreateViewHolder; onBindViewHolder reads it for every colour and string.
     */
    public Context context;

    /**
     * The list is stored by reference, and only the listener is null-checked.
     */
    public OrderListAdapter(ArrayList orders, ListCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        OrderViewHolder orderHolder = (OrderViewHolder) holder;
        JsonAllOrderList.OkApp.Order order = (JsonAllOrderList.OkApp.Order) orders.get(position);
        ItemOrderBinding binding = orderHolder.binding;

        binding.productNameText.setText(order.getProductName());
        binding.statusText.setText(order.getTxStatustxt());

        // True for any status other than history or barcode; those rows use the plain layout.
        boolean plainStatus = !Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderHistory.getTxStatus())
                && !Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderPaymentBarcode.getTxStatus());
        // A recycled row first gets the item area and pay-way colour that the layout starts with.
        binding.itemLayout.setVisibility(View.VISIBLE);
        binding.payWayText.setTextColor(ContextCompat.getColor(this.context, R.color.okp_text_secondary));
        if (plainStatus) {
            // Plain rows get black status text and hide both extra areas.
            binding.statusText.setTextColor(ContextCompat.getColor(this.context, android.R.color.black));
            binding.layout1.setVisibility(View.GONE);
            binding.layout2.setVisibility(View.GONE);
        } else {
            // Both special statuses use the accent colour for the status text and show layout1.
            binding.statusText.setTextColor(ContextCompat.getColor(this.context, R.color.okp_accent_text));
            binding.layout1.setVisibility(View.VISIBLE);
            // The two statuses set different button labels. Barcode shows layout2, while history
            // hides itemLayout and layout2 and recolors the pay-way text.
            if (Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderPaymentBarcode.getTxStatus())) {
                binding.actionButton.setText(this.context.getResources().getString(R.string.title_payment_barcode));
                binding.layout2.setVisibility(View.VISIBLE);
            } else if (Intrinsics.areEqual(order.getTxStatus(), JsonPrepaidDepositList.OrderStatus.OrderHistory.getTxStatus())) {
                binding.actionButton.setText(this.context.getResources().getString(R.string.order_btn_top_up_record));
                binding.itemLayout.setVisibility(View.GONE);
                binding.layout2.setVisibility(View.GONE);
                binding.payWayText.setTextColor(ContextCompat.getColor(this.context, R.color.okp_accent_text));
            }
        }

        // Pay way and due date are set for every status, including history rows whose itemLayout
        // is hidden.
        binding.payWayText.setText(order.getPayWaytxt());
        binding.dueDateText.setText(order.getDueDate());

        View divider = binding.divider;
        // The last row hides its divider; with 3 orders, only position 2 does.
        if (position == orders.size() - 1) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }

        Button actionButton = binding.actionButton;
        // A new listener per bind ties the button to this row's order, so a recycled row never
        // acts on an earlier order.
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 12, order);
        actionButton.setOnClickListener(dispatchingClickListener);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        this.context = viewGroup.getContext();
        Context context = viewGroup.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_order, viewGroup, false);

        // 取得布局中的视图引用
        int missingId = R.id.btn_order_action;
        // missingId always holds the id being looked up, so the exception below names the first missing
        // child.
        Button actionButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_order_action);
        if (actionButton != null) {
            missingId = R.id.layout_order_due;
            LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_order_due);
            if (itemLayout != null) {
                missingId = R.id.layout_order_extra;
                LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_order_extra);
                if (layout1 != null) {
                    missingId = R.id.layout_order_barcode;
                    LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_order_barcode);
                    if (layout2 != null) {
                        missingId = R.id.tv_order_due_date;
                        TextView dueDateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_due_date);
                        if (dueDateText != null) {
                            missingId = R.id.tv_order_pay_way;
                            TextView payWayText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_pay_way);
                            if (payWayText != null) {
                                missingId = R.id.tv_order_product_name;
                                TextView productNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_product_name);
                                if (productNameText != null) {
                                    missingId = R.id.tv_order_status;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_order_status);
                                    if (statusText != null) {
                                        missingId = R.id.view_divider;
                                        View divider = ViewBindings.findChildViewById(view, R.id.view_divider);
                                        if (divider != null) {
                                            // The layout root must be a LinearLayout; any other
                                            // root type throws ClassCastException here.
                                            LinearLayout rootLayout = (LinearLayout) view;
                                            ItemOrderBinding binding = new ItemOrderBinding();
                                            binding.root = rootLayout;
                                            binding.actionButton = actionButton;
                                            binding.itemLayout = itemLayout;
                                            binding.layout1 = layout1;
                                            binding.layout2 = layout2;
                                            binding.dueDateText = dueDateText;
                                            binding.payWayText = payWayText;
                                            binding.productNameText = productNameText;
                                            binding.statusText = statusText;
                                            binding.divider = divider;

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
        // getResourceName gives the missing id in package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
