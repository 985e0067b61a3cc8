/*
 * Click handling for SettingActivity's controls, picked by the int type: 0 closes the screen, 1
 * confirms logout, and any other value only dismisses the logout dialog.
 */
package app.ui;

import app.bank.viewmodel.LoginViewModel;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.bank.viewmodel.LogoutAction;

import app.picker.DialogCallback;

import app.support.AnalyticsTracker;

import app.support.Logger;

import kotlin.jvm.internal.Intrinsics;


import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ixvinix.okpp.android.activity.SettingActivity;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int type;

    public SettingClickListener(SettingActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SettingActivity settingActivity = this.activity;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                settingActivity.finish();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                // The screen and analytics event are logged before any work, so they are recorded
                // even if the logout request later fails.
                Logger.logScreen("/OKPPLogOut");
                AnalyticsTracker.logEvent("OKPP_設定_登出");
                DialogCallback dialog = settingActivity.logoutDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The loading dialog is shown before the request starts. The logout coroutine runs
                // in the LoginViewModel's viewModelScope, so it is cancelled when that ViewModel
                // is cleared, not when the view goes away.
                settingActivity.showLoadingDialog();
                // The result of stateViewModel.getValue() is cast to LoginViewModel, and any other
                // type would throw ClassCastException.
                LoginViewModel loginViewModel = (LoginViewModel) settingActivity.stateViewModel.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(loginViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutAction(loginViewModel, null));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settingActivity, "this$0");
                DialogCallback dialog = settingActivity.logoutDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
