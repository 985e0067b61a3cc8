package app.topup;

import android.content.Context;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import app.bank.viewmodel.BindStatusContinuation;
import app.bank.viewmodel.ProductDetailsViewModel;
import app.picker.DialogCallback;
import app.support.MultiCallbackListener;
import app.support.RemoteConfigHolder;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;
import com.ixvinix.okpp.android.databinding.FragmentOnlineBindBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import notification.NotificationRepository;
import ui.AlertDialogBuilder;
import ui.RemoteConfigCallback;
import widget.RefreshLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Screen for the online bound account. It drives bind status, unbind, password and top up actions
 * through ProductDetailsViewModel.
 */
public final class OnlineBindFragment extends BaseDialogFragment {

    public FragmentOnlineBindBinding binding;
    public DialogCallback disconnectDialog;
    /** The message dialog shown last (handleResult, showMessage). */
    public DialogCallback messageDialog2;
    public final androidx.lifecycle.ViewModelLazy Factory;
    /**
     * These start as empty strings, and a bind result may overwrite them with null.
     */
    public String bindAccountNo = "";
    public String bindAccountName = "";
    public String bindAccountType = "";
    /**
     * ClickHandler kinds 7 and 8 set this to "forgetpwd" or "chgpwd"; ResultObserver reads it.
     */
    public String pwdAction = "";
    /**
     * Kept as fields so every disconnect dialog reuses the same cancel and confirm handlers.
     */
    public final ClickHandler cancelListener = new ClickHandler(this, 2);
    public final ClickHandler confirmListener = new ClickHandler(this, 3);

