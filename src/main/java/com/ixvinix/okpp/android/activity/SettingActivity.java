/*
 * Runs the settings screen. onCreate checks and binds the layout's rows, connects the data of two
 * view models to callbacks, sets up the toolbar, shows the stored screenshot switch, and hides the
 * logout row when no user token is stored. onClick compares the tapped view with the bound rows.
 * Language and app info open other activities; share shows a dialog and starts a load in
 * SettingsViewModel; the hotline row dials a number chosen from the current region; the screenshot
 * row flips a stored switch and the window's FLAG_SECURE; logout shows a cached confirm dialog.
 * Most branches also log an event through both Logger and AnalyticsTracker.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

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
import app.ui.RegionSwitchMap;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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


import app.ui.ActivityOwnerProvider;

public final class SettingActivity extends BaseActivity implements View.OnClickListener {
    public static final int initialValue = 0;
    public ActivitySettingBinding binding;
    /**
     * Built on the first logout tap and then kept, so later taps reuse this dialog instead of
     * building another.
     */
    public DialogCallback logoutDialog;
    /**
     * Holds the number last dialled; it starts at "1882" and keeps its value whenever the region
     * case matches none of the four branches in onClick.
     */
    public String hotlineNumber = "1882";
    /**
     * Toolbar navigation handler passed to setupToolbar in onCreate.
     */
    public final SettingClickListener navigationListener = new SettingClickListener(this, 0);
    /**
     * The view model is created on the first getValue(); following ViewModelLazy's parameter
     * order, the three ActivityOwnerProvider arguments supply the store, the factory and the
     * creation extras.
     */
    public final ViewModelLazy settingsViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ActivityOwnerProvider(this, 17), new ActivityOwnerProvider(this, 16), new ActivityOwnerProvider(this, 18));
    /**
     * Same lazy pattern for the LoginViewModel, whose loginState is connected in onCreate.
     */
    public final ViewModelLazy stateViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ActivityOwnerProvider(this, 20), new ActivityOwnerProvider(this, 19), new ActivityOwnerProvider(this, 21));

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        String eventName;
        ActivitySettingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Each branch checks one bound row and returns. A view that matches none of the rows ends
        // at the logout check and returns, so nothing happens.
        if (Intrinsics.areEqual(v, binding.languageRow)) {
            startActivity(new Intent(this, SettingLanguageActivity.class));
            Logger.logEvent("/OKPPChangeLang");
            AnalyticsTracker.trackEvent("OKPP_設定_變更語系");
            return;
        }
        ActivitySettingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        if (Intrinsics.areEqual(v, binding2.shareRow)) {
            // showDialog is called before the load is launched.
            showDialog();
            SettingsViewModel vm = (SettingsViewModel) this.settingsViewModel.getValue();
            // PrepaidParameterLoader runs in the view model's viewModelScope, so it is cancelled
            // if that view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrepaidParameterLoader(vm, null));
            Logger.logEvent("/OKPPShareApp");
            AnalyticsTracker.trackEvent("OKPP_設定_分享APP");
            return;
        }
        ActivitySettingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        if (Intrinsics.areEqual(v, binding3.callRow)) {
            Region region = RegionResolver.current();
            // A null region gives -1; otherwise the region's ordinal is mapped through
            // RegionSwitchMap to a case, and only cases 1 to 4 change the number.
            int hotlineCase = region == null ? -1 : RegionSwitchMap.$SwitchMap$app$midario$api$Region[region.ordinal()];
            // Cases 1, 2, 3 and 4 set "1883", "1885", "1884" and "1882". Any other case, -1
            // included, keeps the previous hotlineNumber, which is "1882" on the first tap.
            if (hotlineCase != 1) {
                if (hotlineCase != 2) {
                    if (hotlineCase != 3) {
                        if (hotlineCase == 4) {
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
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call
            // itself.
            Intent intent = new Intent("android.intent.action.DIAL");
            // For case 2 this gives "tel:1885", which Uri.parse turns into the intent's data.
            String telText = String.format("tel:%1$s", Arrays.copyOf(new Object[]{this.hotlineNumber}, 1));
            Uri telUri = Uri.parse(telText);
            Intrinsics.checkNotNullExpressionValue(telUri, "parse(...)");
            intent.setData(telUri);
            startActivity(intent);
            // Both events are logged after the dialer starts, whatever number was chosen.
            Logger.logEvent("/OKPPMakeCall188");
            AnalyticsTracker.trackEvent("OKPP_服務專線_國內用戶_Call188");
            return;
        }
        ActivitySettingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        if (Intrinsics.areEqual(v, binding4.screenshotRow)) {
            // The value before the flip is kept here; it chooses which event is logged below,
            // while the window and the toggle follow the new stored value.
            boolean screenshotBlocked = PreferenceStore.isScreenshotBlocked();
            // Writes the negated value; e.g. a stored false becomes true, so FLAG_SECURE is
            // cleared below and the toggle shows as selected.
            PreferenceStore.setBoolean("SCREENSHOT_SWITCH", !screenshotBlocked);
            // The stored value is read again after the write. When it is true, window flag FLAG_SECURE is
            // cleared; otherwise it is added.
            if (PreferenceStore.isScreenshotBlocked()) {
                Window window = getWindow();
                if (window != null) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            } else {
                Window window = getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
            ActivitySettingBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            // The selected state is read from storage again, so the toggle matches what was just
            // written.
            binding5.screenshotToggle.setSelected(PreferenceStore.isScreenshotBlocked());
            // An old value of true logs the "Off" event, and an old value of false logs the "On"
            // event.
            if (screenshotBlocked) {
                Logger.logEvent("/OKAPPScreenshotOff");
                eventName = "OKPP_截圖關";
            } else {
                Logger.logEvent("/OKAPPScreenshotOn");
                eventName = "OKPP_截圖開";
            }
            AnalyticsTracker.trackEvent(eventName);
            return;
        }
        ActivitySettingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        // The app-info test is negated: a match skips to the startActivity at the end of the
        // method, and any other view goes on to the logout check.
        if (!Intrinsics.areEqual(v, binding6.appInfoRow)) {
            ActivitySettingBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding7 = null;
            }
            if (Intrinsics.areEqual(v, binding7.logoutRow)) {
                DialogCallback dialog = this.logoutDialog;
                // On the first tap there is no dialog yet. One is built with a fixed message,
                // confirm and cancel texts from resources, and cancelable set to false, then
                // cached in logoutDialog.
                if (dialog == null) {
                    Boolean cancelable = Boolean.FALSE;
                    String confirmText = getResources().getString(R.string.scan_sure_btn);
                    Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                    // The confirm and cancel buttons each get their own SettingClickListener case
                    // holding this activity.
                    SettingClickListener confirmListener = new SettingClickListener(this, 1);
                    String cancelText = getResources().getString(R.string.common_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                    SettingClickListener cancelListener = new SettingClickListener(this, 2);
                    dialog = new DialogCallback(this, null, null, "Are you sure you want to log out?", null, null,
                            confirmText, confirmListener, cancelText, cancelListener, cancelable);
                    this.logoutDialog = dialog;
                } else {
                    // On later taps, the cached dialog is shown again only if its inner Dialog
                    // exists and is not on screen; a null inner dialog or one already showing
                    // returns, so show is not called on a visible dialog.
                    Dialog shownDialog = dialog.dialog;
                    if (shownDialog == null || shownDialog.isShowing()) {
                        return;
                    }
                    dialog = this.logoutDialog;
                    if (dialog == null) {
                        return;
                    }
                }
                // Reached both right after the dialog is built and when a cached, hidden dialog is
                // reused.
                dialog.show();
            }
            return;
        }
        startActivity(new Intent(this, SettingAppInfoActivity.class));
        Logger.logEvent("/OKAPPAPPInfo");
        AnalyticsTracker.trackEvent("OKPP_APPInfo");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null, false);
        // missingId follows each lookup, so a null result reports the id being searched for; e.g.
        // if iv_setting_5 is missing, the message names R.id.iv_setting_5 and no later view is
        // checked.
        int missingId = R.id.iv_setting_1;
        // The eight iv_setting images are only checked for presence and are not kept in the
        // binding.
        if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_1)) != null) {
            missingId = R.id.iv_setting_2;
            if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_2)) != null) {
                missingId = R.id.iv_setting_3;
                if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_3)) != null) {
                    missingId = R.id.iv_setting_4;
                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_4)) != null) {
                        missingId = R.id.iv_setting_5;
                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_5)) != null) {
                            missingId = R.id.iv_setting_6;
                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_6)) != null) {
                                missingId = R.id.iv_setting_7;
                                if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_7)) != null) {
                                    missingId = R.id.iv_setting_8;
                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.iv_setting_8)) != null) {
                                        missingId = R.id.iv_screenshot_toggle;
                                        ImageView screenshotToggle = (ImageView) ViewBindings.findChildViewById(root, R.id.iv_screenshot_toggle);
                                        if (screenshotToggle != null) {
                                            missingId = R.id.row_setting_language;
                                            LinearLayout firstRow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.row_setting_language);
                                            if (firstRow != null) {
                                                missingId = R.id.row_setting_share;
                                                LinearLayout secondRow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.row_setting_share);
                                                if (secondRow != null) {
                                                    missingId = R.id.row_setting_hotline;
                                                    LinearLayout thirdRow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.row_setting_hotline);
                                                    if (thirdRow != null) {
                                                        missingId = R.id.row_setting_app_info;
                                                        LinearLayout fourthRow = (LinearLayout) ViewBindings.findChildViewById(root, R.id.row_setting_app_info);
                                                        if (fourthRow != null) {
                                                            missingId = R.id.row_setting_screenshot;
                                                            RelativeLayout screenshotRow = (RelativeLayout) ViewBindings.findChildViewById(root,
                                                                    R.id.row_setting_screenshot);
                                                            if (screenshotRow != null) {
                                                                missingId = R.id.row_setting_logout;
                                                                LinearLayout fifthRow = (LinearLayout) ViewBindings.findChildViewById(root,
                                                                        R.id.row_setting_logout);
                                                                if (fifthRow != null) {
                                                                    missingId = R.id.toolbar_binding;
                                                                    View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar_binding);
                                                                    if (toolbarView != null) {
                                                                        LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolbarView);
                                                                        missingId = R.id.view_setting_footer;
                                                                        // The footer view is required in the same way but is
                                                                        // not stored either.
                                                                        if (ViewBindings.findChildViewById(root, R.id.view_setting_footer) != null) {
                                                                            ConstraintLayout layout = (ConstraintLayout) root;
                                                                            // The rows are passed in this order: language,
                                                                            // share, hotline, app info, screenshot, logout, with
                                                                            // the screenshot toggle first and the toolbar
                                                                            // binding last.
                                                                            this.binding = new ActivitySettingBinding(layout, screenshotToggle,
                                                                                    firstRow, secondRow, thirdRow, fourthRow, screenshotRow,
                                                                                    fifthRow, toolbarBinding);
                                                                            setContentView(layout);
                                                                            // Starts null and is assigned only right before the
                                                                            // logout row is hidden below.
                                                                            ActivitySettingBinding settingBinding = null;
                                                                            ((SettingsViewModel) this.settingsViewModel.getValue()).stateData.d(this, new ObserverWrapper(19, new SettingActionCallback(this, 0)));
                                                                            ((LoginViewModel) this.stateViewModel.getValue()).loginState.d(this, new ObserverWrapper(19, new SettingActionCallback(this, 1)));
                                                                            ActivitySettingBinding binding2 = this.binding;
                                                                            if (binding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                binding2 = null;
                                                                            }
                                                                            Toolbar toolbar = binding2.toolbarBinding.toolbar;
                                                                            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
                                                                            ActivitySettingBinding binding3 = this.binding;
                                                                            if (binding3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                binding3 = null;
                                                                            }
                                                                            TextView toolbarTitle = binding3.toolbarBinding.textToolbarTitle;
                                                                            Intrinsics.checkNotNullExpressionValue(toolbarTitle, "textToolbarTitle");
                                                                            String title = getResources().getString(R.string.title_settings);
                                                                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                                                                            setupToolbar(toolbar, toolbarTitle, title, R.drawable.ic_arrow_back_ios, this.navigationListener);
                                                                            // The toggle starts from the stored switch; the
                                                                            // window flag is not changed here, only when the row
                                                                            // is tapped.
                                                                            boolean screenshotBlocked = PreferenceStore.isScreenshotBlocked();
                                                                            ActivitySettingBinding binding4 = this.binding;
                                                                            if (binding4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                binding4 = null;
                                                                            }
                                                                            binding4.screenshotToggle.setSelected(screenshotBlocked);
                                                                            // Logout is only offered to signed-in users
                                                                            if (TextUtils.isEmpty(PreferenceStore.prefs.getString("USER_TOKEN", ""))) {
                                                                                // An empty or missing "USER_TOKEN" (default "") sets
                                                                                // the row to GONE, so it also takes up no layout
                                                                                // space.
                                                                                ActivitySettingBinding binding5 = this.binding;
                                                                                if (binding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                } else {
                                                                                    settingBinding = binding5;
                                                                                }
                                                                                settingBinding.logoutRow.setVisibility(View.GONE);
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
        // Reached when any required lookup returned null; the message names the resource recorded
        // in missingId.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
