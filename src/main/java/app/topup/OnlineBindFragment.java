/*
 * Runs the online bank-binding screen: it inflates and binds its views, wires ClickHandler
 * instances to them, and reacts to three view model results through ResultObserver. When the P
 * override runs with a value from m(), a progress dialog appears and a remote configuration fetch
 * is tied to the activity's lifecycle. sendDeviceIdRequest reloads the bind status when a finish
 * result succeeds or when handleResult gets code "5". The three stored strings, pwdAction,
 * messageDialog and disconnectDialog are shared state written here, in ClickHandler and in
 * ResultObserver. binding exists only between the H and J overrides, and every use of it goes
 * through checkNotNull.
 */
package app.topup;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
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
import notification.BindStatusRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.AlertDialogBuilder;
import ui.RemoteConfigCallback;
import widget.RefreshLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Relies on BaseDialogFragment for showProgressDialog, dismissProgressDialog and the helper field
 * used here and in the handler classes.
 */
public final class OnlineBindFragment extends BaseDialogFragment {

    /**
     * Set in H and cleared in J, so any read after J fails its checkNotNull with
     * NullPointerException.
     */
    public FragmentOnlineBindBinding binding;
    /**
     * Built by ClickHandler kind 6 and dismissed by kinds 2 and 3. It is null before the first
     * disconnect click, and also when no activity was available.
     */
    public DialogCallback disconnectDialog;
    /** The message dialog shown last (handleResult, showMessage). */
    public DialogCallback messageDialog;
    /**
     * Resolves ProductDetailsViewModel on the first getValue call and returns that same instance
     * afterwards.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelLazy;
    /**
     * bindingContractUrl, contractUrl and userUrl receive accountNo, accountName and accountType
     * from the last successful BindResult, and ClickHandler kind 4 passes them to
     * TopUpToBankAccountAction.
     */
    public String bindingContractUrl = "";
    public String contractUrl = "";
    public String userUrl = "";
    /**
     * Empty at first and then either forgetpwd or chgpwd. ClickHandler kinds 7 and 8 set it, and
     * ResultObserver reads it to choose a title.
     */
    public String pwdAction = "";
    /**
     * One handler pair per fragment, reused by every disconnect dialog that kind 6 builds.
     */
    public final ClickHandler cancelListener = new ClickHandler(this, 2);
    public final ClickHandler confirmListener = new ClickHandler(this, 3);

