/*
 * Handles the clicks of BonusFragment's buttons, choosing one of four actions by the kind fixed at
 * construction. Every kind first closes whichever dialog the fragment holds, either navController
 * or listener. Kind 1 stops there. The others go on to start PIN verification, navigate to the PIN
 * code screen, or reload the bonus list behind a progress dialog. BonusStateObserver creates the
 * kind 2 and kind 3 instances for the confirmation dialog it opens, so that dialog must already be
 * stored in fragment.listener when they run.
 */
package app.topup;

import androidx.navigation.Navigation;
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
 * navController.dismiss(). kind 2 is the confirm button of the bonus dialog, and any other kind is its
 * cancel button.
 */
public final class BonusClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener. Every value other than 0, 1 and 2 takes the default
     * branch, so the kind 3 that BonusStateObserver passes lands there.
     */
    public final int kind;
    public final BonusFragment fragment;

    public BonusClickListener(BonusFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BonusFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Throws if the fragment reference is null, before any of its fields is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                app.picker.AppDialog dialog = fragment.navController;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.showProgressDialog();
                // The token is read with an empty-string default. Only a null token or a null
                // fragment.pinCode returns early and skips verifyPinCode.
                String token = PreferenceStore.prefs.getString("USER_TOKEN", "");
                if (token != null) {
                    String pinCode = fragment.pinCode;
                    if (pinCode != null) {
                        PinCodeViewModel pinCodeViewModel = fragment.pinCodeViewModel;
                        if (pinCodeViewModel != null) {
                            pinCodeViewModel.verifyPinCode(token, pinCode);
                            return;
                        } else {
                            // Reached only when pinCodeViewModel was never assigned. The call
                            // throws, so the throw null after it never executes.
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only navController is dismissed here, and a null dialog makes this a no-op.
                app.picker.AppDialog dialog2 = fragment.navController;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The confirm button first closes the bonus dialog held in fragment.listener, then
                // leaves the screen.
                DialogCallback dialogCallback = fragment.listener;
                if (dialogCallback != null) {
                    dialogCallback.dismiss();
                }
                FragmentBonusBinding bonusBinding = fragment._binding;
                // Throws if _binding has been cleared, so this must run while the fragment's view
                // exists.
                Intrinsics.checkNotNull(bonusBinding);
                LinearLayout root = bonusBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Navigates with no arguments or options, using the controller found from the
                // binding's root view.
                Navigation.findNavController(root).navigate(R.id.nav_pin_code, null, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cancel button closes the same dialog, then shows a progress dialog and calls
                // loadBonus to fetch the list again.
                DialogCallback dialogCallback2 = fragment.listener;
                if (dialogCallback2 != null) {
                    dialogCallback2.dismiss();
                }
                fragment.showProgressDialog();
                fragment.loadBonus();
                return;
        }
    }
}
