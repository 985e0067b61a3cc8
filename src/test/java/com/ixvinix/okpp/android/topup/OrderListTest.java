/*
 * Robolectric tests of orders awaiting payment: the check that turns a new top-up into the order
 * list, the order row, the barcode screen and cancelling. unpaidOrder creates an order directly at
 * the backend with POP0002. unpaidCheck asks POP0005 whether one is open, as Y or N, so a test can
 * confirm a cancel reached the backend. UI steps go through TopUpUi helpers that open the main
 * screen by link, count and tap list rows, tap dialog buttons and read dialog text. The last test
 * binds OrderListAdapter rows directly to check that reused rows reset their parts.
 */
package com.ixvinix.okpp.android.topup;

import static com.ixvinix.okpp.android.topup.TopUpUi.clickRow;
import static com.ixvinix.okpp.android.topup.TopUpUi.dialogText;
import static com.ixvinix.okpp.android.topup.TopUpUi.openMain;
import static com.ixvinix.okpp.android.topup.TopUpUi.rows;
import static com.ixvinix.okpp.android.topup.TopUpUi.tapDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.ListCallback;
import app.ui.list.OrderListAdapter;
import com.google.gson.Gson;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.activity.PaymentBarcodeActivity;
import com.ixvinix.okpp.api.bean.JsonAllOrderList;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Orders awaiting payment: the unpaid check before a new top-up, the order list, the barcode screen and cancel. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /** An order awaiting payment at a Seven store, made at the stand-in as the product page makes it; its number. */
    private static String unpaidOrder(String token) {
        // Returns the orderSn, which the barcode screen must show; productPrice 300 is the amount
        // the list row later shows as NT$300.
        return Screens.call("okap/api/PrepaidOtherPay?type=POP0002&token=" + token
                + "&payway=S&productId=S300&productName=x&productPrice=300&isPrintOutInvoice=N&carrierType=B&carrierId=%2FABC1234")
                .get("orderSn").getAsString();
    }

    private static String unpaidCheck(String token) {
        // The reply's unpaid field is Y while an order is open and N after it is cancelled, as the
        // barcode test asserts.
        return Screens.call("okap/api/PrepaidOtherPay?type=POP0005&token=" + token).get("unpaid").getAsString();
    }

    @Test
    public void unpaidOrderTurnsChannelChoiceToTheOrderListShowingIt() {
        String token = Screens.signIn("0955000821");
        unpaidOrder(token);
        MainActivity main = openMain("/openInstantTopup");
        // Tapping the first channel would normally start a top-up; with an open order the app asks
        // about it instead.
        clickRow(main, R.id.rv_channel, 0);

        String asked = dialogText(main.getString(R.string.unpaid_order_message));
        assertTrue(asked, asked.contains(main.getString(R.string.unpaid_order_message)));
        // Accepting the question is expected to show the order list instead of starting a new
        // order.
        tapDialogButton();
        // no order screen opens (the main screen's notification permission request names no component)
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) assertNull(started.getComponent());
        // One row: the single order made above.
        assertEquals(1, rows(main, R.id.rv_order));
        String screen = Screens.text(main.getWindow().getDecorView());
        // NT$300 top-up follows from productPrice 300 in unpaidOrder.
        assertTrue(screen, screen.contains("NT$300 top-up") && screen.contains("Awaiting payment")
                && screen.contains(main.getString(R.string.title_payment_barcode)));
    }

    @Test
    public void unpaidOrderOpensItsBarcodesAndCancelsAtTheBackend() throws Exception {
        String token = Screens.signIn("0955000822");
        String orderSn = unpaidOrder(token);
        MainActivity main = openMain("/openOrder");
        assertEquals(1, rows(main, R.id.rv_order));
        RecyclerView list = main.findViewById(R.id.rv_order);
        // Each order row's action button is expected to open PaymentBarcodeActivity for that
        // order.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_order_action).performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(PaymentBarcodeActivity.class.getName(), next.getComponent().getClassName());

        Activity barcodes = Screens.start(next);
        // The barcode screen lists three barcodes for a single order.
        assertEquals(3, rows(barcodes, R.id.summary_barcode_list));
        assertTrue(Screens.text(barcodes.getWindow().getDecorView()).contains(orderSn));
        // Still Y here, so the later N can only come from the cancel below.
        assertEquals("Y", unpaidCheck(token));

        barcodes.findViewById(R.id.btn_bottom_action).performClick();
        String asked = dialogText(barcodes.getString(R.string.order_cancel_message));
        assertTrue(asked, asked.contains(barcodes.getString(R.string.order_cancel_message)));
        tapDialogButton();   // cancel the order
        String done = dialogText(barcodes.getString(R.string.order_cancel_done));
        assertTrue(done, done.contains(barcodes.getString(R.string.order_cancel_done)));
        assertEquals("N", unpaidCheck(token));
    }

    /** A row shown for a top-up record (status 0) and then reused for an unpaid order (3-8), and back. */
    @Test
    public void aRowReboundToAnotherOrderShowsThatOrdersParts() {
        Gson gson = new Gson();
        // Only txStatus and payWaytxt are set; Gson leaves every other field at its default.
        List<JsonAllOrderList.OkApp.Order> orders = List.of(
                gson.fromJson("{\"txStatus\":\"0\",\"payWaytxt\":\"Seven\"}", JsonAllOrderList.OkApp.Order.class),
                gson.fromJson("{\"txStatus\":\"3-8\",\"payWaytxt\":\"Seven\"}", JsonAllOrderList.OkApp.Order.class));
        // An anonymous ListCallback with an empty body compiles only because the interface has no
        // abstract methods, so no callbacks are needed here.
        OrderListAdapter adapter = new OrderListAdapter(new ArrayList<>(orders), new ListCallback() { });
        var row = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding 0, then 1, then 0 again into one holder checks reuse in both directions.
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.layout_order_due).getVisibility());
        // After rebinding to the unpaid order, the pay-way text must carry this colour rather than
        // one left by the earlier bind.
        assertEquals(0xFF616161, ((TextView) row.itemView.findViewById(R.id.tv_order_pay_way)).getCurrentTextColor());
        adapter.bindViewHolder(row, 0);
        // Rebound to the status 0 record, the barcode part must be hidden again.
        assertEquals(View.GONE, row.itemView.findViewById(R.id.layout_order_barcode).getVisibility());
    }
}
