/*
 * Binds one order row. inflate creates the LinearLayout-rooted layout, and bind resolves nine
 * child views (three layouts, four texts, a button and a divider), stopping at the first absent id
 * with an exception naming it. A second, empty constructor lets a binding be assembled by
 * assigning the public fields directly, and in that case none of bind's checks apply.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;

/** View binding of layout item_order (OrderListAdapter row). The adapter builds it field by field. */
public final class ItemOrderBinding implements ViewBinding {
    public LinearLayout root;
    public Button actionButton;
    public LinearLayout itemLayout;
    public LinearLayout layout1;
    public LinearLayout layout2;
    public TextView dueDateText;
    public TextView payWayText;
    public TextView productNameText;
    public TextView statusText;
    public View divider;

    /**
     * Leaves every field null; root must be assigned before getRoot is relied on, since getRoot
     * returns the field as is.
     */
    public ItemOrderBinding() {
    }

    public ItemOrderBinding(LinearLayout root, Button actionButton, LinearLayout itemLayout, LinearLayout layout1, LinearLayout layout2, TextView dueDateText, TextView payWayText, TextView productNameText, TextView statusText, View divider) {
        this.root = root;
        this.actionButton = actionButton;
        this.itemLayout = itemLayout;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.dueDateText = dueDateText;
        this.payWayText = payWayText;
        this.productNameText = productNameText;
        this.statusText = statusText;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and attached by hand afterwards, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderBinding bind(View rootView) {
        int id = 0;
        find: {
            id = R.id.btn_order_action;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) break find;
            // Field names do not follow the ids: layout_order_barcode goes to layout2,
            // layout_order_due to itemLayout and layout_order_extra to layout1.
            id = R.id.layout_order_barcode;
            LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) break find;
            id = R.id.layout_order_due;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) break find;
            id = R.id.layout_order_extra;
            LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) break find;
            id = R.id.tv_order_due_date;
            TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
            if (dueDateText == null) break find;
            id = R.id.tv_order_pay_way;
            TextView payWayText = ViewBindings.findChildViewById(rootView, id);
            if (payWayText == null) break find;
            id = R.id.tv_order_product_name;
            TextView productNameText = ViewBindings.findChildViewById(rootView, id);
            if (productNameText == null) break find;
            id = R.id.tv_order_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) break find;
            id = R.id.view_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break find;
            // The three LinearLayouts and four TextViews share types, so the argument order here
            // is the only thing tying each view to its field. Reordering them compiles but
            // mislabels views.
            return new ItemOrderBinding((LinearLayout) rootView, actionButton, itemLayout, layout1, layout2, dueDateText, payWayText, productNameText, statusText, divider);
        }
        // When reached, id holds the last id assigned, which is exactly the view whose lookup
        // returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
