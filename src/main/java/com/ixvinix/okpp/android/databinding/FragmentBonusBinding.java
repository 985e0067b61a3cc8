/*
 * Binds fragment_bonus for a caller that supplies a parent: the only inflate takes three
 * arguments. It builds the tree with the parent's layout params, attaches it on request and hands
 * it to bind. bind fetches six IDs in array order, throws a NullPointerException naming the first
 * one absent, and casts each result by its index. The toolbar include is turned into a
 * LayoutToolbarBinding, so its own required views are checked too.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/**
 * View binding of layout fragment_bonus (BonusFragment): the toolbar (include), under
 * pull-to-refresh (layout) the scrolling content (contentContainer) with the bonus hint page
 * (webView), the bonus list (recyclerView) and the card shown when there are none
 * (placeholderCard).
 */
public final class FragmentBonusBinding implements ViewBinding {
    public final LinearLayout root;
    public final LayoutToolbarBinding include;
    public final OKPLottieSwipeRefreshLayout layout;
    public final NestedScrollView contentContainer;
    public final WebView webView;
    public final OKPCardView placeholderCard;
    public final RecyclerView recyclerView;

    public FragmentBonusBinding(LinearLayout root, LayoutToolbarBinding include, OKPLottieSwipeRefreshLayout layout,
            NestedScrollView contentContainer, WebView webView, OKPCardView placeholderCard, RecyclerView recyclerView) {
        this.root = root;
        this.include = include;
        this.layout = layout;
        this.contentContainer = contentContainer;
        this.webView = webView;
        this.placeholderCard = placeholderCard;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing true for attachToParent requires a non-null parent. The root is inflated detached
     * and added by hand, so the binding keeps the layout's own root.
     */
    public static FragmentBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_bonus, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static FragmentBonusBinding bind(View rootView) {
        // The index order is 0 toolbar include, 1 swipe refresh, 2 scroll view, 3 hint WebView, 4
        // empty card, 5 list. The constructor reads them by these indices, so reordering this
        // array needs the same change below.
        int[] ids = {R.id.toolbar_binding, R.id.swipe_refresh_bonus, R.id.scroll_bonus, R.id.web_view_bonus_hint,
                R.id.card_bonus_empty, R.id.rv_bonus};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // For example, with both card_bonus_empty and rv_bonus absent, the message names
            // card_bonus_empty, since index 4 is reached first.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // views[0] is the include's root view and goes uncast to LayoutToolbarBinding.bind. The
        // other five are cast by index and fail with ClassCastException on a view of the wrong
        // class.
        return new FragmentBonusBinding((LinearLayout) rootView, LayoutToolbarBinding.bind(views[0]),
                (OKPLottieSwipeRefreshLayout) views[1], (NestedScrollView) views[2], (WebView) views[3],
                (OKPCardView) views[4], (RecyclerView) views[5]);
    }
}
