/*
 * Binds the plan-change screen by checking a fixed list of six ids in a loop and throwing on the
 * first one missing. The views are then taken out of the result array by position, so the id list
 * and the casts at the end must stay in the same order.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/**
 * View binding of layout fragment_prepaid_change_package (PrepaidChangePackageFragment, the plan
 * change tab): the confirm button, the card with the change formula (icon) and its title, the
 * pull-to-refresh layout and the number.
 */
public final class FragmentPrepaidChangePackageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button confirmButton;
    public final OKPCardView card;
    public final ImageView icon;
    public final OKPLottieSwipeRefreshLayout refreshLayout;
    public final TextView phoneText;

    /** kind is not used; the views alone make the binding. */
    public FragmentPrepaidChangePackageBinding(ConstraintLayout root, Button confirmButton, OKPCardView card,
            ImageView icon, OKPLottieSwipeRefreshLayout refreshLayout, TextView phoneText, int kind) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.card = card;
        this.icon = icon;
        this.refreshLayout = refreshLayout;
        this.phoneText = phoneText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentPrepaidChangePackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPrepaidChangePackageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_prepaid_change_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPrepaidChangePackageBinding bind(View rootView) {
        // The index of each id matters: 0 is the button, 1 the card, 2 the icon, 3 the header
        // image, 4 the refresh layout and 5 the number text. The casts below read those slots.
        int[] ids = {R.id.btn_primary, R.id.card_change_package, R.id.iv_package_formula, R.id.iv_account_header,
                R.id.swipe_refresh, R.id.tv_phone_number};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // For example, if iv_package_formula is absent, slots 0 and 1 fill, i reaches 2, and
            // the exception names ids[2].
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Slot 3 (iv_account_header) is required by the loop but not passed on. A view of the
        // wrong class in any used slot throws ClassCastException here, and the trailing 5 fills
        // kind.
        return new FragmentPrepaidChangePackageBinding((ConstraintLayout) rootView, (Button) views[0],
                (OKPCardView) views[1], (ImageView) views[2], (OKPLottieSwipeRefreshLayout) views[4],
                (TextView) views[5], 5);
    }
}
