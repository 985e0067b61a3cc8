/*
 * A dialog fragment that asks for a PIN. H fetches the PinCodeViewModel from a ViewModelProvider,
 * inflates the layout and checks that the required child views exist. It then keeps four of them
 * in a FragmentPinCodeBinding and fills in the masked phone number and the digit label. T hands
 * pinCodeResult an ObserverWrapper around a LiveDataObserver, then attaches the button's click
 * listener and the input's text watcher, and J drops the binding. H must run before T, because T
 * reads both pinCodeViewModel and binding, which H assigns.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import androidx.viewbinding.ViewBindings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinix.okpp.android.databinding.FragmentPinCodeBinding;
import kotlin.jvm.internal.Intrinsics;
import app.picker.DialogCallback;
import json.PreferenceStore;
import app.bank.viewmodel.PinCodeViewModel;

import com.ixvinix.okpp.android.customview.OKPCardView;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Reflection;

public final class PinCodeFragment extends BaseDialogFragment {
    public final String TAG;
    public FragmentPinCodeBinding binding;
    public final int maxPinLength;
    public final int minPinLength;
    public PinCodeViewModel pinCodeViewModel;
    public app.picker.AppDialog doubleConfirmDialog;
    public DialogCallback successfulDialog;

    public PinCodeFragment() {
        this.TAG = PinCodeFragment.class.getSimpleName();
        // Both lengths are fixed at 14; maxPinLength is the value passed into the
        // pin_digits_remaining text that H sets.
        this.maxPinLength = 14;
        this.minPinLength = 14;
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        androidx.lifecycle.ViewModelStore store = f();
        androidx.lifecycle.ViewModelProvider.Factory factory = i();
        androidx.lifecycle.viewmodel.CreationExtras extras = a();
        Intrinsics.checkNotNullParameter(factory, "factory");
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(PinCodeViewModel.class);
        String canonicalName = y1.a_2.t(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // The key is the default-key prefix plus the canonical class name. Any other default
        // lookup of PinCodeViewModel in the same ViewModelStore therefore returns this same
        // instance instead of a new one.
        this.pinCodeViewModel = (PinCodeViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
        View view = layoutInflater.inflate(R.layout.fragment_pin_code, viewGroup, false);
        // missingId is updated before each lookup, so the exception at the end names the first
        // required view that was not found. card_pin_code, iv_pin_card and tv_pin_title are only
        // checked for presence and are not kept in the binding.
        int missingId = R.id.btn_primary;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.btn_primary);
        if (button != null) {
            missingId = R.id.card_pin_code;
            if (((OKPCardView) ViewBindings.findChildViewById(view, R.id.card_pin_code)) != null) {
                // The inflated root itself must be a ConstraintLayout; any other root type fails
                // this cast with ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.et_pin_code;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_pin_code);
                if (editText != null) {
                    missingId = R.id.iv_pin_card;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_pin_card)) != null) {
                        missingId = R.id.tv_pin_title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_pin_title)) != null) {
                            missingId = R.id.tv_pin_hint;
                            TextView hintView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pin_hint);
                            if (hintView != null) {
                                missingId = R.id.tv_pin_phone;
                                TextView phoneView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pin_phone);
                                if (phoneView != null) {
                                    FragmentPinCodeBinding newBinding = new FragmentPinCodeBinding();
                                    newBinding.root = constraintLayout;
                                    newBinding.button = button;
                                    newBinding.input = editText;
                                    newBinding.label = hintView;
                                    this.binding = newBinding;
                                    String phoneNumber = PreferenceStore.preferences.getString("phone_number", "");
                                    // TextUtils.isEmpty also returns true for null, so the else
                                    // branch always has a non-null number and the checkNotNull on
                                    // its length cannot fail.
                                    if (TextUtils.isEmpty(phoneNumber)) {
                                        phoneNumber = "";
                                    } else {
                                        Integer length = phoneNumber != null ? Integer.valueOf(phoneNumber.length()) : null;
                                        Intrinsics.checkNotNull(length);
                                        // Mask the middle digits of longer phone numbers
                                        if (length.intValue() >= 10) {
                                            // The pattern keeps the first five and last two
                                            // characters and replaces everything between them with
                                            // exactly three asterisks, whatever its length. For
                                            // example, 0912345678 becomes 09123***78, and a
                                            // 12-character number also ends up as 10 characters.
                                            // Numbers shorter than ten characters are shown
                                            // unmasked.
                                            Pattern pattern = Pattern.compile("^(.{5})(.*)(.{2})$");
                                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                            Intrinsics.checkNotNullParameter(phoneNumber, "input");
                                            phoneNumber = pattern.matcher(phoneNumber).replaceAll("$1***$3");
                                            Intrinsics.checkNotNullExpressionValue(phoneNumber, "replaceAll(...)");
                                        }
                                    }
                                    // The displayed text is the number followed by the stored
                                    // MSISDN_TYPE in parentheses; when both values are missing,
                                    // the view shows just ().
                                    phoneView.setText(phoneNumber + "(" + PreferenceStore.preferences.getString("MSISDN_TYPE", "") + ")");
                                    FragmentPinCodeBinding labelBinding = this.binding;
                                    Intrinsics.checkNotNull(labelBinding);
                                    // pin_digits_remaining is formatted with maxPinLength, the
                                    // value 14, when the view is created.
                                    labelBinding.label.setText(u(R.string.pin_digits_remaining, this.maxPinLength));
                                    FragmentPinCodeBinding rootBinding = this.binding;
                                    Intrinsics.checkNotNull(rootBinding);
                                    ConstraintLayout root = rootBinding.root;
                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null; the message carries the
        // resource name of that view's ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The PIN was sent: the progress dialog stays until the redemption result arrives. */
    public final void onPinCodeSubmitted() {
        showProgressDialog();
    }

    @Override
    public final void J() {
        super.J();
        // Because binding is cleared after super.J(), every later Intrinsics.checkNotNull(binding)
        // in this class throws NullPointerException instead of touching stale views.
        this.binding = null;
    }

    @Override
    public final void T(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PinCodeViewModel pinCodeViewModel = this.pinCodeViewModel;
        // pinCodeViewModel is assigned only in H, so this must run after H. Otherwise the code
        // falls through to Intrinsics.throwUninitializedPropertyAccessException and throw null.
        if (pinCodeViewModel != null) {
            pinCodeViewModel.pinCodeResult.d(v(), new ObserverWrapper(8, new LiveDataObserver(3, this)));
            // binding is re-read and null-checked at each use; both checks pass only when H has
            // completed and J has not yet run.
            FragmentPinCodeBinding buttonBinding = this.binding;
            Intrinsics.checkNotNull(buttonBinding);
            buttonBinding.button.setOnClickListener(new PinDialogClickListener(this, 0));
            FragmentPinCodeBinding inputBinding = this.binding;
            Intrinsics.checkNotNull(inputBinding);
            EditText editText = inputBinding.input;
            Intrinsics.checkNotNullExpressionValue(editText, "editTextPinCode");
            editText.addTextChangedListener(new LoginOtpTextWatcher(3, this));
            return;
        }
        // "throw null" raises NullPointerException if throwUninitializedPropertyAccessException returns normally.
        Intrinsics.throwUninitializedPropertyAccessException("pinCodeViewModel");
        throw null;
    }
}
