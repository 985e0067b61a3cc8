/*
 * Feeds a push message into the messaging service, then follows the notification it posts. The
 * message must land in the inbox repository. The notification's saved intent must point at the
 * click handler or at the launcher, depending on the message id. The click-handler tests start
 * that handler from the captured intent and check that it opens a browser, reports the click to
 * the backend and closes.
 */
package com.ixvinix.okpp.android.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import app.notification.NotificationItem;
import app.notification.NotificationRepository;
import com.google.firebase.messaging.RemoteMessage;
import com.ixvinix.okpp.android.Activity.CRM_Activity;
import com.ixvinix.okpp.android.Activity.Launch_Activity;
import com.ixvinix.okpp.android.FCM.FcmMessageService;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older push receiver (O9) and the push-click handler it opens (O7). */
@RunWith(RobolectricTestRunner.class)
public class LegacyPushTest {

    @Before
    public void freshInbox() {
        // The inbox check reads this field after the message arrives, so it must be set again on
        // this test's receive path rather than carried over from an earlier one.
        NotificationRepository.instance = null;   // held per process; each test has its own application
    }

    /**
     * Builds the payload as message data keys and runs onMessageReceived on a newly created
     * service. It then returns the intent saved inside the content PendingIntent of the last
     * posted notification, which is taken as the one this call produced.
     */
    private static Intent receive(String msgid, String leadId, String url) {
        Bundle data = new Bundle();
        data.putString("leadid", leadId);
        data.putString("message", "Hello " + leadId);
        data.putString("msgid", msgid);
        data.putString("action_url", url);
        data.putString("subscrid", "SUB-PUSH");
        // The subscriber id and type are the keys the inbox query filters on: the first test reads
        // rows back with "SUB-PUSH" and "1".
        data.putString("type", "1");
        Robolectric.buildService(FcmMessageService.class).create().get().onMessageReceived(new RemoteMessage(data));
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications();
        return shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
    }

    @Test
    public void messageIsStoredInTheInboxAndItsNotificationOpensTheClickHandler() {
        // Message id "2" with an address is the case routed to the click handler; the next test
        // sends id "5" with an empty address and expects the launcher instead.
        Intent open = receive("2", "L301", "https://news.example/a");
        NotificationItem row = NotificationRepository.instance.getNotificationList("SUB-PUSH", "1").getFirst();
        assertEquals("L301", row.leadId);
        assertEquals("Hello L301", row.message);
        // A newly stored message is unread, kept as the string "0" rather than a boolean.
        assertEquals("0", row.isRead);
        assertEquals("https://news.example/a", row.actionUrl);

        assertEquals(CRM_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://news.example/a", open.getStringExtra("url"));
        assertEquals("L301", open.getStringExtra("leadid"));
    }

    @Test
    public void otherMessagesOpenTheOldLauncher() {
        Intent open = receive("5", "L302", "");
        assertEquals(Launch_Activity.class.getName(), open.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, open.getAction());
        assertTrue(open.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals("L302", open.getStringExtra("leadid"));
    }

    @Test
    public void clickHandlerOpensTheAddressInABrowserAndRecordsTheClick() throws Exception {
        // Starting the handler from the notification's own intent checks that the extras it
        // carries, url and leadid, are all the handler needs.
        Activity crm = Screens.start(receive("2", "L303", "https://news.example/b"));
        Intent browser = Screens.nextStarted(crm);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://news.example/b"), browser.getData());
        assertTrue(crm.isFinishing());

        // The click report reaches the backend off the test thread, so the test polls the CRMClick
        // records for this lead before reading one.
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.records("CRMClick").stream().anyMatch(r -> r.get("leadid").equals("L303"))));
        Map<String, String> click = TestOKPApplication.backend.records("CRMClick").stream()
                .filter(r -> r.get("leadid").equals("L303")).findFirst().get();
        assertEquals("2", click.get("type"));
        // Only the timestamp's shape is checked (exactly fourteen digits), since its value depends
        // on the clock.
        assertTrue(click.get("date_time").matches("\\d{14}"));
    }

    @Test
    public void clickHandlerWithoutAddressJustCloses() throws Exception {
        // The intent is built by hand with a lead id but no url extra; without an address the
        // handler finishes straight away and starts nothing.
        Activity crm = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CRM_Activity.class).putExtra("leadid", "L304"));
        assertTrue(crm.isFinishing());
        assertNull(shadowOf(crm).getNextStartedActivity());
    }
}
