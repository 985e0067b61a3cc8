/*
 * Checks the home dashboard against the test backend's account data. Each test signs in, uses
 * preferences to keep the announcement and permission prompts away, starts the main screen and
 * waits until both the balance and the banners are filled. From there, tests compare the shown
 * fields with the backend's own reply and hand a built account state straight to the fragment's
 * callback. They also force an unknown token, simulate a pull-to-refresh after a top-up, and tap
 * shortcuts to see which screen starts.
 */
package com.ixvinix.okpp.android.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.topup.HomeFragmentCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.activity.NotificationActivity;
import com.ixvinix.okpp.android.activity.ServiceActivity;
import com.ixvinix.okpp.android.activity.WhatsNewActivity;
import com.ixvinix.okpp.android.fragment.HomeFragment;
import com.ixvinix.okpp.android.fragment.TopUpFragment;
import com.ixvinix.okpp.api.bean.JsonPrepaidAccountDetails;
import java.lang.reflect.Field;
import json.PreferenceStore;
import json.PrepaidAccountState;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home dashboard (J12), the main screen's start destination. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static final String PHONE = "0991000701";
    /**
     * The session token from sign-in, reused to call the backend directly for expected values and
     * for the top-up.
     */
    String token;

    @Before
    public void signIn() {
        token = Screens.signIn(PHONE);
        // The largest long lies past any clock reading, so the announcement's time check never
        // lets it through.
        PreferenceStore.put("ANNOUNCEMENT_TIME", Long.MAX_VALUE);   // no announcement over the dashboard
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");   // asked already
    }

    /**
     * A test waiting on this sees both the account reply and the banner data applied, whichever
     * arrives last.
     */
    static boolean loaded(HomeFragment home) {
        return home.binding.balanceText.getText().length() > 0 && home.binding.bannerList.getAdapter() != null;
    }

    @Test
    public void showsTheSubscribersBalanceValidityAndBanners() {
        // The account is fetched directly first, so the expected values come from the same backend
        // data the screen shows.
        JsonObject account = Screens.call("okap/API/prepaidAccountDetails?os=android&ver=2.0.9&language=US&token=" + token);
        HomeFragment home = MainScreen.home(MainScreen.start());
        assertTrue(Screens.waitFor(() -> loaded(home)));

        String validity = account.get("supervision_expirydate").getAsString();
        // The status line is the phone number followed by the network type in parentheses; the
        // same type is also saved as MSISDN_TYPE.
        assertEquals(PHONE + "(4G)", ((TextView) home.binding.root.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(account.get("bal_amount").getAsString(), home.binding.balanceText.getText().toString());
        // startsWith is used because the expiry view carries more text after the date.
        assertTrue(home.binding.expiryDateText.getText().toString().startsWith(validity));
        // data expiry "date time" is split over its two views
        assertEquals(validity, home.binding.internetExpiryDateText.getText().toString());
        // The time view holds the part after the date in the data expiry value, here the end of
        // the day.
        assertEquals("23:59:59", home.binding.internetExpiryTimeText.getText().toString());
        assertEquals("4G", PreferenceStore.get("MSISDN_TYPE"));
        // one campaign and two news items, one dot each
        assertEquals(3, home.binding.bannerList.getAdapter().getItemCount());
        assertEquals(3, home.binding.dotsLayout.getChildCount());
        // The cover over the banner area is hidden once the banners are in place.
        assertEquals(View.GONE, home.binding.bannerCover.getVisibility());
    }

    @Test
    public void anAccountWithInternetButNoInternetExpiryStillShows() {
        HomeFragment home = MainScreen.home(MainScreen.start());
        assertTrue(Screens.waitFor(() -> loaded(home)));
        // A successful state whose details say has_internet "Y" but carry no internet expiry is
        // handed straight to the callback, as if the reply had just arrived.
        PrepaidAccountState state = new PrepaidAccountState();
        state.success = true;
        state.details = new Gson().fromJson("{\"ok_app\":{\"ret_code\":\"0\",\"msisdn\":\"" + PHONE
                + "\",\"bal_amount\":\"80\",\"has_internet\":\"Y\"}}", JsonPrepaidAccountDetails.class);
        new HomeFragmentCallback(home, 0).invoke(state);
        assertEquals("80", home.binding.balanceText.getText().toString());
        // The missing expiry leaves the date view empty while the balance still updates to 80.
        assertEquals("", home.binding.internetExpiryDateText.getText().toString());
    }

    @Test
    public void anAccountErrorReplyShowsItsMessage() {
        // A token the backend does not know makes the account call return its session error.
        PreferenceStore.put("USER_TOKEN", "no-such-session");
        HomeFragment home = MainScreen.home(MainScreen.start());
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Screens.text(dialog.getWindow().getDecorView()).contains("Your login session is not valid. Please log in again."));
        // On an error reply the account fields stay invisible and the status line stays empty.
        assertEquals(View.INVISIBLE, home.binding.accountInfoGroup.getVisibility());
        assertEquals("", ((TextView) home.binding.root.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void pullingDownReloadsTheAccount() throws Exception {
        HomeFragment home = MainScreen.home(MainScreen.start());
        assertTrue(Screens.waitFor(() -> loaded(home)));
        // a top-up meanwhile: the subscriber's NT$50 welcome bonus PIN
        String pin = Screens.call("okap/API/PrepaidOtherPay?os=android&type=POP0007&token=" + token)
                .getAsJsonArray("bounsList").get(0).getAsJsonObject().get("activationCode").getAsString();
        Screens.call("okap/API/prepaidBillingInfo?os=android&type=PB0002&token=" + token + "&activationCode=" + pin);

        pullToRefresh(home.binding.swipeRefresh);
        // The expected 150 is the balance before the top-up plus the 50 bonus; contentEquals
        // compares the view's CharSequence without converting it.
        assertTrue(Screens.waitFor(() -> "150".contentEquals(home.binding.balanceText.getText())));
        // The spinner must be turned off once the reload completes.
        assertFalse(home.binding.swipeRefresh.isRefreshing());
    }

    /** The user's pull: drag down and let go; then the spinner settles (an animation, which nothing draws here). */
    static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // All events share the same down time t, and each event's time grows with its y offset.
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Ten moves, from y 110 to 1010 in 100-pixel steps, make a 1000-pixel drag from the
        // touch-down at y 10.
        for (int y = 110; y <= 1010; y += 100) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, 1010, 0));
        // Releasing after the long drag puts the layout into the refreshing state at once.
        assertTrue(layout.isRefreshing());
        // SwipeRefreshLayout calls its refresh listener from the end of the spinner animation. No
        // animation runs here, so the private mRefreshListener field is read by reflection and its
        // onAnimationEnd is called by hand.
        Field settled = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
        settled.setAccessible(true);
        ((Animation.AnimationListener) settled.get(layout)).onAnimationEnd(null);
    }

    @Test
    public void shortcutsAndToolbarMenuOpenTheirScreens() {
        MainActivity main = MainScreen.start();
        HomeFragment home = MainScreen.home(main);
        assertTrue(Screens.waitFor(() -> loaded(home)));

        home.binding.whatsNewMore.performClick();
        assertEquals(WhatsNewActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());
        home.binding.actionButton.performClick();
        assertEquals(ServiceActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());
        // The mail icon is in the activity's toolbar menu, so it is looked up on the main screen
        // rather than through the fragment's binding.
        main.findViewById(R.id.action_maildetail).performClick();
        assertEquals(NotificationActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());

        home.binding.orderApplyLayout.performClick();
        // Idling lets the navigation to the top-up tab complete before the current fragment is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(MainScreen.current(main) instanceof TopUpFragment);
    }
}
