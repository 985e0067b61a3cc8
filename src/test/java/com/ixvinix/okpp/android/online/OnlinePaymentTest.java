/*
 * Robolectric tests of paying for an online top-up with a bound bank account. submittedOrder opens
 * the online tab and starts the instant top-up screen. It picks the first product, donates the
 * e-invoice and submits, running an optional hook just before the submit. The tests then wait for
 * the bank's payment page fragment and drive it through JsBridge as the page's script would.
 * Finally they check the order list at the backend (POP0003), the details page or the dialog
 * shown. Binding, fragment search and dialog text come from the helpers in OnlineBindTest and
 * PinCodeTest.
 */
package com.ixvinix.okpp.android.online;

import static com.ixvinix.okpp.android.online.OnlineBindTest.find;
import static com.ixvinix.okpp.android.online.OnlineBindTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import app.topup.OnlineBindFragment;
import bridge.JsBridge;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.InstantTopUpActivity;
import com.ixvinix.okpp.android.fragment.ProductDetailsFragment;
import com.ixvinix.okpp.android.fragment.ProductWebViewFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Online top-up payment through the bound bank account: product, e-invoice, the bank's payment page. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

    @Test
    public void topUpReachesTheBankPaymentPageOfTheNewOrder() throws Exception {
        String token = Screens.signIn("0991000911");
        OnlineBindTest.bindAtBank(token);
        InstantTopUpActivity topUp = submittedOrder();

        ProductWebViewFragment page = paymentPage(topUp);
        String url = shadowOf((WebView) page.requireView().findViewById(R.id.web_view_product)).getLastLoadedUrl();
        // The first order in the backend's POP0003 list must be the one just submitted: the
        // payment page loads bank/pay for its orderSn, and it is for product O200.
        JsonObject order = Screens.call("okap/API/PrepaidOtherPay?os=android&type=POP0003&token=" + token)
                .getAsJsonArray("orderList").get(0).getAsJsonObject();
        assertEquals(TestOKPApplication.backend.baseUrl() + "bank/pay?orderSn=" + order.get("orderSn").getAsString(), url);
        assertEquals("O200", order.get("productId").getAsString());

        // The success callback must finish the whole top-up activity.
        new JsBridge(topUp, page).sendRedEnvelopeSuccess();
        assertTrue(topUp.isFinishing());
    }

    /**
     * The bank's page reports a failed payment, on the WebView's bridge thread: back on the details page, and the
     * payment page does not open again.
     */
    @Test
    public void aFailedPaymentLeadsBackToTheDetailsPage() throws Exception {
        OnlineBindTest.bindAtBank(Screens.signIn("0991000913"));
        InstantTopUpActivity topUp = submittedOrder();
        ProductWebViewFragment page = paymentPage(topUp);
        JsBridge bridge = new JsBridge(topUp, page);
        Throwable[] thrown = new Throwable[1];
        // The failure callback runs off the main thread, as a WebView bridge call does; an
        // exception there would not fail the test by itself, so the handler captures it for the
        // assert.
        Thread bridgeThread = new Thread(bridge::sendRedEnvelopeFail);
        bridgeThread.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        bridgeThread.start();
        bridgeThread.join();
        assertNull(thrown[0]);

        ProductDetailsFragment[] details = new ProductDetailsFragment[1];
        // The details page counts as back once its view exists and its submit button has a click
        // listener again.
        assertTrue(Screens.waitFor(() -> (details[0] = find(topUp.getSupportFragmentManager(), ProductDetailsFragment.class)) != null
                && details[0].getView() != null && details[0].binding.submitButton.hasOnClickListeners()));
        // Waits a full second on a condition that never holds, giving a second opening of the
        // payment page time to happen before the check that it did not.
        Screens.waitFor(() -> false, 1_000);
        assertNull(find(topUp.getSupportFragmentManager(), ProductWebViewFragment.class));
        assertTrue(details[0].isResumed());
        // A count other than four would mean the details rows were added again on the way back.
        assertEquals(4, details[0].binding.itemRecycler.getAdapter().getItemCount());   // phone, product, notice, price: once

        // the closed page reports once more: nothing to go back from, nothing thrown
        assertNull(page.getActivity());
        // The closed page's fragment is no longer attached to an activity; a further bridge
        // callback on it must neither throw nor move the resumed details page.
        bridgeThread = new Thread(bridge::bindingAccountFail);
        bridgeThread.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        bridgeThread.start();
        bridgeThread.join();
        assertNull(thrown[0]);
        assertTrue(details[0].isResumed());
    }

    /** The bank's payment page, once it shows. */
    static ProductWebViewFragment paymentPage(InstantTopUpActivity topUp) {
        ProductWebViewFragment[] page = new ProductWebViewFragment[1];
        // Waits until the payment page fragment is attached and has its view, because it opens
        // after the backend answers the submit.
        assertTrue(Screens.waitFor(() -> (page[0] = find(topUp.getSupportFragmentManager(), ProductWebViewFragment.class)) != null
                && page[0].getView() != null));
        return page[0];
    }

    /** ret_code 6: the bank ended the binding before the payment; its message shows, no payment page opens. */
    @Test
    public void aPaymentAfterTheBankEndedTheBindingShowsItsMessage() throws Exception {
        String token = Screens.signIn("0991000912");
        OnlineBindTest.bindAtBank(token);
        // The hook ends the binding from the bank's side after the details page is filled in but
        // before submit, so the submission meets ret_code 6.
        InstantTopUpActivity topUp = submittedOrder(() -> Screens.call("okap/API/FubonRelated?os=android&type=FB0001&ver=2.0.9&language=US&token="
                + token + "&device=" + OnlineBindTest.device()));

        assertTrue(Screens.waitFor(() -> PinCodeTest.dialogText().contains("Please connect a bank account before paying online.")));
        assertEquals(null, find(topUp.getSupportFragmentManager(), ProductWebViewFragment.class));
        // No order is created: the backend's order list for this subscriber stays empty.
        assertEquals(0, Screens.call("okap/API/PrepaidOtherPay?os=android&type=POP0003&token=" + token).getAsJsonArray("orderList").size());
    }

    /** From the online tab of a bound device: top up, the first product, a donated e-invoice, submit. */
    static InstantTopUpActivity submittedOrder(Runnable beforeSubmit) throws Exception {
        ActivityController<MainActivity> main = OnlineBindTest.openOnlineTab();
        OnlineBindFragment online = OnlineBindTest.onlineTab(main);
        assertTrue(Screens.waitFor(() -> shown(online.binding.accountLayout)));
        online.binding.topUpButton.performClick();
        Intent intent = OnlineBindTest.started(main.get());
        // The online tab starts the top-up screen with storeType "F", where /openSeven uses "S".
        assertEquals("F", intent.getStringExtra("storeType"));
        InstantTopUpActivity topUp = (InstantTopUpActivity) Screens.start(intent);
        // The first product row opens the product details fragment.
        clickRow(topUp.findViewById(R.id.rv_product), 0);
        ProductDetailsFragment[] details = new ProductDetailsFragment[1];
        assertTrue(Screens.waitFor(() -> (details[0] = find(topUp.getSupportFragmentManager(), ProductDetailsFragment.class)) != null
                && details[0].getView() != null && details[0].binding.submitButton.hasOnClickListeners()));
        details[0].binding.optionG.performClick();   // donate the e-invoice (code filled in)
        details[0].binding.printCheckbox.performClick();
        beforeSubmit.run();
        details[0].binding.submitButton.performClick();
        return topUp;
    }

    static InstantTopUpActivity submittedOrder() throws Exception {
        // The plain order uses a hook that does nothing.
        return submittedOrder(() -> {});
    }

    static void clickRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        // Waits until the adapter holds more than position items and the row has been laid out, so
        // the holder is not null when clicked.
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && (row[0] = list.findViewHolderForAdapterPosition(position)) != null));
        row[0].itemView.performClick();
    }
}
