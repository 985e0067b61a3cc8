/*
 * Button handler for PaymentBarcodeActivity. Type 0 and any unlisted value close the screen, and 1
 * dismisses confirmDialog. Type 2 confirms cancelling an order: it dismisses the popup and starts
 * CancelOrderCoroutine on the OrderViewModel, with institutionText as the order id.
 */
package app.ui;

import app.bank.viewmodel.CancelOrderCoroutine;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.bank.viewmodel.OrderViewModel;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ixvinix.okpp.android.activity.PaymentBarcodeActivity;

import kotlin.jvm.internal.Intrinsics;


import app.picker.DialogCallback;

public final class PaymentBarcodeClickListener implements View.OnClickListener {
  public final int type;
  public final PaymentBarcodeActivity activity;

  public PaymentBarcodeClickListener(PaymentBarcodeActivity paymentBarcodeActivity, int type) {
    this.type = type;
    this.activity = paymentBarcodeActivity;
  }

 
  @Override
  public final void onClick(View view) {
    PaymentBarcodeActivity paymentBarcodeActivity = this.activity;
    switch (this.type) {
      case 0:
        Intrinsics.checkNotNullParameter(paymentBarcodeActivity, "this$0");
        paymentBarcodeActivity.finish();
        return;
      case 1:
        Intrinsics.checkNotNullParameter(paymentBarcodeActivity, "this$0");
        DialogCallback dialogCallback = paymentBarcodeActivity.confirmDialog;
        if (dialogCallback != null) {
          dialogCallback.dismiss();
        }
        return;
      case 2:
        Intrinsics.checkNotNullParameter(paymentBarcodeActivity, "this$0");
        // When institutionText is null nothing happens, not even the dismissal, so the popup stays
        // open.
        String orderId = paymentBarcodeActivity.institutionText;
        if (orderId != null) {
          DialogCallback dialogCallback2 = paymentBarcodeActivity.confirmDialog;
          if (dialogCallback2 != null) {
            dialogCallback2.dismiss();

          }
          OrderViewModel orderViewModel =
              (OrderViewModel) paymentBarcodeActivity.viewModelLazy.getValue();
          // The coroutine runs in the view model's scope, so its lifetime follows the view model
          // rather than this click or the popup. onClick returns at once without waiting for the
          // cancellation to finish.
          BuildersKt.launch(
              ViewModelKt.getViewModelScope(orderViewModel),
              EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT,
              new CancelOrderCoroutine(orderViewModel, orderId, null));

        }
        return;
      default:
        Intrinsics.checkNotNullParameter(paymentBarcodeActivity, "this$0");
        paymentBarcodeActivity.finish();
        return;

    }
  }
}
