/*
 * Base fragment that gives subclasses shared UI helpers: a reusable loading dialog, confirm and
 * failure dialogs built through DialogCallback, a single reusable message dialog, toasts, and
 * opening a URL in an outside app. When the fragment has arguments, F opens any ACTION_URL and,
 * for a LEAD_ID, sends a digits-only timestamp to the lazily created BankViewModel. The dialogs
 * live in fields (progressDialog, callback, msgDialog), so later calls reuse or replace them, and
 * FragmentClickListener reads callback and msgDialog back when a button is tapped.
 */
package app.topup;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.text.StringsKt;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinix.okpp.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public class BaseDialogFragment extends f0.x_2 {
    /**
     * Overwritten by every showConfirmDialog and showFailureDialog call, so it always refers to
     * the most recently built one.
     */
    public app.picker.DialogCallback callback;
    public final app.support.MultiCallbackListener helper = new app.support.MultiCallbackListener();
    /**
     * Built by the first showMessageDialog call and reused afterwards with its text swapped.
     */
    public app.picker.AppDialog msgDialog;
    /**
     * Built on the first showProgressDialog call and kept for every later show and hide.
     */
    public AlertDialog progressDialog;
    public final androidx.lifecycle.ViewModelLazy bankViewModelLazy;

    public BaseDialogFragment() {
        FragmentArgsProvider ownerProducer = new FragmentArgsProvider(4, this);
        // LazyThreadSafetyMode.NONE does no locking, so this owner lazy is not guarded against
        // first access from two threads at once.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new A5.OwnerProducerLambda(ownerProducer, 3));
        // ViewModelLazy creates the BankViewModel only on its first getValue; the three lambdas
        // supply the store, the factory and the creation extras, all from the same ownerLazy.
        this.bankViewModelLazy = new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(app.bank.viewmodel.BankViewModel.class), new ViewModelOwnerLambda(ownerLazy, 4), new ViewModelFactoryLambda(this, ownerLazy, 2), new ViewModelOwnerLambda(ownerLazy, 5));
    }

    @Override
    public void F(Bundle bundle) {
        super.F(bundle);
        // Without arguments, nothing beyond super.F runs.
        if (getArguments() != null) {
            BaseBundle baseBundle = getArguments();
            String string = baseBundle != null ? baseBundle.getString("ACTION_URL") : null;
            // A null or empty ACTION_URL is skipped; otherwise the URL opens at once, before the
            // lead check.
            if (!TextUtils.isEmpty(string) && string != null) {
                openUrl(string);
            }
            BaseBundle baseBundle2 = getArguments();
            String string2 = baseBundle2 != null ? baseBundle2.getString("LEAD_ID") : null;
            if (!TextUtils.isEmpty(string2)) {
                // The leading space in the pattern is stripped along with the other separators
                // below, so it leaves nothing in the result.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                // Timestamp reduced to digits only, e.g. "yyyyMMddHHmmss".
                String replace = StringsKt.replace(StringsKt.replace(StringsKt.replace(format, "-", "", false), ":", "", false), " ", "", false);
                if (string2 != null) {
                    ((app.bank.viewmodel.BankViewModel) bankViewModelLazy.getValue()).trackLead("2", replace, string2);
                }
            }
        }
    }

    public final void hideProgressDialog() {
        // Does nothing if the dialog was never built or is not showing; an exception from dismiss
        // is printed and not rethrown.
        try {
            Dialog current = this.progressDialog;
            if (current != null && current.isShowing()) {
                Dialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showProgressDialog() {
        Window window;
        // When z() is true, the method returns before any dialog is built or shown.
        if (z()) {
            return;
        }
        if (this.progressDialog == null) {
            // Built only once: the DialogLoadingBinding layout becomes its view, and the
            // transparent window background leaves just that layout visible.
            this.progressDialog = new AlertDialog.Builder(o()).create();
            LayoutInflater layoutInflater = getLayoutInflater();
            com.ixvinix.okpp.android.databinding.DialogLoadingBinding inflate = com.ixvinix.okpp.android.databinding.DialogLoadingBinding.inflate(layoutInflater);
            AlertDialog dialog = this.progressDialog;
            if (dialog != null) {
                dialog.setView(inflate.rootView);
            }
            Dialog dialog2 = this.progressDialog;
            if (dialog2 != null && (window = dialog2.getWindow()) != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            Dialog dialog3 = this.progressDialog;
            if (dialog3 != null) {
                // The back key and outside touches both cancel it, so the user can close the
                // loader while work is still going on.
                dialog3.setCancelable(true);
            }
            Dialog dialog4 = this.progressDialog;
            if (dialog4 != null) {
                dialog4.setCanceledOnTouchOutside(true);
            }
        }
        try {
            Dialog current = this.progressDialog;
            // show() is skipped while the dialog is already visible, so repeated calls do not
            // stack; an exception from show() is printed and swallowed.
            if (current != null && !current.isShowing()) {
                Dialog dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showConfirmDialog(String errMsg) {
        app.picker.DialogCallback callback;
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        // When m() returns null, callback is set to null and nothing is shown.
        g.i activity = m();
        if (activity != null) {
            String string = r().getString(R.string.scan_sure_btn);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The single button is labelled with scan_sure_btn; tapping it runs
            // FragmentClickListener kind 0, which calls onConfirm on whatever this.callback holds
            // at that moment.
            callback = new app.picker.DialogCallback(activity, null, null, errMsg, null, null, string, new FragmentClickListener(this, 0), null, null, Boolean.FALSE);
        } else {
            callback = null;
        }
        this.callback = callback;
        if (callback != null) {
            callback.show();
        }
    }

    public final void showMessageDialog(String errMsg) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        // Only one message dialog exists per fragment: the first call builds it, and later calls
        // reuse it with new text.
        app.picker.AppDialog existing = this.msgDialog;
        app.picker.AppDialog dialogHolder;
        if (existing == null) {
            g.i activity = m();
            if (activity != null) {
                app.picker.DialogBuilder dialogBuilder = new app.picker.DialogBuilder();
                dialogBuilder.message = errMsg;
                String string = r().getString(R.string.scan_sure_btn);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The button goes to FragmentClickListener kind 2, which dismisses msgDialog
                // instead of discarding it, so the next call can reuse it.
                dialogBuilder.button(string, new FragmentClickListener(this, 2));
                dialogHolder = dialogBuilder.build(activity);
            } else {
                dialogHolder = null;
            }
            this.msgDialog = dialogHolder;
            // With no activity nothing is stored, so the next call tries to build the dialog
            // again.
            if (dialogHolder == null) {
                return;
            }
        } else {
            Dialog dialog = (AppCompatDialog) existing.dialog;
            // A call made while the dialog is visible returns without changing the text, so the
            // message already on screen stays.
            if (dialog == null || dialog.isShowing()) {
                return;
            }
            app.picker.AppDialog current = this.msgDialog;
            if (current != null) {
                AppCompatDialog contentDialog = (AppCompatDialog) current.dialog;
                if (contentDialog != null) {
                    // The new text goes into the tvContent view of the existing dialog; if that
                    // view is missing, the dialog reopens with its old text.
                    TextView textView = (TextView) contentDialog.findViewById(R.id.tvContent);
                    if (textView != null) {
                        textView.setText(errMsg);
                    }
                }
            }
            dialogHolder = this.msgDialog;
            if (dialogHolder == null) {
                return;
            }
        }
        dialogHolder.show();
    }

    public final void showFailureDialog(String errMsg) {
        app.picker.DialogCallback callback;
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        g.i activity = m();
        if (activity != null) {
            String string = r().getString(R.string.scan_sure_btn);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Same as showConfirmDialog, except for the ic_dialog_error icon and listener kind 1;
            // it also replaces this.callback.
            callback = new app.picker.DialogCallback(activity, Integer.valueOf(R.drawable.ic_dialog_error), null, errMsg, null, null, string, new FragmentClickListener(this, 1), null, null, Boolean.FALSE);
        } else {
            callback = null;
        }
        this.callback = callback;
        if (callback != null) {
            callback.show();
        }
    }

    /** hideProgressDialog under the name the screens call it by. */
    public final void dismissProgressDialog() {
        hideProgressDialog();
    }

    /** showConfirmDialog; no message shows the generic error text. */
    public void showErrorDialog(String errMsg) {
        // TextUtils.isEmpty is true for both null and "", so either one shows msg_generic_error.
        showConfirmDialog(TextUtils.isEmpty(errMsg) ? getString(R.string.msg_generic_error) : errMsg);
    }

    /** showFailureDialog (the error icon) under the name the screens call it by. */
    public final void showErrorDialogWithIcon(String errMsg) {
        showFailureDialog(errMsg);
    }

    /** hideProgressDialog under the name the bonus screen calls it by. */
    public final void dismissHintDialog() {
        hideProgressDialog();
    }

    /** The single message dialog (showMessageDialog) under the name the bonus screen calls it by. */
    public final void showAlertSmallMessage(String message) {
        showMessageDialog(message);
    }

    public final void showToastMessage(String message) {
        // requireContext throws IllegalStateException if the fragment is not attached to a
        // context.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The pull-to-refresh helper, read as refreshHelper and multiCallbackListener. */
    public final app.support.MultiCallbackListener getRefreshHelper() {
        return helper;
    }

    public final app.support.MultiCallbackListener getMultiCallbackListener() {
        return helper;
    }

    public final void openUrl(String url) {
        // FLAG_ACTIVITY_NEW_TASK starts the viewer as a separate task.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            g.i activity = m();
            if (activity != null) {
                Toast.makeText(activity, r().getString(R.string.no_browser_application_is_installed), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
