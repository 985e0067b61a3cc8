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

// Handles the view model results of the online bind screen; kind selects which result it observes.
public final class ResultObserver implements f5.l_2 {
    /**
     * kind 0 expects a FinishResult, 1 a BindResult, and any other value a ProductDetailsResult.
     * Each branch casts the data it receives, so a kind paired with the wrong live data throws
     * ClassCastException.
     */
    public final int kind;
    public final OnlineBindFragment owner;

    public ResultObserver(OnlineBindFragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object i(Object value) {
        kotlin.Unit unit = T4.k_2.a;
        OnlineBindFragment onlineBindFragment = this.owner;
        switch (this.kind) {
            case 0:
                ParserBase finishResult = (FinishResult) value;
                g5.g_2.f("this$0", onlineBindFragment);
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
                        String serverMessage = apiError != null ? apiError.message : null;
                        boolean showServerMessage = false;
                        // The server message is used only when it is non-null and n5.e_2.n0
                        // returns false for it. Otherwise the fixed msg_generic_error text is shown.
                        if (serverMessage != null && !n5.e_2.n0(serverMessage)) {
                            showServerMessage = true;
                        }
                        if (showServerMessage) {
                            ApiError apiError2 = finishResult.apiError;
                            String message;
                            // This reads apiError again. If it or its message is null at this
                            // point, no dialog appears at all.
                            if (apiError2 != null && (message = apiError2.message) != null) {
                                // Passes false, so any fallback dialog opened by handleResult gets
                                // a MessageClickListener built with false.
                                onlineBindFragment.handleResult(apiError2.code, message, false);
                            }
                        } else {
                            String string = onlineBindFragment.r().getString(R.string.msg_generic_error);
                            g5.g_2.e("getString(...)", string);
                            onlineBindFragment.showMessage(string, false);
                        }
                    } else {
                        String string2 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                        g5.g_2.e("getString(...)", string2);
                        onlineBindFragment.showMessage(string2, false);
                    }
                }
                return unit;
            case 1:
                // Unlike kind 0 and the default branch, the progress dialog is dismissed only at
                // the end, after the views have been updated.
                BindResult bindResult = (BindResult) value;
                g5.g_2.f("this$0", onlineBindFragment);
                MultiCallbackListener multiCallbackListener2 = onlineBindFragment.helper;
                if (multiCallbackListener2 != null) {
                    multiCallbackListener2.stopRefresh();
                }
                if (bindResult.success) {
                    // These three values are what ClickHandler kind 4 needs to navigate. If the
                    // result carries a null in any of them, the connect button stops navigating.
                    onlineBindFragment.bindingContractUrl = bindResult.accountNo;
                    onlineBindFragment.contractUrl = bindResult.accountName;
                    onlineBindFragment.userUrl = bindResult.accountType;
                    // A bankFlag of "Y" shows accountLayout with its description and loads the
                    // logo into logoImageAlt. Any other value, null included, shows cardView and
                    // loads logoImage.
                    if (g5.g_2.a(bindResult.bankFlag, "Y")) {
                        FragmentOnlineBindBinding onlineBindBinding = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding);
                        onlineBindBinding.cardView.setVisibility(View.GONE);
                        FragmentOnlineBindBinding onlineBindBinding2 = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding2);
                        onlineBindBinding2.accountLayout.setVisibility(View.VISIBLE);
                        FragmentOnlineBindBinding onlineBindBinding3 = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding3);
                        onlineBindBinding3.accountDescText.setText(bindResult.accountDesc);
                        RequestCreator logoRequest = s4.u_2.d().picasso.load(bindResult.logoUrl);
                        FragmentOnlineBindBinding onlineBindBinding4 = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding4);
                        logoRequest.into(onlineBindBinding4.logoImageAlt, null);
                    } else {
                        FragmentOnlineBindBinding onlineBindBinding5 = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding5);
                        onlineBindBinding5.cardView.setVisibility(View.VISIBLE);
                        FragmentOnlineBindBinding onlineBindBinding6 = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding6);
                        onlineBindBinding6.accountLayout.setVisibility(View.GONE);
                        RequestCreator logoRequest2 = s4.u_2.d().picasso.load(bindResult.logoUrl);
                        FragmentOnlineBindBinding onlineBindBinding7 = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding7);
                        logoRequest2.into(onlineBindBinding7.logoImage, null);
                    }
                } else if (bindResult.hasApiError || bindResult.networkError || bindResult.timeout) {
                    if (bindResult.hasApiError) {
                        ApiError apiError3 = bindResult.apiError;
                        String serverMessage2 = apiError3 != null ? apiError3.message : null;
                        boolean showServerMessage2 = false;
                        if (serverMessage2 != null && !n5.e_2.n0(serverMessage2)) {
                            showServerMessage2 = true;
                        }
                        if (showServerMessage2) {
                            ApiError apiError4 = bindResult.apiError;
                            String message2;
                            if (apiError4 != null && (message2 = apiError4.message) != null) {
                                // Bind errors pass true, unlike the finish and product details
                                // results, which pass false.
                                onlineBindFragment.handleResult(apiError4.code, message2, true);
                            }
                        } else {
                            String string3 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                            g5.g_2.e("getString(...)", string3);
                            onlineBindFragment.showMessage(string3, true);
                        }
                    } else {
                        String string4 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                        g5.g_2.e("getString(...)", string4);
                        onlineBindFragment.showMessage(string4, true);
                    }
                }
                onlineBindFragment.dismissProgressDialog();
                return unit;
            default:
                ProductDetailsResult productDetailsResult = (ProductDetailsResult) value;
                // This branch never calls stopRefresh.
                g5.g_2.f("this$0", onlineBindFragment);
                onlineBindFragment.dismissProgressDialog();
                if (productDetailsResult.success) {
                    Context context = onlineBindFragment.m();
                    Resources resources = context != null ? context.getResources() : null;
                    // The title depends on pwdAction: "forgetpwd" selects bank_forgot_password_title and any
                    // other value bank_change_password_title. With no context, String.valueOf turns the null
                    // into the text "null".
                    String title = String.valueOf(g5.g_2.a(onlineBindFragment.pwdAction, "forgetpwd") ? resources != null ? resources.getString(R.string.bank_forgot_password_title) : null : resources != null ? resources.getString(R.string.bank_change_password_title) : null);
                    String url = productDetailsResult.url;
                    String entity;
                    String authorization;
                    // Navigation happens only when url, entity and authorization are all non-null.
                    // Otherwise nothing follows after the progress dialog is dismissed.
                    TopUpToBankPasswordAction topUpToBankPasswordAction = (url == null || (entity = productDetailsResult.entity) == null || (authorization = productDetailsResult.authorization) == null) ? null : new TopUpToBankPasswordAction(title, url, entity, authorization);
                    if (topUpToBankPasswordAction != null) {
                        FragmentOnlineBindBinding onlineBindBinding8 = onlineBindFragment.binding;
                        g5.g_2.c(onlineBindBinding8);
                        LinearLayout root = onlineBindBinding8.root;
                        g5.g_2.e("getRoot(...)", root);
                        Navigation.findNavController(root).navigate(topUpToBankPasswordAction);
                    }
                } else if (productDetailsResult.hasApiError || productDetailsResult.networkError || productDetailsResult.timeout) {
                    if (productDetailsResult.hasApiError) {
                        ApiError apiError5 = productDetailsResult.apiError;
                        String serverMessage3 = apiError5 != null ? apiError5.message : null;
                        boolean showServerMessage3 = false;
                        if (serverMessage3 != null && !n5.e_2.n0(serverMessage3)) {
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
                            g5.g_2.e("getString(...)", string5);
                            onlineBindFragment.showMessage(string5, false);
                        }
                    } else {
                        String string6 = onlineBindFragment.r().getString(R.string.msg_generic_error);
                        g5.g_2.e("getString(...)", string6);
                        onlineBindFragment.showMessage(string6, false);
                    }
                }
                return unit;
        }
    }
}
