package app.topup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.datepicker.m_2;
import com.ixvinix.okpp.android.activity.NotificationActivity;
import com.ixvinix.okpp.android.activity.PermissionExplainActivity;
import com.ixvinix.okpp.android.activity.ServiceActivity;
import com.ixvinix.okpp.android.activity.SettingLanguageActivity;
import com.ixvinix.okpp.android.activity.WhatsNewActivity;
import com.ixvinix.okpp.android.activity.WhatsNewWebActivity;
import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.fragment.LoginPhoneNumFragment;

import app.support.AnalyticsTracker;
import async.CoroutineLauncher;
import f0.x_2;
import com.ixvinix.okpp.android.databinding.FragmentLoginPhoneNumBinding;
import builders.AlertDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.picker.DismissHandler;
import host.HostActivity;
import input.ClearableEditor;
import input.ItemViewHolder;
import input.PasswordToggleHolder;
import app.support.Logger;
import m0.a_2;
import app.picker.DialogCallback;
import routing.ViewBindings;
import com.ixvinix.okpp.android.activity.TopUpActivity;
import app.bank.viewmodel.LoginViewModel;
import app.bank.viewmodel.RequestOtpAction;

/**
 * Routes many unrelated click handlers through one listener class. The int picks the handler and
 * the Object is what that handler works on.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Selects which of the bundled click handlers runs.
    public final int action;
    public final Object target;

    /**
     * The target must be the exact type that the chosen action casts it to. A mismatch compiles
     * but throws ClassCastException on the first click, not at construction.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Every branch returns. The switch never falls through, so each action runs exactly one
     * handler.
     */
    @Override
    public void onClick(View v) {
        switch (this.action) {
            // This branch catches any action outside 0 to 16, so an unknown code is treated as a
            // DismissHandler.
            default: {
                DismissHandler h = (DismissHandler) target;
                Intrinsics.checkNotNullParameter(h, "this$0");
                ((BottomSheetDialog) h.targetDialog).dismiss();
                return;
            }
            case 1: {
                LoginPhoneNumFragment fragment = (LoginPhoneNumFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentLoginPhoneNumBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // The checks run in a fixed order: phone length first, then the agreement box.
                // Only when both pass is the number stored and an OTP requested, so a too-short
                // number reports the length problem even if the box is unchecked.
                if (((EditText) binding.phoneInput).length() >= fragment.minPhoneLength) {
                    FragmentLoginPhoneNumBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    if (((CheckBox) binding2.agreementCheck).isChecked()) {
                        FragmentLoginPhoneNumBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        // The number is saved on the fragment before the request is launched, so
                        // later steps read the same value that was sent.
                        fragment.number = ((EditText) binding3.phoneInput).getText().toString();
                        LoginViewModel vm = fragment.getViewModel();
                        String phone = fragment.number;
                        if (phone == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("number");
                            throw null;
                        }
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, new RequestOtpAction(vm, phone, null), 3);
                        return;
                    }
                    // The number is long enough but the agreement box is unchecked. Show a short
                    // toast instead of requesting an OTP.
                    HostActivity act = fragment.getHostActivity();
                    String s;
                    Resources r;
                    Context ctx = fragment.getHostActivity();
                    if (ctx != null && (r = ctx.getResources()) != null) {
                        s = r.getString(2131951761);
                    } else {
                        s = null;
                    }
                    // A duration of 0 is Toast.LENGTH_SHORT. If the host activity is gone, the
                    // message is null.
                    Toast.makeText(act, s, 0).show();
                    return;
                }
                // The number is shorter than minPhoneLength, so nothing is stored or sent.
                HostActivity act = fragment.getHostActivity();
                String s;
                Resources r;
                Context ctx = fragment.getHostActivity();
                if (ctx != null && (r = ctx.getResources()) != null) {
                    s = r.getString(2131951760);
                } else {
                    s = null;
                }
                Toast.makeText(act, s, 0).show();
                return;
            }
            case 2: {
                ObjectRef dialog = (ObjectRef) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                DialogCallback listener2 = (DialogCallback) dialog.element;
                if (listener2 != null) {
                    listener2.dismiss();
                }
                return;
            }
            case 3: {
                StoreFragment fragment2 = (StoreFragment) target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                View v3 = fragment2.getView();
                // With no root view this does nothing at all. There is no navigation, and the
                // confirm dialog stays open.
                if (v3 != null) {
                    ViewBindings.findController(v3).navigate(new a_2(2131296320));
                    // The dialog is dismissed only after navigate has been called.
                    DialogCallback listener3 = fragment2.confirmDialog;
                    if (listener3 != null) {
                        listener3.dismiss();
                    }
                }
                return;
            }
            case 4: {
                ((m_2) target).h0();
                throw null;
            }
            case 5: {
                ClearableEditor holder = (ClearableEditor) target;
                EditText et = holder.editText;
                // If the EditText is missing, the icon is not refreshed either. The text and the
                // icon change together or not at all.
                if (et != null) {
                    Editable editable = et.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    holder.refreshIcon();
                }
                return;
            }
            case 6: {
                ((ItemViewHolder) target).handleClick();
                return;
            }
            case 7: {
                PasswordToggleHolder holder2 = (PasswordToggleHolder) target;
                TextView tv2 = holder2.textView;
                if (tv2 != null) {
                    // Store the cursor position before swapping the transformation method, so it
                    // can be put back afterwards. A value of -1 means there is no selection and
                    // nothing is restored.
                    int pos = tv2.getSelectionEnd();
                    TextView tv3 = holder2.textView;
                    // This toggles the field. If it is masked now, it becomes plain; otherwise,
                    // including when the view was read as null, it becomes masked.
                    if (tv3 == null || !(tv3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        holder2.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        holder2.textView.setTransformationMethod(null);
                    }
                    if (pos >= 0) {
                        holder2.textView.setSelection(pos);
                    }
                    // The toggle state is refreshed after the text change, so it reflects the new
                    // masking.
                    holder2.refreshToggleState();
                }
                return;
            }
            // Cases 8 to 14 close their activity. Case 12 goes through onBackPressed instead of
            // finish, so that activity's back handling still runs.
            case 8: {
                int DEFAULT_VALUE = NotificationActivity.DEFAULT_VALUE;
                NotificationActivity activity = (NotificationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 9: {
                int initialValue = PermissionExplainActivity.initialValue;
                PermissionExplainActivity pea = (PermissionExplainActivity) target;
                Intrinsics.checkNotNullParameter(pea, "this$0");
                ((Activity) pea).finish();
                return;
            }
            case 10: {
                int initialValue2 = ServiceActivity.initialValue;
                ServiceActivity sa = (ServiceActivity) target;
                Intrinsics.checkNotNullParameter(sa, "this$0");
                ((Activity) sa).finish();
                return;
            }
            case 11: {
                int DEFAULT_INT = SettingLanguageActivity.DEFAULT_INT;
                SettingLanguageActivity simpleActivity = (SettingLanguageActivity) target;
                Intrinsics.checkNotNullParameter(simpleActivity, "this$0");
                ((Activity) simpleActivity).finish();
                return;
            }
            case 12: {
                TopUpActivity ba = (TopUpActivity) target;
                Intrinsics.checkNotNullParameter(ba, "this$0");
                ba.onBackPressed();
                return;
            }
            case 13: {
                int DEFAULT_INT2 = WhatsNewActivity.DEFAULT_INT;
                WhatsNewActivity whatsNewActivity = (WhatsNewActivity) target;
                Intrinsics.checkNotNullParameter(whatsNewActivity, "this$0");
                ((Activity) whatsNewActivity).finish();
                return;
            }
            case 14: {
                int DEFAULT_INT3 = WhatsNewWebActivity.DEFAULT_INT;
                WhatsNewWebActivity whatsNewWebActivity = (WhatsNewWebActivity) target;
                Intrinsics.checkNotNullParameter(whatsNewWebActivity, "this$0");
                ((Activity) whatsNewWebActivity).finish();
                return;
            }
            // This uses cancel, not dismiss, so a cancel path runs as it would for a back press.
            case 15: {
                DialogCallback listener = (DialogCallback) target;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                listener.dialog.cancel();
                return;
            }
            case 16: {
                int DEFAULT_VALUE2 = OKPCardView.MODE_NONE;
                OKPCardView ltvCardView = (OKPCardView) target;
                Intrinsics.checkNotNullParameter(ltvCardView, "this$0");
                // The flag is true only when the title currently equals the given string resource.
                // updateState receives it together with the title and icon views.
                boolean z = Intrinsics.areEqual(ltvCardView.titleView.getText(), ltvCardView.getResources().getString(2131951621));
                TextView textView = ltvCardView.titleView;
                ltvCardView.updateState(textView, ltvCardView.iconView, z);
                return;
            }
            // Opens the account detail screen through a freshly built task stack, with the tab
            // index set to 0.
            case 0: {
                x_2 fragment3 = (AccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Bundle bundle = new Bundle();
                bundle.putInt("tab_index", 0);
                Context ctx2 = fragment3.getHostContext();
                if (ctx2 != null) {
                    // The builder steps must run in this order: prepare the graph, set the
                    // destination, apply it. Only then can the extras go on the intent and the
                    // stack be started.
                    AlertDialogBuilder builder = new AlertDialogBuilder(ctx2);
                    builder.prepareGraph();
                    AlertDialogBuilder.setDestination(builder, 2131296770);
                    builder.applyDestination();
                    ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                    builder.createTaskStack().startActivities();
                }
                // Page and event tracking run even when there is no host context and nothing was
                // opened.
                Logger.trackPage("/OKAPPAccountDetailTopUp");
                AnalyticsTracker.logEvent("OKPP_服務_帳戶資訊_儲值");
                return;
            }
        }
    }
}
