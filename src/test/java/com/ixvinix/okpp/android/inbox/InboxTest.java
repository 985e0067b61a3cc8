/*
 * Drives the notification inbox screen under Robolectric. Each test signs a subscriber in and
 * delivers push messages through the shared Pushes helper, so the messages land in the
 * notification table. It then opens NotificationActivity and works the list in its first tab. Rows
 * are reached through the activity's pager adapter, whose fragment at index 0 is a
 * CardSelectFragment that holds the RecyclerView. Assertions check the screen, the stored rows
 * read through Pushes.column, and the CRMClick records the backend receives when a row is tapped.
 */
package com.ixvinix.okpp.android.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.notification.NotificationRepository;
import app.topup.CardSelectFragment;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.NotificationActivity;
import java.util.List;
import json.PreferenceStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J34: the notification inbox: its rows, a tap that marks one read, edit mode and delete. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    private String sub;

    @Before
    public void signIn() {
        NotificationRepository.instance = null;   // each test's application has its own database
        Screens.signIn("0933111002");
        // The subscriber id is read after signIn has stored it, and every message below is
        // addressed to it. The inbox lists only the signed-in subscriber's messages, so messages
        // sent to any other id would not show.
        sub = PreferenceStore.preferences.getString("SUBID", "");
    }

    /** The inbox as the home screen's bell opens it, once its first tab shows n rows. */
    private NotificationActivity open(int rows) throws Exception {
        NotificationActivity inbox = (NotificationActivity) Screens.start(
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class));
        // waitFor returns whether its condition became true, so wrapping it in assertTrue turns a
        // timeout into a failure. The test only continues once the first tab has laid out exactly
        // the expected number of rows.
        assertTrue(Screens.waitFor(() -> list(inbox, 0).getChildCount() == rows));
        return inbox;
    }

    private static RecyclerView list(NotificationActivity inbox, int tab) {
        // The tab index picks the fragment from the pager adapter. Index 0 is the tab the inbox
        // opens on, and index 1 is the second tab.
        return ((CardSelectFragment) inbox.adapter.fragments.get(tab)).binding.cardSelectList;
    }

    @Test
    public void tappingARowMarksItReadReportsItAndFollowsItsLink() throws Exception {
        // This message has msgid "9" and type "1". The tap below must mark it read, report a click
        // and navigate to the coupon page.
        Pushes.deliver(Pushes.message(sub, "9", "1", "A bonus for you", "Redeem it before May"));
        NotificationActivity inbox = open(1);

        list(inbox, 0).getChildAt(0).performClick();
        // A condition that is true at once only gives waitFor a chance to run queued work. The
        // click's database write and the list refresh are therefore done before the checks.
        Screens.waitFor(() -> true);

        // The stored read flag of the single row changes to "1".
        assertEquals(List.of("1"), Pushes.column("is_read"));
        View row = list(inbox, 0).getChildAt(0).findViewById(R.id.layout_notification_item);
        // The read row's background must be a plain white ColorDrawable. The cast fails if the
        // background is any other kind of drawable.
        assertEquals(Color.WHITE, ((ColorDrawable) row.getBackground()).getColor());
        // The click report reaches the backend asynchronously, so it is polled for. It must carry
        // this subscriber, type "3" and a 14-digit date_time.
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.records("CRMClick").stream().anyMatch(r ->
                r.get("subscrid").equals(sub) && r.get("type").equals("3") && r.get("date_time").matches("\\d{14}"))));
        Intent next = Screens.nextStarted(inbox);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Element 1 of the navigation deep-link id array must be the coupon fragment. This shows
        // the tap was routed into the main screen's nav graph, not just to the main screen.
        assertEquals(R.id.couponFragment, next.getIntArrayExtra("android-support-nav:controller:deepLinkIds")[1]);
    }

    @Test
    public void editModeDeletesTheChosenRowsAndAnEmptiedListShowsItsCard() throws Exception {
        Pushes.deliver(Pushes.message(sub, "10", "1", "First notice", "one"));
        Pushes.deliver(Pushes.message(sub, "10", "1", "Second notice", "two"));
        NotificationActivity inbox = open(2);
        // The tab is kept so the test can reach its submit button, select-all box and empty-state
        // card.
        CardSelectFragment tab = (CardSelectFragment) inbox.adapter.fragments.get(0);

        // Edit mode is switched on through the same path the toolbar's edit item takes.
        inbox.onOptionsItemSelected(inbox.menu.findItem(R.id.action_edit));
        list(inbox, 0).getChildAt(0).performClick();   // newest first: the second notice
        tab.binding.submitButton.performClick();
        // Pushes.press taps the last view with that text in the latest dialog, so rows are only
        // deleted after the confirmation.
        Pushes.press("Confirm");

        // Only the first notice's row is left in the table.
        assertEquals(List.of("First notice"), Pushes.column("title"));
        // The list shrinks to one row on screen as well.
        assertTrue(Screens.waitFor(() -> list(inbox, 0).getChildCount() == 1));
        assertFalse(Screens.text(inbox.getWindow().getDecorView()).contains("Second notice"));

        // Select-all followed by submit and confirm removes the remaining row.
        tab.binding.selectAllCheck.performClick();
        tab.binding.submitButton.performClick();
        Pushes.press("Confirm");

        assertEquals(List.of(), Pushes.column("title"));
        // With no rows left, the tab shows its card view.
        assertEquals(View.VISIBLE, tab.binding.cardView.getVisibility());
    }

    @Test
    public void leavingATabInEditModeEndsItsSelection() throws Exception {
        Pushes.deliver(Pushes.message(sub, "10", "1", "A notice", "text"));
        NotificationActivity inbox = open(1);
        inbox.onOptionsItemSelected(inbox.menu.findItem(R.id.action_edit));
        // While edit mode is on, showCheck is set on the first tab's adapter.
        assertTrue(((CardSelectFragment) inbox.adapter.fragments.get(0)).adapter.showCheck);

        // Selecting the second tab must clear the first tab's showCheck flag. The menu must again
        // show the edit item and hide the done item.
        inbox.tabLayout.getTabAt(1).select();
        Screens.waitFor(() -> true);

        assertFalse(((CardSelectFragment) inbox.adapter.fragments.get(0)).adapter.showCheck);
        assertTrue(inbox.menu.findItem(R.id.action_edit).isVisible());
        assertFalse(inbox.menu.findItem(R.id.action_edit_done).isVisible());
    }
}
