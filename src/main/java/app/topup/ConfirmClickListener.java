/*
 * Handles clicks for a PrepaidChangePackageFragment, with caseId picking one of two actions. Case
 * 0 reads the stored user token and the fragment's oldCode, newCode and isFiveG, launches the
 * package-change coroutine on the fragment's view model, logs a page and an analytics event, then
 * shows the progress dialog. Every other caseId dismisses the fragment's successfulDialog.
 */
package app.topup;

import android.view.View;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;
import app.support.Logger;
import kotlin.jvm.internal.Intrinsics;
import app.picker.DialogCallback;
import json.PreferenceStore;
import app.support.AnalyticsTracker;
import app.bank.viewmodel.ChangePackageModifyCoroutine;
import app.bank.viewmodel.PrepaidChangePackageViewModel;

public final class ConfirmClickListener implements View.OnClickListener {
    public final PrepaidChangePackageFragment fragment;
    public final int caseId;

    public ConfirmClickListener(PrepaidChangePackageFragment prepaidChangePackageFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = prepaidChangePackageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String eventName;
        switch (this.caseId) {
            case 0:
                PrepaidChangePackageFragment prepaidChangePackageFragment = this.fragment;
                Intrinsics.checkNotNullParameter(prepaidChangePackageFragment, "this$0");
                String token = PreferenceStore.preferences.getString("USER_TOKEN", "");
                // Only a null token skips the launch; an empty token is still sent. The logging
                // and the progress dialog below run either way.
                if (token != null) {
                    PrepaidChangePackageViewModel prepaidChangePackageViewModel = prepaidChangePackageFragment.prepaidChangePackageViewModel;
                    if (prepaidChangePackageViewModel == null) {
                        // The view model is assigned in the fragment's F, so a click that arrives
                        // before F has run throws here.
                        Intrinsics.throwUninitializedPropertyAccessException("prepaidChangePackageViewModel");
                        throw null;
                    }
                    String oldCode = prepaidChangePackageFragment.oldCode;
                    String newCode = prepaidChangePackageFragment.newCode;
                    Intrinsics.checkNotNullParameter(oldCode, "oldCde");
                    Intrinsics.checkNotNullParameter(newCode, "newCde");
                    // The coroutine runs in the view model's scope, so it is cancelled when that
                    // view model is cleared, not when the view goes away.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(prepaidChangePackageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePackageModifyCoroutine(token, oldCode, newCode, prepaidChangePackageViewModel, null));
                }
                // isFiveG starts false in the fragment, so until it is set the 4G page path and
                // event name are used.
                if (prepaidChangePackageFragment.isFiveG) {
                    Logger.logPage("/OKAPPConvert5G");
                    eventName = "OKPP_服務_資費轉換_確認轉5G";
                } else {
                    Logger.logPage("/OKAPPConvert4G");
                    eventName = "OKPP_服務_資費轉換_確認轉4G";
                }
                AnalyticsTracker.logEvent(eventName);
                prepaidChangePackageFragment.showProgressDialog();
                return;
            default:
                PrepaidChangePackageFragment dialogOwner = this.fragment;
                Intrinsics.checkNotNullParameter(dialogOwner, "this$0");
                // successfulDialog has no initial value in the fragment, so a click before it is
                // assigned throws UninitializedPropertyAccessException.
                DialogCallback dialogCallback = dialogOwner.successfulDialog;
                if (dialogCallback != null) {
                    dialogCallback.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("successfulDialog");
                    throw null;
                }
        }
    }
}
