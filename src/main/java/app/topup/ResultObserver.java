package app.topup;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.midario.api.ApiError;
import app.support.MultiCallbackListener;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.databinding.FragmentOnlineBindBinding;
import json.BindResult;
import json.FinishResult;
import json.ParserBase;
import json.ProductDetailsResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Handles the view model results of the online bind screen; kind selects which result it observes.
public final class ResultObserver implements Function1 {
    /**
     * kind 0 expects a FinishResult, 1 a BindResult, and any other value a ProductDetailsResult.
     * Each branch casts the data it receives, so a kind paired with the wrong live data throws
     * ClassCastException.
     */
    public final int kind;
    public final OnlineBindFragment owner;

    public ResultObserver(OnlineBindFragment onlineBindFragment, int i) {
        this.kind = i;
        this.owner = onlineBindFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        OnlineBindFragment onlineBindFragment = this.owner;
        switch (this.kind) {
            case 0:
                ParserBase finishResult = (FinishResult) obj;
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                // The progress dialog is dismissed first because the success path below opens a
                // new one before reloading the bind status.
                onlineBindFragment.dismissProgressDialog();
                MultiCallbackListener multiCallbackListener = onlineBindFragment.helper;
                if (multiCallbackListener != null) {
                    multiCallbackListener.stopRefresh();
                }
                // On success this branch starts another request instead of updating the view, so
                // the progress dialog stays up.
                if (finishResult.success) {
                    onlineBindFragment.showProgressDialog();
                    onlineBindFragment.sendDeviceIdRequest();
                } else if (finishResult.hasApiError || finishResult.networkError || finishResult.timeout) {
                    if (finishResult.hasApiError) {
                        ApiError apiError = finishResult.apiError;
                        String str = apiError != null ? (String) apiError.message : null;
                        boolean z = false;
                        // The server message is used only when it is non-null and StringsKt.isBlank
                        // returns false for it. Otherwise the fixed string 2131952013 is shown.
                        if (str != null && !StringsKt.isBlank(str)) {
                            z = true;
                        }
                        if (z) {
                            ApiError apiError2 = finishResult.apiError;
                            String message;
                            // This reads apiError again. If it or its message is null at this
                            // point, no dialog appears at all.
                            if (apiError2 != null && (message = (String) apiError2.message) != null) {
                                // Passes false, so any fallback dialog opened by handleResult gets
                                // a MessageClickListener built with false.
                                onlineBindFragment.handleResult((String) apiError2.code, message, false);
                            }
                        } else {
                            String string = onlineBindFragment.r().getString(2131952013);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            onlineBindFragment.showMessage(string, false);
                        }
                    } else {
                        String string2 = onlineBindFragment.r().getString(2131952013);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        onlineBindFragment.showMessage(string2, false);
                    }
                }
                return unit;
            case 1:
                // Unlike kind 0 and the default branch, the progress dialog is dismissed only at
                // the end, after the views have been updated.
                BindResult bindResult = (BindResult) obj;
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                MultiCallbackListener multiCallbackListener2 = onlineBindFragment.helper;
                if (multiCallbackListener2 != null) {
                    multiCallbackListener2.stopRefresh();
                }
                if (bindResult.success) {
                    // These three values are what ClickHandler kind 4 needs to navigate. If the
                    // result carries a null in any of them, the connect button stops navigating.
                    onlineBindFragment.bindAccountNo = bindResult.accountNo;
                    onlineBindFragment.bindAccountName = bindResult.accountName;
                    onlineBindFragment.bindAccountType = bindResult.accountType;
                    // A bankFlag of "Y" shows accountLayout with its description and loads the
                    // logo into logoImageAlt. Any other value, null included, shows cardView and
                    // loads logoImage. In Android, 8 is View.GONE and 0 is View.VISIBLE.
                    if (Intrinsics.areEqual(bindResult.bankFlag, "Y")) {
                        FragmentOnlineBindBinding onlineBindBinding = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding);
                        ((OKPCardView) onlineBindBinding.cardView).setVisibility(8);
                        FragmentOnlineBindBinding onlineBindBinding2 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding2);
                        ((LinearLayout) onlineBindBinding2.accountLayout).setVisibility(0);
                        FragmentOnlineBindBinding onlineBindBinding3 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding3);
                        ((TextView) onlineBindBinding3.accountDescText).setText(bindResult.accountDesc);
                        s4.z_2 load = s4.u_2.d().e(bindResult.logoUrl);
                        FragmentOnlineBindBinding onlineBindBinding4 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding4);
                        load.a((ImageView) onlineBindBinding4.logoImageAlt, null);
                    } else {
                        FragmentOnlineBindBinding onlineBindBinding5 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding5);
                        ((OKPCardView) onlineBindBinding5.cardView).setVisibility(0);
                        FragmentOnlineBindBinding onlineBindBinding6 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding6);
                        ((LinearLayout) onlineBindBinding6.accountLayout).setVisibility(8);
                        s4.z_2 load2 = s4.u_2.d().e(bindResult.logoUrl);
                        FragmentOnlineBindBinding onlineBindBinding7 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding7);
                        load2.a((ImageView) onlineBindBinding7.logoImage, null);
                    }
                } else if (bindResult.hasApiError || bindResult.networkError || bindResult.timeout) {
                    if (bindResult.hasApiError) {
                        ApiError apiError3 = bindResult.apiError;
                        String str3 = apiError3 != null ? (String) apiError3.message : null;
                        boolean z2 = false;
                        if (str3 != null && !StringsKt.isBlank(str3)) {
                            z2 = true;
                        }
                        if (z2) {
                            ApiError apiError4 = bindResult.apiError;
                            String message2;
                            if (apiError4 != null && (message2 = (String) apiError4.message) != null) {
                                // Bind errors pass true, unlike the finish and product details
                                // results, which pass false.
                                onlineBindFragment.handleResult((String) apiError4.code, message2, true);
                            }
                        } else {
                            String string3 = onlineBindFragment.r().getString(2131952013);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            onlineBindFragment.showMessage(string3, true);
                        }
                    } else {
                        String string4 = onlineBindFragment.r().getString(2131952013);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        onlineBindFragment.showMessage(string4, true);
                    }
                }
                onlineBindFragment.dismissProgressDialog();
                return unit;
            default:
                ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
                // This branch never calls stopRefresh.
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                onlineBindFragment.dismissProgressDialog();
                if (productDetailsResult.success) {
                    Context context = onlineBindFragment.m();
                    Resources resources = context != null ? context.getResources() : null;
                    // The title depends on pwdAction: "forgetpwd" selects 2131951920 and any other
                    // value selects 2131951919. With no context, String.valueOf turns the null
                    // into the text "null".
                    String valueOf = String.valueOf(Intrinsics.areEqual(onlineBindFragment.pwdAction, "forgetpwd") ? resources != null ? resources.getString(2131951920) : null : resources != null ? resources.getString(2131951919) : null);
                    String str2 = productDetailsResult.url;
                    String entity;
                    String authorization;
                    // Navigation happens only when url, entity and authorization are all non-null.
                    // Otherwise nothing follows after the progress dialog is dismissed.
                    TopUpToBankPasswordAction topUpToBankPasswordAction = (str2 == null || (entity = productDetailsResult.entity) == null || (authorization = productDetailsResult.authorization) == null) ? null : new TopUpToBankPasswordAction(valueOf, str2, entity, authorization);
                    if (topUpToBankPasswordAction != null) {
                        FragmentOnlineBindBinding onlineBindBinding8 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding8);
                        LinearLayout root = (LinearLayout) onlineBindBinding8.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        J1.c_2.l(root).l(topUpToBankPasswordAction);
                    }
                } else if (productDetailsResult.hasApiError || productDetailsResult.networkError || productDetailsResult.timeout) {
                    if (productDetailsResult.hasApiError) {
                        ApiError apiError5 = productDetailsResult.apiError;
                        String str5 = apiError5 != null ? (String) apiError5.message : null;
                        boolean z3 = false;
                        if (str5 != null && !StringsKt.isBlank(str5)) {
                            z3 = true;
                        }
                        if (z3) {
                            ApiError apiError6 = productDetailsResult.apiError;
                            String message3;
                            if (apiError6 != null && (message3 = (String) apiError6.message) != null) {
                                onlineBindFragment.handleResult((String) apiError6.code, message3, false);
                            }
                        } else {
                            String string5 = onlineBindFragment.r().getString(2131952013);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            onlineBindFragment.showMessage(string5, false);
                        }
                    } else {
                        String string6 = onlineBindFragment.r().getString(2131952013);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        onlineBindFragment.showMessage(string6, false);
                    }
                }
                return unit;
        }
    }
}
