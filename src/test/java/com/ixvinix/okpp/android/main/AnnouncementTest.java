/*
 * Checks the announcement dialog that appears over the home dashboard after sign-in. The main
 * looper's clock is advanced until the dialog shows. The test then reads the next-show time saved
 * in preferences, dismisses or follows the dialog, and confirms it does not return before that
 * time. Announcement dialogs are told apart from other dialogs by their right-hand announcement
 * button.
 */
package com.ixvinix.okpp.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.fragment.HomeFragment;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import json.PreferenceStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The announcement pop-up (J13) over the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {
    static final String PHONE = "0991000702";

    @Before
    public void signIn() {
        Screens.signIn(PHONE);
        // Recording the permission as already asked for this version keeps that prompt from being
        // among the dialogs the tests inspect.
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");
    }

    /** The announcement dialogs shown so far. */
    static List<Dialog> announcements() {
        // ShadowDialog keeps every dialog shown during the test, including dismissed ones, so this
        // list only grows; a size above one therefore means a second announcement appeared.
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.announce_right_button) != null).collect(Collectors.toList());
    }

    /** Waits while time passes (the image loader hands its results over in timed batches). */
    static boolean passing(BooleanSupplier condition, long millis) {
        // Each poll advances the main looper's clock by 100 ms before testing the condition,
        // because plain idling would not run posts scheduled for later times.
        return Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        }, millis);
    }

    static Dialog awaitAnnouncement() {
        assertTrue(passing(() -> announcements().stream().anyMatch(Dialog::isShowing), 15_000));
        // The latest announcement in the list is taken as the one that just became visible.
        return announcements().get(announcements().size() - 1);
    }

    @Test
    public void showsOnceAndNotAgainBeforeAnnouncementTime() {
        long before = System.currentTimeMillis();
        MainActivity main = MainScreen.start();
        Dialog dialog = awaitAnnouncement();
        assertEquals("See more", ((TextView) dialog.findViewById(R.id.announce_right_button)).getText().toString());
        // frequency 1: not before a day from now
        long next = PreferenceStore.preferences.getLong("ANNOUNCEMENT_TIME", 0);
        // One day is 86,400,000 ms. A test starting at t therefore requires the saved time to lie
        // in [t + 86,400,000, t + 87,000,000), which allows ten minutes of slack for the test's
        // own run time.
        assertTrue(next >= before + 86_400_000L && next < before + 86_400_000L + 600_000L);

        // The left button must close the dialog, and the backend must then receive a CR001 record
        // carrying this subscriber's id.
        dialog.findViewById(R.id.announce_left_button).performClick();
        assertFalse(dialog.isShowing());
        String subid = PreferenceStore.get("SUBID");
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.records("CR001").stream()
                .anyMatch(r -> subid.equals(r.get("subscrid")))));

        // back to home from another tab, then a new start: no announcement again
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav_main);
        // Leaving home for the bonus tab and coming back shows the dashboard again, which must not
        // re-open the announcement while ANNOUNCEMENT_TIME lies a day ahead.
        bar.findViewById(R.id.nav_bonus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        bar.findViewById(R.id.homeFragment).performClick();
        assertFalse(passing(() -> announcements().size() > 1, 2_000));
        HomeFragment again = MainScreen.home(MainScreen.start());
        // Waiting for the balance ensures the new main screen has finished loading before the
        // absence of a second announcement is checked.
        assertTrue(Screens.waitFor(() -> again.binding.balanceText.getText().length() > 0));
        assertFalse(passing(() -> announcements().size() > 1, 2_000));
    }

    @Test
    public void itsButtonOpensTheLinkedPage() {
        MainActivity main = MainScreen.start();
        Dialog dialog = awaitAnnouncement();
        dialog.findViewById(R.id.announce_right_button).performClick();
        assertFalse(dialog.isShowing());
        Intent browser = Screens.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected address joins the backend's base URL with the news detail page for item 12.
        assertEquals(TestOKPApplication.backend.baseUrl() + "okap/api/queryNewsDetailWebView?csseq=12", browser.getDataString());
    }
}
