/*
 * Covers what happens at start-up. LaunchActivity routes to login or to the main screen depending
 * on the stored token and its expiry. The force-update dialog is driven by the test backend's
 * version data. The application's onCreate sizes the image cache and moves an older version's
 * preference keys into the store, and the main screen redirects to login when no session exists.
 * Each test either starts a screen from an intent or calls onCreate again on the running
 * application, then reads the next started activity. The force-update tests change the backend's
 * data in place through reflection and restore it in finally blocks, so the change does not reach
 * other tests.
 */
package com.ixvinix.okpp.android.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.LaunchActivity;
import com.ixvinix.okpp.android.activity.LoginPhoneNumActivity;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import json.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stub.server.BackendServer;

/** Start-up (J1), the launch screen's version check and routing (J2) and the session guard (J3). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * This number is used for signing in and again as the phone number in the migrated keys.
     */
    static final String PHONE = "0951000501";

    /** The intent the launcher sends. */
    static Intent launcher() {
        // The intent has ACTION_MAIN and CATEGORY_LAUNCHER and is addressed explicitly to
        // LaunchActivity, matching a start from the home screen.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), LaunchActivity.class);
    }

    @Test
    public void withoutTokenGoesToLogin() throws Exception {
        Activity launch = Screens.start(launcher());
        Intent next = Screens.nextStarted(launch);
        assertEquals(LoginPhoneNumActivity.class.getName(), next.getComponent().getClassName());
        // The launch screen finishes after routing, so it does not stay underneath the login
        // screen.
        assertTrue(launch.isFinishing());
    }

    @Test
    public void withStoredTokenGoesToMain() throws Exception {
        Screens.signIn(PHONE);
        Activity launch = Screens.start(launcher());
        Intent next = Screens.nextStarted(launch);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void expiredLoginClearsTheStoreAndGoesToLogin() throws Exception {
        String token = Screens.signIn(PHONE);
        // A login timeout in the past makes the stored session expired, so launch must clear it
        // and go to login.
        PreferenceStore.put("loginTimeout", "2000-01-01 00:00:00");
        Activity launch = Screens.start(launcher());
        Intent next = Screens.nextStarted(launch);
        assertEquals(LoginPhoneNumActivity.class.getName(), next.getComponent().getClassName());
        // After the expiry check, PreferenceStore.get returns null for both the token and the
        // subscriber id.
        assertNull(PreferenceStore.get("USER_TOKEN"));
        assertNull(PreferenceStore.get("SUBID"));
        // the session is logged out at the stand-in too (OPT003)
        assertTrue(Screens.waitFor(() -> "9".equals(Screens.call(
                "okap/api/prepaidAccountDetails?os=android&ver=2.0.9&language=US&token=" + token).get("ret_code").getAsString())));
    }

    @Test
    public void forceUpdateShowsTheUpdateDialogAndStops() throws Exception {
        JsonObject version = data().getAsJsonObject("version");
        String minimum = version.get("minimum").getAsString();
        version.addProperty("minimum", "9.0.0");   // the app's 2.0.9 is below it: force_update "1"
        try {
            Activity launch = Screens.start(launcher());
            // The dialog field is only set once the version reply has been handled, so it is
            // polled for.
            assertTrue(Screens.waitFor(() -> ((LaunchActivity) launch).forceUpdateDialog != null));
            Dialog dialog = ((LaunchActivity) launch).forceUpdateDialog.dialog;   // not the latest: an earlier test's screen may show one after it
            assertTrue(dialog.isShowing());
            assertTrue(Screens.text(dialog.getWindow().getDecorView()).contains(version.get("force_message").getAsString()));
            // waitFor is given a 1500 ms limit and must time out, because nothing may start while
            // the update dialog is up.
            assertFalse(Screens.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null, 1500));
            assertFalse(launch.isFinishing());
        } finally {
            // The shared version data is restored even when an assertion above has failed.
            version.addProperty("minimum", minimum);
        }
    }

    @Test
    public void forceUpdateWithoutAMessageStillShowsTheUpdateDialog() throws Exception {
        JsonObject version = data().getAsJsonObject("version");
        String minimum = version.get("minimum").getAsString();
        // remove returns the old element, which lets the finally block put the message back.
        JsonElement message = version.remove("force_message");
        version.addProperty("minimum", "9.0.0");
        try {
            LaunchActivity launch = (LaunchActivity) Screens.start(launcher());
            assertTrue(Screens.waitFor(() -> launch.forceUpdateDialog != null && launch.forceUpdateDialog.dialog.isShowing()));
            // Even without a message the dialog shows, and no next screen is started.
            assertNull(shadowOf(launch).peekNextStartedActivity());
        } finally {
            version.addProperty("minimum", minimum);
            version.add("force_message", message);
        }
    }

    @Test
    public void imageCacheStaysWithinTheHeapWhenMuchMemoryIsFree() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.availMem = 4L << 30;   // 4 GiB free
        shadowOf(am).setMemoryInfo(info);
        shadowOf(am).setMemoryClass(256);   // a 256 MiB heap
        // onCreate runs again so the cache is sized from these shadowed memory values.
        RuntimeEnvironment.getApplication().onCreate();
        // 256 << 20 is 268,435,456 bytes, the whole heap. The cache behind s4.u_2.l must stay
        // within it even though 16 times as much memory is reported free.
        assertTrue(s4.u_2.l.getSnapshot().maxSize <= 256 << 20);
    }

    @Test
    public void guardedScreenWithoutTokenGoesToLogin() throws Exception {
        // MainActivity is built directly with no token stored.
        Activity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        // the main screen's own start-up (its permission request) still runs after finish()
        Intent next = Screens.nextStarted(main);
        while (next != null && next.getComponent() == null) next = shadowOf(main).getNextStartedActivity();
        // The loop above skips started intents that have no component until it reaches the login
        // intent.
        assertEquals(LoginPhoneNumActivity.class.getName(), next.getComponent().getClassName());
        // The flags are exactly NEW_TASK | CLEAR_TASK, so login replaces the whole task and Back
        // cannot return to the main screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(main.isFinishing());
    }

    @Test
    public void startUpMovesTheOlderVersionsKeysIntoTheStore() throws Exception {
        // The key has 32 ASCII characters, so its UTF-8 bytes form a 256-bit AES key.
        String key = "0123456789abcdef0123456789ABCDEF";
        SharedPreferences old = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Each encrypted value is stored with its key appended, the layout the start-up migration
        // reads back.
        old.edit().putString("loginTimeout", "2999-01-01 00:00:00")
                .putString("Shtokenid", encrypt("TOKEN123", key) + key)
                .putString("Shsubscrid", encrypt("SUB000777", key) + key)
                .putString("Shphone_number", encrypt(PHONE, key) + key)
                .putString("Shlanguage", RuntimeEnvironment.getApplication().getString(R.string.select_lang_vietnam))
                .commit();

        RuntimeEnvironment.getApplication().onCreate();   // the process starting with the older version's data

        // The migrated values are checked first.
        assertEquals("2999-01-01 00:00:00", PreferenceStore.get("loginTimeout"));
        assertEquals("TOKEN123", PreferenceStore.get("USER_TOKEN"));
        assertEquals("SUB000777", PreferenceStore.get("SUBID"));
        assertEquals(PHONE, PreferenceStore.get("phone_number"));
        // The stored Vietnamese language label becomes the code "VN".
        assertEquals("VN", PreferenceStore.get("LANG_CHOICE"));
        // Every older key is left as an empty string rather than removed, because getString with a
        // null default returns "" here.
        for (String k : new String[]{"loginTimeout", "Shtokenid", "Shsubscrid", "Shphone_number", "Shlanguage"}) {
            assertEquals(k, "", old.getString(k, null));
        }
    }

    /** The older version's format: Base64 of AES with the 32-character key that follows it. */
    static String encrypt(String value, String key) throws Exception {
        // Cipher.getInstance("AES") uses the provider's default mode and padding, and the
        // migration's decryption has to match that.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(value.getBytes(StandardCharsets.UTF_8)));
    }

    /** The stand-in's fixed data (versions ...). */
    static JsonObject data() throws Exception {
        // The private data field of the running backend is read by reflection. The object returned
        // is the live one, so editing it changes the backend's replies.
        Field f = BackendServer.class.getDeclaredField("data");
        f.setAccessible(true);
        return (JsonObject) f.get(TestOKPApplication.backend);
    }
}
