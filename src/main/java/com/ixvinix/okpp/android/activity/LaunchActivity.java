/*
 * Runs at app start. onCreate shows the launch layout, watches the version view model's result,
 * shows the loading dialog and starts loading the app version. checkAppVersion turns a version
 * response into one of three outcomes: a privacy-policy dialog, an update dialog from
 * showUpdateDialog, or a direct move on through navigateToNextScreen. navigateToNextScreen needs
 * loginManager, which onCreate sets, and finishes the activity after starting either MainActivity
 * or LoginPhoneNumActivity. Both view models are created lazily through the ViewModelLazy fields.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import com.ixvinix.okpp.android.databinding.DialogPrivacyBinding;

import androidx.lifecycle.ViewModelLazy;

import app.topup.LiveDataObserver;
import app.topup.ObserverWrapper;

import H3.LoginManager;

import json.PreferenceStore;

import app.bank.viewmodel.ApVersionLoader;
import app.bank.viewmodel.LoginViewModel;
import app.bank.viewmodel.LogoutAction;
import app.bank.viewmodel.VersionViewModel;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModelKt;

import app.ui.ActivityOwnerProvider;

import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.api.bean.JsonApVer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;


import app.ui.BaseActivity;
import app.ui.LaunchClickListener;
import app.ui.PrivacyConfirmListener;

import android.content.SharedPreferences;

import app.picker.DialogCallback;

public final class LaunchActivity extends BaseActivity {

    public static final int DEFAULT_TAB = 0;

    public final ViewModelLazy versionViewModel;

    public final ViewModelLazy loginViewModel;

    public LoginManager loginManager;

    /**
     * Set by showUpdateDialog for force values "1" and "2" respectively; otherwise they stay null.
     */
    public DialogCallback forceUpdateDialog;

    public DialogCallback optionalUpdateDialog;

    public DialogCallback versionDialog;

    /**
     * ViewModelLazy takes its arguments in the order class, store, factory, extras. So providers 8
     * and 11 supply the stores, 7 and 10 the factories, and 9 and 12 the creation extras. No view
     * model is built until getValue is called.
     */
    public LaunchActivity() {
        ActivityOwnerProvider ownerProvider = new ActivityOwnerProvider(this, 7);
        ActivityOwnerProvider ownerProvider2 = new ActivityOwnerProvider(this, 8);
        ActivityOwnerProvider ownerProvider3 = new ActivityOwnerProvider(this, 9);
        this.versionViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(VersionViewModel.class), ownerProvider2, ownerProvider, ownerProvider3);

        ActivityOwnerProvider ownerProvider4 = new ActivityOwnerProvider(this, 10);
        ActivityOwnerProvider ownerProvider5 = new ActivityOwnerProvider(this, 11);
        ActivityOwnerProvider ownerProvider6 = new ActivityOwnerProvider(this, 12);
        this.loginViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), ownerProvider5, ownerProvider4, ownerProvider6);
    }

    public final void showUpdateDialog(String forceUpdate, String updateMessage) {
        // Without a force-update value nothing is asked of the user: the app goes on.
        if (forceUpdate == null) {
            this.navigateToNextScreen();
            return;
        }
        // Value "0" moves on at once; "1" builds an exit or update-now dialog, and "2" a later or
        // update-now dialog. Any other non-null value matches no branch, so neither a dialog nor
        // navigation happens and the launch screen stays.
        if (Intrinsics.areEqual(forceUpdate, "0")) {
            this.navigateToNextScreen();
        } else if (Intrinsics.areEqual(forceUpdate, "1")) {
            DialogCallback dialog = null;
            Boolean isCancelable = false;
            String title = this.getResources().getString(R.string.update_required_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String cancelLabel = this.getResources().getString(R.string.update_exit);
            Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(...)");

            // LaunchClickListener indices 2 and 3 serve the forced dialog's exit and update
            // buttons; 0 and 1 serve the optional dialog.
            LaunchClickListener cancelListener = new LaunchClickListener(this, 2);

            String confirmLabel = this.getResources().getString(R.string.update_now);
            Intrinsics.checkNotNullExpressionValue(confirmLabel, "getString(...)");

            LaunchClickListener confirmListener = new LaunchClickListener(this, 3);

            dialog = new DialogCallback(this, null, title, updateMessage, null, null,
                    confirmLabel, confirmListener, cancelLabel, cancelListener, isCancelable);
            this.forceUpdateDialog = dialog;

            DialogCallback dlg = this.forceUpdateDialog;
            if (dlg != null) {
                // Touch-outside and back cancellation are both turned off, so the user can leave
                // the dialog only through one of its two buttons.
                dlg.dialog.setCanceledOnTouchOutside(false);
            }

            DialogCallback dlg2 = this.forceUpdateDialog;
            if (dlg2 != null) {
                dlg2.dialog.setCancelable(false);
            }

            DialogCallback dlg3 = this.forceUpdateDialog;
            if (dlg3 != null) {
                dlg3.show();
            }
        } else if (Intrinsics.areEqual(forceUpdate, "2")) {
            DialogCallback dialog = null;
            Boolean isCancelable = false;
            String title = this.getResources().getString(R.string.update_optional_title);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String cancelLabel = this.getResources().getString(R.string.update_later);
            Intrinsics.checkNotNullExpressionValue(cancelLabel, "getString(...)");

            LaunchClickListener cancelListener = new LaunchClickListener(this, 0);

            String confirmLabel = this.getResources().getString(R.string.update_now);
            Intrinsics.checkNotNullExpressionValue(confirmLabel, "getString(...)");

            LaunchClickListener confirmListener = new LaunchClickListener(this, 1);

            dialog = new DialogCallback(this, null, title, updateMessage, null, null,
                    confirmLabel, confirmListener, cancelLabel, cancelListener, isCancelable);
            this.optionalUpdateDialog = dialog;

            // Same non-cancelable setup as the forced dialog.
            DialogCallback dlg = this.optionalUpdateDialog;
            if (dlg != null) {
                dlg.dialog.setCanceledOnTouchOutside(false);
            }

            DialogCallback dlg2 = this.optionalUpdateDialog;
            if (dlg2 != null) {
                dlg2.dialog.setCancelable(false);
            }

            DialogCallback dlg3 = this.optionalUpdateDialog;
            if (dlg3 != null) {
                dlg3.show();
            }
        }
    }

    public final void navigateToNextScreen() {
        boolean hasToken;

        LoginManager manager = this.loginManager;
        // Throws an uninitialized-property exception if this is called before onCreate assigns
        // loginManager; the value itself is not used further here.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginManager");
            throw null;
        }

        LoginViewModel loginVM = (LoginViewModel) loginViewModel.getValue();
        // The timeout is stored as text in the pattern yyyy-MM-dd HH:mm:ss and parsed with
        // Locale.TAIWAN. An empty value skips the expiry check.
        String loginTimeout = PreferenceStore.preferences.getString("loginTimeout", "");

        Calendar timeoutCal = Calendar.getInstance();

        boolean timeoutEmpty = TextUtils.isEmpty(loginTimeout);
        if (!timeoutEmpty) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN);
                Intrinsics.checkNotNull(loginTimeout);
                Date date = sdf.parse(loginTimeout);
                if (date != null) {
                    timeoutCal.setTime(date);
                    Calendar now = Calendar.getInstance();
                    // Calendar.compareTo gives -1 when the timeout is earlier than now. In that
                    // case a logout coroutine starts in the view model's scope, and all
                    // preferences are cleared with commit, which writes synchronously. The
                    // USER_TOKEN read below is then already empty, so the user is sent to login.
                    int cmp = timeoutCal.compareTo(now);
                    // Login has expired: log out and clear stored preferences
                    if (cmp == -1) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(loginVM), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAction(loginVM, null));
                        SharedPreferences.Editor editor = PreferenceStore.preferences.edit();
                        editor.clear();
                        editor.commit();
                    }
                }
            } catch (Exception e) {
                // A timeout that cannot be parsed is reset to empty, so later launches skip the
                // check; the stored token is kept in this case.
                PreferenceStore.put("loginTimeout", "");
            }
        }

        // An empty or absent token leads to the phone-number login screen; any other value opens
        // MainActivity.
        String token = PreferenceStore.preferences.getString("USER_TOKEN", "");
        hasToken = TextUtils.isEmpty(token);
        if (hasToken) {
            hasToken = false;
        } else {
            hasToken = true;
        }

        if (hasToken) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginPhoneNumActivity.class);
            startActivity(intent);
        }

        // Finishing removes the launch screen, so Back does not return to it.
        finish();
    }

    public final void checkAppVersion(JsonApVer version) {
        // Each response field reads as null when getOkApp returns null. That path leads to
        // showUpdateDialog(null, null) and straight on to the next screen.
        String privacyVersion = PreferenceStore.get("PRIVACY_VERSION");

        String forceUpdate = null;
        JsonApVer.OkApp okApp = version.getOkApp();
        if (okApp != null) {
            forceUpdate = okApp.getForce_update();
        }

        String privacyUrl = null;
        JsonApVer.OkApp okApp2 = version.getOkApp();
        if (okApp2 != null) {
            privacyUrl = okApp2.getPrivacy_url();
        }

        String privacyVer = null;
        JsonApVer.OkApp okApp3 = version.getOkApp();
        if (okApp3 != null) {
            privacyVer = okApp3.getPrivacy_ver();
        }

        String updateMessage = null;
        JsonApVer.OkApp okApp4 = version.getOkApp();
        if (okApp4 != null) {
            updateMessage = okApp4.getUpdate_message();
        }

        // A logged-in user must accept a new privacy version first
        boolean needsPrivacyUpdate = false;
        // A privacy prompt needs all three: a non-blank privacy_ver, a stored PRIVACY_VERSION that
        // differs, and a stored user token. Example: server "3", stored "2" and a token present
        // give true; with no token it stays false and only the update check runs.
        if (privacyVer != null && !StringsKt.isBlank(privacyVer) && !Intrinsics.areEqual(privacyVersion, privacyVer)) {
            String userToken = PreferenceStore.get("USER_TOKEN");
            if (!TextUtils.isEmpty(userToken)) {
                needsPrivacyUpdate = true;
            }
        }

        if (!needsPrivacyUpdate) {
            this.showUpdateDialog(forceUpdate, updateMessage);
        } else {
            boolean hasForceUpdate = forceUpdate != null && !StringsKt.isBlank(forceUpdate);
            boolean hasPrivacyUrl = privacyUrl != null && !StringsKt.isBlank(privacyUrl);

            // A needed privacy prompt is dropped when force_update or privacy_url is blank. In
            // that case even the update dialog is skipped and the app moves straight on.
            if (!hasForceUpdate || !hasPrivacyUrl) {
                this.navigateToNextScreen();
            } else {
                // The privacy dialog is shown before its WebView starts loading privacyUrl, and a
                // tap outside does not close it.
                AlertDialog dialog = new AlertDialog.Builder(this).create();

                DialogPrivacyBinding privacyBinding = DialogPrivacyBinding.inflate(this.getLayoutInflater());

                if (dialog != null) {
                    RelativeLayout root = privacyBinding.root;
                    dialog.setView(root);
                }

                if (dialog != null) {
                    dialog.setCanceledOnTouchOutside(false);
                }

                if (dialog != null) {
                    dialog.show();
                }

                WebView webView = privacyBinding.webView;
                webView.loadUrl(privacyUrl);

                // The listener receives the dialog, force value, message and new privacy version,
                // so whatever follows acceptance is decided there.
                PrivacyConfirmListener confirmClick = new PrivacyConfirmListener(dialog, this, forceUpdate, updateMessage, privacyVer);
                Button confirmButton = privacyBinding.button;
                confirmButton.setOnClickListener(confirmClick);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = this.getLayoutInflater();
        View rawBinding = inflater.inflate(R.layout.activity_launch, null, false);
        // Checked inflation: a null root throws before any view is set.
        if (rawBinding == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout root = (LinearLayout) rawBinding;
        this.setContentView(root);

        // Must be assigned here, before any path can reach navigateToNextScreen, which requires
        // it.
        LoginManager manager = new LoginManager(3);
        this.loginManager = manager;

        // The result observer is attached, with this activity as owner, before the loader
        // coroutine starts; the loading dialog is shown in between.
        D_2 apVerResp = ((VersionViewModel) versionViewModel.getValue()).versionResult;
        LiveDataObserver observerFn = new LiveDataObserver(7, this);
        ObserverWrapper observer = new ObserverWrapper(16, observerFn);
        apVerResp.d(this, observer);

        this.showDialog();

        VersionViewModel vm = (VersionViewModel) this.versionViewModel.getValue();
        // ApVersionLoader runs in the view model's scope, so the request belongs to the view model
        // rather than to this activity's lifecycle.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApVersionLoader(vm, null));
    }
}
