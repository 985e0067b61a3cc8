/*
 * Tests the older three-field SMS code screen. Each test first asks the backend for a code for a
 * fresh number, sending the number Base64-encoded with type OPT001, so that lastOtp has a code to
 * read back. It then starts Authentication_Code_Activity with the number as its msisdn extra.
 * Codes are typed one digit per field, and dialogs are read from the latest one that is showing.
 * The tests cover a correct login, a resend and the confirm button with partial and with wrong
 * input.
 */
package com.ixvinix.okpp.android.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import com.ixvinix.okpp.android.Activity.Authentication_Code_Activity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import json.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older SMS-code login (O6), started with the number the code was sent to. */
@RunWith(RobolectricTestRunner.class)
public class LegacyCodeLoginTest {

    private static Activity openFor(String phone) throws Exception {
        // The msisdn query value is the Base64 of the number's UTF-8 bytes.
        Screens.call("okap/api/OTP_Verification?os=android&type=OPT001&ver=2.0.9&language=US&msisdn="
                + Base64.getEncoder().encodeToString(phone.getBytes(StandardCharsets.UTF_8)));
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), Authentication_Code_Activity.class).putExtra("msisdn", phone));
    }

    /** Types the code as the user does: one digit a field. */
    private static void type(Activity screen, String code) {
        int[] ids = {R.id.auth_code_Edit1, R.id.auth_code_Edit2, R.id.auth_code_Edit3};
        // Only the first three characters of code are used, one per field, so code must have at
        // least three characters.
        for (int i = 0; i < 3; i++) ((EditText) screen.findViewById(ids[i])).setText(code.substring(i, i + 1));
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The method returns an empty string when no dialog has been shown or the latest one is
        // closed, so callers can poll it without a null check.
        return dialog == null || !dialog.isShowing() ? "" : Screens.text(dialog.getWindow().getDecorView());
    }

    @Test
    public void theTextedCodeLogsInAndOpensTheOldMain() throws Exception {
        Activity screen = openFor("0955000201");
        type(screen, TestOKPApplication.backend.lastOtp("0955000201"));
        screen.findViewById(R.id.confirm_Bt).performClick();

        // The old main screen opens as a fresh task with NEW_TASK | CLEAR_TASK.
        Intent main = Screens.nextStarted(screen);
        assertEquals(com.ixvinix.okpp.android.Activity.MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals("0955000201", PreferenceStore.get("phone_number"));
        // The stored token is accepted by the backend's account call and belongs to the same
        // number.
        assertEquals("0955000201", Screens.call("okap/API/prepaidAccountDetails?os=android&token="
                + PreferenceStore.get("USER_TOKEN")).get("msisdn").getAsString());
    }

    @Test
    public void resendAsksTheBackendForANewCode() throws Exception {
        Activity screen = openFor("0955000202");
        String first = TestOKPApplication.backend.lastOtp("0955000202");
        screen.findViewById(R.id.resend_SMS_Code_Bt).performClick();
        // The resend completes with a dialog showing the resend-completed text.
        assertTrue(Screens.waitFor(() -> dialogText().contains(screen.getString(R.string.Resend_completed))));
        // After the resend, the backend holds a different code for the number.
        assertNotEquals(first, TestOKPApplication.backend.lastOtp("0955000202"));
    }

    @Test
    public void confirmWaitsForEveryFieldAndAWrongCodeShowsTheBackendsMessage() throws Exception {
        Activity screen = openFor("0955000203");
        ((EditText) screen.findViewById(R.id.auth_code_Edit1)).setText("1");
        // Entering one digit moves focus to the next field.
        assertTrue(screen.findViewById(R.id.auth_code_Edit2).hasFocus());   // one digit a field
        // The confirm button has no click listener until every field is filled.
        assertFalse(screen.findViewById(R.id.confirm_Bt).hasOnClickListeners());

        String code = TestOKPApplication.backend.lastOtp("0955000203");
        // Only the first digit is changed: a leading 0 becomes 1 and any other leading digit
        // becomes 0. For example, 123 becomes 023, so the code is wrong but has the same length.
        type(screen, code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1));
        screen.findViewById(R.id.confirm_Bt).performClick();
        // The backend's refusal text is shown in a dialog.
        assertTrue(Screens.waitFor(() -> dialogText().contains("The verification code is incorrect")));
        // No token is stored after the refusal.
        assertNull(PreferenceStore.get("USER_TOKEN"));
    }
}
