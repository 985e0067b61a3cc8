/*
 * Builds the account screen. onCreateView inflates fragment_account, looks up each required view
 * by ID into a FragmentAccountBinding, starts the account fetch on AccountViewModel with the
 * stored user token, shows a progress dialog and fills in the masked phone number. onViewCreated
 * then hooks pull-to-refresh through the base class helper, attaches two callbacks to the view
 * model's accountInfo and sets the top-up click handler. The view model comes from a ViewModelLazy
 * built in the constructor and is created on its first getValue(). The binding field is set only
 * in onCreateView, so onViewCreated must be called after onCreateView has returned.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import A4.i;
import androidx.lifecycle.ViewModelLazy;
import A5.OwnerProducerLambda;
import androidx.viewbinding.ViewBindings;
import app.bank.viewmodel.AccountViewModel;
import com.ixvinix.okpp.android.databinding.FragmentAccountBinding;
import app.support.MultiCallbackListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

import java.util.regex.Pattern;

import json.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AccountFragment extends BaseDialogFragment {
    /**
     * Holds the simple class name, "AccountFragment", computed once per instance from the class
     * literal.
     */
    public final String tag = AccountFragment.class.getSimpleName();
    /**
     * Resolves the AccountViewModel on its first getValue() and returns that same instance on
     * every later call. The fetch in onCreateView and both accountInfo callbacks in onViewCreated
     * therefore share one view model.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Stays null until onCreateView has found every required view. onViewCreated reads it for the
     * top-up button and inside the VoLTE callback, so onCreateView must have completed first.
     */
    public FragmentAccountBinding binding;


    public AccountFragment() {
        // FragmentArgsProvider with index 0 and this fragment is the producer that
        // OwnerProducerLambda wraps on the next line. Only objects are built here; ownerLazy runs
        // the producer at most once, on first access.
        FragmentArgsProvider ownerProducer = new FragmentArgsProvider(0, this);
        // LazyThreadSafetyMode.NONE makes ownerLazy compute its value without locking, which is
        // correct only while it is first read from a single thread.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProducerLambda(ownerProducer, 1));
        // ViewModelLazy takes the view model class, then a store producer, a factory producer and
        // an extras producer. The two ViewModelOwnerLambda instances, told apart by 0 and 1, fill
        // the store and extras slots from the same ownerLazy. ViewModelFactoryLambda supplies the
        // factory from this fragment and that owner.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelOwnerLambda(ownerLazy, 0), new ViewModelFactoryLambda(this, ownerLazy, 0), new ViewModelOwnerLambda(ownerLazy, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each lookup below first stores its ID in missingId. If a lookup returns null, the nested ifs
        // fall through to the final throw, whose message names the resource in missingId. Any new lookup
        // must set missingId before it, or the error names the wrong view.
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        int missingId = R.id.btn_account_action;
        Button topUpButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_account_action);
        if (topUpButton != null) {
            missingId = R.id.order_apply;
            // The view with ID order_apply is kept as volteButton. onViewCreated later shows it
            // only when the account reply carries a VoLTE support URL.
            Button volteButton = (Button) ViewBindings.findChildViewById(view, R.id.order_apply);
            if (volteButton != null) {
                missingId = R.id.card_account_1;
                OKPCardView accountCard = (OKPCardView) ViewBindings.findChildViewById(view, R.id.card_account_1);
                if (accountCard != null) {
                    missingId = R.id.card_account_2;
                    OKPCardView dataCard = (OKPCardView) ViewBindings.findChildViewById(view, R.id.card_account_2);
                    if (dataCard != null) {
                        missingId = R.id.card_account_3;
                        OKPCardView voiceCard = (OKPCardView) ViewBindings.findChildViewById(view, R.id.card_account_3);
                        if (voiceCard != null) {
                            missingId = R.id.card_account_4;
                            OKPCardView simCard = (OKPCardView) ViewBindings.findChildViewById(view, R.id.card_account_4);
                            if (simCard != null) {
                                // Casting the inflated root to LinearLayout requires
                                // fragment_account to have a LinearLayout at its root. Any other
                                // root type fails here with a ClassCastException, not with the
                                // missing-view error at the end.
                                LinearLayout root = (LinearLayout) view;
                                missingId = R.id.iv_account_header;
                                ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_account_header);
                                if (headerImage != null) {
                                    missingId = R.id.layout_info_group;
                                    LinearLayout infoGroup = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_info_group);
                                    if (infoGroup != null) {
                                        missingId = R.id.layout_info_first;
                                        LinearLayout firstInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_info_first);
                                        if (firstInfoLayout != null) {
                                            missingId = R.id.layout_info_second;
                                            LinearLayout secondInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_info_second);
                                            if (secondInfoLayout != null) {
                                                missingId = R.id.rv_account_1;
                                                RecyclerView dataList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_account_1);
                                                if (dataList != null) {
                                                    missingId = R.id.rv_account_2;
                                                    RecyclerView voiceList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_account_2);
                                                    if (voiceList != null) {
                                                        missingId = R.id.rv_account_3;
                                                        RecyclerView simList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_account_3);
                                                        if (simList != null) {
                                                            missingId = R.id.swipe_refresh;
                                                            OKPLottieSwipeRefreshLayout refreshLayout = (OKPLottieSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                                                            if (refreshLayout != null) {
                                                                missingId = R.id.scroll_account;
                                                                NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_account);
                                                                if (scrollView != null) {
                                                                    missingId = R.id.tv_info_first_title;
                                                                    TextView firstTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_first_title);
                                                                    if (firstTitleText != null) {
                                                                        missingId = R.id.tv_info_first_value;
                                                                        TextView firstValueText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_first_value);
                                                                        if (firstValueText != null) {
                                                                            missingId = R.id.tv_status;
                                                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                                                                            if (statusText != null) {
                                                                                missingId = R.id.tv_info_second_title;
                                                                                TextView secondTitleText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_second_title);
                                                                                if (secondTitleText != null) {
                                                                                    missingId = R.id.tv_info_second_value;
                                                                                    TextView secondValueText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_second_value);
                                                                                    if (secondValueText != null) {
                                                                                        missingId = R.id.tv_phone_number;
                                                                                        TextView phoneNumberText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_number);
                                                                                        if (phoneNumberText != null) {
                                                                                            missingId = R.id.view_bottom_space;
                                                                                            // view_bottom_space is looked up as a plain View, so
                                                                                            // a view of any type satisfies it. Only its absence
                                                                                            // leads to the missing-view error.
                                                                                            View bottomView = ViewBindings.findChildViewById(view, R.id.view_bottom_space);
                                                                                            if (bottomView != null) {
                                                                                                missingId = R.id.web_view_account;
                                                                                                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.web_view_account);
                                                                                                if (webView != null) {
                                                                                                    // The constructor arguments are positional, so their
                                                                                                    // order must follow FragmentAccountBinding's
                                                                                                    // constructor. Swapping two views of the same type
                                                                                                    // still compiles but binds the wrong one.
                                                                                                    this.binding = new FragmentAccountBinding(root, topUpButton, volteButton, accountCard, dataCard, voiceCard, simCard, infoGroup, secondInfoLayout, dataList, voiceList, simList, refreshLayout, firstTitleText, firstValueText, secondTitleText, secondValueText, phoneNumberText, bottomView, webView);
                                                                                                    // Reads the user token from PreferenceStore under
                                                                                                    // USER_TOKEN. When it is non-null, the account fetch
                                                                                                    // is started on the view model first and the
                                                                                                    // progress dialog is shown right after.
                                                                                                    String token = PreferenceStore.preferences.getString("USER_TOKEN", "");
                                                                                                    if (token != null) {
                                                                                                        ((AccountViewModel) this.viewModelLazy.getValue()).fetchAccountInfo(token);
                                                                                                        showProgressDialog();
                                                                                                    }
                                                                                                    FragmentAccountBinding fragmentAccountBinding = this.binding;
                                                                                                    if (fragmentAccountBinding != null) {
                                                                                                        // The phone number comes from the same preferences
                                                                                                        // under phone_number and is masked below before
                                                                                                        // display.
                                                                                                        String phoneNumber = PreferenceStore.preferences.getString("phone_number", "");
                                                                                                        // TextUtils.isEmpty is true for both null and a
                                                                                                        // zero-length string, so either case displays
                                                                                                        // nothing ahead of the type suffix.
                                                                                                        if (TextUtils.isEmpty(phoneNumber)) {
                                                                                                            phoneNumber = "";
                                                                                                        } else {
                                                                                                            Integer length = phoneNumber != null ? Integer.valueOf(phoneNumber.length()) : null;
                                                                                                            Intrinsics.checkNotNull(length);
                                                                                                            // Numbers shorter than 10 characters are shown in
                                                                                                            // full; from 10 up, the middle is masked. With
                                                                                                            // exactly 10 characters the middle group holds 3,
                                                                                                            // since the pattern takes 5 in front and 2 at the
                                                                                                            // end.
                                                                                                            if (length.intValue() >= 10) {
                                                                                                                // The pattern is anchored at both ends. Group 1
                                                                                                                // takes the first 5 characters, group 3 the last 2,
                                                                                                                // and the greedy group 2 everything between; the
                                                                                                                // replacement drops group 2.
                                                                                                                Pattern pattern = Pattern.compile("^(.{5})(.*)(.{2})$");
                                                                                                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                                                                                                Intrinsics.checkNotNullParameter(phoneNumber, "input");
                                                                                                                // Example: "0123456789" becomes "01234***89". A
                                                                                                                // 12-character input also comes out as 10
                                                                                                                // characters, because only the 5 front and 2 end
                                                                                                                // characters are kept around the three asterisks.
                                                                                                                String maskedNumber = pattern.matcher(phoneNumber).replaceAll("$1***$3");
                                                                                                                Intrinsics.checkNotNullExpressionValue(maskedNumber, "replaceAll(...)");
                                                                                                                phoneNumber = maskedNumber;
                                                                                                            }
                                                                                                        }
                                                                                                        // The label appends the stored MSISDN_TYPE in
                                                                                                        // parentheses. So "01234***89" with a type of "X"
                                                                                                        // reads "01234***89(X)", and with no stored type it
                                                                                                        // ends in "()".
                                                                                                        fragmentAccountBinding.phoneNumberText.setText(phoneNumber + "(" + PreferenceStore.preferences.getString("MSISDN_TYPE", "") + ")");
                                                                                                        FragmentAccountBinding fragmentAccountBinding2 = this.binding;
                                                                                                        if (fragmentAccountBinding2 != null) {
                                                                                                            // The returned view is the root kept in the binding,
                                                                                                            // which is the same view inflated at the top.
                                                                                                            LinearLayout bindingRoot = fragmentAccountBinding2.root;
                                                                                                            Intrinsics.checkNotNullExpressionValue(bindingRoot, "getRoot(...)");
                                                                                                            return bindingRoot;
                                                                                                        }
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view lookup returned null. missingId still holds the ID of that
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Uses the binding built by onCreateView to hook pull-to-refresh, register two callbacks on
     * the view model's accountInfo and set the top-up click handler.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The refresh hookup happens only when o() returns non-null and the base class's helper is
        // set. When either check fails, the refresh layout gets no listener from this method, but
        // the rest of the method still runs.
        if (o() != null) {
            MultiCallbackListener multiCallbackListener = this.helper;
            if (multiCallbackListener != null) {
                FragmentAccountBinding fragmentAccountBinding = this.binding;
                if (fragmentAccountBinding != null) {
                    // SwitchFunction with index 0 and this fragment is the object registered
                    // through setOnRefreshListener on the refresh layout below.
                    SwitchFunction switchFunction = new SwitchFunction(0, this);
                    // flag and target are set on the helper before the listener is attached. Both
                    // fields belong to the base class's helper, not to this fragment.
                    multiCallbackListener.flag = true;
                    i refreshLayout = fragmentAccountBinding.refreshLayout;
                    multiCallbackListener.target = refreshLayout;
                    refreshLayout.setOnRefreshListener(switchFunction);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        ((AccountViewModel) this.viewModelLazy.getValue()).accountInfo.d(v(), new ObserverWrapper(0, new LiveDataObserver(0, this)));
        // The top-up button opens the top-up tabs (ClickDispatcher 0); the VoLTE link opens the
        // page of the reply outside the app (DispatchingClickListener kind 0).
        this.binding.topUpButton.setOnClickListener(new ClickDispatcher(0, this));
        ((AccountViewModel) this.viewModelLazy.getValue()).accountInfo.d(v(), value -> {
            // Each emission of accountInfo is cast to PrepaidAccountState; a value of another type
            // would throw ClassCastException here.
            json.PrepaidAccountState state = (json.PrepaidAccountState) value;
            // url is null when details or its OkApp part is null. Otherwise it is whatever
            // getVoLteSupportUrl returns, which may itself be null or empty.
            String url = state.details != null && state.details.getOkApp() != null ? state.details.getOkApp().getVoLteSupportUrl() : null;
            // Null and empty URLs both hide the button with GONE, so it also takes no layout
            // space; any other value shows it.
            this.binding.volteButton.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
            // The click listener is replaced on every emission and carries the latest url, even
            // when the button is hidden.
            this.binding.volteButton.setOnClickListener(new DispatchingClickListener(this, 0, url));
        });
    }
}
