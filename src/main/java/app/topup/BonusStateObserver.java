/*
 * Reacts to the results of two bonus requests for BonusFragment, choosing the handler by the kind
 * fixed at construction: kind 0 takes a BonusListResult and any other kind a BonusCheckResult.
 * Both handlers dismiss the progress dialog first, then either update the screen or show an error
 * dialog chosen from the result's flags. The list handler fills the fragment's bonusList and
 * adapter and toggles the list and placeholder views. The check handler builds and shows a
 * confirmation dialog whose buttons are BonusClickListener kinds 2 and 3, storing it in
 * fragment.listener so those buttons can close it.
 */
package app.topup;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.fragment.BonusFragment;

import java.util.List;

import app.picker.DialogCallback;
import app.support.MultiCallbackListener;
import app.ui.list.BonusListAdapter;
import com.ixvinix.okpp.android.databinding.FragmentBonusBinding;
import json.BonusCheckResult;
import json.BonusListResult;
import json.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Implemented as a one-argument function so it can be passed as a callback. Both branches of
 * invoke return Unit.INSTANCE.
 */
public final class BonusStateObserver implements Function1 {
    public final int kind;
    public final BonusFragment fragment;

    public BonusStateObserver(BonusFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        BonusFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if a kind 0 observer receives anything other
                // than a BonusListResult.
                BonusListResult listResult = (BonusListResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissProgressDialog();
                // stopRefresh is called on every list result, success or failure, whenever a
                // helper is set.
                MultiCallbackListener multiCallbackListener = fragment.helper;
                if (multiCallbackListener != null) {
                    multiCallbackListener.stopRefresh();
                }
                // A successful result with a null list and one with an empty list both hide the
                // content container and show the placeholder card. Only a non-empty list shows the
                // recycler.
                if (listResult.isSuccess) {
                    List list = listResult.bonusList;
                    if (list != null) {
                        // The list replaces bonusList before the empty check, so an empty list is
                        // stored too. A null list leaves the previous value in place.
                        fragment.bonusList = list;
                        if (!list.isEmpty()) {
                            FragmentBonusBinding bonusBinding = fragment._binding;
                            Intrinsics.checkNotNull(bonusBinding);
                            bonusBinding.contentContainer.setVisibility(View.VISIBLE);
                            FragmentBonusBinding bonusBinding2 = fragment._binding;
                            Intrinsics.checkNotNull(bonusBinding2);
                            bonusBinding2.placeholderCard.setVisibility(View.GONE);
                            List list2 = fragment.bonusList;
                            if (list2 != null) {
                                BonusItemClickListener bonusItemClickListener = fragment.bonusCallbacks;
                                if (bonusItemClickListener != null) {
                                    // A new adapter is built on every non-empty result instead of
                                    // updating the old one. bonusCallbacks must already be set,
                                    // otherwise the else branch below throws.
                                    fragment.adapter = new BonusListAdapter(list2, bonusItemClickListener);
                                    FragmentBonusBinding bonusBinding3 = fragment._binding;
                                    Intrinsics.checkNotNull(bonusBinding3);
                                    BonusListAdapter bonusListAdapter = fragment.adapter;
                                    if (bonusListAdapter != null) {
                                        bonusBinding3.recyclerView.setAdapter(bonusListAdapter);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("bonusAdapter");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("bonusItemClickListener");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("bonusList");
                                throw null;
                            }
                        } else {
                            FragmentBonusBinding bonusBinding4 = fragment._binding;
                            Intrinsics.checkNotNull(bonusBinding4);
                            bonusBinding4.contentContainer.setVisibility(View.GONE);
                            FragmentBonusBinding bonusBinding5 = fragment._binding;
                            Intrinsics.checkNotNull(bonusBinding5);
                            bonusBinding5.placeholderCard.setVisibility(View.VISIBLE);
                        }
                    } else {
                        FragmentBonusBinding bonusBinding6 = fragment._binding;
                        Intrinsics.checkNotNull(bonusBinding6);
                        bonusBinding6.contentContainer.setVisibility(View.GONE);
                        FragmentBonusBinding bonusBinding7 = fragment._binding;
                        Intrinsics.checkNotNull(bonusBinding7);
                        bonusBinding7.placeholderCard.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When isSuccess is false, a dialog appears only if at least one of isFailure,
                    // isServerError or isException is set. A result with none of them set changes
                    // nothing on screen beyond the dismissed progress dialog.
                    boolean serverError = listResult.isServerError;
                    if (listResult.isFailure | serverError | listResult.isException) {
                        // Only a server error can show the server's own message, and only when
                        // that message is non-blank. Every other case falls back to the
                        // systemError string; for example, a message of three spaces counts as
                        // blank and gives systemError.
                        if (serverError) {
                            app.midario.api.ApiError apiError = listResult.error;
                            String message = apiError != null ? (String) apiError.message : null;
                            if (message != null && !StringsKt.isBlank(message)) {
                                app.midario.api.ApiError apiError2 = listResult.error;
                                String errorMessage;
                                // The message is read from listResult.error a second time and
                                // checked for null again before use.
                                if (apiError2 != null && (errorMessage = (String) apiError2.message) != null) {
                                    fragment.showErrorDialog(errorMessage);
                                }
                            } else {
                                String systemError = fragment.r().getString(R.string.systemError);
                                Intrinsics.checkNotNullExpressionValue(systemError, "getString(...)");
                                fragment.showErrorDialog(systemError);
                            }
                        } else {
                            String systemError2 = fragment.r().getString(R.string.systemError);
                            Intrinsics.checkNotNullExpressionValue(systemError2, "getString(...)");
                            fragment.showErrorDialog(systemError2);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 expects a BonusCheckResult, and the cast fails on any
                // other type.
                BonusCheckResult checkResult = (BonusCheckResult) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissProgressDialog();
                if (checkResult.isSuccess) {
                    // The stored phone_number, empty by default, is the single format argument of
                    // msg_bonus_confirm.
                    Object[] formatArgs = {PreferenceStore.prefs.getString("phone_number", "")};
                    String confirmMessage = fragment.u(R.string.msg_bonus_confirm, formatArgs);
                    Intrinsics.checkNotNullExpressionValue(confirmMessage, "getString(...)");
                    DialogCallback dialogCallback = null;
                    // The dialog needs the object returned by fragment.m(). When that is null no
                    // dialog is built, and listener is overwritten with null.
                    g.i activity = fragment.m();
                    if (activity != null) {
                        String yes = fragment.r().getString(R.string.yes);
                        Intrinsics.checkNotNullExpressionValue(yes, "getString(...)");
                        // Confirm uses BonusClickListener kind 2, which navigates to the PIN code
                        // screen. Cancel uses kind 3, which reloads the list. Both close this
                        // dialog through fragment.listener, which is assigned before show().
                        BonusClickListener confirmListener = new BonusClickListener(fragment, 2);
                        String cancel = fragment.r().getString(R.string.cancel);
                        Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                        BonusClickListener cancelListener = new BonusClickListener(fragment, 3);
                        dialogCallback = new DialogCallback(activity, R.drawable.ic_dialog_bonus, null, confirmMessage, null, null, cancel, cancelListener, yes, confirmListener, Boolean.FALSE);
                    }
                    fragment.listener = dialogCallback;
                    if (dialogCallback != null) {
                        dialogCallback.show();
                    }
                } else {
                    // Check errors use showErrorDialogWithIcon rather than showErrorDialog.
                    // isServerError is tested first and wins over the other flags. isFailure or
                    // isException alone gives systemError, and a result with none of the three
                    // flags shows nothing.
                    if (checkResult.isServerError) {
                        app.midario.api.ApiError apiError3 = checkResult.error;
                        String message2 = apiError3 != null ? (String) apiError3.message : null;
                        if (message2 != null && !StringsKt.isBlank(message2)) {
                            app.midario.api.ApiError apiError4 = checkResult.error;
                            String errorMessage2;
                            if (apiError4 != null && (errorMessage2 = (String) apiError4.message) != null) {
                                fragment.showErrorDialogWithIcon(errorMessage2);
                            }
                        } else {
                            String systemError3 = fragment.r().getString(R.string.systemError);
                            Intrinsics.checkNotNullExpressionValue(systemError3, "getString(...)");
                            fragment.showErrorDialogWithIcon(systemError3);
                        }
                    } else if (checkResult.isFailure || checkResult.isException) {
                        String systemError4 = fragment.r().getString(R.string.systemError);
                        Intrinsics.checkNotNullExpressionValue(systemError4, "getString(...)");
                        fragment.showErrorDialogWithIcon(systemError4);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
