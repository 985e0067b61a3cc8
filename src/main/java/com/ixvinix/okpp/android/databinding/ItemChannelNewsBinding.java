/*
 * Wraps one channel row whose root is a card. inflate builds the row and bind finds the arrow,
 * banner, title image and name text. bind then returns a binding with three of them, or throws
 * naming the first id it did not find.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;

/** View binding of layout item_channel_news (ChannelNewsAdapter row: one top-up channel). */
public final class ItemChannelNewsBinding implements ViewBinding {
    public final OKPCardView root;
    public final ImageView titleImage;
    public final ImageView bannerImage;
    public final TextView channelText;

    public ItemChannelNewsBinding(OKPCardView root, ImageView titleImage, ImageView bannerImage, TextView channelText) {
        this.root = root;
        this.titleImage = titleImage;
        this.bannerImage = bannerImage;
        this.channelText = channelText;
    }

    @Override
    public OKPCardView getRoot() {
        return root;
    }

    public static ItemChannelNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChannelNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent only supplies layout params, and the row is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_channel_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChannelNewsBinding bind(View rootView) {
        int id = 0;
        find: {
            // The arrow icon is only checked for presence and not kept, yet the layout must still
            // contain iv_channel_arrow or bind throws.
            id = R.id.iv_channel_arrow;
            if (ViewBindings.findChildViewById(rootView, id) == null) break find;
            id = R.id.iv_channel_banner;
            ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) break find;
            id = R.id.iv_channel_title;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) break find;
            id = R.id.tv_channel_name;
            TextView channelText = ViewBindings.findChildViewById(rootView, id);
            if (channelText == null) break find;
            // The cast needs the row's root to be an OKPCardView. titleImage and bannerImage share
            // a type, so swapping them in this call would compile but show the images in each
            // other's place.
            return new ItemChannelNewsBinding((OKPCardView) rootView, titleImage, bannerImage, channelText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