    public OnlineBindFragment() {
        // The owner producer sits in a lazy with LazyThreadSafetyMode.NONE, so it is resolved once
        // and without any locking.
        LoadingAnimationSupplier ownerProducer = new LoadingAnimationSupplier(16, this);
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new A5.OwnerProducerLambda(ownerProducer, 7));
        // getViewModel reads the view model only through viewModelLazy.getValue().
        this.viewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(ProductDetailsViewModel.class), new ViewModelOwnerLambda(ownerLazy, 12), new ViewModelFactoryLambda(this, ownerLazy, 6), new ViewModelOwnerLambda(ownerLazy, 13));
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container) {
        // checkNotNullParameter throws NullPointerException for a null inflater. The layout is
        // inflated with attachToRoot false, so container only supplies layout parameters and the
        // returned root is not attached to it.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // missingId always holds the id currently being checked, so the exception below names the first
        // required view that is missing.
        View view = inflater.inflate(R.layout.fragment_online_bind, container, false);
        int missingId = R.id.connectButton;
        Button connectButton = (Button) ViewBindings.findChildViewById(view, R.id.connectButton);
        if (connectButton != null) {
            missingId = R.id.topUpButton;
            Button topUpButton = (Button) ViewBindings.findChildViewById(view, R.id.topUpButton);
            if (topUpButton != null) {
                missingId = R.id.cardView;
                OKPCardView cardView = (OKPCardView) ViewBindings.findChildViewById(view, R.id.cardView);
                if (cardView != null) {
                    missingId = R.id.logoImage;
                    ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImage);
                    if (logoImage != null) {
                        missingId = R.id.logoImageAlt;
                        ImageView logoImageAlt = (ImageView) ViewBindings.findChildViewById(view, R.id.logoImageAlt);
                        if (logoImageAlt != null) {
                            missingId = R.id.accountLayout;
                            LinearLayout accountLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.accountLayout);
                            if (accountLayout != null) {
                                missingId = R.id.refreshLayout;
                                OKPLottieSwipeRefreshLayout refreshLayout = (OKPLottieSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
                                if (refreshLayout != null) {
                                    missingId = R.id.accountDescText;
                                    TextView accountDescText = (TextView) ViewBindings.findChildViewById(view, R.id.accountDescText);
                                    if (accountDescText != null) {
                                        missingId = R.id.changePasswordText;
                                        TextView changePasswordText = (TextView) ViewBindings.findChildViewById(view, R.id.changePasswordText);
                                        if (changePasswordText != null) {
                                            missingId = R.id.disconnectText;
                                            TextView disconnectText = (TextView) ViewBindings.findChildViewById(view, R.id.disconnectText);
                                            if (disconnectText != null) {
                                                missingId = R.id.forgetPasswordText;
                                                TextView forgetPasswordText = (TextView) ViewBindings.findChildViewById(view, R.id.forgetPasswordText);
                                                if (forgetPasswordText != null) {
                                                    missingId = R.id.txt_title;
                                                    // txt_title must be present for binding to succeed,
                                                    // but it is not kept in the binding.
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.txt_title)) != null) {
                                                        LinearLayout root = (LinearLayout) view;
                                                        // The binding is created empty with argument 0 and
                                                        // then filled field by field from the views found
                                                        // above.
                                                        FragmentOnlineBindBinding onlineBindBinding = new FragmentOnlineBindBinding(0);
                                                        onlineBindBinding.root = root;
                                                        onlineBindBinding.connectButton = connectButton;
                                                        onlineBindBinding.topUpButton = topUpButton;
                                                        onlineBindBinding.cardView = cardView;
                                                        onlineBindBinding.logoImage = logoImage;
                                                        onlineBindBinding.logoImageAlt = logoImageAlt;
                                                        onlineBindBinding.accountLayout = accountLayout;
                                                        onlineBindBinding.refreshLayout = refreshLayout;
                                                        onlineBindBinding.accountDescText = accountDescText;
                                                        onlineBindBinding.changePasswordText = changePasswordText;
                                                        onlineBindBinding.disconnectText = disconnectText;
                                                        onlineBindBinding.forgetPasswordText = forgetPasswordText;
                                                        // Stored before returning, so the T override, the
                                                        // click handlers and the observers can all reach the
                                                        // views.
                                                        this.binding = onlineBindBinding;
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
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
        // Reached only when a lookup returned null. getResourceName turns missingId into a
        // readable resource name; for example, if the first lookup fails, the message names the
        // connectButton id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void J() {
        // super.J runs first, and then binding is dropped so the fragment holds no views from this
        // point on.
        super.J();
        this.binding = null;
    }

    @Override
    public final void P() {
        g.i activity;
        super.P();
        // Nothing loads unless y() is true and m() is non-null, and the short-circuit means m() is
        // read only when y() is true.
        if (!y() || (activity = m()) == null) {
            return;
        }
        // The progress dialog stays until dismissProgressDialog is called, which every
        // ResultObserver kind does.
        showProgressDialog();
        bindLifecycleCallback(activity);
    }

    @Override
    public final void T(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Pull-to-refresh is wired only when both m() and helper are non-null, while the click
        // listeners and observers below are set in every case.
        g.i activity = m();
        if (activity != null) {
            MultiCallbackListener multiCallbackListener = this.helper;
            if (multiCallbackListener != null) {
                FragmentOnlineBindBinding onlineBindBinding = this.binding;
                Intrinsics.checkNotNull(onlineBindBinding);
                RefreshHandler refreshHandler = new RefreshHandler(this, 0, activity);
                // ResultObserver kinds 0 and 1 later call stopRefresh on this same helper, which
                // now holds refreshLayout as its target.
                multiCallbackListener.flag = true;
                RefreshLayout refreshLayout = onlineBindBinding.refreshLayout;
                multiCallbackListener.target = refreshLayout;
                refreshLayout.setOnRefreshListener(refreshHandler);
            }
        }
        FragmentOnlineBindBinding onlineBindBinding2 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding2);
        // Each clickable view gets its own new ClickHandler: connectButton kind 4, topUpButton 5,
        // disconnectText 6, forgetPasswordText 7 and changePasswordText 8.
        ClickHandler clickHandler = new ClickHandler(this, 4);
        Button connectButton = onlineBindBinding2.connectButton;
        connectButton.setOnClickListener(clickHandler);
        FragmentOnlineBindBinding onlineBindBinding3 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding3);
        ClickHandler clickHandler2 = new ClickHandler(this, 5);
        Button topUpButton = onlineBindBinding3.topUpButton;
        topUpButton.setOnClickListener(clickHandler2);
        FragmentOnlineBindBinding onlineBindBinding4 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding4);
        ClickHandler clickHandler3 = new ClickHandler(this, 6);
        TextView disconnectText = onlineBindBinding4.disconnectText;
        disconnectText.setOnClickListener(clickHandler3);
        FragmentOnlineBindBinding onlineBindBinding5 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding5);
        ClickHandler clickHandler4 = new ClickHandler(this, 7);
        TextView forgetPasswordText = onlineBindBinding5.forgetPasswordText;
        forgetPasswordText.setOnClickListener(clickHandler4);
        FragmentOnlineBindBinding onlineBindBinding6 = this.binding;
        Intrinsics.checkNotNull(onlineBindBinding6);
        ClickHandler clickHandler5 = new ClickHandler(this, 8);
        TextView changePasswordText = onlineBindBinding6.changePasswordText;
        changePasswordText.setOnClickListener(clickHandler5);
        // Observers are registered with v() as owner: bindResult goes to ResultObserver kind 1,
        // productDetailsResult to kind 2 (its default branch), and finishResult to kind 0.
        getViewModel().bindResult.d(v(), new ObserverWrapper(6, new ResultObserver(this, 1)));
        getViewModel().productDetailsResult.d(v(), new ObserverWrapper(6, new ResultObserver(this, 2)));
        getViewModel().finishResult.d(v(), new ObserverWrapper(6, new ResultObserver(this, 0)));
    }

    /**
     * Does nothing without a context from o(). Otherwise it builds and shows an alert whose
     * content is set from nav_online_top_up_retry.
     */
    public final void showNoticeDialog() {
        Context context = o();
        if (context != null) {
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
            alertDialogBuilder.init();
            AlertDialogBuilder.setContentResId(alertDialogBuilder, R.id.nav_online_top_up_retry);
            alertDialogBuilder.prepare();
            alertDialogBuilder.create().show();
        }
    }

    // Result codes: "5" reloads the bind status, "6" shows the message and unbinds, "8" offers to send a notice.
    public final void handleResult(String errorCode, String errorMessage, boolean reloadOrUnbind) {
        if (errorCode != null) {
            // "5", "6" and "8" hash to 53, 54 and 56, and equals then confirms the match. Null, or
            // a code such as "7" (hash 55), falls through to the generic error message.
            int hashCode = errorCode.hashCode();
            if (hashCode != 53) {
                if (hashCode != 54) {
                    if (hashCode == 56 && errorCode.equals("8")) {
                        g.i activity = m();
                        DialogCallback dialogCallback;
                        if (activity != null) {
                            Boolean cancelable = Boolean.FALSE;
                            // On this path checkNotNullParameter throws if errorMessage is null.
                            // The dialog has no title and uses errorMessage as its content.
                            Intrinsics.checkNotNullParameter(errorMessage, "content");
                            String cancelText = r().getString(R.string.common_cancel);
                            Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                            ClickHandler noticeListener = new ClickHandler(this, 0);
                            String unbindText = r().getString(R.string.bank_unbind_button);
                            Intrinsics.checkNotNullExpressionValue(unbindText, "getString(...)");
                            ClickHandler unbindListener = new ClickHandler(this, 1);
                            // The unbindText button runs kind 1, which unbinds; the button
                            // labelled cancelText runs kind 0, which shows the notice.
                            dialogCallback = new DialogCallback(activity, null, null, errorMessage, null, null, unbindText, unbindListener, cancelText, noticeListener, cancelable);
                        } else {
                            dialogCallback = null;
                        }
                        // Stored even when null, so ClickHandler kinds 0 and 1 dismiss this dialog
                        // and not an older one.
                        this.messageDialog = dialogCallback;
                        if (dialogCallback != null) {
                            dialogCallback.show();
                            return;
                        }
                        return;
                    }
                } else if (errorCode.equals("6")) {
                    // Code "6" always passes true, whatever reloadOrUnbind the caller gave.
                    showMessage(errorMessage, true);
                    return;
                }
            } else if (errorCode.equals("5")) {
                // Code "5" shows no message; it shows the progress dialog and restarts the bind
                // status request.
                showProgressDialog();
                sendDeviceIdRequest();
                return;
            }
        }
        // Fallback for null and for every other code: the fixed generic error text, shown with the
        // caller's reloadOrUnbind.
        String message = r().getString(R.string.msg_generic_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        showMessage(message, reloadOrUnbind);
    }

    /** A returned code and message, handled like the other results (no reload on "OK"). */
    public final void handleResult(json.ReturnMessage result) {
        handleResult(result.getRtnCode(), result.getRtnMsg(), false);
    }

    public final void sendDeviceIdRequest() {
        // The device identifier is the android_id setting, read through the content resolver of
        // the value from m().
        ProductDetailsViewModel viewModel = getViewModel();
        Context activity = m();
        String androidId = Settings.Secure.getString(activity != null ? activity.getContentResolver() : null, "android_id");
        Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
        // The request runs in the view model's scope, so it is cancelled if that view model is
        // cleared. launch returns at once, and this method does not wait for the request.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BindStatusContinuation(viewModel, androidId, null));
    }

    // Fetches the remote configuration and ties its completion listener to the activity's lifecycle.
    public final void bindLifecycleCallback(g.i activity) {
        RemoteConfigHolder remoteConfigHolder;
        // RemoteConfigHolder.instance is created at most once, under RemoteConfigHolder.lock, and
        // every caller then shares it.
        synchronized (RemoteConfigHolder.lock) {
            if (RemoteConfigHolder.instance == null) {
                RemoteConfigHolder.instance = new RemoteConfigHolder();
            }
            remoteConfigHolder = RemoteConfigHolder.instance;
        }
        if (remoteConfigHolder != null) {
            // BindStatusRequest(6, this) is passed, together with the holder, into the
            // RemoteConfigCallback that serves as the completion listener.
            BindStatusRequest bindStatusRequest = new BindStatusRequest(6, this);
            R3.b_2 remoteConfig = remoteConfigHolder.remoteConfig;
            // Without a remoteConfig nothing is fetched and no listener is attached.
            if (remoteConfig != null) {
                R1.s_2 task = remoteConfig.a();
                RemoteConfigCallback remoteConfigCallback = new RemoteConfigCallback(remoteConfigHolder, 2, bindStatusRequest);
                R1.n_2 listenerWrapper = new R1.n_2(R1.j_2.a, remoteConfigCallback);
                // The wrapper is registered here, linked to the lifecycle below, and task.p() is
                // called only after both steps are done.
                task.b.g(listenerWrapper);
                // A per-activity cache of weak references to the lifecycle fragment. A missing or
                // cleared entry leads to a lookup by tag.
                WeakHashMap weakHashMap = r1.u_2.q0;
                Reference weakReference = (WeakReference) weakHashMap.get(activity);
                r1.u_2 lifecycleFragment = null;
                if (weakReference == null || (lifecycleFragment = (r1.u_2) weakReference.get()) == null) {
                    try {
                        // If the fragment found under the tag is not an r1.u_2, the
                        // ClassCastException is rethrown as IllegalStateException.
                        lifecycleFragment = (r1.u_2) activity.w().E("SupportLifecycleFragmentImpl");
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                    }
                    // A new fragment is added under the same tag, through a new transaction, when
                    // none was found or the one found is being removed.
                    if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                        lifecycleFragment = new r1.u_2();
                        f0.Q_2 supportFragmentManager = activity.w();
                        supportFragmentManager.getClass();
                        f0.a_2 fragmentTransaction = new f0.a_2(supportFragmentManager);
                        fragmentTransaction.f(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                        fragmentTransaction.d(true);
                    }
                    // The cache is updated with whichever fragment was found or created, so the
                    // next call for this activity skips the tag lookup.
                    weakHashMap.put(activity, new WeakReference<>(lifecycleFragment));
                }
                R1.r_2 taskOnStopCallback;
                // Locking on the lifecycle fragment makes finding or creating the
                // TaskOnStopCallback one atomic step for every caller that shares that fragment.
                synchronized (lifecycleFragment) {
                    taskOnStopCallback = (R1.r_2) lifecycleFragment.e(R1.r_2.class, "TaskOnStopCallback");
                    if (taskOnStopCallback == null) {
                        taskOnStopCallback = new R1.r_2(lifecycleFragment);
                    }
                }
                synchronized (taskOnStopCallback.q) {
                    // Only a weak reference to the wrapper is kept, so this list does not by
                    // itself keep the listener alive.
                    taskOnStopCallback.q.add(new WeakReference(listenerWrapper));
                }
                task.p();
            }
        }
    }

    public final ProductDetailsViewModel getViewModel() {
        // The first call creates the view model, and later calls return the same instance.
        return (ProductDetailsViewModel) this.viewModelLazy.getValue();
    }

    public final void showMessage(String message, boolean reloadOrUnbind) {
        // messageDialog is replaced even when no activity exists and the dialog is null.
        DialogCallback dialogCallback = null;
        g.i activity = m();
        if (activity != null) {
            Boolean cancelable = Boolean.FALSE;
            // checkNotNullParameter throws NullPointerException if message is null.
            Intrinsics.checkNotNullParameter(message, "content");
            String confirmText = r().getString(R.string.scan_sure_btn);
            Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
            // reloadOrUnbind goes to the DialogClickListener behind the single confirm button, and
            // the cancel slots are left null, so the dialog has only that one button.
            View.OnClickListener onClickListener = new DialogClickListener(this, reloadOrUnbind, 1);
            dialogCallback = new DialogCallback(activity, null, null, message, null, null, confirmText, onClickListener, null, null, cancelable);
        }
        this.messageDialog = dialogCallback;
        if (dialogCallback != null) {
            dialogCallback.show();
        }
    }
}
