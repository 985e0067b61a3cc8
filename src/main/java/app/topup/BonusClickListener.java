package app.topup;

import android.view.View;
import android.widget.LinearLayout;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.fragment.BonusFragment;

import app.picker.DialogCallback;
import app.bank.viewmodel.PinCodeViewModel;
import com.ixvinix.okpp.android.databinding.FragmentBonusBinding;
import json.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Button handlers for BonusFragment. kind 0 starts PIN verification and kind 1 runs only
 * navController.a(). kind 2 is the confirm button of the bonus dialog, and any other kind is its
 * cancel button.
 */
public final class BonusClickListener implements View.OnClickListener {
    public final int kind;
    public final BonusFragment fragment;

    public BonusClickListener(BonusFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BonusFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                app.picker.AppDialog dialog = this$0.navController;
                if (dialog != null) {
                    dialog.a();
                }
                // The progress dialog is shown before the checks below. Verification runs only
                // when both the token and pinCode are non-null.
                this$0.showProgressDialog();
                String token = PreferenceStore.prefs.getString("USER_TOKEN", "");
                if (token != null) {
                    String str = this$0.pinCode;
                    if (str != null) {
                        PinCodeViewModel pinCodeViewModel = this$0.pinCodeViewModel;
                        if (pinCodeViewModel != null) {
                            pinCodeViewModel.verifyPinCode(token, str);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("pinCodeViewModel");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                app.picker.AppDialog dialog2 = this$0.navController;
                if (dialog2 != null) {
                    dialog2.a();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The dialog is dismissed before navigating to the PIN code screen.
                DialogCallback dialogCallback = this$0.listener;
                if (dialogCallback != null) {
                    dialogCallback.dismiss();
                }
                FragmentBonusBinding bonusBinding = this$0._binding;
                Intrinsics.checkNotNull(bonusBinding);
                LinearLayout root = (LinearLayout) bonusBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                J1.c_2.l(root).j(R.id.nav_pin_code, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogCallback dialogCallback2 = this$0.listener;
                if (dialogCallback2 != null) {
                    dialogCallback2.dismiss();
                }
                // Cancel dismisses the dialog and reloads the bonus list under a progress dialog.
                this$0.showProgressDialog();
                this$0.loadBonus();
                return;
        }
    }
}
