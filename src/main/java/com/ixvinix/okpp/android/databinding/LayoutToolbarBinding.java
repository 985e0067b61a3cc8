/*
 * Holds the shared toolbar layout's root, toolbar and title view, built either by inflating and
 * binding the layout or from two views a caller has already found. inflate always inflates without
 * attaching, adds the root itself when asked, then passes that root to bind, which looks up the
 * title and then the toolbar and fails on the first one missing.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout layout_toolbar, the screens' shared toolbar (include id toolbar_binding):
 * the toolbar and its centred title.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView textToolbarTitle;

    /**
     * Takes the title before the toolbar, unlike the field order; bind and the two-view
     * constructor both pass them in this order.
     */
    public LayoutToolbarBinding(LinearLayout root, TextView title, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
        this.textToolbarTitle = title;
    }

    /** The form HomeFragment builds after looking the two views up itself. */
    public LayoutToolbarBinding(TextView title, Toolbar toolbar) {
        // The toolbar's direct parent becomes the root, so it must be a LinearLayout or the cast
        // fails.
        this((LinearLayout) toolbar.getParent(), title, toolbar);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static LayoutToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the ID last looked up, so the exception names the first view not found;
     * rootView itself must be a LinearLayout.
     */
    public static LayoutToolbarBinding bind(View rootView) {
        int id = R.id.tv_toolbar_title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.toolbar_main;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new LayoutToolbarBinding((LinearLayout) rootView, title, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
