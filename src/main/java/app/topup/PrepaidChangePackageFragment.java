/*
 * A dialog fragment for switching a prepaid package. F obtains the PrepaidChangePackageViewModel.
 * H inflates and checks the layout, builds the binding, starts loading package data with the
 * stored token and fills in the masked phone number. T connects pull-to-refresh, registers
 * ConvertPackageObserver wrappers on packageInfo and modifyResult, and attaches
 * ConfirmClickListener to the confirm button. The calls must come in the order F, H, T, since H
 * and T use the view model that F assigns and T uses the binding that H builds.
 */
package app.topup;

import com.ixvinix.okpp.android.R;
import androidx.viewbinding.ViewBindings;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvinix.okpp.android.databinding.FragmentPrepaidChangePackageBinding;
import kotlin.jvm.internal.Intrinsics;
import app.picker.DialogCallback;
import json.PreferenceStore;
import app.support.MultiCallbackListener;
import app.bank.viewmodel.PrepaidChangePackageViewModel;

import com.ixvinix.okpp.android.customview.OKPCardView;
import com.ixvinix.okpp.android.customview.OKPLottieSwipeRefreshLayout;

import java.util.regex.Pattern;
import kotlin.jvm.internal.Reflection;

public final class PrepaidChangePackageFragment extends BaseDialogFragment {
    public final String TAG;
    public FragmentPrepaidChangePackageBinding binding;
    /**
     * ConfirmClickListener reads this to choose between the 5G and 4G page path and event name; it
     * starts false.
     */
    public boolean isFiveG;
    public PrepaidChangePackageViewModel prepaidChangePackageViewModel;
    /**
     * ConfirmClickListener's non-zero case dismisses this dialog and throws if it was never
     * assigned.
     */
    public DialogCallback successfulDialog;
    public String oldCode;
    public String newCode;

    public PrepaidChangePackageFragment() {
        this.TAG = PrepaidChangePackageFragment.class.getSimpleName();
        // Both codes start empty rather than null, so ConfirmClickListener's not-null checks pass
        // even when a confirm click comes before they are set; the empty codes are then what gets
        // sent.
        this.oldCode = "";
        this.newCode = "";
    }

    @Override
    public final void F(Bundle bundle) {
        super.F(bundle);
        androidx.lifecycle.ViewModelStore store = f();
        androidx.lifecycle.ViewModelProvider.Factory factory = i();
        androidx.lifecycle.viewmodel.CreationExtras extras = a();
        Intrinsics.checkNotNullParameter(factory, "factory");
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(store, factory, extras);
        kotlin.reflect.KClass modelClass = Reflection.getOrCreateKotlinClass(PrepaidChangePackageViewModel.class);
        String canonicalName = y1.a_2.t(modelClass);
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
        }
        // This is the same default-key lookup as the provider's plain get, so other default
        // requests for this view model in the same store share this instance. F must run before H,
        // because H calls load on it.
        this.prepaidChangePackageViewModel = (PrepaidChangePackageViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
    }

