/*
 * Binds activity_service to its root ConstraintLayout and the toolbar_binding include, whose tab
 * bar and pages LayoutToolbarTabBinding binds. The three-argument inflate always inflates
 * unattached and adds the root to the parent only when attachToParent is true. The one-argument
 * form passes no parent.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout activity_service (ServiceActivity, the service centre): the shared
 * toolbar with its tab bar and pages.
 */
public final class ActivityServiceBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LayoutToolbarTabBinding toolbarBinding;

    public ActivityServiceBinding(ConstraintLayout root, LayoutToolbarTabBinding toolbarBinding) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or addView throws.
     */
    public static ActivityServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityServiceBinding bind(View rootView) {
        // A missing include throws a NullPointerException naming toolbar_binding.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar_binding)));
        }
        return new ActivityServiceBinding((ConstraintLayout) rootView, LayoutToolbarTabBinding.bind(toolbar));
    }
}
