/*
 * Routes one View.OnClickListener to one of many small click handlers, picked by the integer
 * action passed at construction, with target as the object that handler works on. Each arm casts
 * target to the type it expects, so action and target must be paired correctly when the dispatcher
 * is created; a mismatched pair fails with ClassCastException on the first click. The handlers
 * close activities and dialogs, clear or mask text fields, check a phone login before requesting
 * an OTP, and open a deep-linked destination while logging analytics.
 */
package app.topup;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import com.ixvinix.okpp.android.R;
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
import f0.x_2;
import com.ixvinix.okpp.android.databinding.FragmentLoginPhoneNumBinding;
import builders.AlertDialogBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.picker.DismissHandler;
import androidx.fragment.app.FragmentActivity;
import input.ClearableEditor;
import input.ItemViewHolder;
import input.PasswordToggleHolder;
import app.support.Logger;
import androidx.navigation.ActionOnlyNavDirections;
import app.picker.DialogCallback;
import androidx.navigation.Navigation;
import com.ixvinix.okpp.android.activity.TopUpActivity;
import app.bank.viewmodel.LoginViewModel;
import app.bank.viewmodel.RequestOtpAction;

public final class ClickDispatcher implements View.OnClickListener {

    // Selects which of the bundled click handlers runs.
    public final int action;
    /**
     * Object the chosen handler acts on; its runtime type must match what the arm for action casts
     * it to, for example a LoginPhoneNumFragment for action 1.
     */
    public final Object target;

