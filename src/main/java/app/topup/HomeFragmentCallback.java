/*
 * Handles three kinds of value passed to invoke, and the variant chooses which. Account state
 * either fills in the number, balance and expiry views, or hides them and shows an error dialog.
 * News state feeds the banner list. An announcement item builds a non-cancelable dialog with two
 * AnnouncementClickListener buttons. The first two paths stop the refresh through the fragment's
 * MultiCallbackListener, when one is set, before touching the views. Every view access re-reads
 * the fragment's binding and null-checks it, so invoke must only run while that binding is set.
 * Each handled value returns Unit.INSTANCE.
 */
package app.topup;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.fragment.HomeFragment;
import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails;
import com.ixvinix.okpp.android.databinding.FragmentHomeBinding;
import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import json.AnnouncementItem;
import json.NewsListState;
import json.PreferenceStore;
import json.PrepaidAccountState;
import kotlin.text.StringsKt;
import app.midario.api.ApiError;
import notification.AnnouncementImageCallback;
import s4.u_2;
import app.support.MultiCallbackListener;
import kotlin.Unit;
import app.support.FormatUtils;

import java.util.ArrayList;

public final class HomeFragmentCallback implements Function1 {
    /**
     * Chooses the handler: 0 expects a PrepaidAccountState, 1 a NewsListState, and any other value
     * an AnnouncementItem. A value of the wrong type for the variant fails with a
     * ClassCastException at the cast.
     */
    public final int variant;
    public final HomeFragment fragment;

