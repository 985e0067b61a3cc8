/*
 * Turns the three view model results of the online bind screen into changes on the owning
 * OnlineBindFragment. Each result follows the same pattern. On success it updates the views or
 * navigates. On an API error with a non-blank message it passes the code and message to
 * handleResult. On any other API, network or timeout error it shows the generic error text through
 * showMessage. A failed result with none of those flags set shows nothing. Every kind dismisses
 * the progress dialog, and the finish and bind kinds also stop the refresh, which ends the waits
 * that ClickHandler and the fragment started.
 */
package app.topup;

import android.view.View;
import com.ixvinix.okpp.android.R;
import com.squareup.picasso.RequestCreator;
import androidx.navigation.Navigation;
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
     * 0 handles FinishResult, 1 BindResult, and any other value ProductDetailsResult;
     * OnlineBindFragment registers 0, 1 and 2.
     */
    public final int kind;
    public final OnlineBindFragment owner;

    public ResultObserver(OnlineBindFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        OnlineBindFragment onlineBindFragment = this.owner;
        switch (this.kind) {
            case 0:
                // For finish results the progress dialog and the refresh end first, and a success
                // then shows the dialog again while the bind status reloads.
                ParserBase finishResult = (FinishResult) value;
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                onlineBindFragment.dismissProgressDialog();
                MultiCallbackListener multiCallbackListener = onlineBindFragment.helper;
                if (multiCallbackListener != null) {
                    multiCallbackListener.stopRefresh();
                }
                if (finishResult.success) {
                    onlineBindFragment.showProgressDialog();
                    onlineBindFragment.sendDeviceIdRequest();
                } else if (finishResult.hasApiError || finishResult.networkError || finishResult.timeout) {
                    if (finishResult.hasApiError) {
                        ApiError apiError = finishResult.apiError;
                        String serverMessage = apiError != null ? apiError.message : null;
                        boolean showServerMessage = false;
                        // The server message is used only when it is non-null and StringsKt.isBlank
                        // returns false for it. Otherwise the fixed msg_generic_error text is shown.
                        if (serverMessage != null && !StringsKt.isBlank(serverMessage)) {
                            showServerMessage = true;
                        }
                        if (showServerMessage) {
                            ApiError apiError2 = finishResult.apiError;
                            String message;
                            if (apiError2 != null && (message = apiError2.message) != null) {
                                // The API error code picks handleResult's branch; for example,
                                // code "5" reloads the bind status. Finish results pass false as
                                // reloadOrUnbind.
                                onlineBindFragment.handleResult(apiError2.code, message, false);
                            }
                        } else {
                            String string = onlineBindFragment.r().getString(R.string.msg_generic_error);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            onlineBindFragment.showMessage(string, false);
                        }
                    } else {
                        String string2 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        onlineBindFragment.showMessage(string2, false);
                    }
                }
                return unit;
            case 1:
                // For bind results the refresh stops first, but the progress dialog is dismissed
                // only after the views or the error dialog have been updated.
                BindResult bindResult = (BindResult) value;
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                MultiCallbackListener multiCallbackListener2 = onlineBindFragment.helper;
                if (multiCallbackListener2 != null) {
                    multiCallbackListener2.stopRefresh();
                }
                if (bindResult.success) {
                    // accountNo, accountName and accountType are stored in this order into the
                    // three fields that ClickHandler kind 4 passes, in the same order, to
                    // TopUpToBankAccountAction.
                    onlineBindFragment.bindingContractUrl = bindResult.accountNo;
                    onlineBindFragment.contractUrl = bindResult.accountName;
                    onlineBindFragment.userUrl = bindResult.accountType;
                    // A bankFlag of "Y" shows accountLayout with its description and loads the
                    // logo into logoImageAlt. Any other value, null included, shows cardView and
                    // loads logoImage.
                    if (Intrinsics.areEqual(bindResult.bankFlag, "Y")) {
                        FragmentOnlineBindBinding onlineBindBinding = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding);
                        onlineBindBinding.cardView.setVisibility(View.GONE);
                        FragmentOnlineBindBinding onlineBindBinding2 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding2);
                        onlineBindBinding2.accountLayout.setVisibility(View.VISIBLE);
                        FragmentOnlineBindBinding onlineBindBinding3 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding3);
                        onlineBindBinding3.accountDescText.setText(bindResult.accountDesc);
                        // Picasso loads logoUrl into the image with a null callback, so loading
                        // errors are not reported here.
                        RequestCreator logoRequest = s4.u_2.d().picasso.load(bindResult.logoUrl);
                        FragmentOnlineBindBinding onlineBindBinding4 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding4);
                        logoRequest.into(onlineBindBinding4.logoImageAlt, null);
                    } else {
                        FragmentOnlineBindBinding onlineBindBinding5 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding5);
                        onlineBindBinding5.cardView.setVisibility(View.VISIBLE);
                        FragmentOnlineBindBinding onlineBindBinding6 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding6);
                        onlineBindBinding6.accountLayout.setVisibility(View.GONE);
                        RequestCreator logoRequest2 = s4.u_2.d().picasso.load(bindResult.logoUrl);
                        FragmentOnlineBindBinding onlineBindBinding7 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding7);
                        logoRequest2.into(onlineBindBinding7.logoImage, null);
                    }
                } else if (bindResult.hasApiError || bindResult.networkError || bindResult.timeout) {
                    if (bindResult.hasApiError) {
                        ApiError apiError3 = bindResult.apiError;
                        String serverMessage2 = apiError3 != null ? apiError3.message : null;
                        boolean showServerMessage2 = false;
                        if (serverMessage2 != null && !StringsKt.isBlank(serverMessage2)) {
                            showServerMessage2 = true;
                        }
                        if (showServerMessage2) {
                            ApiError apiError4 = bindResult.apiError;
                            String message2;
                            if (apiError4 != null && (message2 = apiError4.message) != null) {
                                // Bind errors pass true to handleResult and showMessage, while the
                                // finish and product details branches pass false.
                                onlineBindFragment.handleResult(apiError4.code, message2, true);
                            }
                        } else {
                            String string3 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            onlineBindFragment.showMessage(string3, true);
                        }
                    } else {
                        String string4 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        onlineBindFragment.showMessage(string4, true);
                    }
                }
                // Runs after success, after an error, and after a result that showed nothing.
                onlineBindFragment.dismissProgressDialog();
                return unit;
            default:
                // For product details results the progress dialog ends first, and no refresh is
                // stopped on this path.
                ProductDetailsResult productDetailsResult = (ProductDetailsResult) value;
                Intrinsics.checkNotNullParameter(onlineBindFragment, "this$0");
                onlineBindFragment.dismissProgressDialog();
                if (productDetailsResult.success) {
                    Context context = onlineBindFragment.m();
                    Resources resources = context != null ? context.getResources() : null;
                    // The title depends on pwdAction: "forgetpwd" selects bank_forgot_password_title and any
                    // other value bank_change_password_title. With no context, String.valueOf turns the null
                    // into the text "null".
                    String title = String.valueOf(Intrinsics.areEqual(onlineBindFragment.pwdAction, "forgetpwd") ? resources != null ? resources.getString(R.string.bank_forgot_password_title) : null : resources != null ? resources.getString(R.string.bank_change_password_title) : null);
                    // Navigation needs url, entity and authorization all non-null. If any of them
                    // is null, the result is dropped without a message.
                    String url = productDetailsResult.url;
                    String entity;
                    String authorization;
                    TopUpToBankPasswordAction topUpToBankPasswordAction = (url == null || (entity = productDetailsResult.entity) == null || (authorization = productDetailsResult.authorization) == null) ? null : new TopUpToBankPasswordAction(title, url, entity, authorization);
                    if (topUpToBankPasswordAction != null) {
                        FragmentOnlineBindBinding onlineBindBinding8 = onlineBindFragment.binding;
                        Intrinsics.checkNotNull(onlineBindBinding8);
                        LinearLayout root = onlineBindBinding8.root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        Navigation.findNavController(root).navigate(topUpToBankPasswordAction);
                    }
                } else if (productDetailsResult.hasApiError || productDetailsResult.networkError || productDetailsResult.timeout) {
                    // Error handling matches the finish branch, with false passed on.
                    if (productDetailsResult.hasApiError) {
                        ApiError apiError5 = productDetailsResult.apiError;
                        String serverMessage3 = apiError5 != null ? apiError5.message : null;
                        boolean showServerMessage3 = false;
                        if (serverMessage3 != null && !StringsKt.isBlank(serverMessage3)) {
                            showServerMessage3 = true;
                        }
                        if (showServerMessage3) {
                            ApiError apiError6 = productDetailsResult.apiError;
                            String message3;
                            if (apiError6 != null && (message3 = apiError6.message) != null) {
                                onlineBindFragment.handleResult(apiError6.code, message3, false);
                            }
                        } else {
                            String string5 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                            onlineBindFragment.showMessage(string5, false);
                        }
                    } else {
                        String string6 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                        onlineBindFragment.showMessage(string6, false);
                    }
                }
                return unit;
        }
    }
}
