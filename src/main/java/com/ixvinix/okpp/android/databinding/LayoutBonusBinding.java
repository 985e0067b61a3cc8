/*
 * Binds the layout_bonus screen by checking a fixed list of eleven ids rather than one variable
 * per view. Each id must resolve to a view under the root, and the binding keeps six of them,
 * picked out of the lookup array by index.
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
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/**
 * View binding of layout layout_bonus (TopUpHistoryFragment, the top-up history tab): the
 * placeholder card, the card with the record list, the pull-to-refresh layout, the tool-row title
 * and the number (infoText).
 */
public final class LayoutBonusBinding implements ViewBinding {
    public final LinearLayout root;
    public final OKPCardView placeholderCard;
    public final OKPCardView listCard;
    public final RecyclerView recyclerView;
    public final OKPLottieSwipeRefreshLayout swipeRefresh;
    public final TextView title;
    public final TextView infoText;

    public LayoutBonusBinding(LinearLayout root, OKPCardView placeholderCard, OKPCardView listCard,
            RecyclerView recyclerView, OKPLottieSwipeRefreshLayout swipeRefresh, TextView title, TextView infoText) {
        this.root = root;
        this.placeholderCard = placeholderCard;
        this.listCard = listCard;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.infoText = infoText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutBonusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBonusBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBonusBinding bind(View rootView) {
        // Array order matters twice: lookups run in this order, so the first absent id is the one
        // reported, and the indexes used below refer to these positions.
        int[] ids = {R.id.l_bonus_placeholder, R.id.l_bonus_recyclerView, R.id.pic_ico_more_customer, R.id.toolImg,
                R.id.toolbar_main_layout, R.id.v_bonus_recycler, R.id.v_bonus_swipeRefresh, R.id.v_bonus_view,
                R.id.toolBack, R.id.toolTitle, R.id.v_bonus_tip_desc};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Five ids (pic_ico_more_customer, toolImg, toolbar_main_layout, v_bonus_view,
            // toolBack) are only checked here and are never stored.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The indexes map to fields as follows: 0 to placeholderCard (l_bonus_placeholder), 1 to
        // listCard (l_bonus_recyclerView), 5 to recyclerView (v_bonus_recycler), 6 to swipeRefresh
        // (v_bonus_swipeRefresh), 9 to title (toolTitle) and 10 to infoText (v_bonus_tip_desc).
        // Inserting an id into the array shifts these positions, so every index must be updated
        // with it, and a mismatch shows up as a ClassCastException.
        return new LayoutBonusBinding((LinearLayout) rootView, (OKPCardView) views[0], (OKPCardView) views[1],
                (RecyclerView) views[5], (OKPLottieSwipeRefreshLayout) views[6], (TextView) views[9],
                (TextView) views[10]);
    }
}
