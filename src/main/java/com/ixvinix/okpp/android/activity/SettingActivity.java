package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding;
import androidx.lifecycle.ViewModelLazy;

import app.topup.ObserverWrapper;

import json.PreferenceStore;

import app.midario.api.RegionResolver;
import app.support.Logger;

import app.bank.viewmodel.PrepaidParameterLoader;
import app.bank.viewmodel.SettingsViewModel;
import app.bank.viewmodel.LoginViewModel;

import app.midario.api.Region;

import app.support.AnalyticsTracker;

import com.ixvinix.okpp.android.databinding.ActivitySettingBinding;

import app.picker.DialogCallback;

import app.ui.BaseActivity;
import app.ui.SettingClickListener;
import app.ui.SettingActionCallback;
import app.ui.NetworkTypeSwitchMap;

import views.ViewLookup;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

import coroutines.CoroutineLauncher;

import app.ui.ActivityOwnerProvider;

/**
 * Settings screen. Each row's click is routed through onClick; this covers language, share,
 * hotline call, screenshot switch, app info and logout.
 */
public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    public static final int initialValue = 0;
    public ActivitySettingBinding binding;
    public DialogCallback logoutDialog;
    /**
     * Default dial number. Region case 4 sets the same value, and any unmatched region keeps
     * whatever was last stored.
     */
    public String hotlineNumber = "1882";
    public final SettingClickListener navigationListener = new SettingClickListener(this, 0);
    /**
     * View models are resolved on first getValue() from the view model class and the three owner
     * providers.
     */
    public final ViewModelLazy settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityOwnerProvider(this, 17), new ActivityOwnerProvider(this, 16), new ActivityOwnerProvider(this, 18));
    public final ViewModelLazy stateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ActivityOwnerProvider(this, 20), new ActivityOwnerProvider(this, 19), new ActivityOwnerProvider(this, 21));

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String str;
        ActivitySettingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Rows are tested in order. The first match does its work and returns; an unmatched view
        // does nothing.
        if (Intrinsics.areEqual(v, (LinearLayout) binding.languageRow)) {
            startActivity(new Intent(this, (Class<?>) SettingLanguageActivity.class));
            Logger.logEvent("/OKPPChangeLang");
            AnalyticsTracker.trackEvent("OKPP_設定_變更語系");
            return;
        }
        ActivitySettingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        if (Intrinsics.areEqual(v, (LinearLayout) binding2.shareRow)) {
            // The dialog is shown before the share load starts. Its result arrives through the
            // stateData observer registered in onCreate.
            showDialog();
            SettingsViewModel vm = (SettingsViewModel) this.settingsViewModel.getValue();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, new PrepaidParameterLoader(vm, null), 3);
            Logger.logEvent("/OKPPShareApp");
            AnalyticsTracker.trackEvent("OKPP_設定_分享APP");
            return;
        }
        ActivitySettingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        if (Intrinsics.areEqual(v, (LinearLayout) binding3.callRow)) {
            Region region = RegionResolver.current();
            // A null region maps to -1. The switch below then matches nothing and leaves
            // hotlineNumber unchanged.
            int i = region == null ? -1 : NetworkTypeSwitchMap.$SwitchMap$N4$NetworkType[region.ordinal()];
            // Table lookup result 1 dials 1883, 2 dials 1885, 3 dials 1884, 4 dials 1882.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            this.hotlineNumber = "1882";
                        }
                    } else {
                        this.hotlineNumber = "1884";
                    }
                } else {
                    this.hotlineNumber = "1885";
                }
            } else {
                this.hotlineNumber = "1883";
            }
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is needed.
            Intent intent = new Intent("android.intent.action.DIAL");
            // For example, a result of 1 gives "tel:1883".
            String telText = String.format("tel:%1$s", Arrays.copyOf(new Object[]{this.hotlineNumber}, 1));
            Uri telUri = Uri.parse(telText);
            Intrinsics.checkNotNullExpressionValue(telUri, "parse(...)");
            intent.setData(telUri);
            startActivity(intent);
            // The same event names are logged whichever number was dialed.
            Logger.logEvent("/OKPPMakeCall188");
            AnalyticsTracker.trackEvent("OKPP_服務專線_國內用戶_Call188");
            return;
        }
        ActivitySettingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        if (Intrinsics.areEqual(v, (RelativeLayout) binding4.screenshotRow)) {
            // The value is read before it is flipped. The stored value is then the negation of
            // this reading, and screenshotBlocked keeps the old state for logging below.
            boolean screenshotBlocked = PreferenceStore.isScreenshotBlocked();
            PreferenceStore.setBoolean("SCREENSHOT_SWITCH", !screenshotBlocked);
            // The stored value is read again after the write. When it is true, window flag 8192 is
            // cleared; otherwise it is added.
            if (PreferenceStore.isScreenshotBlocked()) {
                Window window = getWindow();
                // getWindow() is null-checked, and only the flag change is skipped when no window
                // is present.
                if (window != null) {
                    window.clearFlags(8192);
                }
            } else {
                Window window2 = getWindow();
                if (window2 != null) {
                    window2.addFlags(8192);
                }
            }
            ActivitySettingBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            ((ImageView) binding5.screenshotToggle).setSelected(PreferenceStore.isScreenshotBlocked());
            // Uses the value from before the flip: true logs the "Off" event, false logs the "On"
            // event.
            if (screenshotBlocked) {
                Logger.logEvent("/OKAPPScreenshotOff");
                str = "OKPP_截圖關";
            } else {
                Logger.logEvent("/OKAPPScreenshotOn");
                str = "OKPP_截圖開";
            }
            AnalyticsTracker.trackEvent(str);
            return;
        }
        ActivitySettingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        // The app info row falls through to the code after this block. Every other unmatched view
        // returns here.
        if (!Intrinsics.areEqual(v, (LinearLayout) binding6.appInfoRow)) {
            ActivitySettingBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding7 = null;
            }
            if (Intrinsics.areEqual(v, (LinearLayout) binding7.logoutRow)) {
                // The logout dialog is built once, on first tap, and reused afterwards. It is
                // passed Boolean.FALSE for cancelable.
                DialogCallback dialog = this.logoutDialog;
                if (dialog == null) {
                    Boolean cancelable = Boolean.FALSE;
                    String cancelText = getResources().getString(2131951616);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                    SettingClickListener cancelListener = new SettingClickListener(this, 1);
                    String confirmText = getResources().getString(2131951694);
                    Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                    SettingClickListener confirmListener = new SettingClickListener(this, 2);
                    dialog = new DialogCallback(this, null, null, "Are you sure you want to log out?", null, null,
                            cancelText, cancelListener, confirmText, confirmListener, cancelable);
                    this.logoutDialog = dialog;
                } else {
                    Dialog dialog2 = dialog.dialog;
                    // If the stored dialog has no inner Dialog or is already showing, nothing
                    // happens. This stops a second show on repeated taps.
                    if (dialog2 == null || dialog2.isShowing()) {
                        return;
                    }
                    dialog = this.logoutDialog;
                    if (dialog == null) {
                        return;
                    }
                }
                dialog.show();
            }
            return;
        }
        startActivity(new Intent(this, (Class<?>) SettingAppInfoActivity.class));
        Logger.logEvent("/OKAPPAPPInfo");
        AnalyticsTracker.trackEvent("OKPP_APPInfo");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every listed view must exist, including image views that are only checked and never
        // kept. The first missing one aborts creation.
        View root = getLayoutInflater().inflate(2131492904, null, false);
        // missingId always holds the ID of the lookup in progress, so the exception at the end
        // names the view that failed.
        int missingId = 2131296362;
        if (((ImageView) ViewLookup.findChildView(root, 2131296362)) != null) {
            missingId = 2131296366;
            if (((ImageView) ViewLookup.findChildView(root, 2131296366)) != null) {
                missingId = 2131296569;
                if (((ImageView) ViewLookup.findChildView(root, 2131296569)) != null) {
                    missingId = 2131296570;
                    if (((ImageView) ViewLookup.findChildView(root, 2131296570)) != null) {
                        missingId = 2131296571;
                        if (((ImageView) ViewLookup.findChildView(root, 2131296571)) != null) {
                            missingId = 2131296573;
                            if (((ImageView) ViewLookup.findChildView(root, 2131296573)) != null) {
                                missingId = 2131296574;
                                if (((ImageView) ViewLookup.findChildView(root, 2131296574)) != null) {
                                    missingId = 2131296588;
                                    if (((ImageView) ViewLookup.findChildView(root, 2131296588)) != null) {
                                        missingId = 2131296611;
                                        ImageView screenshotToggle = (ImageView) ViewLookup.findChildView(root, 2131296611);
                                        if (screenshotToggle != null) {
                                            missingId = 2131296639;
                                            LinearLayout firstRow = (LinearLayout) ViewLookup.findChildView(root, 2131296639);
                                            if (firstRow != null) {
                                                missingId = 2131296645;
                                                LinearLayout secondRow = (LinearLayout) ViewLookup.findChildView(root, 2131296645);
                                                if (secondRow != null) {
                                                    missingId = 2131296650;
                                                    LinearLayout thirdRow = (LinearLayout) ViewLookup.findChildView(root, 2131296650);
                                                    if (thirdRow != null) {
                                                        missingId = 2131296653;
                                                        LinearLayout fourthRow = (LinearLayout) ViewLookup.findChildView(root, 2131296653);
                                                        if (fourthRow != null) {
                                                            missingId = 2131296662;
                                                            RelativeLayout screenshotRow = (RelativeLayout) ViewLookup.findChildView(root,
                                                                    2131296662);
                                                            if (screenshotRow != null) {
                                                                missingId = 2131296636;
                                                                LinearLayout fifthRow = (LinearLayout) ViewLookup.findChildView(root,
                                                                        2131296636);
                                                                if (fifthRow != null) {
                                                                    missingId = 2131296668;
                                                                    View toolbarView = ViewLookup.findChildView(root, 2131296668);
                                                                    if (toolbarView != null) {
                                                                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                                                                        missingId = 2131297072;
                                                                        // This view is only checked for presence and is not
                                                                        // stored in the binding.
                                                                        if (ViewLookup.findChildView(root, 2131297072) != null) {
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            // The binding is assigned before the observers are
                                                                            // registered and before any later read of it.
                                                                            this.binding = new ActivitySettingBinding(layout, screenshotToggle,
                                                                                    firstRow, secondRow, thirdRow, fourthRow, screenshotRow,
                                                                                    fifthRow, toolbarBinding);
                                                                            setContentView(layout);
                                                                            ActivitySettingBinding paymentSummaryBinding = null;
                                                                            ((SettingsViewModel) this.settingsViewModel.getValue()).stateData.d(this, new ObserverWrapper(19, new SettingActionCallback(this, 0)));
                                                                            ((LoginViewModel) this.stateViewModel.getValue()).loginState.d(this, new ObserverWrapper(19, new SettingActionCallback(this, 1)));
                                                                            ActivitySettingBinding paymentSummaryBinding2 = this.binding;
                                                                            if (paymentSummaryBinding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                paymentSummaryBinding2 = null;
                                                                            }
                                                                            Toolbar toolbar = (Toolbar) ((LayoutToolbarBinding) paymentSummaryBinding2.toolbarBinding).toolbar;
                                                                            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                                                            ActivitySettingBinding paymentSummaryBinding3 = this.binding;
                                                                            if (paymentSummaryBinding3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                paymentSummaryBinding3 = null;
                                                                            }
                                                                            TextView textView = (TextView) ((LayoutToolbarBinding) paymentSummaryBinding3.toolbarBinding).titleText;
                                                                            Intrinsics.checkNotNullExpressionValue(textView, "textToolbarTitle");
                                                                            String string = getResources().getString(2131952003);
                                                                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                            setupToolbar(toolbar, textView, string, 2131230977, this.navigationListener);
                                                                            // The toggle icon starts in the stored state so it
                                                                            // matches the window flag set elsewhere.
                                                                            boolean screenshotBlocked = PreferenceStore.isScreenshotBlocked();
                                                                            ActivitySettingBinding paymentSummaryBinding4 = this.binding;
                                                                            if (paymentSummaryBinding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                paymentSummaryBinding4 = null;
                                                                            }
                                                                            ((ImageView) paymentSummaryBinding4.screenshotToggle).setSelected(screenshotBlocked);
                                                                            // Logout is only offered to signed-in users
                                                                            if (TextUtils.isEmpty(PreferenceStore.prefs.getString("USER_TOKEN", ""))) {
                                                                                ActivitySettingBinding paymentSummaryBinding5 = this.binding;
                                                                                if (paymentSummaryBinding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                } else {
                                                                                    paymentSummaryBinding = paymentSummaryBinding5;
                                                                                }
                                                                                ((LinearLayout) paymentSummaryBinding.logoutRow).setVisibility(8);
                                                                            }
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
