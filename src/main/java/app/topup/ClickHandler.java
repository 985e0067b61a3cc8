package app.topup;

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
     * Kinds 0 and 1 are the buttons of the error code "8" dialog, and 2 and 3 are the disconnect
     * dialog's cancel and confirm buttons. Kinds 4 to 8 are connect, top up, disconnect, forget
     * password and change password. Any kind above 7 behaves as change password.
     */
    public final int kind;
    public final OnlineBindFragment owner;

    public ClickHandler(OnlineBindFragment onlineBindFragment, int i) {
        this.kind = i;
        this.owner = onlineBindFragment;
    }

    @Override
    public final void onClick(View view) {
        TopUpToBankAccountAction topUpToBankAccountAction;
        switch (this.kind) {
            case 0:
                OnlineBindFragment onlineBindFragment = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                DialogCallback dialogCallback = onlineBindFragment.messageDialog2;
                if (dialogCallback != null) {
                    // The error dialog is dismissed before the notice dialog opens.
                    dialogCallback.dismiss();
                }
                onlineBindFragment.showNoticeDialog();
                return;
            case 1:
                OnlineBindFragment onlineBindFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment2, "this$0");
                DialogCallback dialogCallback2 = onlineBindFragment2.messageDialog2;
                if (dialogCallback2 != null) {
                    dialogCallback2.dismiss();
                }
                onlineBindFragment2.showProgressDialog();
                ProductDetailsViewModel viewModel = onlineBindFragment2.getViewModel();
                Context activity = onlineBindFragment2.m();
                // The device's ANDROID_ID goes into every request sent from this screen.
                String string = Settings.Secure.getString(activity != null ? activity.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                viewModel.unbindAccount(string);
                return;
            case 2:
                OnlineBindFragment onlineBindFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment3, "this$0");
                DialogCallback dialogCallback3 = onlineBindFragment3.disconnectDialog;
                // Only dismisses the dialog; disconnectDialog still refers to it afterwards.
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
                onlineBindFragment4.showProgressDialog();
                ProductDetailsViewModel viewModel2 = onlineBindFragment4.getViewModel();
                Context activity2 = onlineBindFragment4.m();
                String string2 = Settings.Secure.getString(activity2 != null ? activity2.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                viewModel2.unbindAccount(string2);
                Logger.trackScreen("/OKAPPOnlineConfirmDisconnect");
                AnalyticsTracker.trackEvent("OKPP_線上儲_確認解除綁定帳戶");
                return;
            case 4:
                OnlineBindFragment onlineBindFragment5 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment5, "this$0");
                String str = onlineBindFragment5.bindAccountNo;
                String str2;
                String str3;
                // The three bind fields start as "", so before any bind result arrives the
                // navigation still runs, using empty strings.
                if (str == null || (str2 = onlineBindFragment5.bindAccountName) == null || (str3 = onlineBindFragment5.bindAccountType) == null) {
                    topUpToBankAccountAction = null;
                } else {
                    topUpToBankAccountAction = new TopUpToBankAccountAction(str, str2, str3);
                }
                if (topUpToBankAccountAction != null) {
                    FragmentOnlineBindBinding onlineBindBinding = onlineBindFragment5.binding;
                    Intrinsics.checkNotNull(onlineBindBinding);
                    LinearLayout root = (LinearLayout) onlineBindBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    J1.c_2.l(root).l(topUpToBankAccountAction);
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
                LinearLayout root2 = (LinearLayout) onlineBindBinding2.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                m0.NavController findNavController = J1.c_2.l(root2);
                Bundle bundle = new Bundle();
                // Top up always opens the order screen with storeType "F" and an empty channel.
                bundle.putString("storeType", "F");
                bundle.putString("channel", "");
                findNavController.j(R.id.action_onlineBindFragment_to_orderFragment2, bundle, null);
                Logger.trackScreen("/OKAPPAccountTopUp");
                AnalyticsTracker.trackEvent("OKPP_線上儲_帳戶儲值");
                return;
            case 6:
                OnlineBindFragment onlineBindFragment7 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment7, "this$0");
                g.i activity3 = onlineBindFragment7.m();
                DialogCallback dialogCallback5 = null;
                if (activity3 != null) {
                    Boolean bool = Boolean.FALSE;
                    String string3 = onlineBindFragment7.r().getString(2131951911);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    String string4 = onlineBindFragment7.r().getString(2131951910);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                    String string5 = onlineBindFragment7.r().getString(2131951694);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                    // The buttons use the fragment's shared kind 2 and 3 handlers, which act on
                    // disconnectDialog, so the dialog must be stored in that field.
                    ClickHandler clickHandler = onlineBindFragment7.cancelListener;
                    Intrinsics.checkNotNullParameter(clickHandler, "listener");
                    String string6 = onlineBindFragment7.r().getString(2131951616);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    ClickHandler clickHandler2 = onlineBindFragment7.confirmListener;
                    Intrinsics.checkNotNullParameter(clickHandler2, "listener");
                    dialogCallback5 = new DialogCallback(activity3, null, string3, string4, null, null, string6, clickHandler2, string5, clickHandler, bool);
                }
                // The field is assigned even when it is null, so without an activity the earlier
                // dialog reference is dropped.
                onlineBindFragment7.disconnectDialog = dialogCallback5;
                if (dialogCallback5 != null) {
                    dialogCallback5.show();
                }
                Logger.trackScreen("/OKAPPOnlineDisconnect");
                AnalyticsTracker.trackEvent("OKPP_線上儲_解除綁定帳戶");
                return;
            case 7:
                OnlineBindFragment onlineBindFragment8 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment8, "this$0");
                onlineBindFragment8.showProgressDialog();
                // pwdAction must be set before the request, because ResultObserver reads it to
                // pick the title when the product details result arrives.
                onlineBindFragment8.pwdAction = "forgetpwd";
                ProductDetailsViewModel viewModel3 = onlineBindFragment8.getViewModel();
                Context activity4 = onlineBindFragment8.m();
                String string7 = Settings.Secure.getString(activity4 != null ? activity4.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                viewModel3.performPasswordAction(string7, onlineBindFragment8.pwdAction);
                Logger.trackScreen("/OKAPPOnlineForgetPW");
                AnalyticsTracker.trackEvent("OKPP_線上儲_忘記密碼");
                return;
            default:
                OnlineBindFragment onlineBindFragment9 = this.owner;
                Intrinsics.checkNotNullParameter(onlineBindFragment9, "this$0");
                onlineBindFragment9.showProgressDialog();
                onlineBindFragment9.pwdAction = "chgpwd";
                ProductDetailsViewModel viewModel4 = onlineBindFragment9.getViewModel();
                Context activity5 = onlineBindFragment9.m();
                String string8 = Settings.Secure.getString(activity5 != null ? activity5.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                viewModel4.performPasswordAction(string8, onlineBindFragment9.pwdAction);
                Logger.trackScreen("/OKAPPOnlineChangePW");
                AnalyticsTracker.trackEvent("OKPP_線上儲_變更密碼");
                return;
        }
    }
}
