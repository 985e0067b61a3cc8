/*
 * Shows the app information screen. onCreate checks and binds six required views, gives the
 * privacy-policy row and the update button their own SettingAppInfoClickListener cases, and sets
 * up the toolbar with navigationListener. It then connects VersionViewModel's appInfoData to a
 * LiveDataObserver for this activity, calls showDialog, and launches ApVersionLoader in the view
 * model's scope. Each binding read is guarded by a check that throws if onCreate has not assigned
 * the binding.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.ixvinix.okpp.android.databinding.ActivitySettingAppInfoBinding;
import androidx.lifecycle.ViewModelLazy;
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import androidx.viewbinding.ViewBindings;

import app.bank.viewmodel.VersionViewModel;
import app.bank.viewmodel.ApVersionLoader;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelKt;

import app.ui.ActivityOwnerProvider;

import com.ixvinix.okpp.android.customview.OKPCardView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;


import app.ui.BaseActivity;
import app.ui.SettingAppInfoClickListener;

public final class SettingAppInfoActivity extends BaseActivity {
    public static final int initialValue = 0;
    /**
     * Set once in onCreate; reads below throw through Intrinsics if it is still unset.
     */
    public ActivitySettingAppInfoBinding binding;
    public String dialogValue;
    public String dialogUrl;
    /**
     * Toolbar navigation handler passed to setupToolbar in onCreate.
     */
    public final SettingAppInfoClickListener navigationListener = new SettingAppInfoClickListener(this, 0);
    /**
     * The view model is created on the first getValue(); in ViewModelLazy's order, the providers
     * supply its store, factory and creation extras.
     */
    public final ViewModelLazy appInfoViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VersionViewModel.class), new ActivityOwnerProvider(this, 23), new ActivityOwnerProvider(this, 22), new ActivityOwnerProvider(this, 24));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_setting_app_info, null, false);
        // missingId is updated before each lookup; e.g. a missing latest-version text leaves it at
        // R.id.tv_latest_version, and the exception names that view.
        int missingId = R.id.btn_app_update;
        Button actionButton = (Button) ViewBindings.findChildViewById(root, R.id.btn_app_update);
        if (actionButton != null) {
            missingId = R.id.card_app_info;
            // The card is required but only checked; it is not passed into the binding.
            if (((OKPCardView) ViewBindings.findChildViewById(root, R.id.card_app_info)) != null) {
                missingId = R.id.row_privacy_policy;
                LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.row_privacy_policy);
                if (contentLayout != null) {
                    missingId = R.id.toolbar_binding;
                    View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_binding);
                    if (toolbarView != null) {
                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                        missingId = R.id.tv_app_version;
                        TextView firstText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_app_version);
                        if (firstText != null) {
                            missingId = R.id.tv_latest_version;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_latest_version);
                            if (secondText != null) {
                                LinearLayout layout = (LinearLayout) root;
                                // Built only after all six lookups succeed; the cast requires the
                                // layout's root element to be a LinearLayout.
                                this.binding = new ActivitySettingAppInfoBinding(layout, actionButton, contentLayout, toolbarBinding,
                                        firstText, secondText, 2);
                                setContentView(layout);
                                ActivitySettingAppInfoBinding binding = this.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    binding = null;
                                }
                                // The row, the button and toolbar navigation each use a separate
                                // SettingAppInfoClickListener case, and all of them hold this
                                // activity.
                                binding.contentView.setOnClickListener(new SettingAppInfoClickListener(this, 1));
                                ActivitySettingAppInfoBinding binding2 = this.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    binding2 = null;
                                }
                                binding2.actionButton.setOnClickListener(new SettingAppInfoClickListener(this, 2));
                                ActivitySettingAppInfoBinding binding3 = this.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    binding3 = null;
                                }
                                Toolbar toolbar = binding3.toolbarBinding.toolbar;
                                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                ActivitySettingAppInfoBinding binding4 = this.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    binding4 = null;
                                }
                                TextView toolbarTitle = binding4.toolbarBinding.textToolbarTitle;
                                Intrinsics.checkNotNullExpressionValue(toolbarTitle, "textToolbarTitle");
                                String title = getResources().getString(R.string.title_app_info);
                                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                setupToolbar(toolbar, toolbarTitle, title, R.drawable.ic_arrow_back_ios, this.navigationListener);
                                ((VersionViewModel) this.appInfoViewModel.getValue()).appInfoData.d(this, new ObserverWrapper(20, new LiveDataObserver(10, this)));
                                // showDialog is called just before the version load is launched.
                                showDialog();
                                VersionViewModel appInfoViewModel = (VersionViewModel) this.appInfoViewModel.getValue();
                                // The load runs in viewModelScope, so it is cancelled when the
                                // view model is cleared, not merely when this activity is
                                // recreated.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(appInfoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApVersionLoader(appInfoViewModel, null));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; the message names the view
        // recorded in missingId.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
