/*
 * Collects the settings screen's toggle icon, its six rows and the toolbar from the inflated
 * activity_setting layout. inflate builds the view tree without a parent and passes it to bind,
 * which checks only the toolbar include. The other seven views come from findViewById and are
 * stored as null if their ID is absent.
 */
package com.ixvinix.okpp.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvinix.okpp.android.R;

/** View binding of layout activity_setting (SettingActivity): the setting rows and the toolbar. */
public final class ActivitySettingBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Taken from iv_screenshot_toggle; screenshotRow is a RelativeLayout while the other five rows
     * are LinearLayouts.
     */
    public final ImageView screenshotToggle;
    public final LinearLayout languageRow;
    public final LinearLayout shareRow;
    /**
     * Bound to the view with ID row_setting_hotline.
     */
    public final LinearLayout callRow;
    public final LinearLayout appInfoRow;
    public final RelativeLayout screenshotRow;
    public final LinearLayout logoutRow;
    public final LayoutToolbarBinding toolbarBinding;

    public ActivitySettingBinding(ConstraintLayout root, ImageView screenshotToggle, LinearLayout languageRow,
            LinearLayout shareRow, LinearLayout callRow, LinearLayout appInfoRow, RelativeLayout screenshotRow,
            LinearLayout logoutRow, LayoutToolbarBinding toolbarBinding) {
        this.root = root;
        this.screenshotToggle = screenshotToggle;
        this.languageRow = languageRow;
        this.shareRow = shareRow;
        this.callRow = callRow;
        this.appInfoRow = appInfoRow;
        this.screenshotRow = screenshotRow;
        this.logoutRow = logoutRow;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_setting, null, false));
    }

    public static ActivitySettingBinding bind(View rootView) {
        // The toolbar is looked up first and is the only view whose absence stops binding. The
        // message uses getResourceName, which gives the full package:id/entry form of
        // toolbar_binding.
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.toolbar_binding)));
        }
        // Arguments follow the constructor's parameter order: language, share, hotline, app info,
        // screenshot, then logout. Swapping two row lookups of the same type would still compile
        // but bind the wrong rows.
        return new ActivitySettingBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.iv_screenshot_toggle),
                rootView.findViewById(R.id.row_setting_language), rootView.findViewById(R.id.row_setting_share),
                rootView.findViewById(R.id.row_setting_hotline), rootView.findViewById(R.id.row_setting_app_info),
                rootView.findViewById(R.id.row_setting_screenshot), rootView.findViewById(R.id.row_setting_logout),
                LayoutToolbarBinding.bind(toolbar));
    }
}