    public OnlineBindFragment() {
        LoadingAnimationSupplier loadingAnimationSupplier = new LoadingAnimationSupplier(16, this);
        kotlin.LazyThreadSafetyMode[] lazyModes = kotlin.LazyThreadSafetyMode.values();
        kotlin.Lazy mPeer = d3.v0_2.t(new A5.u_2(loadingAnimationSupplier, 7));
        // getViewModel reads the view model only through Factory.getValue().
        this.Factory = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class), new ViewModelOwnerLambda(mPeer, 12), new ViewModelFactoryLambda(this, mPeer, 6), new ViewModelOwnerLambda(mPeer, 13));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // i always holds the id currently being checked, so the exception below names the first
        // required view that is missing.
        View inflate = inflater.inflate(2131492943, container, false);
        int i = R.id.connectButton;
        Button button = (Button) J1.c_2.k(inflate, R.id.connectButton);
        if (button != null) {
            i = R.id.topUpButton;
            Button button2 = (Button) J1.c_2.k(inflate, R.id.topUpButton);
            if (button2 != null) {
                i = R.id.cardView;
                OKPCardView oKPCardView = (OKPCardView) J1.c_2.k(inflate, R.id.cardView);
                if (oKPCardView != null) {
                    i = R.id.logoImage;
                    ImageView imageView = (ImageView) J1.c_2.k(inflate, R.id.logoImage);
                    if (imageView != null) {
                        i = R.id.logoImageAlt;
                        ImageView imageView2 = (ImageView) J1.c_2.k(inflate, R.id.logoImageAlt);
                        if (imageView2 != null) {
                            i = R.id.accountLayout;
                            LinearLayout linearLayout = (LinearLayout) J1.c_2.k(inflate, R.id.accountLayout);
                            if (linearLayout != null) {
                                i = R.id.refreshLayout;
                                OKPLottieSwipeRefreshLayout oKPLottieSwipeRefreshLayout = (OKPLottieSwipeRefreshLayout) J1.c_2.k(inflate, R.id.refreshLayout);
                                if (oKPLottieSwipeRefreshLayout != null) {
                                    i = R.id.accountDescText;
                                    TextView textView = (TextView) J1.c_2.k(inflate, R.id.accountDescText);
                                    if (textView != null) {
                                        i = R.id.changePasswordText;
                                        TextView textView2 = (TextView) J1.c_2.k(inflate, R.id.changePasswordText);
                                        if (textView2 != null) {
                                            i = R.id.disconnectText;
                                            TextView textView3 = (TextView) J1.c_2.k(inflate, R.id.disconnectText);
                                            if (textView3 != null) {
                                                i = R.id.forgetPasswordText;
                                                TextView textView4 = (TextView) J1.c_2.k(inflate, R.id.forgetPasswordText);
                                                if (textView4 != null) {
                                                    i = R.id.txt_title;
                                                    if (((TextView) J1.c_2.k(inflate, R.id.txt_title)) != null) {
                                                        LinearLayout linearLayout2 = (LinearLayout) inflate;
                                                        FragmentOnlineBindBinding onlineBindBinding = new FragmentOnlineBindBinding(0);
                                                        onlineBindBinding.root = linearLayout2;
                                                        onlineBindBinding.connectButton = button;
                                                        onlineBindBinding.topUpButton = button2;
                                                        onlineBindBinding.cardView = oKPCardView;
                                                        onlineBindBinding.logoImage = imageView;
                                                        onlineBindBinding.logoImageAlt = imageView2;
                                                        onlineBindBinding.accountLayout = linearLayout;
                                                        onlineBindBinding.refreshLayout = oKPLottieSwipeRefreshLayout;
                                                        onlineBindBinding.accountDescText = textView;
                                                        onlineBindBinding.changePasswordText = textView2;
                                                        onlineBindBinding.disconnectText = textView3;
                                                        onlineBindBinding.forgetPasswordText = textView4;
                                                        this.binding = onlineBindBinding;
                                                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                                        return linearLayout2;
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
        // Reached only when a required view is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void J() {
        super.J();
        // binding is null from here until H runs again, so no callback that reads it may arrive
        // after this point.
        this.binding = null;
    }

    @Override
    public final void P() {
        g.i activity;
        super.P();
        // Returns early when y() is false or no activity is attached. Otherwise it shows progress
        // and starts the remote configuration fetch.
        if (!y() || (activity = m()) == null) {
            return;
        }
        showProgressDialog();
        bindLifecycleCallback(activity);
    }

    @Override
    public final void T(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        g.i activity = m();
        if (activity != null) {
            // Pull to refresh is wired only when both an activity and helper exist.
            MultiCallbackListener multiCallbackListener = this.helper;
            if (multiCallbackListener != null) {
                FragmentOnlineBindBinding onlineBindBinding = this.binding;
                Intrinsics.checkNotNull(onlineBindBinding);
                RefreshHandler refreshHandler = new RefreshHandler(this, 0, activity);
                multiCallbackListener.flag = true;
                RefreshLayout refreshLayout = (OKPLottieSwipeRefreshLayout) onlineBindBinding.refreshLayout;
                multiCallbackListener.target = refreshLayout;
                refreshLayout.setOnRefreshListener(refreshHandler);
            }
        }
        FragmentOnlineBindBinding onlineBindBinding2 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding2);
        ClickHandler clickHandler = new ClickHandler(this, 4);
        Button button = (Button) onlineBindBinding2.connectButton;
        button.setOnClickListener(clickHandler);
        FragmentOnlineBindBinding onlineBindBinding3 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding3);
        ClickHandler clickHandler2 = new ClickHandler(this, 5);
        Button button2 = (Button) onlineBindBinding3.topUpButton;
        button2.setOnClickListener(clickHandler2);
        FragmentOnlineBindBinding onlineBindBinding4 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding4);
        ClickHandler clickHandler3 = new ClickHandler(this, 6);
        TextView textView = (TextView) onlineBindBinding4.disconnectText;
        textView.setOnClickListener(clickHandler3);
        FragmentOnlineBindBinding onlineBindBinding5 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding5);
        ClickHandler clickHandler4 = new ClickHandler(this, 7);
        TextView textView2 = (TextView) onlineBindBinding5.forgetPasswordText;
        textView2.setOnClickListener(clickHandler4);
        FragmentOnlineBindBinding onlineBindBinding6 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding6);
        ClickHandler clickHandler5 = new ClickHandler(this, 8);
        TextView textView3 = (TextView) onlineBindBinding6.changePasswordText;
        textView3.setOnClickListener(clickHandler5);
        // bindResult uses kind 1, productDetailsResult kind 2 (the default branch), and
        // finishResult kind 0.
        getViewModel().bindResult.d(v(), new ObserverWrapper(6, new ResultObserver(this, 1)));
        getViewModel().productDetailsResult.d(v(), new ObserverWrapper(6, new ResultObserver(this, 2)));
        getViewModel().finishResult.d(v(), new ObserverWrapper(6, new ResultObserver(this, 0)));
    }

    public final void showNoticeDialog() {
        // Does nothing when o() returns null.
        Context context = o();
        if (context != null) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
            alertDialogBuilder.init();
            AlertDialogBuilder.setContentResId(alertDialogBuilder, 2131296768);
            alertDialogBuilder.prepare();
            alertDialogBuilder.create().show();
        }
    }

    // Result codes: "5" reloads the bind status, "6" shows the message and unbinds, "8" offers to send a notice.
    public final void handleResult(String errorCode, String errorMessage, boolean reloadOrUnbind) {
        // A null code skips the checks and gets the fallback message.
        if (errorCode != null) {
            int hashCode = errorCode.hashCode();
            // A one-character string's hashCode equals its char code: "5" is 53, "6" is 54 and "8"
            // is 56. The equals calls reject other strings that share those hashes.
            if (hashCode != 53) {
                if (hashCode != 54) {
                    if (hashCode == 56 && errorCode.equals("8")) {
                        g.i mChildFragmentManager = m();
                        DialogCallback dialogCallback;
                        if (mChildFragmentManager != null) {
                            Boolean bool = Boolean.FALSE;
                            Intrinsics.checkNotNullParameter(errorMessage, "content");
                            String string = r().getString(2131951694);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            ClickHandler clickHandler = new ClickHandler(this, 0);
                            String string2 = r().getString(2131951909);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            ClickHandler clickHandler2 = new ClickHandler(this, 1);
                            // The button labelled string2 runs kind 1, which unbinds; the button
                            // labelled string runs kind 0, which shows the notice.
                            dialogCallback = new DialogCallback(mChildFragmentManager, null, null, errorMessage, null, null, string2, clickHandler2, string, clickHandler, bool);
                        } else {
                            dialogCallback = null;
                        }
                        this.messageDialog2 = dialogCallback;
                        if (dialogCallback != null) {
                            dialogCallback.show();
                            return;
                        }
                        return;
                    }
                } else if (errorCode.equals("6")) {
                    showMessage(errorMessage, true);
                    return;
                }
            } else if (errorCode.equals("5")) {
                showProgressDialog();
                // Code "5" reloads regardless of reloadOrUnbind.
                sendDeviceIdRequest();
                return;
            }
        }
        // Any other code ignores errorMessage, shows the fixed string and passes reloadOrUnbind
        // through.
        String string3 = r().getString(2131952013);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        showMessage(string3, reloadOrUnbind);
    }

    /** A returned code and message, handled like the other results (no reload on "OK"). */
    public final void handleResult(json.ReturnMessage result) {
        handleResult(result.getRtnCode(), result.getRtnMsg(), false);
    }

    public final void sendDeviceIdRequest() {
        ProductDetailsViewModel viewModel = getViewModel();
        Context activity = m();
        // The same ANDROID_ID is passed to BindStatusContinuation.
        String string = Settings.Secure.getString(activity != null ? activity.getContentResolver() : null, "android_id");
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        p5.y_2.j(ViewModelKt.getViewModelScope(viewModel), null, new BindStatusContinuation(viewModel, string, null), 3);
    }

    // Fetches the remote configuration and ties its completion listener to the activity's lifecycle.
    public final void bindLifecycleCallback(g.i activity) {
        RemoteConfigHolder remoteConfigHolder;
        // The holder is created lazily under its lock, so concurrent callers share one instance.
        synchronized (RemoteConfigHolder.lock) {
            if (RemoteConfigHolder.instance == null) {
                RemoteConfigHolder.instance = new RemoteConfigHolder();
            }
            remoteConfigHolder = RemoteConfigHolder.instance;
        }
        if (remoteConfigHolder != null) {
            NotificationRepository notificationRepository = new NotificationRepository(6, this);
            R3.b_2 remoteConfig = remoteConfigHolder.remoteConfig;
            // When remoteConfig is null, no fetch starts and no listener is registered.
            if (remoteConfig != null) {
                R1.s_2 task = remoteConfig.a();
                RemoteConfigCallback remoteConfigCallback = new RemoteConfigCallback(remoteConfigHolder, 2, notificationRepository);
                R1.n_2 listenerWrapper = new R1.n_2(R1.j_2.a, remoteConfigCallback);
                // The completion listener is attached before the lifecycle binding and before
                // task.p().
                task.b.g(listenerWrapper);
                WeakHashMap weakHashMap = r1.u_2.q0;
                // Each activity's lifecycle fragment is cached weakly. On a miss it is looked up
                // by tag, and a new one is added when none exists or its A flag is set.
                Reference weakReference = (WeakReference) weakHashMap.get(activity);
                r1.u_2 lifecycleFragment = null;
                if (weakReference == null || (lifecycleFragment = (r1.u_2) weakReference.get()) == null) {
                    try {
                        lifecycleFragment = (r1.u_2) activity.w().E("SupportLifecycleFragmentImpl");
                    } catch (ClassCastException e) {
                        // A fragment under this tag with another type cannot be reused.
                        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                    }
                    if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                        lifecycleFragment = new r1.u_2();
                        f0.Q_2 supportFragmentManager = activity.w();
                        supportFragmentManager.getClass();
                        f0.a_2 fragmentTransaction = new f0.a_2(supportFragmentManager);
                        fragmentTransaction.f(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                        fragmentTransaction.d(true);
                    }
                    weakHashMap.put(activity, new WeakReference<>(lifecycleFragment));
                }
                R1.r_2 taskOnStopCallback;
                // Fetching or creating the callback under the fragment's lock gives one callback
                // per fragment.
                synchronized (lifecycleFragment) {
                    taskOnStopCallback = (R1.r_2) lifecycleFragment.e(R1.r_2.class, "TaskOnStopCallback");
                    if (taskOnStopCallback == null) {
                        taskOnStopCallback = new R1.r_2(lifecycleFragment);
                    }
                }
                synchronized (taskOnStopCallback.q) {
                    // The listener is held only weakly.
                    taskOnStopCallback.q.add(new WeakReference(listenerWrapper));
                }
                task.p();
            }
        }
    }

    public final ProductDetailsViewModel getViewModel() {
        return (ProductDetailsViewModel) this.Factory.getValue();
    }

    public final void showMessage(String message, boolean reloadOrUnbind) {
        // messageDialog2 is replaced even when no activity exists and the dialog is null.
        DialogCallback dialogCallback = null;
        g.i mChildFragmentManager = m();
        if (mChildFragmentManager != null) {
            Boolean bool = Boolean.FALSE;
            Intrinsics.checkNotNullParameter(message, "content");
            String string = r().getString(2131951616);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The single button's handler receives reloadOrUnbind.
            View.OnClickListener onClickListener = new DialogClickListener(this, reloadOrUnbind, 1);
            dialogCallback = new DialogCallback(mChildFragmentManager, null, null, message, null, null, string, onClickListener, null, null, bool);
        }
        this.messageDialog2 = dialogCallback;
        if (dialogCallback != null) {
            dialogCallback.show();
        }
    }
}