    public HomeFragmentCallback(HomeFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                PrepaidAccountState prepaidAccountState = (PrepaidAccountState) value;
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // Called before the success and error checks, so the refresh stops however the
                // request ended; a null listener is skipped.
                MultiCallbackListener multiCallbackListener = homeFragment.getMultiCallbackListener();
                if (multiCallbackListener != null) {
                    multiCallbackListener.stopRefresh();
                }
                boolean success = prepaidAccountState.success;
                // These start as empty and null and are shared by several branches below. timePart
                // stays empty when the expiry has no second part, and text stays null unless a
                // branch sets it.
                String timePart = "";
                String text = null;
                FragmentHomeBinding homeBinding;
                JsonPrepaidAccountDetails details;
                JsonPrepaidAccountDetails.OkApp okApp;
                if (success) {
                    homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    // The error path uses INVISIBLE, which keeps layout space, and the
                    // no-internet path uses GONE, which removes the groups.
                    homeBinding.accountInfoGroup.setVisibility(View.VISIBLE);
                    details = prepaidAccountState.details;
                    String phoneNumber;
                    // Each field is read through a null-safe chain on details and its OkApp, so a
                    // missing block gives null instead of an exception; the chain is repeated for
                    // every field read.
                    if (details == null || (okApp = details.getOkApp()) == null) {
                        phoneNumber = null;
                    } else {
                        phoneNumber = okApp.getPhoneNumber();
                    }
                    details = prepaidAccountState.details;
                    String type;
                    if (details == null || (okApp = details.getOkApp()) == null) {
                        type = null;
                    } else {
                        type = okApp.getType();
                    }
                    homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    TextView textView = (TextView) homeBinding.msisdnBar.msisdnText;
                    // Shows the number followed by its type in parentheses, e.g. number 0123 and
                    // type X give "0123(X)".
                    StringBuilder sb = new StringBuilder();
                    sb.append(phoneNumber);
                    sb.append("(");
                    sb.append(type);
                    sb.append(")");
                    textView.setText(sb.toString());
                    // The type is also kept in PreferenceStore under MSISDN_TYPE, and it is stored
                    // as null when the account block is missing.
                    PreferenceStore.put("MSISDN_TYPE", type);
                    homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    details = prepaidAccountState.details;
                    String balance;
                    if (details == null || (okApp = details.getOkApp()) == null) {
                        balance = null;
                    } else {
                        balance = okApp.getBalance();
                    }
                    // FormatUtils.formatBalance receives the raw balance string, which is null
                    // when the account block is missing.
                    String formatBalance = FormatUtils.formatBalance(balance);
                    homeBinding.balanceText.setText(formatBalance);
                    details = prepaidAccountState.details;
                    String hasInternet;
                    if (details == null || (okApp = details.getOkApp()) == null) {
                        hasInternet = null;
                    } else {
                        hasInternet = okApp.getHas_internet();
                    }
                    // Only the exact string "Y" counts as having internet. Null, "N" or any other
                    // value takes the else branch, which hides both internet groups.
                    if (Intrinsics.areEqual(hasInternet, "Y")) {
                        homeBinding = homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        details = prepaidAccountState.details;
                        String supervisionExpiredDate;
                        if (details == null || (okApp = details.getOkApp()) == null) {
                            supervisionExpiredDate = null;
                        } else {
                            supervisionExpiredDate = okApp.getSupervisionExpiredDate();
                        }
                        Context context = homeFragment.m();
                        Resources resources;
                        String dayLabel;
                        if (context == null || (resources = context.getResources()) == null) {
                            dayLabel = null;
                        } else {
                            dayLabel = resources.getString(R.string.fragment_home_balance_day);
                        }
                        // With internet, the day label goes on a new line below the date, e.g.
                        // "D\n(L)". The branch without internet joins them on one line as "D(L)".
                        String expiryText = supervisionExpiredDate + "\n(" + dayLabel + ")";
                        homeBinding.expiryDateText.setText(expiryText);
                        homeBinding = homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        homeBinding.internetInfoGroup.setVisibility(View.VISIBLE);
                        homeBinding = homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        homeBinding.internetExpiryGroup.setVisibility(View.VISIBLE);
                        details = prepaidAccountState.details;
                        String internetExpiryDate;
                        Integer partCount;
                        // Counts the space-separated parts of the internet expiry. A missing block
                        // or null value counts as 0 and an empty string as 1, so both fall to the
                        // single-value branch.
                        if (details != null && (okApp = details.getOkApp()) != null
                                && (internetExpiryDate = okApp.getInternet_expirydate()) != null) {
                            partCount = StringsKt.split(internetExpiryDate, new String[]{" "}, false, 0).size();
                        } else {
                            partCount = 0;
                        }
                        Intrinsics.checkNotNull(partCount);
                        // An expiry with date and time is shown split over two text views
                        if (partCount.intValue() > 1) {
                            homeBinding = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding);
                            details = prepaidAccountState.details;
                            // For a value with one space, e.g. "D T", part 0 "D" goes to the date
                            // view and part 1 "T" to the time view. The value is split again on
                            // each read, and any parts after the second are not shown.
                            String datePart;
                            if (details == null || (okApp = details.getOkApp()) == null
                                    || (internetExpiryDate = okApp.getInternet_expirydate()) == null
                                    || (datePart = (String) StringsKt.split(internetExpiryDate, new String[]{" "}, false, 0).get(0)) == null) {
                                datePart = "";
                            }
                            homeBinding.internetExpiryDateText.setText(datePart);
                            homeBinding = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding);
                            details = prepaidAccountState.details;
                            if (details != null && (okApp = details.getOkApp()) != null
                                    && (internetExpiryDate = okApp.getInternet_expirydate()) != null) {
                                // Index 1 exists here because the same value split into more than
                                // one part above.
                                String secondPart = (String) StringsKt.split(internetExpiryDate, new String[]{" "}, false, 0).get(1);
                                if (secondPart != null) {
                                    timePart = secondPart;
                                }
                            }
                            homeBinding.internetExpiryTimeText.setText(timePart);
                        } else {
                            homeBinding = homeFragment.binding;
                            Intrinsics.checkNotNull(homeBinding);
                            details = prepaidAccountState.details;
                            if (details != null && (okApp = details.getOkApp()) != null) {
                                // With 0 or 1 parts, the whole value, or null, goes to the date
                                // view, and the time view is not touched.
                                text = okApp.getInternet_expirydate();
                            }
                            homeBinding.internetExpiryDateText.setText(text);
                        }
                    } else {
                        homeBinding = homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        details = prepaidAccountState.details;
                        String supervisionExpiredDate;
                        if (details == null || (okApp = details.getOkApp()) == null) {
                            supervisionExpiredDate = null;
                        } else {
                            supervisionExpiredDate = okApp.getSupervisionExpiredDate();
                        }
                        Context context = homeFragment.m();
                        if (context != null) {
                            Resources resources = context.getResources();
                            if (resources != null) {
                                text = resources.getString(R.string.fragment_home_balance_day);
                            }
                        }
                        String expiryText = supervisionExpiredDate + "(" + text + ")";
                        homeBinding.expiryDateText.setText(expiryText);
                        homeBinding = homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        homeBinding.internetInfoGroup.setVisibility(View.GONE);
                        homeBinding = homeFragment.binding;
                        Intrinsics.checkNotNull(homeBinding);
                        homeBinding.internetExpiryGroup.setVisibility(View.GONE);
                    }
                    homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    // The action button is wired to the fragment only after a successful load; the
                    // error branch leaves its listener as it was.
                    homeBinding.actionButton.setOnClickListener(homeFragment);
                } else if (prepaidAccountState.hasApiError || prepaidAccountState.hasConnectionError
                        || prepaidAccountState.hasUnexpectedError) {
                    // Any of the three error flags clears the number and hides the account and
                    // internet groups before a dialog is shown. A state with success false and no
                    // error flag changes nothing beyond stopping the refresh.
                    homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    ((TextView) homeBinding.msisdnBar.msisdnText).setText("");
                    homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    homeBinding.accountInfoGroup.setVisibility(View.INVISIBLE);
                    homeBinding = homeFragment.binding;
                    Intrinsics.checkNotNull(homeBinding);
                    homeBinding.internetInfoGroup.setVisibility(View.INVISIBLE);
                    String message;
                    // An API error shows its own message when that message is non-blank. A null or
                    // blank message, a connection error or an unexpected error shows the
                    // alert_please_check_network string instead.
                    if (prepaidAccountState.hasApiError) {
                        ApiError apiError = prepaidAccountState.apiError;
                        if (apiError != null) {
                            text = apiError.message;
                        }
                        if (text != null && !StringsKt.isBlank(text)) {
                            ApiError apiError2 = prepaidAccountState.apiError;
                            if (apiError2 != null && (message = apiError2.message) != null) {
                                homeFragment.showMessageDialog(message);
                            }
                        } else {
                            message = homeFragment.r().getString(R.string.alert_please_check_network);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            homeFragment.showMessageDialog(message);
                        }
                    } else {
                        message = homeFragment.r().getString(R.string.alert_please_check_network);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        homeFragment.showMessageDialog(message);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NewsListState newsListState = (NewsListState) value;
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                MultiCallbackListener multiCallbackListener = homeFragment.getMultiCallbackListener();
                if (multiCallbackListener != null) {
                    multiCallbackListener.stopRefresh();
                }
                ArrayList list;
                // On success, the state's list is handed to showBanners. On any error flag,
                // showBanners receives null. With neither, the banners are left untouched.
                if (newsListState.success) {
                    list = (ArrayList) newsListState.list;
                    homeFragment.showBanners(list);
                } else if (newsListState.hasApiError || newsListState.hasConnectionError
                        || newsListState.hasUnexpectedError) {
                    list = null;
                    homeFragment.showBanners(list);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnnouncementItem announcementItem = (AnnouncementItem) value;
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNull(announcementItem);
                Log.d("HomeFragment", "showAnnounceDialog = " + announcementItem);
                // The dialog uses the announcement theme, and the layout is inflated with no
                // parent so that its root can become the dialog's content view.
                AppCompatDialog announcementDialog = new AppCompatDialog(homeFragment.X(), R.style.Theme_Okpp_DialogWhenLarge_Announcement1);
                View view = LayoutInflater.from(homeFragment.o()).inflate(R.layout.layout_announcement_dialog, null, false);
                // missingId always holds the ID currently being looked up, so a failed lookup
                // names the first missing view. The image, left button and right button are
                // required, in that order.
                int missingId = R.id.announce_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.announce_image);
                if (imageView != null) {
                    missingId = R.id.announce_left_button;
                    Button leftButton = (Button) ViewBindings.findChildViewById(view, R.id.announce_left_button);
                    if (leftButton != null) {
                        missingId = R.id.announce_right_button;
                        Button rightButton = (Button) ViewBindings.findChildViewById(view, R.id.announce_right_button);
                        if (rightButton != null) {
                            // The inflated layout's root must be a ConstraintLayout for this cast
                            // to succeed.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            announcementDialog.getDelegate().requestWindowFeature(1);
                            announcementDialog.setContentView(constraintLayout);
                            // Not cancelable, so the back key and outside taps do not close it;
                            // both buttons below dismiss it.
                            announcementDialog.setCancelable(false);
                            rightButton.setText(announcementItem.positiveButtonText);
                            // The right button carries the positive text and variant 0, which also
                            // opens the link. The left button carries the negative text and
                            // variant 1, which only records and closes.
                            rightButton.setOnClickListener(new AnnouncementClickListener(homeFragment, announcementItem, announcementDialog, 0));
                            leftButton.setText(announcementItem.negativeButtonText);
                            leftButton.setOnClickListener(new AnnouncementClickListener(homeFragment, announcementItem, announcementDialog, 1));
                            // Picasso loads the image asynchronously into the dialog's image view
                            // and is given the dialog through the load callback. This method does
                            // not call show on the dialog itself.
                            u_2.d().picasso.load(announcementItem.imageUrl).into(imageView, new AnnouncementImageCallback(5, announcementDialog));
                            // The stored value is a future time in milliseconds: with intervalDays
                            // 3 it is now plus 3 × 86,400,000 = 259,200,000 ms. It is written when
                            // the dialog is built, before any button is pressed.
                            long currentTimeMillis = System.currentTimeMillis();
                            // Store the current time plus the announcement's interval in days
                            PreferenceStore.put("ANNOUNCEMENT_TIME", announcementItem.intervalDays * 86400000L + currentTimeMillis);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // Reached only when one of the three required children is missing; the exception
                // names it by the resource name of missingId.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
