/*
 * Binds activity_whats_new_web: the toolbar include, which bind requires, and the WebView. The
 * WebView comes from findViewById and is stored as null when web_view_whats_new is absent. inflate
 * inflates without a parent and passes the root to bind.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/** View binding of layout activity_whats_new_web (WhatsNewWebActivity): toolbar and the page (content). */
public final class ActivityWhatsNewWebBinding implements ViewBinding {
    public final LinearLayout root;
    public final LayoutToolbarBinding toolbarLayout;
    public final WebView content;

    public ActivityWhatsNewWebBinding(LinearLayout root, LayoutToolbarBinding toolbarLayout, WebView content) {
        this.root = root;
        this.toolbarLayout = toolbarLayout;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityWhatsNewWebBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_whats_new_web, null, false));
    }

    public static ActivityWhatsNewWebBinding bind(View rootView) {
        // Only the toolbar's absence raises the NullPointerException, named through
        // getResourceName.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar_binding)));
        }
        // The root cast fails with ClassCastException if the layout's top element is not a
        // LinearLayout.
        return new ActivityWhatsNewWebBinding((LinearLayout) rootView, LayoutToolbarBinding.bind(toolbar),
                rootView.findViewById(R.id.web_view_whats_new));
    }
}
