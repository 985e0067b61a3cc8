package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.databinding.ActivitySettingAppInfoBinding;
import androidx.lifecycle.ViewModelLazy;
import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;

import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import views.ViewLookup;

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

import coroutines.CoroutineLauncher;

import app.ui.BaseActivity;
import app.ui.SettingAppInfoClickListener;

/**
 * App info screen. It registers an observer on the view model's info data, shows a dialog, then
 * starts loading version data.
 */
public final class SettingAppInfoActivity extends BaseActivity {
    public static final int initialValue = 0;
    public ActivitySettingAppInfoBinding binding;
    public String dialogValue;
    public String dialogUrl;
    public final SettingAppInfoClickListener navigationListener = new SettingAppInfoClickListener(this, 0);
    public final ViewModelLazy appInfoViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VersionViewModel.class), new ActivityOwnerProvider(this, 23), new ActivityOwnerProvider(this, 22), new ActivityOwnerProvider(this, 24));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(2131492905, null, false);
        // missingId is set before each lookup so the exception at the end names the first absent
        // view.
        int missingId = 2131296403;
        Button actionButton = (Button) ViewLookup.findChildView(root, 2131296403);
        if (actionButton != null) {
            missingId = 2131296421;
            // The card view is only checked for presence and is not kept.
            if (((OKPCardView) ViewLookup.findChildView(root, 2131296421)) != null) {
                missingId = 2131296660;
                LinearLayout contentLayout = (LinearLayout) ViewLookup.findChildView(root, 2131296660);
                if (contentLayout != null) {
                    missingId = 2131296668;
                    View toolbarView = ViewLookup.findChildView(root, 2131296668);
                    if (toolbarView != null) {
                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                        missingId = 2131297002;
                        TextView firstText = (TextView) ViewLookup.findChildView(root, 2131297002);
                        if (firstText != null) {
                            missingId = 2131297005;
                            TextView secondText = (TextView) ViewLookup.findChildView(root, 2131297005);
                            if (secondText != null) {
                                LinearLayout layout = (LinearLayout) root;
                                // The shared binding class is reused with flag 2. The toolbar
                                // binding is read back from its titleText field and the content
                                // layout from contentView, as the code below does.
                                this.binding = new ActivitySettingAppInfoBinding(layout, actionButton, contentLayout, toolbarBinding,
                                        firstText, secondText, 2);
                                setContentView(layout);
                                ActivitySettingAppInfoBinding loginOtpBinding = this.binding;
                                if (loginOtpBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    loginOtpBinding = null;
                                }
                                ((LinearLayout) loginOtpBinding.contentView).setOnClickListener(new SettingAppInfoClickListener(this, 1));
                                ActivitySettingAppInfoBinding loginOtpBinding2 = this.binding;
                                if (loginOtpBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    loginOtpBinding2 = null;
                                }
                                ((Button) loginOtpBinding2.actionButton).setOnClickListener(new SettingAppInfoClickListener(this, 2));
                                ActivitySettingAppInfoBinding loginOtpBinding3 = this.binding;
                                if (loginOtpBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    loginOtpBinding3 = null;
                                }
                                // The toolbar and title come from the nested toolbar binding
                                // stored in titleText.
                                Toolbar toolbar = (Toolbar) ((LayoutToolbarBinding) loginOtpBinding3.toolbarBinding).toolbar;
                                Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                ActivitySettingAppInfoBinding loginOtpBinding4 = this.binding;
                                if (loginOtpBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    loginOtpBinding4 = null;
                                }
                                TextView textView = (TextView) ((LayoutToolbarBinding) loginOtpBinding4.toolbarBinding).titleText;
                                Intrinsics.checkNotNullExpressionValue(textView, "textToolbarTitle");
                                String string = getResources().getString(2131951999);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                setupToolbar(toolbar, textView, string, 2131230977, this.navigationListener);
                                ((VersionViewModel) this.appInfoViewModel.getValue()).appInfoData.d(this, new ObserverWrapper(20, new LiveDataObserver(10, this)));
                                // The dialog is shown before the version load starts.
                                showDialog();
                                VersionViewModel appInfoViewModel = (VersionViewModel) this.appInfoViewModel.getValue();
                                // The version load runs in a coroutine launched on the view
                                // model's scope.
                                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(appInfoViewModel), null, new ApVersionLoader(appInfoViewModel, null), 3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
