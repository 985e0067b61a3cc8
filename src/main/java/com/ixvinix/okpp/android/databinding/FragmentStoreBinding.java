/*
 * Turns the inflated store layout into typed references under a LinearLayout root: a banner card
 * with its image, a channel RecyclerView and a pull-to-refresh wrapper. bind checks five ids in a
 * fixed sequence and leaves the block on the first miss, throwing with that id's resource name.
 * Only when all five are present does it build the binding.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

/** View binding of layout fragment_store (StoreFragment, the instant top-up tab). */
public final class FragmentStoreBinding implements ViewBinding {
    public final LinearLayout root;
    public final OKPCardView bannerCard;
    public final ImageView bannerImage;
    public final RecyclerView channelList;
    public final OKPLottieSwipeRefreshLayout swipeRefresh;

    public FragmentStoreBinding(LinearLayout root, OKPCardView bannerCard, ImageView bannerImage, RecyclerView channelList, OKPLottieSwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.channelList = channelList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStoreBinding bind(View rootView) {
        // The 0 here is never read, because every break follows an assignment to id.
        int id = 0;
        find: {
            id = R.id.card_store_banner;
            OKPCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
            if (bannerCard == null) break find;
            id = R.id.iv_store_banner;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) break find;
            id = R.id.rv_channel;
            RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
            if (channelList == null) break find;
            id = R.id.swipe_refresh;
            OKPLottieSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break find;
            // tv_header_title must exist for bind to succeed, yet no field keeps it. Removing that
            // view from the layout makes bind throw even though nothing reaches it through this
            // class.
            id = R.id.tv_header_title;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            // rootView is cast to LinearLayout, so the layout's root must be one or this throws
            // ClassCastException.
            return new FragmentStoreBinding((LinearLayout) rootView, bannerCard, bannerImage, channelList, swipeRefresh);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
