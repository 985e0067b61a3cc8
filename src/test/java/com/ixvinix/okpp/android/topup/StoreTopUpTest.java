/*
 * Drives store top-up under Robolectric from sign-in to barcodes. A deep link opens MainActivity,
 * a channel row starts InstantTopUpActivity with a storeType extra, and productPage taps a product
 * and waits for a usable submit button. The invoice form and submit then either create an order or
 * show a refusal dialog. Results are checked on screen and against the backend's order list, which
 * orders() reads with the token that Screens.signIn returns. The last tests work directly on
 * ProductDetailsObserver, JsonParser and the list adapters.
 */
package com.ixvinix.okpp.android.topup;

import static com.ixvinix.okpp.android.topup.TopUpUi.clickRow;
import static com.ixvinix.okpp.android.topup.TopUpUi.dialogText;
import static com.ixvinix.okpp.android.topup.TopUpUi.openMain;
import static com.ixvinix.okpp.android.topup.TopUpUi.rows;
import static com.ixvinix.okpp.android.topup.TopUpUi.tapDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.topup.ProductDetailsObserver;
import app.topup.StoreFragment;
import app.ui.list.MultiTypeAdapter;
import app.ui.list.ProductAdapter;
import app.ui.list.ProductListCallback;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.InstantTopUpActivity;
import com.ixvinix.okpp.android.fragment.ProductDetailsFragment;
import com.ixvinix.okpp.android.online.OnlineBindTest;
import com.ixvinix.okpp.api.bean.JsonPrepaidOtherPay;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import json.BarcodeItem;
import json.JsonParser;
import json.OtherPayResult;
import json.PreferenceStore;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Top-up at a store counter: the top-up tabs, channel, product, e-invoice, the order and its barcodes. */
@RunWith(RobolectricTestRunner.class)
public class StoreTopUpTest {

    /**
     * The orders the backend holds for the token, read through the POP0003 query; the tests take
     * get(0) as the order they just made.
     */
    private static JsonArray orders(String token) {
        return Screens.call("okap/api/PrepaidOtherPay?type=POP0003&token=" + token).getAsJsonArray("orderList");
    }

    /** The product page of a channel's product, once its invoice choices can be used. */
    private static Activity productPage(Intent instantTopUp, int product) throws Exception {
        Activity topUp = Screens.start(instantTopUp);
        clickRow(topUp, R.id.rv_product, product);
        // Submitting before the button has its listener would do nothing, so the wait covers the
        // point where the invoice choices become usable.
        Screens.waitFor(() -> topUp.findViewById(R.id.btn_submit) != null && topUp.findViewById(R.id.btn_submit).hasOnClickListeners());
        return topUp;
    }

    private static void submit(Activity topUp) {
        topUp.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * A channel chosen on the main screen leads through product and carrier invoice to an order
     * whose barcodes are shown.
     */
    @Test
    public void storeTopUpFromChannelChoiceCreatesOrderAndShowsItsBarcodes() throws Exception {
        String token = Screens.signIn("0955000811");
        MainActivity main = openMain("/openInstantTopup");
        clickRow(main, R.id.rv_channel, 1);   // Family store: no unpaid order, so the order screens open
        Intent next = Screens.nextStarted(main);
        assertEquals(InstantTopUpActivity.class.getName(), next.getComponent().getClassName());
        // Channel row 1 hands InstantTopUpActivity the storeType "8".
        assertEquals("8", next.getStringExtra("storeType"));

        Activity topUp = productPage(next, 1);   // NT$500
        // The carrier option, a carrier code and the ticked confirmation box are all needed;
        // incompleteInvoiceIsRefusedBeforeAnyCall shows a refusal when any one is missing.
        topUp.findViewById(R.id.iv_invoice_option_carrier).performClick();
        ((EditText) topUp.findViewById(R.id.et_invoice_carrier)).setText("/ABC1234");
        topUp.findViewById(R.id.check_invoice_confirm).performClick();
        submit(topUp);

        // rows waits until the barcode list has any rows, so this also waits for the order reply.
        assertEquals(3, rows(topUp, R.id.summary_barcode_list));
        JsonObject order = orders(token).get(0).getAsJsonObject();
        assertEquals("F500", order.get("productId").getAsString());
        assertEquals("3-8", order.get("txStatus").getAsString());
        String screen = Screens.text(topUp.getWindow().getDecorView());
        // The order-number label must be followed directly by the backend's orderSn, with nothing
        // in between.
        assertTrue(screen, screen.contains(topUp.getString(R.string.bar_code_order_sn) + order.get("orderSn").getAsString()));
        // The barcode screen raises window brightness to full; a delta of 0 makes the match exact.
        assertEquals(1.0f, topUp.getWindow().getAttributes().screenBrightness, 0f);

        topUp.findViewById(R.id.btnConfirm).performClick();   // done: back to the main screen
        // Confirming starts MainActivity again.
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(topUp).getComponent().getClassName());
    }

