/*
 * Inflates a screen with a LinearLayout root and binds four child views: a channel label, a
 * pull-to-refresh wrapper, a product RecyclerView and an empty-state text. inflate passes the new
 * root to bind, which finds each view by id in turn. It either builds the binding from all four or
 * throws, naming the view it could not find.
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

/** View binding of layout fragment_select_product (SelectProductFragment: the products of a top-up channel). */
public final class FragmentSelectProductBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView channelText;
    public final OKPLottieSwipeRefreshLayout swipeRefresh;
    public final RecyclerView productList;
    public final TextView emptyText;

    public FragmentSelectProductBinding(LinearLayout root, TextView channelText, OKPLottieSwipeRefreshLayout swipeRefresh, RecyclerView productList, TextView emptyText) {
        this.root = root;
        this.channelText = channelText;
        this.swipeRefresh = swipeRefresh;
        this.productList = productList;
        this.emptyText = emptyText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentSelectProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attaching is done by hand after inflation, so a
        // null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.fragment_select_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectProductBinding bind(View rootView) {
        // Each lookup sets id first, so when a break leaves the block, id holds the view that was
        // not found. If several are absent, only the first one checked is reported.
        int id = 0;
        find: {
            id = R.id.rv_product;
            RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
            if (productList == null) break find;
            id = R.id.swipe_refresh;
            OKPLottieSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break find;
            id = R.id.tv_product_empty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) break find;
            id = R.id.tv_select_product_channel;
            TextView channelText = ViewBindings.findChildViewById(rootView, id);
            if (channelText == null) break find;
            // The cast assumes the layout's root is a LinearLayout, and any other root class
            // throws ClassCastException. The constructor takes channelText first even though it is
            // found last.
            return new FragmentSelectProductBinding((LinearLayout) rootView, channelText, swipeRefresh, productList, emptyText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
