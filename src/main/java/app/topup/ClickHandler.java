/*
 * Routes every click on the online bind screen and its dialogs to one of nine actions, chosen by
 * the kind number fixed when the handler is built. OnlineBindFragment puts kinds 4 to 8 on its
 * buttons and texts, kinds 2 and 3 on the disconnect dialog, and kinds 0 and 1 on the dialog that
 * handleResult builds for code "8". Each action reads or writes the owner's shared fields: it
 * dismisses messageDialog or disconnectDialog, sets pwdAction, or reads the strings that
 * ResultObserver stored. Most actions show the progress dialog and then start a view model
 * request, and the results come back to the fragment through ResultObserver, not to this class.
 */
package app.topup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import app.support.AnalyticsTracker;
import app.bank.viewmodel.ProductDetailsViewModel;
import app.picker.DialogCallback;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.databinding.FragmentOnlineBindBinding;
import json.StoreType;
import app.support.Logger;
import kotlin.jvm.internal.Intrinsics;

// Click actions of the online bind screen; kind selects the action.
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 7 each have their own case, and any other value, 8
     * included, runs the change-password default.
     */
    public final int kind;
    /**
     * Every branch reads or changes this fragment's fields, so a handler acts only on the fragment
     * it was built with.
     */
    public final OnlineBindFragment owner;

    public ClickHandler(OnlineBindFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Set only by kind 4, and left null there when any of the three stored strings is null.
        TopUpToBankAccountAction topUpToBankAccountAction;
        switch (this.kind) {
            case 0:
                OnlineBindFragment onlineBindFragment = this.owner;
                // checkNotNullParameter throws NullPointerException when owner is null, and every
                // branch repeats this check before touching the fragment.
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                DialogCallback dialogCallback = onlineBindFragment.messageDialog;
                if (dialogCallback != null) {
                    dialogCallback.dismiss();
                }
                // Kind 0 is the listener in the cancel-text slot of the code "8" dialog, and it
                // closes that dialog before the notice opens, so the notice does not appear over
                // it.
                onlineBindFragment.showNoticeDialog();
                return;
            case 1:
                OnlineBindFragment onlineBindFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment2, "this$0");
                DialogCallback dialogCallback2 = onlineBindFragment2.messageDialog;
                if (dialogCallback2 != null) {
                    dialogCallback2.dismiss();
                }
                // The progress dialog is shown before the request starts and stays up until
                // dismissProgressDialog is called, which every ResultObserver kind does.
                onlineBindFragment2.showProgressDialog();
                ProductDetailsViewModel viewModel = onlineBindFragment2.getViewModel();
                Context activity = onlineBindFragment2.m();
                // The device identifier sent with the request is the secure setting android_id,
                // read through the content resolver of the value returned by m().
                String unbindDeviceId = Settings.Secure.getString(activity != null ? activity.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(unbindDeviceId, "getString(...)");
                viewModel.unbindAccount(unbindDeviceId);
                return;
            case 2:
                OnlineBindFragment onlineBindFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment3, "this$0");
                DialogCallback dialogCallback3 = onlineBindFragment3.disconnectDialog;
                // Cancelling only closes the dialog, and disconnectDialog keeps its reference
                // after the dismiss.
                if (dialogCallback3 != null) {
                    dialogCallback3.dismiss();
                    return;
                }
                return;
            case 3:
                OnlineBindFragment onlineBindFragment4 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment4, "this$0");
                DialogCallback dialogCallback4 = onlineBindFragment4.disconnectDialog;
                if (dialogCallback4 != null) {
                    dialogCallback4.dismiss();
                }
                // Sends the same unbind request as kind 1, but from the disconnect confirmation
                // instead of the error dialog, and then logs a screen and an event.
                onlineBindFragment4.showProgressDialog();
                ProductDetailsViewModel viewModel2 = onlineBindFragment4.getViewModel();
                Context activity2 = onlineBindFragment4.m();
                String disconnectDeviceId = Settings.Secure.getString(activity2 != null ? activity2.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(disconnectDeviceId, "getString(...)");
                viewModel2.unbindAccount(disconnectDeviceId);
                Logger.trackScreen("/OKAPPOnlineConfirmDisconnect");
                AnalyticsTracker.trackEvent("OKPP_線上儲_確認解除綁定帳戶");
                return;
            case 4:
                OnlineBindFragment onlineBindFragment5 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment5, "this$0");
                String bindingContractUrl = onlineBindFragment5.bindingContractUrl;
                String contractUrl;
                String userUrl;
                // The fields start as empty strings, so the action is skipped only after a
                // successful BindResult has copied a null accountNo, accountName or accountType
                // into them.
                if (bindingContractUrl == null || (contractUrl = onlineBindFragment5.contractUrl) == null || (userUrl = onlineBindFragment5.userUrl) == null) {
                    topUpToBankAccountAction = null;
                } else {
                    topUpToBankAccountAction = new TopUpToBankAccountAction(bindingContractUrl, contractUrl, userUrl);
                }
                // With no action there is no navigation, but the screen and the event below are
                // still logged.
                if (topUpToBankAccountAction != null) {
                    FragmentOnlineBindBinding onlineBindBinding = onlineBindFragment5.binding;
                    // The fragment's J method sets binding to null, so this check throws
                    // NullPointerException if a click arrives after it.
                    Intrinsics.checkNotNull(onlineBindBinding);
                    LinearLayout root = onlineBindBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    Navigation.findNavController(root).navigate(topUpToBankAccountAction);
                }
                Logger.trackScreen("/OKAPPOnlineConnectAC");
                AnalyticsTracker.trackEvent("OKPP_線上儲_綁定帳戶");
                return;
            case 5:
                OnlineBindFragment onlineBindFragment6 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment6, "this$0");
                StoreType[] storeTypes = StoreType.values();
                FragmentOnlineBindBinding onlineBindBinding2 = onlineBindFragment6.binding;
                Intrinsics.checkNotNull(onlineBindBinding2);
                LinearLayout root2 = onlineBindBinding2.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                NavController navController = Navigation.findNavController(root2);
                Bundle bundle = new Bundle();
                // The order screen receives storeType "F" and an empty channel as string
                // arguments.
                bundle.putString("storeType", "F");
                bundle.putString("channel", "");
                navController.navigate(R.id.action_onlineBindFragment_to_orderFragment2, bundle, null);
                Logger.trackScreen("/OKAPPAccountTopUp");
                AnalyticsTracker.trackEvent("OKPP_線上儲_帳戶儲值");
                return;
            case 6:
                OnlineBindFragment onlineBindFragment7 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment7, "this$0");
                // Without a value from m() no dialog is built, so disconnectDialog becomes null
                // and nothing is shown, but logging still runs.
                g.i activity3 = onlineBindFragment7.m();
                DialogCallback disconnectDialog = null;
                if (activity3 != null) {
                    Boolean cancelable = Boolean.FALSE;
                    String title = onlineBindFragment7.r().getString(R.string.bank_unbind_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String message = onlineBindFragment7.r().getString(R.string.bank_unbind_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String cancelText = onlineBindFragment7.r().getString(R.string.common_cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                    // The cancel and confirm listeners are the fragment's single kind 2 and kind 3
                    // handlers, which dismiss whatever dialog is stored in disconnectDialog.
                    ClickHandler cancelListener = onlineBindFragment7.cancelListener;
                    Intrinsics.checkNotNullParameter(cancelListener, "listener");
                    String confirmText = onlineBindFragment7.r().getString(R.string.scan_sure_btn);
                    Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
                    ClickHandler confirmListener = onlineBindFragment7.confirmListener;
                    Intrinsics.checkNotNullParameter(confirmListener, "listener");
                    // The confirm text and its listener fill the same argument slots as the unbind
                    // pair in handleResult, and cancelable is FALSE.
                    disconnectDialog = new DialogCallback(activity3, null, title, message, null, null, confirmText, confirmListener, cancelText, cancelListener, cancelable);
                }
                // The dialog is stored before it is shown, so kinds 2 and 3 can find and dismiss
                // it.
                onlineBindFragment7.disconnectDialog = disconnectDialog;
                if (disconnectDialog != null) {
                    disconnectDialog.show();
                }
                Logger.trackScreen("/OKAPPOnlineDisconnect");
                AnalyticsTracker.trackEvent("OKPP_線上儲_解除綁定帳戶");
                return;
            case 7:
                OnlineBindFragment onlineBindFragment8 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment8, "this$0");
                onlineBindFragment8.showProgressDialog();
                // pwdAction must be set before the request, because the ResultObserver for
                // productDetailsResult reads it later to choose the password page title.
                onlineBindFragment8.pwdAction = "forgetpwd";
                ProductDetailsViewModel viewModel3 = onlineBindFragment8.getViewModel();
                Context activity4 = onlineBindFragment8.m();
                String forgetPwdDeviceId = Settings.Secure.getString(activity4 != null ? activity4.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(forgetPwdDeviceId, "getString(...)");
                viewModel3.performPasswordAction(forgetPwdDeviceId, onlineBindFragment8.pwdAction);
                Logger.trackScreen("/OKAPPOnlineForgetPW");
                AnalyticsTracker.trackEvent("OKPP_線上儲_忘記密碼");
                return;
            // Change-password branch for kind 8 and any unlisted kind. It matches kind 7 except
            // that pwdAction is chgpwd, which selects the change-password title.
            default:
                OnlineBindFragment onlineBindFragment9 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment9, "this$0");
                onlineBindFragment9.showProgressDialog();
                onlineBindFragment9.pwdAction = "chgpwd";
                ProductDetailsViewModel viewModel4 = onlineBindFragment9.getViewModel();
                Context activity5 = onlineBindFragment9.m();
                String changePwdDeviceId = Settings.Secure.getString(activity5 != null ? activity5.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(changePwdDeviceId, "getString(...)");
                viewModel4.performPasswordAction(changePwdDeviceId, onlineBindFragment9.pwdAction);
                Logger.trackScreen("/OKAPPOnlineChangePW");
                AnalyticsTracker.trackEvent("OKPP_線上儲_變更密碼");
                return;
        }
    }
}
