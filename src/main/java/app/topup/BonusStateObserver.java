package app.topup;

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
 * Handles results for BonusFragment. kind 0 handles a BonusListResult, and any other kind handles
 * a BonusCheckResult.
 */
public final class BonusStateObserver implements Function1 {
    public final int kind;
    public final BonusFragment fragment;

    public BonusStateObserver(BonusFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        BonusFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                BonusListResult listResult = (BonusListResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The progress dialog and the refresh spinner are cleared first, so they stop on
                // every outcome, including failures.
                this$0.dismissProgressDialog();
                MultiCallbackListener multiCallbackListener = this$0.helper;
                if (multiCallbackListener != null) {
                    multiCallbackListener.stopRefresh();
                }
                // On success, a null list or an empty list both hide the content and show the
                // placeholder card. A null list leaves the previous bonusList in place.
                if (listResult.isSuccess) {
                    List list = listResult.bonusList;
                    if (list != null) {
                        this$0.bonusList = list;
                        if (!list.isEmpty()) {
                            FragmentBonusBinding bonusBinding = this$0._binding;
                            Intrinsics.checkNotNull(bonusBinding);
                            ((NestedScrollView) bonusBinding.contentContainer).setVisibility(0);
                            FragmentBonusBinding bonusBinding2 = this$0._binding;
                            Intrinsics.checkNotNull(bonusBinding2);
                            ((OKPCardView) bonusBinding2.placeholderCard).setVisibility(8);
                            List list2 = this$0.bonusList;
                            if (list2 != null) {
                                BonusItemClickListener bonusItemClickListener = this$0.bonusCallbacks;
                                if (bonusItemClickListener != null) {
                                    // A new adapter is built on every non-empty result. This
                                    // throws if bonusCallbacks has not been set.
                                    this$0.adapter = new BonusListAdapter(list2, bonusItemClickListener);
                                    FragmentBonusBinding bonusBinding3 = this$0._binding;
                                    Intrinsics.checkNotNull(bonusBinding3);
                                    BonusListAdapter bonusListAdapter = this$0.adapter;
                                    if (bonusListAdapter != null) {
                                        ((RecyclerView) bonusBinding3.recyclerView).setAdapter(bonusListAdapter);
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
                            FragmentBonusBinding bonusBinding4 = this$0._binding;
                            Intrinsics.checkNotNull(bonusBinding4);
                            ((NestedScrollView) bonusBinding4.contentContainer).setVisibility(8);
                            FragmentBonusBinding bonusBinding5 = this$0._binding;
                            Intrinsics.checkNotNull(bonusBinding5);
                            ((OKPCardView) bonusBinding5.placeholderCard).setVisibility(0);
                        }
                    } else {
                        FragmentBonusBinding bonusBinding6 = this$0._binding;
                        Intrinsics.checkNotNull(bonusBinding6);
                        ((NestedScrollView) bonusBinding6.contentContainer).setVisibility(8);
                        FragmentBonusBinding bonusBinding7 = this$0._binding;
                        Intrinsics.checkNotNull(bonusBinding7);
                        ((OKPCardView) bonusBinding7.placeholderCard).setVisibility(0);
                    }
                } else {
                    boolean serverError = listResult.isServerError;
                    // A result with none of the three failure flags set shows no dialog. The
                    // non-short-circuit | reads the same fields as || would.
                    if (listResult.isFailure | serverError | listResult.isException) {
                        if (serverError) {
                            app.midario.api.ApiError apiError = listResult.error;
                            String message = apiError != null ? (String) apiError.p : null;
                            // Shows the server's message when it is present and passes the n0
                            // check. Otherwise the generic systemError text is shown.
                            if (message != null && !StringsKt.isBlank(message)) {
                                app.midario.api.ApiError apiError2 = listResult.error;
                                String errorMessage;
                                if (apiError2 != null && (errorMessage = (String) apiError2.p) != null) {
                                    this$0.showErrorDialog(errorMessage);
                                }
                            } else {
                                String systemError = this$0.r().getString(R.string.systemError);
                                Intrinsics.checkNotNullExpressionValue(systemError, "getString(...)");
                                this$0.showErrorDialog(systemError);
                            }
                        } else {
                            String systemError2 = this$0.r().getString(R.string.systemError);
                            Intrinsics.checkNotNullExpressionValue(systemError2, "getString(...)");
                            this$0.showErrorDialog(systemError2);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                BonusCheckResult checkResult = (BonusCheckResult) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismissProgressDialog();
                // Success asks for confirmation, with the stored phone number filled into
                // msg_bonus_confirm. Confirm uses BonusClickListener kind 2 and cancel uses kind
                // 3.
                if (checkResult.isSuccess) {
                    Object[] objArr = {PreferenceStore.prefs.getString("phone_number", "")};
                    String confirmMessage = this$0.u(R.string.msg_bonus_confirm, objArr);
                    Intrinsics.checkNotNullExpressionValue(confirmMessage, "getString(...)");
                    DialogCallback dialogCallback = null;
                    g.i activity = this$0.m();
                    if (activity != null) {
                        String yes = this$0.r().getString(R.string.yes);
                        Intrinsics.checkNotNullExpressionValue(yes, "getString(...)");
                        BonusClickListener confirmListener = new BonusClickListener(this$0, 2);
                        String cancel = this$0.r().getString(R.string.cancel);
                        Intrinsics.checkNotNullExpressionValue(cancel, "getString(...)");
                        BonusClickListener cancelListener = new BonusClickListener(this$0, 3);
                        dialogCallback = new DialogCallback(activity, 2131230991, null, confirmMessage, null, null, cancel, cancelListener, yes, confirmListener, Boolean.FALSE);
                    }
                    // When m() is null, no dialog is built and listener is reset to null, so later
                    // dismiss calls skip it.
                    this$0.listener = dialogCallback;
                    if (dialogCallback != null) {
                        dialogCallback.show();
                    }
                } else {
                    // Here a server error takes precedence over failure and exception. These
                    // errors use the dialog with an icon, unlike the list branch.
                    if (checkResult.isServerError) {
                        app.midario.api.ApiError apiError3 = checkResult.error;
                        String message2 = apiError3 != null ? (String) apiError3.p : null;
                        if (message2 != null && !StringsKt.isBlank(message2)) {
                            app.midario.api.ApiError apiError4 = checkResult.error;
                            String errorMessage2;
                            if (apiError4 != null && (errorMessage2 = (String) apiError4.p) != null) {
                                this$0.showErrorDialogWithIcon(errorMessage2);
                            }
                        } else {
                            String systemError3 = this$0.r().getString(R.string.systemError);
                            Intrinsics.checkNotNullExpressionValue(systemError3, "getString(...)");
                            this$0.showErrorDialogWithIcon(systemError3);
                        }
                    } else if (checkResult.isFailure || checkResult.isException) {
                        String systemError4 = this$0.r().getString(R.string.systemError);
                        Intrinsics.checkNotNullExpressionValue(systemError4, "getString(...)");
                        this$0.showErrorDialogWithIcon(systemError4);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
