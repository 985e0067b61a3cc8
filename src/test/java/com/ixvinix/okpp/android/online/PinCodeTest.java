package com.ixvinix.okpp.android.online;

import static com.ixvinix.okpp.android.online.OnlineBindTest.find;
import static com.ixvinix.okpp.android.online.OnlineBindTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import app.topup.PinCodeFragment;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** PIN card top-up (/openPINCode): the 14-character PIN, the confirm dialog, the redemption at the backend. */
@RunWith(RobolectricTestRunner.class)
public class PinCodeTest {

    @Test
    public void redeemingAPinCardTopsUpTheSubscriberAtTheBackend() {
        String token = Screens.signIn("0991000921");
        long balance = balance(token);
        PinCodeFragment pin = openPinTab();
        // The subscriber's number is shown masked, 0991000921 becoming 09910***21 followed by an
        // opening parenthesis.
        assertTrue(((TextView) pin.requireView().findViewById(R.id.tv_pin_phone)).getText().toString().startsWith("09910***21("));

        // A 14-character PIN enables the button.
        pin.binding.input.setText("10098765432109");
        assertTrue(pin.binding.button.isEnabled());
        pin.binding.button.performClick();
        assertTrue(dialogText().contains("Top up 0991000921 with PIN code 10098765432109?"));
        // In this dialog the right button confirms, unlike the permission and unbind dialogs,
        // where the left one acts.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_right).performClick();   // confirm

        assertTrue(Screens.waitFor(() -> dialogText().contains("Top-up successful")));
        // The first billing record must be the PIN top-up of 100, and a fresh balance must be
        // exactly 100 above the one read before.
        JsonObject record = Screens.call("okap/API/prepaidBillingInfo?os=android&type=PB0001&token=" + token)
                .getAsJsonArray("record_list").get(0).getAsJsonObject();
        assertEquals("PIN top-up", record.get("srvc_label_dscr").getAsString());
        assertEquals("100", record.get("amount").getAsString());
        assertEquals(balance + 100, balance(token));
    }

    @Test
    public void aPinOfTheWrongLengthIsRefusedBeforeAnyCall() {
        Screens.signIn("0991000922");
        PinCodeFragment pin = openPinTab();
        // Thirteen characters, one short, keep the button disabled and show the remaining-count
        // label for 1.
        pin.binding.input.setText("1009876543210");
        assertFalse(pin.binding.button.isEnabled());
        assertTrue(shown(pin.binding.label));
        assertEquals(pin.getString(R.string.pin_digits_remaining, 1), pin.binding.label.getText().toString());
    }

    @Test
    public void aPinTheBackendRefusesShowsItsMessageAndTopsUpNothing() {
        String token = Screens.signIn("0991000923");
        long balance = balance(token);
        PinCodeFragment pin = openPinTab();
        // A PIN the backend answers with a refusal message.
        pin.binding.input.setText("12345678901234");
        pin.binding.button.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_right).performClick();

        assertTrue(Screens.waitFor(() -> dialogText().contains("This PIN is not valid.")));
        // The balance read after the refusal must equal the one read before it.
        assertEquals(balance, balance(token));
    }

    static PinCodeFragment openPinTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("okpp://main/openPINCode"))).setup().get();
        PinCodeFragment[] f = new PinCodeFragment[1];
        assertTrue(Screens.waitFor(() -> (f[0] = find(main.getSupportFragmentManager(), PinCodeFragment.class)) != null
                && f[0].binding != null));
        return f[0];
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns empty text when there is no dialog or the latest one is no longer showing, so
        // polling with contains keeps waiting instead of failing on null.
        return d == null || !d.isShowing() ? "" : Screens.text(d.getWindow().getDecorView());
    }

    static long balance(String token) {
        // bal_amount from the account details is read as a long, in the same units as the billing
        // record's amount.
        return Screens.call("okap/API/prepaidAccountDetails?os=android&token=" + token).get("bal_amount").getAsLong();
    }
}
