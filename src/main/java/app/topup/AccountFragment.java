package app.topup;

import A4.i;
import androidx.lifecycle.ViewModelLazy;
import A5.u_2;
import J1.c_2;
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

/**
 * Dialog fragment for account information. Building the view starts an account info fetch with the
 * stored USER_TOKEN, shows the masked phone number with its MSISDN_TYPE, and onViewCreated
 * observes accountInfo on the view model.
 */
public final class AccountFragment extends BaseDialogFragment {
    public final String tag = AccountFragment.class.getSimpleName();
    public final ViewModelLazy viewModel$delegate;
    public FragmentAccountBinding binding;


    public AccountFragment() {
        FragmentArgsProvider holder = new FragmentArgsProvider(0, this);
        kotlin.Lazy activityViewModels$default = d3.v0_2.t(new u_2(holder, 1));
        // Built once per fragment instance. Every use calls getValue() and casts the result to
        // AccountViewModel, so the class passed first must stay AccountViewModel.class.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelOwnerLambda(activityViewModels$default, 0), new ViewModelFactoryLambda(this, activityViewModels$default, 0), new ViewModelOwnerLambda(activityViewModels$default, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each lookup below first stores its ID in i6. If a lookup returns null, the nested ifs
        // fall through to the final throw, whose message names the resource in i6. Any new lookup
        // must set i6 before it, or the error names the wrong view.
        View inflate = inflater.inflate(2131492935, container, false);
        int i6 = 2131296401;
        Button button = (Button) c_2.k(inflate, 2131296401);
        if (button != null) {
            i6 = 2131296402;
            Button button2 = (Button) c_2.k(inflate, 2131296402);
            if (button2 != null) {
                i6 = 2131296427;
                OKPCardView oKPCardView = (OKPCardView) c_2.k(inflate, 2131296427);
                if (oKPCardView != null) {
                    i6 = 2131296431;
                    OKPCardView oKPCardView2 = (OKPCardView) c_2.k(inflate, 2131296431);
                    if (oKPCardView2 != null) {
                        i6 = 2131296432;
                        OKPCardView oKPCardView3 = (OKPCardView) c_2.k(inflate, 2131296432);
                        if (oKPCardView3 != null) {
                            i6 = 2131296433;
                            OKPCardView oKPCardView4 = (OKPCardView) c_2.k(inflate, 2131296433);
                            if (oKPCardView4 != null) {
                                // The inflated root is cast to LinearLayout, so a layout with any
                                // other root type fails here with ClassCastException.
                                LinearLayout linearLayout = (LinearLayout) inflate;
                                i6 = 2131296583;
                                ImageView imageView = (ImageView) c_2.k(inflate, 2131296583);
                                if (imageView != null) {
                                    i6 = 2131296637;
                                    LinearLayout linearLayout2 = (LinearLayout) c_2.k(inflate, 2131296637);
                                    if (linearLayout2 != null) {
                                        i6 = 2131296631;
                                        LinearLayout linearLayout3 = (LinearLayout) c_2.k(inflate, 2131296631);
                                        if (linearLayout3 != null) {
                                            i6 = 2131296632;
                                            LinearLayout linearLayout4 = (LinearLayout) c_2.k(inflate, 2131296632);
                                            if (linearLayout4 != null) {
                                                i6 = 2131296831;
                                                RecyclerView recyclerView = (RecyclerView) c_2.k(inflate, 2131296831);
                                                if (recyclerView != null) {
                                                    i6 = 2131296832;
                                                    RecyclerView recyclerView2 = (RecyclerView) c_2.k(inflate, 2131296832);
                                                    if (recyclerView2 != null) {
                                                        i6 = 2131296833;
                                                        RecyclerView recyclerView3 = (RecyclerView) c_2.k(inflate, 2131296833);
                                                        if (recyclerView3 != null) {
                                                            i6 = 2131296843;
                                                            OKPLottieSwipeRefreshLayout oKPLottieSwipeRefreshLayout = (OKPLottieSwipeRefreshLayout) c_2.k(inflate, 2131296843);
                                                            if (oKPLottieSwipeRefreshLayout != null) {
                                                                i6 = 2131296869;
                                                                NestedScrollView nestedScrollView = (NestedScrollView) c_2.k(inflate, 2131296869);
                                                                if (nestedScrollView != null) {
                                                                    i6 = 2131296977;
                                                                    TextView textView = (TextView) c_2.k(inflate, 2131296977);
                                                                    if (textView != null) {
                                                                        i6 = 2131296978;
                                                                        TextView textView2 = (TextView) c_2.k(inflate, 2131296978);
                                                                        if (textView2 != null) {
                                                                            i6 = 2131296979;
                                                                            TextView textView3 = (TextView) c_2.k(inflate, 2131296979);
                                                                            if (textView3 != null) {
                                                                                i6 = 2131296997;
                                                                                TextView textView4 = (TextView) c_2.k(inflate, 2131296997);
                                                                                if (textView4 != null) {
                                                                                    i6 = 2131296998;
                                                                                    TextView textView5 = (TextView) c_2.k(inflate, 2131296998);
                                                                                    if (textView5 != null) {
                                                                                        i6 = 2131296952;
                                                                                        TextView textView6 = (TextView) c_2.k(inflate, 2131296952);
                                                                                        if (textView6 != null) {
                                                                                            i6 = 2131297069;
                                                                                            View k6 = c_2.k(inflate, 2131297069);
                                                                                            if (k6 != null) {
                                                                                                i6 = 2131297082;
                                                                                                WebView webView = (WebView) c_2.k(inflate, 2131297082);
                                                                                                if (webView != null) {
                                                                                                    // Arguments are positional. Swapping two views of
                                                                                                    // the same type still compiles but binds the wrong
                                                                                                    // widget to a field.
                                                                                                    this.binding = new FragmentAccountBinding(linearLayout, button, button2, oKPCardView, oKPCardView2, oKPCardView3, oKPCardView4, linearLayout2, linearLayout4, recyclerView, recyclerView2, recyclerView3, oKPLottieSwipeRefreshLayout, textView, textView2, textView4, textView5, textView6, k6, webView);
                                                                                                    // A missing token becomes an empty string, and the
                                                                                                    // fetch still runs with it. The progress dialog is
                                                                                                    // shown right after the fetch is started.
                                                                                                    String string = PreferenceStore.preferences.getString("USER_TOKEN", "");
                                                                                                    if (string != null) {
                                                                                                        ((AccountViewModel) this.viewModel$delegate.getValue()).fetchAccountInfo(string);
                                                                                                        showProgressDialog();
                                                                                                    }
                                                                                                    FragmentAccountBinding fragmentAccountBinding = this.binding;
                                                                                                    if (fragmentAccountBinding != null) {
                                                                                                        // Numbers of 10 or more characters keep the first
                                                                                                        // five and last two characters, and the middle
                                                                                                        // becomes exactly three asterisks whatever its
                                                                                                        // length. For example, 0912345678 becomes
                                                                                                        // 09123***78. Shorter numbers are shown unchanged,
                                                                                                        // and an empty or missing number becomes an empty
                                                                                                        // string.
                                                                                                        String string2 = PreferenceStore.preferences.getString("phone_number", "");
                                                                                                        if (TextUtils.isEmpty(string2)) {
                                                                                                            string2 = "";
                                                                                                        } else {
                                                                                                            Integer length = string2 != null ? Integer.valueOf(string2.length()) : null;
                                                                                                            Intrinsics.checkNotNull(length);
                                                                                                            if (length.intValue() >= 10) {
                                                                                                                Pattern compile = Pattern.compile("^(.{5})(.*)(.{2})$");
                                                                                                                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                                                                                                Intrinsics.checkNotNullParameter(string2, "input");
                                                                                                                String replaceAll = compile.matcher(string2).replaceAll("$1***$3");
                                                                                                                Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                                                                                                                string2 = replaceAll;
                                                                                                            }
                                                                                                        }
                                                                                                        // The stored MSISDN_TYPE is appended in parentheses.
                                                                                                        // With no stored type, the text still ends in empty
                                                                                                        // parentheses, such as 09123***78().
                                                                                                        fragmentAccountBinding.phoneNumberText.setText(string2 + "(" + PreferenceStore.preferences.getString("MSISDN_TYPE", "") + ")");
                                                                                                        FragmentAccountBinding fragmentAccountBinding2 = this.binding;
                                                                                                        if (fragmentAccountBinding2 != null) {
                                                                                                            LinearLayout linearLayout5 = fragmentAccountBinding2.root;
                                                                                                            Intrinsics.checkNotNullExpressionValue(linearLayout5, "getRoot(...)");
                                                                                                            return linearLayout5;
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
        // Reached only when a required view lookup returned null. i6 still holds the ID of that
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i6)));
    }

    /**
     * Refresh wiring runs only when o() and helper are both non-null. The helper gets flag set to
     * true and the refresh layout as its target before the layout receives a SwitchFunction
     * listener bound to this fragment.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (o() != null) {
            MultiCallbackListener multiCallbackListener = this.helper;
            if (multiCallbackListener != null) {
                FragmentAccountBinding fragmentAccountBinding = this.binding;
                if (fragmentAccountBinding != null) {
                    SwitchFunction switchFunction = new SwitchFunction(0, this);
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
        ((AccountViewModel) this.viewModel$delegate.getValue()).accountInfo.d(v(), new ObserverWrapper(0, new LiveDataObserver(0, this)));
        // The top-up button opens the top-up tabs (ClickDispatcher 0); the VoLTE link opens the
        // page of the reply outside the app (DispatchingClickListener kind 0).
        this.binding.topUpButton.setOnClickListener(new ClickDispatcher(0, this));
        ((AccountViewModel) this.viewModel$delegate.getValue()).accountInfo.d(v(), value -> {
            json.PrepaidAccountState state = (json.PrepaidAccountState) value;
            String url = state.details != null && state.details.getOkApp() != null ? state.details.getOkApp().getVoLteSupportUrl() : null;
            this.binding.volteButton.setVisibility(TextUtils.isEmpty(url) ? 8 : 0);
            this.binding.volteButton.setOnClickListener(new DispatchingClickListener(this, 0, url));
        });
    }
}