    /**
     * The MyFone link skips the channel list and gives storeType "M", which hides the invoice
     * form.
     */
    @Test
    public void myfoneLinkChoosesItsChannelAndOrdersWithOneBarcodeAndNoInvoice() throws Exception {
        String token = Screens.signIn("0955000812");
        MainActivity main = openMain("/openMyFone");
        Intent next = Screens.nextStarted(main);
        assertEquals("M", next.getStringExtra("storeType"));

        Activity topUp = productPage(next, 0);   // NT$100
        // With the invoice layout gone, submit goes ahead with no invoice input.
        assertEquals(View.GONE, topUp.findViewById(R.id.layout_invoice).getVisibility());
        submit(topUp);

        assertEquals(1, rows(topUp, R.id.summary_barcode_list));
        JsonObject order = orders(token).get(0).getAsJsonObject();
        assertEquals("M100", order.get("productId").getAsString());
        assertTrue(Screens.text(topUp.getWindow().getDecorView()).contains(order.get("orderSn").getAsString()));

        // its view made again (as on coming back to it) shows the one barcode once
        remakeView(((FragmentActivity) topUp).getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getPrimaryNavigationFragment());
        // The view is made again, yet the count stays 1, so the barcode rows are not added a
        // second time.
        assertEquals(1, rows(topUp, R.id.summary_barcode_list));
    }

    /** Destroys a fragment's view and makes it again, as coming back to its screen does. */
    private static void remakeView(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        // commitNow makes detach destroy the view and attach make a new one before the method
        // returns; without the detach, attach would leave the old view in place.
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
    }

    /**
     * Remaking the StoreFragment view must neither start the top-up screen again nor show the
     * unpaid notice twice.
     */
    @Test
    public void storeTabMadeAgainNeitherReopensTopUpNorRepeatsTheUnpaidNotice() {
        String token = Screens.signIn("0955000815");
        MainActivity main = openMain("/openInstantTopup");
        clickRow(main, R.id.rv_channel, 1);   // no unpaid order: the order screens open
        assertEquals(InstantTopUpActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());

        // get() fails the test if MainActivity holds no StoreFragment.
        Fragment store = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreFragment).findFirst().get();
        // The old view's parent is taken before remakeView, because the new view is not placed
        // into it by the remake.
        ViewGroup page = (ViewGroup) store.requireView().getParent();
        remakeView(store);
        page.removeAllViews();   // the tab shows the new view in place of the old
        page.addView(store.requireView());
        // The condition never holds, so this only lets the given time pass for any start the new
        // view might make.
        Screens.waitFor(() -> false, 500);
        // Drains every start left after nextStarted; any start that names a component class
        // (InstantTopUpActivity again) fails here.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) assertNull(started.getComponent());

