/*
 * Drives phone-number login end to end against the test backend. requestCode fills in the number
 * and the agreement, then taps login. The test waits for the backend to issue a one-time code, and
 * enterCode types it into the three boxes that appear on the same screen. A correct code must
 * start the main screen and store a token, the phone number, the subscriber id and an expiry. A
 * wrong code must show the backend's message and store nothing. A too-short number must be refused
 * locally before any backend call.
 */
package com.ixvinix.okpp.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.LoginPhoneNumActivity;
import java.text.SimpleDateFormat;
import java.util.Locale;
import json.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Login by phone number (J7) and one-time code (J9), from the launch screen's login intent. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Types the number, ticks the agreement and taps login; returns the login screen. */
    static Activity requestCode(String phone) throws Exception {
        // Each call starts a new login screen, so tests share no screen state through it.
        Activity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginPhoneNumActivity.class));
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.cb_login_agree)).setChecked(true);
        // The click returns before the code request completes, so callers poll the backend for the
        // issued code instead of reading it at once.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Waits for the code screen and enters the code's three digits in its three boxes, then taps verify. */
    static void enterCode(Activity login, String code) {
        // The code boxes appear on the login screen itself rather than in a new activity. Their
        // presence is polled because the request completes asynchronously. The code is then split
        // one character per box, so it must be at least three characters long.
        assertTrue(Screens.waitFor(() -> login.findViewById(R.id.et_otp_1) != null));
        ((EditText) login.findViewById(R.id.et_otp_1)).setText(code.substring(0, 1));
        ((EditText) login.findViewById(R.id.et_otp_2)).setText(code.substring(1, 2));
        ((EditText) login.findViewById(R.id.et_otp_3)).setText(code.substring(2, 3));
        login.findViewById(R.id.btn_otp_verify).performClick();
    }

    @Test
    public void numberAndCodeLogInAndOpenMain() throws Exception {
        String phone = "0961000601";
        Activity login = requestCode(phone);
        // lastOtp stays null until the backend has handled the request, which runs off the test
        // thread.
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.lastOtp(phone) != null));
        enterCode(login, TestOKPApplication.backend.lastOtp(phone));

        Intent next = Screens.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String token = PreferenceStore.get("USER_TOKEN");
        assertNotNull(token);
        assertEquals(phone, PreferenceStore.get("phone_number"));
        // the stored token is a live session at the stand-in, its subscriber the stored SUBID
        assertEquals(PreferenceStore.get("SUBID"), Screens.call(
                "okap/api/getApVer?os=android&ver=2.0.9&language=US&token=" + token).get("subscrid").getAsString());
        // valid for 90 days
        long days = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.TAIWAN).parse(PreferenceStore.get("loginTimeout")).getTime()
                - System.currentTimeMillis()) / 86_400_000L;
        // The expiry is parsed at whole-second precision, and time has passed since it was
        // computed, so the gap is a little under 90 days. For example, 90 days minus 5 ms is
        // 7,775,999,995 ms, which the long division by 86,400,000 floors to 89.
        assertEquals(89, days);
    }

    @Test
    public void wrongCodeShowsTheBackendsMessageAndStoresNothing() throws Exception {
        String phone = "0961000602";
        Activity login = requestCode(phone);
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.lastOtp(phone) != null));
        String code = TestOKPApplication.backend.lastOtp(phone);
        // Any code other than the issued one is wrong; choosing "111" when the issued code happens
        // to be "000" guarantees the two differ.
        enterCode(login, code.equals("000") ? "111" : "000");

        // The message is searched in the rendered text of the latest dialog's decor view, so the
        // check does not depend on which view inside the dialog holds it.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The verification code is incorrect")));
        assertNull(PreferenceStore.get("USER_TOKEN"));
        assertNull(PreferenceStore.get("loginTimeout"));
        // The failed verification must not start the main screen or any other activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void shortNumberIsRefusedBeforeAnyCall() throws Exception {
        // Nine digits, one short of the ten-digit numbers the other tests use.
        String phone = "096100060";
        Activity login = requestCode(phone);
        // A condition that is never true simply lets 500 ms pass, giving a stray backend call time
        // to arrive before the test asserts that none did.
        Screens.waitFor(() -> false, 500);
        assertEquals(login.getString(R.string.login_phone_invalid), ShadowToast.getTextOfLatestToast());
        assertNull(TestOKPApplication.backend.lastOtp(phone));
        // The code boxes never appear, so the screen stayed on number entry.
        assertNull(login.findViewById(R.id.et_otp_1));
    }
}
