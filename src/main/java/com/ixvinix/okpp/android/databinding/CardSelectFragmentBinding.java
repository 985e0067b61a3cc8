/*
 * Binds card_select_fragment's reset and submit buttons, card, select-all check, action layout and
 * list. inflate builds the tree under the parent's layout params and attaches it only on request.
 * bind then looks up all six views in a fixed order and throws a NullPointerException naming the
 * first one absent. The array indices in bind tie each ID to its constructor argument, so the two
 * must change together.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;

/**
 * View binding of layout card_select_fragment (one inbox tab, CardSelectFragment).
 */
public final class CardSelectFragmentBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button resetButton;
    public final Button submitButton;
    public final OKPCardView cardView;
    public final CheckedTextView selectAllCheck;
    public final LinearLayout actionLayout;
    public final RecyclerView cardSelectList;

    public CardSelectFragmentBinding(RelativeLayout root, Button resetButton, Button submitButton, OKPCardView cardView,
            CheckedTextView selectAllCheck, LinearLayout actionLayout, RecyclerView cardSelectList) {
        this.root = root;
        this.resetButton = resetButton;
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.selectAllCheck = selectAllCheck;
        this.actionLayout = actionLayout;
        this.cardSelectList = cardSelectList;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Passing true for attachToParent needs a non-null parent, since the root is added with
     * parent.addView. Inflating with attachToRoot false keeps the returned view the layout's own
     * root rather than the parent.
     */
    public static CardSelectFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.card_select_fragment, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static CardSelectFragmentBinding bind(View rootView) {
        // The order here is used by index below: 0 reset, 1 submit, 2 card, 3 select-all, 4 action
        // layout, 5 list. Adding or moving an ID shifts every later cast.
        int[] ids = {R.id.reset_button, R.id.submit_button, R.id.card_view, R.id.select_all_check, R.id.action_layout,
                R.id.card_select_list};
        View[] views = new View[ids.length];
        // Stops at the first ID not found. For example, if card_view and card_select_list are both
        // missing, the message names card_view, because index 2 comes before index 5.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast is checked at runtime, so a view of the wrong class under one of these IDs
        // fails here with ClassCastException.
        return new CardSelectFragmentBinding((RelativeLayout) rootView, (Button) views[0], (Button) views[1],
                (OKPCardView) views[2], (CheckedTextView) views[3], (LinearLayout) views[4], (RecyclerView) views[5]);
    }
}
