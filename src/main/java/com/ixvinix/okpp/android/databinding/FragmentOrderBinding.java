/*
 * Binds the order list screen: the title, pull-to-refresh layout, list and empty-state text. bind
 * checks four ids and throws on the first one missing; otherwise it casts the root to LinearLayout
 * and passes the views in constructor order.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/** View binding of layout fragment_order (OrderFragment: the top-up orders). */
public final class FragmentOrderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView titleText;
    public final OKPLottieSwipeRefreshLayout swipeRefresh;
    public final RecyclerView orderList;
    public final TextView emptyText;

    public FragmentOrderBinding(LinearLayout root, TextView titleText, OKPLottieSwipeRefreshLayout swipeRefresh, RecyclerView orderList, TextView emptyText) {
        this.root = root;
        this.titleText = titleText;
        this.swipeRefresh = swipeRefresh;
        this.orderList = orderList;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passes no parent, so the view is not attached.
     */
    public static FragmentOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOrderBinding bind(View rootView) {
        // Holds the id being checked so the error message can name it.
        int id = 0;
        find: {
            id = R.id.rv_order;
            RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
            if (orderList == null) break find;
            id = R.id.swipe_refresh;
            OKPLottieSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break find;
            id = R.id.tv_order_empty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break find;
            // Looked up last but passed second, because the lookup order follows the ids while the
            // constructor order follows the fields.
            id = R.id.tv_order_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break find;
            // The cast throws ClassCastException if the root of fragment_order is not a
            // LinearLayout.
            return new FragmentOrderBinding((LinearLayout) rootView, titleText, swipeRefresh, orderList, emptyText);
        }
        // For example, with tv_order_empty absent, rv_order and swipe_refresh pass, id becomes
        // R.id.tv_order_empty, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