    @Override
    public final View H(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_prepaid_change_package, viewGroup, false);
        // Each required view is looked up in turn with missingId set first, so the final exception
        // names the first one that is absent. iv_account_header is only checked for presence.
        int missingId = R.id.btn_primary;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_primary);
        if (confirmButton != null) {
            missingId = R.id.card_change_package;
            OKPCardView cardView = (OKPCardView) ViewBindings.findChildViewById(view, R.id.card_change_package);
            if (cardView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                missingId = R.id.iv_package_formula;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_package_formula);
                if (iconView != null) {
                    missingId = R.id.iv_account_header;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_account_header)) != null) {
                        missingId = R.id.swipe_refresh;
                        OKPLottieSwipeRefreshLayout refreshLayout = (OKPLottieSwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (refreshLayout != null) {
                            missingId = R.id.tv_phone_number;
                            TextView phoneText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_number);
                            if (phoneText != null) {
                                this.binding = new FragmentPrepaidChangePackageBinding(constraintLayout, confirmButton, cardView, iconView, refreshLayout, phoneText, 5);
                                // A null token skips both the initial load and the progress
                                // dialog, but the phone number is still filled in below; an empty
                                // token still loads.
                                String token = PreferenceStore.preferences.getString("USER_TOKEN", "");
                                if (token != null) {
                                    PrepaidChangePackageViewModel prepaidChangePackageViewModel = this.prepaidChangePackageViewModel;
                                    if (prepaidChangePackageViewModel != null) {
                                        prepaidChangePackageViewModel.load(token);
                                        // The progress dialog appears only when a load was
                                        // actually requested.
                                        showProgressDialog();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("prepaidChangePackageViewModel");
                                        throw null;
                                    }
                                }
                                FragmentPrepaidChangePackageBinding changePackageBinding = this.binding;
                                Intrinsics.checkNotNull(changePackageBinding);
                                String phoneNumber = PreferenceStore.preferences.getString("phone_number", "");
                                // TextUtils.isEmpty treats null as empty, so the else branch
                                // always holds a non-null number. Masking keeps the first five and
                                // last two characters and puts three asterisks between them, so
                                // 0912345678 becomes 09123***78; numbers under ten characters are
                                // shown as stored.
                                if (TextUtils.isEmpty(phoneNumber)) {
                                    phoneNumber = "";
                                } else {
                                    Integer length = phoneNumber != null ? Integer.valueOf(phoneNumber.length()) : null;
                                    Intrinsics.checkNotNull(length);
                                    // Mask the middle digits of longer phone numbers
                                    if (length.intValue() >= 10) {
                                        Pattern pattern = Pattern.compile("^(.{5})(.*)(.{2})$");
                                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                        Intrinsics.checkNotNullParameter(phoneNumber, "input");
                                        phoneNumber = pattern.matcher(phoneNumber).replaceAll("$1***$3");
                                        Intrinsics.checkNotNullExpressionValue(phoneNumber, "replaceAll(...)");
                                    }
                                }
                                // The stored MSISDN_TYPE is appended in parentheses, which stay
                                // empty when it is missing.
                                changePackageBinding.phoneText.setText(phoneNumber + "(" + PreferenceStore.preferences.getString("MSISDN_TYPE", "") + ")");
                                FragmentPrepaidChangePackageBinding rootBinding = this.binding;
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void J() {
        super.J();
        // After this, any use of binding through Intrinsics.checkNotNull in this class throws
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public final void T(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Pull-to-refresh is wired only when o() is non-null and helper is set. Otherwise the
        // refresh layout gets no listener here, while the observers and the confirm button below
        // are still set up.
        if (o() != null) {
            MultiCallbackListener multiCallbackListener = this.helper;
            if (multiCallbackListener != null) {
                FragmentPrepaidChangePackageBinding changePackageBinding = this.binding;
                Intrinsics.checkNotNull(changePackageBinding);
                // SwitchFunction case 4 reloads this fragment's view model with the stored token.
                // A refresh therefore repeats the load done in H, but without showing the progress
                // dialog.
                SwitchFunction listener = new SwitchFunction(4, this);
                multiCallbackListener.flag = true;
                OKPLottieSwipeRefreshLayout refreshLayout = changePackageBinding.refreshLayout;
                multiCallbackListener.target = refreshLayout;
                refreshLayout.setOnRefreshListener(listener);
            }
        }
        PrepaidChangePackageViewModel prepaidChangePackageViewModel = this.prepaidChangePackageViewModel;
        if (prepaidChangePackageViewModel != null) {
            // ConvertPackageObserver is given case 0 for packageInfo and case 1 for modifyResult,
            // so one observer type serves both streams.
            prepaidChangePackageViewModel.packageInfo.d(v(), new ObserverWrapper(9, new ConvertPackageObserver(this, 0)));
            PrepaidChangePackageViewModel currentViewModel = this.prepaidChangePackageViewModel;
            if (currentViewModel != null) {
                currentViewModel.modifyResult.d(v(), new ObserverWrapper(9, new ConvertPackageObserver(this, 1)));
                FragmentPrepaidChangePackageBinding buttonBinding = this.binding;
                Intrinsics.checkNotNull(buttonBinding);
                // Case 0 is the submit path; it reads oldCode, newCode and isFiveG when the click
                // happens, not when the listener is registered.
                buttonBinding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prepaidChangePackageViewModel");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prepaidChangePackageViewModel");
            throw null;
        }
    }
}
