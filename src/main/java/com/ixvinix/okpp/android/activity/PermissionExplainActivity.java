/*
 * Shows a screen that explains a needed permission, with a toolbar, a button that opens this app's
 * page in system settings, and a close button. onCreate inflates the layout and builds the binding
 * from three required views, or throws with the name of the first one it cannot find. It then sets
 * up the toolbar with navigationListener and makes the activity itself the click listener for both
 * buttons. onClick reads that binding to tell the two buttons apart, and either button ends the
 * activity; the settings button launches the settings page first.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;

import com.ixvinix.okpp.android.databinding.ActivityPermissionExplainBinding;

import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import app.topup.ClickDispatcher;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import app.ui.BaseActivity;

public final class PermissionExplainActivity extends BaseActivity implements View.OnClickListener {
    public static final int initialValue = 0;
    /**
     * Set once in onCreate; every read below throws UninitializedPropertyAccessException through
     * Intrinsics if onCreate has not assigned it yet.
     */
    public ActivityPermissionExplainBinding binding;
    /**
     * Toolbar navigation handler that onCreate passes to setupToolbar; it is built along with the
     * activity, so it exists before the layout does.
     */
    public final ClickDispatcher navigationListener = new ClickDispatcher(9, this);

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        ActivityPermissionExplainBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Views are compared with the bound buttons, so only the settings and close buttons reach
        // finish(); any other view returns at the close-button check.
        if (v.equals(binding.settingsButton)) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The data Uri becomes "package:" followed by getPackageName(), so the settings page
            // that opens is this app's own details page.
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        } else {
            ActivityPermissionExplainBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            if (!v.equals(binding2.closeButton)) {
                return;
            }
        }
        // Both buttons reach this line; for the settings button it runs after startActivity, so
        // the explain screen leaves the back stack while system settings is shown.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so the root can be checked first and then handed whole to
        // setContentView.
        View root = getLayoutInflater().inflate(R.layout.activity_permission_explain, null, false);
        // missingId is updated before each lookup, so a null lookup makes the exception name that
        // view; e.g. a missing close button leaves it at R.id.btn_permission_close.
        int missingId = R.id.btn_bottom_action;
        Button settingsButton = (Button) ViewBindings.findChildViewById(root, R.id.btn_bottom_action);
        if (settingsButton != null) {
            missingId = R.id.btn_permission_close;
            Button closeButton = (Button) ViewBindings.findChildViewById(root, R.id.btn_permission_close);
            if (closeButton != null) {
                missingId = R.id.toolbar_binding;
                View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_binding);
                if (toolbarView != null) {
                    LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                    LinearLayout layout = (LinearLayout) root;
                    // The binding is built only after all three lookups succeed, and the cast
                    // requires the layout's root element to be a LinearLayout.
                    this.binding = new ActivityPermissionExplainBinding(layout, settingsButton, closeButton, toolbarBinding);
                    setContentView(layout);
                    ActivityPermissionExplainBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    Toolbar toolbar = binding.toolbarBinding.toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                    ActivityPermissionExplainBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }
                    TextView toolbarTitle = binding2.toolbarBinding.textToolbarTitle;
                    Intrinsics.checkNotNullExpressionValue(toolbarTitle, "textToolbarTitle");
                    String title = getResources().getString(R.string.title_permission_explain);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    // The toolbar gets the back-arrow drawable and the resource title; a tap on
                    // its navigation icon goes to navigationListener.
                    setupToolbar(toolbar, toolbarTitle, title, R.drawable.ic_arrow_back_ios, this.navigationListener);
                    ActivityPermissionExplainBinding binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding3 = null;
                    }
                    // Both buttons share this activity as their listener, which is why onClick has
                    // to tell them apart by view.
                    binding3.settingsButton.setOnClickListener(this);
                    ActivityPermissionExplainBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding4 = null;
                    }
                    binding4.closeButton.setOnClickListener(this);
                    return;
                }
            }
        }
        // Reached only when a lookup above returned null; the resource name of the recorded id
        // points the failure at the layout.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
