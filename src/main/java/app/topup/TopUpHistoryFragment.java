/*
 * Shows the top-up history screen. It fetches the history for the stored user token, shows the
 * user's phone number with its middle digits masked, and wires a refresh listener and an observer
 * on the view model's topupHistory. The lifecycle methods share two fields and depend on order: F
 * must assign topupHistoryViewModel before H calls fetchTopupHistory, and H must build binding
 * before T reads it. J clears binding again. Any layout view that H cannot find aborts with a
 * NullPointerException naming the missing ID.
 */
package app.topup;

import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

import java.util.regex.Pattern;

import app.bank.viewmodel.TopUpHistoryViewModel;
import app.support.MultiCallbackListener;
import com.ixvinix.okpp.android.databinding.LayoutBonusBinding;
import json.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TopUpHistoryFragment extends BaseDialogFragment {
    public final String tag;
    /**
     * Set by H and cleared by J. Every read goes through checkNotNull, which throws while it is
     * null.
     */
    public LayoutBonusBinding binding;
    /**
     * Assigned in F. Reading it before then throws the uninitialized-property exception seen
     * below.
     */
    public TopUpHistoryViewModel topupHistoryViewModel;

    public TopUpHistoryFragment() {
        this.tag = TopUpHistoryFragment.class.getSimpleName();
    }

    @Override
    public final void J() {
        super.J();
        // Dropping the binding releases the inflated views, and any later checkNotNull on binding
        // throws.
        this.binding = null;
    }

    @Override
    public final void T(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The refresh listener is attached only when o() is non-null and a helper exists.
        // Otherwise the swipe layout gets no listener from this method.
        if (o() != null) {
            MultiCallbackListener multiCallbackListener = this.helper;
            if (multiCallbackListener != null) {
                LayoutBonusBinding bonusBinding = this.binding;
                Intrinsics.checkNotNull(bonusBinding);
                SwitchFunction switchFunction = new SwitchFunction(7, this);
                // The helper's flag is set and its target is pointed at this binding's swipe
                // layout before the SwitchFunction of kind 7 is installed as the refresh listener.
                multiCallbackListener.flag = true;
                OKPLottieSwipeRefreshLayout refreshLayout = bonusBinding.swipeRefresh;
                multiCallbackListener.target = refreshLayout;
                refreshLayout.setOnRefreshListener(switchFunction);
            }
        }
        TopUpHistoryViewModel topUpHistoryViewModel = this.topupHistoryViewModel;
        if (topUpHistoryViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topupHistoryViewModel");
            throw null;
        }
        // The observer is a LiveDataObserver of kind 5 for this fragment, wrapped in an
        // ObserverWrapper of kind 13 and registered with the owner returned by v().
        // topupHistoryViewModel must be set by then, or the check above throws.
        topUpHistoryViewModel.topupHistory.d(v(), new ObserverWrapper(13, new LiveDataObserver(5, this)));
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        androidx.lifecycle.ViewModelStore store = f();
        androidx.lifecycle.ViewModelProvider.Factory factory = i();
        androidx.lifecycle.viewmodel.CreationExtras extras = a();
        Intrinsics.checkNotNullParameter(factory, "factory");
        // Builds a provider from this fragment's store, factory and creation extras.
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(TopUpHistoryViewModel.class);
        String qualifiedName = y1.a_2.t(modelClass);
        // A class without a qualified name cannot form a key, so it is rejected before the lookup.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key is the default-key prefix plus the qualified class name. A later lookup with the
        // same key on the same store returns the existing view model instead of creating a new
        // one.
        this.topupHistoryViewModel = (TopUpHistoryViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the inflated view is returned unattached.
        View view = inflater.inflate(R.layout.layout_bonus, container, false);
        // missingId always holds the ID of the view being checked next. When a lookup fails, the
        // exception at the end names that view.
        int missingId = R.id.l_bonus_placeholder;
        OKPCardView placeholderCard = (OKPCardView) ViewBindings.findChildViewById(view, R.id.l_bonus_placeholder);
        if (placeholderCard != null) {
            missingId = R.id.l_bonus_recyclerView;
            OKPCardView listCard = (OKPCardView) ViewBindings.findChildViewById(view, R.id.l_bonus_recyclerView);
            if (listCard != null) {
                LinearLayout rootLayout = (LinearLayout) view;
                // Several views are only checked for presence and are not kept in the binding.
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.pic_ico_more_customer)) != null) {
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.toolImg)) != null) {
                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.toolbar_main_layout)) != null) {
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.v_bonus_recycler);
                            if (recyclerView != null) {
                                OKPLottieSwipeRefreshLayout refreshLayout = (OKPLottieSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.v_bonus_swipeRefresh);
                                if (refreshLayout != null) {
                                    if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.v_bonus_view)) != null) {
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.toolBack)) != null) {
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.toolTitle);
                                            if (titleText != null) {
                                                TextView tipText = (TextView) ViewBindings.findChildViewById(view, R.id.v_bonus_tip_desc);
                                                if (tipText != null) {
                                                    // The binding keeps the root, both cards, the
                                                    // recycler, the swipe layout and the two text views.
                                                    this.binding = new LayoutBonusBinding(rootLayout, placeholderCard, listCard, recyclerView, refreshLayout, titleText, tipText);
                                                    // A null token skips both fetchTopupHistory and
                                                    // showProgressDialog, while an empty token is still
                                                    // sent.
                                                    String token = PreferenceStore.prefs.getString("USER_TOKEN", "");
                                                    if (token != null) {
                                                        TopUpHistoryViewModel topUpHistoryViewModel = this.topupHistoryViewModel;
                                                        if (topUpHistoryViewModel != null) {
                                                            // topupHistoryViewModel is read here, so F must
                                                            // already have run.
                                                            topUpHistoryViewModel.fetchTopupHistory(token);
                                                            showProgressDialog();
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("topupHistoryViewModel");
                                                            throw null;
                                                        }
                                                    }
                                                    LayoutBonusBinding bonusBinding = this.binding;
                                                    Intrinsics.checkNotNull(bonusBinding);
                                                    String phoneNumber = PreferenceStore.prefs.getString("phone_number", "");
                                                    // An empty or null number is shown as an empty
                                                    // string, and a number shorter than 10 characters is
                                                    // shown unmasked.
                                                    if (TextUtils.isEmpty(phoneNumber)) {
                                                        phoneNumber = "";
                                                    } else {
                                                        Integer length = phoneNumber != null ? Integer.valueOf(phoneNumber.length()) : null;
                                                        Intrinsics.checkNotNull(length);
                                                        if (length.intValue() >= 10) {
                                                            // Mask the middle digits of the phone number
                                                            Pattern pattern = Pattern.compile("^(.{5})(.*)(.{2})$");
                                                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                                            Intrinsics.checkNotNullParameter(phoneNumber, "input");
                                                            // The regex keeps the first five and the last two
                                                            // characters and replaces everything between them
                                                            // with exactly three asterisks, whatever its length.
                                                            // For example, 0912345678 becomes 09123***78.
                                                            phoneNumber = pattern.matcher(phoneNumber).replaceAll("$1***$3");
                                                            Intrinsics.checkNotNullExpressionValue(phoneNumber, "replaceAll(...)");
                                                        }
                                                    }
                                                    // The MSISDN_TYPE preference follows the number
                                                    // directly inside parentheses, with no space, so an
                                                    // empty preference gives a trailing "()".
                                                    bonusBinding.infoText.setText(phoneNumber + "(" + PreferenceStore.prefs.getString("MSISDN_TYPE", "") + ")");
                                                    LayoutBonusBinding bonusBinding2 = this.binding;
                                                    Intrinsics.checkNotNull(bonusBinding2);
                                                    LinearLayout root = bonusBinding2.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                                missingId = R.id.v_bonus_tip_desc;
                                            } else {
                                                missingId = R.id.toolTitle;
                                            }
                                        } else {
                                            missingId = R.id.toolBack;
                                        }
                                    } else {
                                        missingId = R.id.v_bonus_view;
                                    }
                                } else {
                                    missingId = R.id.v_bonus_swipeRefresh;
                                }
                            } else {
                                missingId = R.id.v_bonus_recycler;
                            }
                        } else {
                            missingId = R.id.toolbar_main_layout;
                        }
                    } else {
                        missingId = R.id.toolImg;
                    }
                } else {
                    missingId = R.id.pic_ico_more_customer;
                }
            }
        }
        // Reached when any lookup failed. getResourceName turns missingId into its resource name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
