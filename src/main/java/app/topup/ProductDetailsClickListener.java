/*
 * Handles the two buttons of the product details confirm dialog: action 0 closes the dialog and
 * cancels, and any other action closes it, confirms, and sends the device's Android ID to the view
 * model. The dialog is closed before either fragment callback runs.
 */
package app.topup;

import android.content.Context;
import android.provider.Settings;
import android.view.View;

import com.ixvinix.okpp.android.fragment.ProductDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import app.picker.DialogCallback;
import app.bank.viewmodel.ProductDetailsViewModel;

public final class ProductDetailsClickListener implements View.OnClickListener {
    public final ProductDetailsFragment fragment;
    public final int action;

    public ProductDetailsClickListener(ProductDetailsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:
                ProductDetailsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null dialog is skipped; cancelling still goes ahead.
                DialogCallback dialog = fragment.dialogCallback;
                if (dialog != null) {
                    dialog.dismiss();
                }
                fragment.handleCancel();
                return;
            // Every action other than 0, not just 1, takes this confirm path.
            default:
                ProductDetailsFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                DialogCallback confirmDialog = fragment2.dialogCallback;
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
                fragment2.handleConfirm();
                ProductDetailsViewModel viewModel = (ProductDetailsViewModel) fragment2.viewModelLazy.getValue();
                Context context = fragment2.getActivity();
                // The resolver is null when the fragment has no activity; the non-null check that
                // follows throws if getString returns null, so submitDeviceId never receives null.
                String androidId = Settings.Secure.getString(context != null ? context.getContentResolver() : null, "android_id");
                Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
                viewModel.submitDeviceId(androidId);
                return;
        }
    }
}
