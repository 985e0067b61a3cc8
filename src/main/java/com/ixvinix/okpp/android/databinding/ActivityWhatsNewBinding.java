/*
 * Binds the what's-new screen from activity_whats_new: inflate builds the tree detached and bind
 * resolves its views. Only the toolbar include is required, and bind throws a NullPointerException
 * naming it when it is absent. The cover image and the list come from findViewById and are null if
 * their IDs are missing.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/** View binding of layout activity_whats_new (WhatsNewActivity): cover image, toolbar, news list. */
public final class ActivityWhatsNewBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView bannerCover;
    public final LayoutToolbarBinding toolbarLayout;
    public final RecyclerView newsList;

    public ActivityWhatsNewBinding(LinearLayout root, ImageView bannerCover, LayoutToolbarBinding toolbarLayout,
            RecyclerView newsList) {
        this.root = root;
        this.bannerCover = bannerCover;
        this.toolbarLayout = toolbarLayout;
        this.newsList = newsList;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityWhatsNewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_whats_new, null, false));
    }

    public static ActivityWhatsNewBinding bind(View rootView) {
        // The toolbar is checked before anything is constructed, so a failure leaves no partly
        // built binding.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar_binding)));
        }
        // Arguments follow the constructor's order: root, cover image from iv_banner_cover,
        // toolbar binding, then the list from rv_whats_new. The root cast fails if the top element
        // is not a LinearLayout.
        return new ActivityWhatsNewBinding((LinearLayout) rootView, rootView.findViewById(R.id.iv_banner_cover),
                LayoutToolbarBinding.bind(toolbar), rootView.findViewById(R.id.rv_whats_new));
    }
}
