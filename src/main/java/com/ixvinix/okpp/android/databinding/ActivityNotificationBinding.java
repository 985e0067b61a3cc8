/*
 * Binds activity_notification to one required view, the toolbar_binding include, whose tabs and
 * pages LayoutToolbarTabBinding binds in turn. inflate always inflates with no parent and hands
 * the result to bind.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout activity_notification (NotificationActivity): the toolbar with its tabs
 * and pages (includedBinding).
 */
public final class ActivityNotificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LayoutToolbarTabBinding includedBinding;

    public ActivityNotificationBinding(ConstraintLayout root, LayoutToolbarTabBinding includedBinding) {
        this.root = root;
        this.includedBinding = includedBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_notification, null, false));
    }

    public static ActivityNotificationBinding bind(View rootView) {
        // Only the include is checked here. If it is missing, the NullPointerException names
        // toolbar_binding. A root that is not a ConstraintLayout fails at the cast below with a
        // ClassCastException.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar_binding)));
        }
        return new ActivityNotificationBinding((ConstraintLayout) rootView, LayoutToolbarTabBinding.bind(toolbar));
    }
}
