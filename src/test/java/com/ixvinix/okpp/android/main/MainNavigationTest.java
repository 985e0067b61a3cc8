package com.ixvinix.okpp.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.activity.InstantTopUpActivity;
import com.ixvinix.okpp.android.activity.ServiceActivity;
import com.ixvinix.okpp.android.fragment.BonusFragment;
import com.ixvinix.okpp.android.fragment.TopUpFragment;
import json.PreferenceStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's shell (J10): bottom bar and deep links; and its notification-permission prompt (J11). */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationTest {
    static final String PHONE = "0991000703";
    /**
     * The runtime permission name the activity is expected to request; each test compares it with
     * the first entry of the recorded request.
     */
    static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    @Before
    public void signIn() {
        Screens.signIn(PHONE);
        // Long.MAX_VALUE as the announcement time keeps the announcement from covering the main
        // screen in every test.
        PreferenceStore.put("ANNOUNCEMENT_TIME", Long.MAX_VALUE);
    }

    @Test
    public void bottomBarOpensItsTabs() {
        // Marks the notification prompt as already handled for this version, so starting the
        // activity neither requests the permission nor shows a dialog over the bar.
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");
        MainActivity main = MainScreen.start();
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav_main);
        bar.findViewById(R.id.nav_bonus).performClick();
        // Runs the tasks queued on the paused main looper, so the navigation started by the click
        // completes before the fragment is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MainScreen.current(main) instanceof BonusFragment);
        // The bar's selected item is checked as well as the fragment, so the bar and the
        // navigation graph must agree.
        assertEquals(R.id.nav_bonus, bar.getSelectedItemId());
    }

    @Test
    public void deepLinksReachTheirDestinationsWithTheirArguments() {
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");
        // /openSeven must land on the top-up fragment with tab_index 0 and storeType "S" as
        // destination arguments, read from the current back-stack entry.
        MainActivity seven = MainScreen.deepLink("/openSeven");
        assertTrue(MainScreen.current(seven) instanceof TopUpFragment);
        Bundle args = seven.getNavController().getCurrentBackStackEntry().getArguments();
        assertEquals(0, args.getInt("tab_index"));
        assertEquals("S", args.getString("storeType"));
        // the link's channel then opens its top-up, once the backend has answered
        assertEquals(InstantTopUpActivity.class.getName(), Screens.nextStarted(seven).getComponent().getClassName());

        // Screens.nextStarted gives the intent the deep-linked activity started; the -1 default
        // would expose a missing index extra, since 1 is expected.
        Intent history = Screens.nextStarted(MainScreen.deepLink("/openTopUpHistory"));
        assertEquals(ServiceActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("index", -1));

        Intent browser = Screens.nextStarted(MainScreen.deepLink("/openUrl?actionUrl=https%3A%2F%2Fexample.org%2Fpromo"));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/promo", browser.getDataString());
    }

    @Test
    public void asksForNotificationsOncePerVersion() {
        // No NOTIFICATION_PERMISSION is stored in this test, so the first start must request the
        // permission directly.
        MainActivity main = MainScreen.start();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // Feeds a denial back through the activity's result callback, with the request code and
        // permissions it recorded; the activity then stores the version string.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("2.0.9", PreferenceStore.get("NOTIFICATION_PERMISSION"));

        // A second start, with the version recorded, makes no request at all.
        assertNull(shadowOf(MainScreen.start()).getLastRequestedPermission());
    }

    @Test
    public void afterARefusalExplainsFirstThenAllowAsksAndCancelRecords() {
        // With the system reporting that a rationale should be shown, the activity must show its
        // explanation dialog instead of requesting straight away.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true);
        MainActivity main = MainScreen.start();
        assertNull(shadowOf(main).getLastRequestedPermission());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        Button allow = dialog.findViewById(R.id.btn_dialog_left);
        assertEquals("Allow", allow.getText().toString());
        // Allow requests the permission and closes the dialog but records nothing, so the
        // preference stays null and the explanation returns on the next start.
        allow.performClick();
        assertEquals(POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(PreferenceStore.get("NOTIFICATION_PERMISSION"));
        assertFalse(dialog.isShowing());

        MainActivity next = MainScreen.start();
        Dialog explained = ShadowDialog.getLatestDialog();
        // The identity check makes sure this is a fresh dialog from the new start, not the one
        // dismissed above.
        assertTrue(explained != dialog && explained.isShowing());
        Button cancel = explained.findViewById(R.id.btn_dialog_right);
        assertEquals("Cancel", cancel.getText().toString());
        // Cancel makes no request and stores the version, which ends the prompting for this
        // version.
        cancel.performClick();
        assertNull(shadowOf(next).getLastRequestedPermission());
        assertEquals("2.0.9", PreferenceStore.get("NOTIFICATION_PERMISSION"));
        assertFalse(explained.isShowing());
    }
}