    /**
     * Stores the pair only; nothing is checked until onClick casts target, so a wrong pairing
     * shows up on the first click, not here.
     */
    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs exactly one arm per click and returns; no arm falls through to another.
     */
    @Override
    public void onClick(View v) {
        switch (this.action) {
            // Any action that matches no case, for example 17 or -1, lands here and expects a
            // DismissHandler target; it dismisses the BottomSheetDialog held in its dialog field.
            default: {
                DismissHandler handler = (DismissHandler) target;
                // Throws if target is null, before any field access.
                Intrinsics.checkNotNullParameter(handler, "this$0");
                ((BottomSheetDialog) handler.dialog).dismiss();
                return;
            }
            // Phone login: the length check runs first, then the agreement checkbox, and only when
            // both pass is an OTP requested; otherwise a toast tells the user which check failed.
            case 1: {
                LoginPhoneNumFragment fragment = (LoginPhoneNumFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentLoginPhoneNumBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // With minPhoneLength 10, a 9-character input skips to the invalid-phone toast
                // below, while 10 or more characters go on to the agreement check.
                if (binding.phoneInput.length() >= fragment.minPhoneLength) {
                    FragmentLoginPhoneNumBinding binding2 = fragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    if (binding2.agreementCheck.isChecked()) {
                        FragmentLoginPhoneNumBinding binding3 = fragment.binding;
                        Intrinsics.checkNotNull(binding3);
                        // The number is stored on the fragment before the request is launched, so
                        // the fragment keeps the exact value that was sent.
                        fragment.number = binding3.phoneInput.getText().toString();
                        LoginViewModel viewModel = fragment.getViewModel();
                        String phone = fragment.number;
                        // toString never returns null, so this guard does not fire right after the
                        // assignment above; it only enforces the property's non-null rule.
                        if (phone == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("number");
                            throw null;
                        }
                        // Starts RequestOtpAction in the view model's scope, so the request runs
                        // outside the click handler and is tied to the view model's lifetime.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestOtpAction(viewModel, phone, null));
                        return;
                    }
                    FragmentActivity host = fragment.getActivity();
                    String message;
                    Resources resources;
                    // The string is resolved only when the fragment is still attached to an
                    // activity that has resources.
                    Context context = fragment.getActivity();
                    if (context != null && (resources = context.getResources()) != null) {
                        message = resources.getString(R.string.login_agree_terms_required);
                    } else {
                        message = null;
                    }
                    // If the host activity is gone, the message is null.
                    Toast.makeText(host, message, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached when the input is shorter than minPhoneLength, whatever the checkbox
                // state.
                FragmentActivity host = fragment.getActivity();
                String message;
                Resources resources;
                Context context = fragment.getActivity();
                if (context != null && (resources = context.getResources()) != null) {
                    message = resources.getString(R.string.login_phone_invalid);
                } else {
                    message = null;
                }
                Toast.makeText(host, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                // The dialog lives in a shared reference cell that is filled in separately, so
                // element can still be null when the click arrives; that case does nothing.
                ObjectRef dialog = (ObjectRef) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                DialogCallback dialogCallback = (DialogCallback) dialog.element;
                if (dialogCallback != null) {
                    dialogCallback.dismiss();
                }
                return;
            }
            case 3: {
                StoreFragment fragment = (StoreFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // With no view, as after the fragment's view is destroyed, nothing happens: no
                // navigation and no dismiss.
                View root = fragment.getView();
                if (root != null) {
                    // Navigation comes first and the confirm dialog is closed afterwards; a null
                    // confirmDialog is skipped.
                    Navigation.findNavController(root).navigate(new ActionOnlyNavDirections(R.id.action_store_to_order_list));
                    DialogCallback confirmDialog = fragment.confirmDialog;
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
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
                // A holder with no bound EditText ignores the click.
                EditText editText = holder.editText;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    // Called after the text is cleared, so the icon is refreshed against the empty
                    // field.
                    holder.refreshIcon();
                }
                return;
            }
            case 6: {
                ((ItemViewHolder) target).handleClick();
                return;
            }
            case 7: {
                // Toggles the field between masked and plain text while keeping the cursor in
                // place.
                PasswordToggleHolder holder = (PasswordToggleHolder) target;
                TextView textView = holder.textView;
                if (textView != null) {
                    // The cursor position is read before the transformation changes and put back
                    // afterwards; getSelectionEnd gives -1 when there is no selection, and that
                    // value is not restored.
                    int pos = textView.getSelectionEnd();
                    TextView currentView = holder.textView;
                    // A field that is masked becomes plain; a field with any other transformation,
                    // or none, becomes masked.
                    if (currentView == null || !(currentView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        holder.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        holder.textView.setTransformationMethod(null);
                    }
                    if (pos >= 0) {
                        holder.textView.setSelection(pos);
                    }
                    // Runs after the mode and cursor are set, so the toggle's state reflects the
                    // new mode.
                    holder.refreshToggleState();
                }
                return;
            }
            // Actions 8 to 11, 13 and 14 do the same thing for different activity types: check the
            // target and finish it.
            case 8: {
                NotificationActivity activity = (NotificationActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 9: {
                PermissionExplainActivity activity = (PermissionExplainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 10: {
                ServiceActivity activity = (ServiceActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 11: {
                SettingLanguageActivity activity = (SettingLanguageActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 12: {
                TopUpActivity activity = (TopUpActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike the arms that call finish, this goes through the activity's back
                // handling, so any back logic it defines runs first.
                activity.onBackPressed();
                return;
            }
            case 13: {
                WhatsNewActivity activity = (WhatsNewActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 14: {
                WhatsNewWebActivity activity = (WhatsNewWebActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 15: {
                DialogCallback listener = (DialogCallback) target;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                // Uses cancel, not dismiss, on the dialog held by the listener.
                listener.dialog.cancel();
                return;
            }
            case 16: {
                OKPCardView cardView = (OKPCardView) target;
                Intrinsics.checkNotNullParameter(cardView, "this$0");
                // isFoldTitle is true only when the title text equals the fold label resource
                // string; that flag, with the title and icon views, is handed to updateState.
                boolean isFoldTitle = Intrinsics.areEqual(cardView.titleView.getText(), cardView.getResources().getString(R.string.label_okp_fold));
                TextView textView = cardView.titleView;
                cardView.updateState(textView, cardView.iconView, isFoldTitle);
                return;
            }
            case 0: {
                x_2 fragment = (AccountFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Tab index 0 is placed under the key that the Navigation library reads deep-link
                // arguments from, so the destination receives it as an argument.
                Bundle bundle = new Bundle();
                bundle.putInt("tab_index", 0);
                Context context = fragment.getContext();
                // Without a context no screen opens, but the page view and event below are still
                // logged.
                if (context != null) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(context);
                    builder.prepareGraph();
                    AlertDialogBuilder.setDestination(builder, R.id.returnRegFragment);
                    builder.applyDestination();
                    ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle);
                    // The task stack is built only after the graph, destination and extras are set
                    // on the builder.
                    builder.createTaskStack().startActivities();
                }
                // Both analytics calls run on every click of this arm, including when no context
                // was available.
                Logger.trackPage("/OKAPPAccountDetailTopUp");
                AnalyticsTracker.logEvent("OKPP_服務_帳戶資訊_儲值");
                return;
            }
        }
    }
}
