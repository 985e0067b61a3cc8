/*
 * Holds the views of the app-info settings screen after inflating its layout, with inflate handing
 * the new tree to bind. bind treats only the toolbar include as required and throws a
 * NullPointerException naming that resource when it is absent. The button, the row and both text
 * views come from findViewById, so an absent one is stored as null rather than reported. The
 * toolbar's own views are then resolved by LayoutToolbarBinding.bind.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/**
 * View binding of layout activity_setting_app_info (SettingAppInfoActivity): the store button, the
 * privacy-policy row (contentView), the installed (firstText) and latest (secondText) versions.
 */
public final class ActivitySettingAppInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button actionButton;
    public final LinearLayout contentView;
    public final LayoutToolbarBinding toolbarBinding;
    public final TextView firstText;
    public final TextView secondText;

    /** kind is not used; the views alone make the binding. */
    public ActivitySettingAppInfoBinding(LinearLayout root, Button actionButton, LinearLayout contentView,
            LayoutToolbarBinding toolbarBinding, TextView firstText, TextView secondText, int kind) {
        this.root = root;
        this.actionButton = actionButton;
        this.contentView = contentView;
        this.toolbarBinding = toolbarBinding;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySettingAppInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the returned root carries no
        // layout params from a container until the caller places it.
        return bind(inflater.inflate(R.layout.activity_setting_app_info, null, false));
    }

    public static ActivitySettingAppInfoBinding bind(View rootView) {
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar_binding)));
        }
        // The root cast fails with ClassCastException if the layout's top element is not a
        // LinearLayout. The findViewById results take their declared types through the generic
        // return, so a view of the wrong class under one of these IDs also fails at this call.
        return new ActivitySettingAppInfoBinding((LinearLayout) rootView, rootView.findViewById(R.id.btn_app_update),
                rootView.findViewById(R.id.row_privacy_policy), LayoutToolbarBinding.bind(toolbar),
                rootView.findViewById(R.id.tv_app_version), rootView.findViewById(R.id.tv_latest_version), 2);
    }
}
