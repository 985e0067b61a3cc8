/*
 * Binds activity_permission_explain. btn_bottom_action becomes settingsButton and
 * btn_permission_close becomes closeButton, and the toolbar_binding include is bound through
 * LayoutToolbarBinding. bind checks these in that order with nested ifs and throws a
 * NullPointerException that names the first id it could not find.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/** View binding of layout activity_permission_explain (PermissionExplainActivity). */
public final class ActivityPermissionExplainBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button settingsButton;
    public final Button closeButton;
    public final LayoutToolbarBinding toolbarBinding;

    public ActivityPermissionExplainBinding(LinearLayout root, Button settingsButton, Button closeButton,
            LayoutToolbarBinding toolbarBinding) {
        this.root = root;
        this.settingsButton = settingsButton;
        this.closeButton = closeButton;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPermissionExplainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_permission_explain, null, false));
    }

    public static ActivityPermissionExplainBinding bind(View rootView) {
        // id is reassigned just before each lookup. If only the close button is missing, the
        // message names btn_permission_close.
        int id = R.id.btn_bottom_action;
        Button settingsButton = ViewBindings.findChildViewById(rootView, id);
        if (settingsButton != null) {
            id = R.id.btn_permission_close;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.toolbar_binding;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root is cast to LinearLayout, so the layout's top view must be one.
                    return new ActivityPermissionExplainBinding((LinearLayout) rootView, settingsButton, closeButton,
                            LayoutToolbarBinding.bind(toolbar));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