        // Creates an unpaid order straight through the backend; %2F is the URL-encoded slash of
        // the carrier code "/ABC1234".
        Screens.call("okap/api/PrepaidOtherPay?type=POP0002&token=" + token
                + "&payway=S&productId=S300&productName=x&productPrice=300&isPrintOutInvoice=N&carrierType=B&carrierId=%2FABC1234");
        clickRow(main, R.id.rv_channel, 1);   // now an unpaid order: its notice, once
        String notice = main.getString(R.string.unpaid_order_message);
        // dialogText waits until a showing dialog holds the notice.
        dialogText(notice);
        // Exactly one showing dialog may hold the notice; a second click handler added by the
        // remade view would show two.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && Screens.text(d.getWindow().getDecorView()).contains(notice)).count());
    }

    @Test
    public void incompleteInvoiceIsRefusedBeforeAnyCall() throws Exception {
        String token = Screens.signIn("0955000813");
        // Opens the Seven store product page directly, without the main screen.
        Intent sevenStore = new Intent(RuntimeEnvironment.getApplication(), InstantTopUpActivity.class)
                .putExtra("storeType", "S").putExtra("channel", "Seven store");
        Activity topUp = productPage(sevenStore, 0);
        EditText carrier = topUp.findViewById(R.id.et_invoice_carrier);
        EditText donation = topUp.findViewById(R.id.et_invoice_donation_code);
        EditText title = topUp.findViewById(R.id.et_invoice_title);
        EditText address = topUp.findViewById(R.id.et_invoice_address);

        // The refusals come in this order: invoice type, carrier, donation code, title, address,
        // then the confirmation box last of all.
        submit(topUp);   // no invoice choice
        assertRefused(R.string.invoice_error_type);
        topUp.findViewById(R.id.iv_invoice_option_carrier).performClick();
        submit(topUp);
        assertRefused(R.string.invoice_error_carrier);
        topUp.findViewById(R.id.iv_invoice_option_donate).performClick();
        // Cleared so an empty code is what gets checked, whatever the field held before.
        donation.setText("");
        submit(topUp);
        assertRefused(R.string.invoice_error_donation_code);
        topUp.findViewById(R.id.iv_invoice_option_print).performClick();
        title.setText("");
        submit(topUp);
        assertRefused(R.string.invoice_error_title);
        // Title filled so the next refusal can only be the empty address.
        title.setText("Prepaid customer");
        address.setText("");
        submit(topUp);
        assertRefused(R.string.invoice_error_address);
        topUp.findViewById(R.id.iv_invoice_option_carrier).performClick();
        carrier.setText("/ABC1234");
        submit(topUp);   // the confirmation box is not ticked
        assertRefused(R.string.invoice_error_confirm);

        // A wait for any late request; the empty order list then shows that no refused submit
        // created an order.
        Screens.waitFor(() -> false, 500);
        assertEquals(0, orders(token).size());
    }

    /**
     * Takes a string resource id and waits until the latest showing dialog holds that text. It
     * then taps the left button to close the dialog, so the next submit's refusal is read from a
     * new dialog.
     */
    private static void assertRefused(int message) {
        String expected = RuntimeEnvironment.getApplication().getString(message);
        String shown = dialogText(expected);
        assertTrue(shown, shown.contains(expected));
        tapDialogButton();
    }

    /** The cities and districts of the e-invoice address: asked in the user's language, a non-object zip entry skipped. */
    @Test
    public void invoiceAddressesComeInTheUsersLanguage() throws Exception {
        Screens.signIn("0955000815");
        // Thai is set before the page opens, so the AD0001 address request sent while the page
        // loads carries language TH.
        PreferenceStore.put("LANG_CHOICE", "TH");
        productPage(new Intent(RuntimeEnvironment.getApplication(), InstantTopUpActivity.class)
                .putExtra("storeType", "S").putExtra("channel", "Seven store"), 0);
        List<Map<String, String>> asked = TestOKPApplication.backend.records("AD0001");
        // The last record is the most recent AD0001 request.
        assertEquals("TH", asked.get(asked.size() - 1).get("language"));

        JsonParser parser = new JsonParser();
        // In the array under "A", 7 is not an object and is skipped, so "A" maps to just {"x":
        // "100"}.
        parser.parseNested(new ArrayList<>(List.of("A")), new JSONObject("{\"A\":[7,{\"x\":\"100\"}]}"));
        assertEquals(Map.of("x", "100"), parser.getResult().get("A"));
    }

    /** A store order answered for a blank store type: the error shows and the spinner goes. */
    @Test
    public void anOrderWithoutStoreTypeEndsTheSpinner() throws Exception {
        Screens.signIn("0955000816");
        FragmentActivity topUp = (FragmentActivity) productPage(new Intent(RuntimeEnvironment.getApplication(), InstantTopUpActivity.class)
                .putExtra("storeType", "S").putExtra("channel", "Seven store"), 0);
        ProductDetailsFragment details = OnlineBindTest.find(topUp.getSupportFragmentManager(), ProductDetailsFragment.class);
        // A blank storeType is forced after the page loaded, and the spinner is shown first so
        // there is one for the observer to end.
        details.storeType = "";
        details.showProgressDialog();
        OtherPayResult answered = new OtherPayResult();
        answered.success = true;
        // A successful reply for a blank store type must still dismiss the progress dialog.
        new ProductDetailsObserver(0, details).invoke(answered);
        assertFalse(details.progressDialog.isShowing());
    }

    @Test
    public void topUpLinksOpenTheirTab() {
        Screens.signIn("0955000814");
        MainActivity main = openMain("/openPINCode");
        TabLayout tabs = (TabLayout) main.findViewById(R.id.tab_top_up);
        // /openPINCode selects the third tab, at index 2.
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    /** A product row and a barcode row, each shown for one item and then reused for one with less to show. */
    @Test
    public void rowsReboundToAnotherItemShowNothingOfTheFirst() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        Gson gson = new Gson();
        List<JsonPrepaidOtherPay.OkApp.Product> products = List.of(
                gson.fromJson("{\"imageurl\":\"" + TestOKPApplication.backend.baseUrl() + "img/p300.png\",\"pricetag\":\"320\"}", JsonPrepaidOtherPay.OkApp.Product.class),
                gson.fromJson("{\"imageurl\":\"\",\"pricetag\":\"\"}", JsonPrepaidOtherPay.OkApp.Product.class));
        // Both rows are bound through one holder, as a recycled row would be.
        ProductAdapter productAdapter = new ProductAdapter(products, new ProductListCallback() { });
        var product = productAdapter.createViewHolder(parent, 0);
        ImageView image = product.itemView.findViewById(R.id.iv_product_image);
        productAdapter.bindViewHolder(product, 0);
        // The image loads through the main looper, so each check idles it for 100 ms until a
        // drawable arrives.
        assertTrue(Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return image.getDrawable() != null;
        }));
        // Item 1 has an empty image URL and price tag, so nothing of item 0's picture or the 320
        // may stay.
        productAdapter.bindViewHolder(product, 1);
        assertNull(image.getDrawable());
        assertEquals("", ((TextView) product.itemView.findViewById(R.id.tv_product_price_tag)).getText().toString());

        // Two barcode items for storeType "S", bound one after the other into the same holder.
        MultiTypeAdapter barcodes = new MultiTypeAdapter("S", new ArrayList<>(List.of(new BarcodeItem("Code 1", "ABC123"), new BarcodeItem("Code 2", "abc123"))));
        var barcode = barcodes.createViewHolder(parent, 0);
        barcodes.bindViewHolder(barcode, 0);
        barcodes.bindViewHolder(barcode, 1);
        // After rebinding to the second item, no drawn barcode of the first may remain.
        assertNull(((ImageView) barcode.itemView.findViewById(R.id.iv_barcode)).getDrawable());
    }
}
