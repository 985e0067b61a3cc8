/*
 * Tests what the messaging service does with incoming push data and with a refreshed device token.
 * Pushes.deliver hands a data bundle to FcmMessageService, which must both store a row and post a
 * system notification on a channel whose id is the message's msgid. The posted notification is
 * read back from Robolectric's NotificationManager shadow, and its content intent is replayed to
 * start the main screen. The inbox screen is opened to check which messages each tab lists. Setup
 * signs in, clears the repository singleton and writes a NOTIFICATION_PERMISSION entry before any
 * message arrives.
 */
package com.ixvinix.okpp.android.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import app.notification.NotificationRepository;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.NotificationActivity;
import com.ixvinix.okpp.android.service.FcmMessageService;
import java.util.List;
import json.PreferenceStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J35: push messages arriving through Firebase, and the device token reported to the backend. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private String sub;

    @Before
    public void signIn() {
        NotificationRepository.instance = null;   // each test's application has its own database
        Screens.signIn("0933111001");
        // This entry is written before any delivery, so the service and screens find it in place
        // when they run.
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");
        sub = PreferenceStore.preferences.getString("SUBID", "");
    }

    private static Notification posted() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        // The test fails unless exactly one notification was posted, which catches both a
        // duplicate post and a missing one.
        assertEquals(1, all.size());
        return all.get(0);
    }

    private static Activity inbox() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class));
    }

    @Test
    public void aPushMessageBecomesAnInboxRowAndAPostedNotification() throws Exception {
        Pushes.deliver(Pushes.message(sub, "10", "1", "Top-up done", "Your top-up of NT$100 is done"));

        Notification n = posted();
        assertEquals("Your top-up of NT$100 is done", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel id is the msgid "10", not the type "1", and the manager must hold a channel
        // with that id.
        assertEquals("10", n.getChannelId());
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(nm.getNotificationChannel("10"));

        Activity inbox = inbox();
        // The row shows the title, the text and the send date. The send date 20250102030405 set by
        // Pushes.message appears as 2025/01/02 03:04:05, and the parts are separated by newlines
        // in the text that Screens.text collects.
        assertTrue(Screens.waitFor(() -> Screens.text(inbox.getWindow().getDecorView())
                .contains("Top-up done\nYour top-up of NT$100 is done\n2025/01/02 03:04:05")));
    }

    @Test
    public void tappingTheNotificationOpensItsDestinationAndReportsTheLead() throws Exception {
        Pushes.deliver(Pushes.message(sub, "9", "2", "A new bonus", "A bonus is waiting for you"));

        // getSavedIntents returns the PendingIntent's intents in order. The last one is launched
        // on top, so it is the intent a tap actually opens.
        Intent[] stack = shadowOf(posted().contentIntent).getSavedIntents();
        Intent tap = stack[stack.length - 1];
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) Screens.start(tap);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        // The test polls until the main screen's nav host has moved to the destination expected
        // for a type "2" message.
        assertTrue(Screens.waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.retainByCreditFragment));
        // The reported lead id is "LEAD-" plus the msgid "9", as Pushes.message builds it.
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.records("CRMClick").stream().anyMatch(r ->
                r.get("subscrid").equals(sub) && r.get("type").equals("2") && r.get("leadid").equals("LEAD-9"))));
    }

    @Test
    public void theInboxShowsOnlyTheSubscribersMessagesEachInTheTabOfItsType() throws Exception {
        Pushes.deliver(Pushes.message(sub, "10", "1", "A notice", "Notice text"));
        Pushes.deliver(Pushes.message(sub, "9", "2", "An offer", "Offer text"));
        // This message is delivered for another subscriber id and must appear in no tab.
        Pushes.deliver(Pushes.message("S-someone-else", "10", "1", "Not yours", "Other text"));

        NotificationActivity inbox = (NotificationActivity) inbox();
        assertTrue(Screens.waitFor(() -> Screens.text(inbox.getWindow().getDecorView()).contains("A notice")));
        // This is a snapshot of the first tab, which lists the type "1" message only.
        String notices = Screens.text(inbox.getWindow().getDecorView());
        assertFalse(notices.contains("An offer"));
        assertFalse(notices.contains("Not yours"));

        // The second tab lists the type "2" message and no longer shows the type "1" one.
        inbox.tabLayout.getTabAt(1).select();
        assertTrue(Screens.waitFor(() -> Screens.text(inbox.getWindow().getDecorView()).contains("An offer")));
        assertFalse(Screens.text(inbox.getWindow().getDecorView()).contains("A notice"));
    }

    @Test
    public void aMessageWithoutASendDateIsStillStored() {
        Bundle data = Pushes.message(sub, "10", "1", "Undated", "No date on this one");
        // Without send_date the row is still written with an empty rec_date, and a notification is
        // still posted.
        data.remove("send_date");
        Pushes.deliver(data);

        assertEquals(List.of("Undated"), Pushes.column("title"));
        assertEquals(List.of(""), Pushes.column("rec_date"));
        // This call is made only for its check that exactly one notification was posted.
        posted();
    }

    @Test
    public void aNewDeviceTokenIsReportedToTheBackend() {
        // onNewToken runs on a service instance built by Robolectric. The backend is then polled
        // until it holds that token for this subscriber.
        Robolectric.setupService(FcmMessageService.class).onNewToken("device-token-0933111001");

        assertTrue(Screens.waitFor(() -> "device-token-0933111001".equals(TestOKPApplication.backend.deviceToken(sub))));
    }
}
