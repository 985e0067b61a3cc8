/*
 * Tests the older MainActivity from several starting states. These are a signed-in dashboard that
 * reads the backend's account details, the pages it opens as tagged fragments, the news banner
 * pager, the settings and notification tabs, an intent from a push, no session, and a number the
 * backend refuses. Pages are looked up by a fragment tag equal to their class name and awaited
 * with Screens.waitFor. Expected values are fetched from the backend with the same token, so the
 * checks follow the backend's data rather than fixed numbers.
 */
package com.ixvinix.okpp.android.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import app.notification.NotificationRepository;
import app.topup.AccountFragment;
import app.topup.CardSelectFragment;
import app.topup.TopUpHistoryFragment;
import com.google.firebase.messaging.RemoteMessage;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.FCM.FcmMessageService;
import com.ixvinix.okpp.android.Activity.Authentication_Code_Activity;
import com.ixvinix.okpp.android.Activity.MainActivity;
import com.ixvinix.okpp.android.Fragment.TabFragment;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.listener.NetworkChangeReceiver;
import com.ixvinix.okpp.android.news_banner.HomeTabWaliFragment;
import com.ixvinix.okpp.android.news_banner.NewsDetailFragment;
import java.time.Duration;
import java.util.Map;
import json.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The older main screen (O5) with its logged-out page, its prepaid dashboard (O10) and news banners (O11). */
@RunWith(RobolectricTestRunner.class)
public class LegacyMainTest {

    private static MainActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible before it is
        // returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The page of that class the screen shows, once it shows it. */
    private static Fragment shown(MainActivity main, Class<? extends Fragment> page) {
        // Pages are added with their class name as the tag, and this waits until one is present.
        assertTrue(Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(page.getName()) != null));
        return main.getSupportFragmentManager().findFragmentByTag(page.getName());
    }

    private static String toolbar(MainActivity main) {
        return Screens.text(main.findViewById(R.id.toolbar));
    }

    @Test
    public void dashboardShowsTheAccount() {
        String token = Screens.signIn("0955000101");
        JsonObject account = Screens.call("okap/API/prepaidAccountDetails?os=android&token=" + token);

        MainActivity main = open();
        // The toolbar shows the number followed by the plan type in parentheses.
        assertTrue(Screens.waitFor(() -> toolbar(main).contains("0955000101(" + account.get("type").getAsString() + ")")));
        assertEquals(account.get("bal_amount").getAsString(), text(main, R.id.user_Data));
        // The billing period text ends with the supervision expiry date.
        assertTrue(text(main, R.id.billing_period).endsWith(account.get("supervision_expirydate").getAsString()));

        // the account page shows the number with the plan type that the dashboard read
        main.findViewById(R.id.prepaid_detail).performClick();
        AccountFragment page = (AccountFragment) shown(main, AccountFragment.class);
        assertTrue(Screens.waitFor(() -> page.binding != null));
        // The account page masks the middle digits, so 0955000101 is shown as 09550***01, followed
        // by the same plan type.
        assertEquals("09550***01(" + account.get("type").getAsString() + ")", page.binding.phoneNumberText.getText().toString());
    }

    @Test
    public void dashboardPageOpensOverItAndBackShowsTheNewBalance() {
        String token = Screens.signIn("0955000102");
        String before = Screens.call("okap/API/prepaidAccountDetails?os=android&token=" + token).get("bal_amount").getAsString();
        MainActivity main = open();
        // The test waits for the first balance so that a later change can only come from the
        // refresh.
        assertTrue(Screens.waitFor(() -> text(main, R.id.user_Data).equals(before)));

        main.findViewById(R.id.prepaid_store_bt).performClick();
        Fragment history = shown(main, TopUpHistoryFragment.class);
        // The history page receives the signed-in number under phone_Number.
        assertEquals("0955000102", history.requireArguments().getString("phone_Number"));
        // The page is added over the dashboard, which stays in place but hidden.
        assertTrue(main.getNowFragment().isHidden());

        // a top-up made meanwhile (a bonus PIN redeemed at the backend) shows once the page closes
        String pin = Screens.call("okap/API/PrepaidOtherPay?os=android&type=POP0007&token=" + token)
                .getAsJsonArray("bounsList").get(0).getAsJsonObject().get("activationCode").getAsString();
        // Redeeming the first bonus PIN at the backend changes the balance while the page is open.
        Screens.call("okap/API/prepaidBillingInfo?os=android&type=PB0002&token=" + token + "&activationCode=" + pin);
        String balance = Screens.call("okap/API/prepaidAccountDetails?os=android&token=" + token).get("bal_amount").getAsString();

        // Back removes the page, after which the dashboard must show the balance read after the
        // redeem.
        main.onBackPressed();
        assertTrue(Screens.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(TopUpHistoryFragment.class.getName()) == null));
        assertTrue(Screens.waitFor(() -> text(main, R.id.user_Data).equals(balance)));
    }

    @Test
    public void bannersLoadAndOpenTheNewsPage() {
        String token = Screens.signIn("0955000103");
        MainActivity main = open();
        ViewPager pager = main.findViewById(R.id.newsViewPager);
        assertTrue(Screens.waitFor(() -> pager.getAdapter() != null));
        // the two news items, wrapped by a copy of the last before and of the first after
        assertEquals(4, pager.getAdapter().getCount());
        // Item 1 is the first real news item, just past the leading copy.
        assertEquals(1, pager.getCurrentItem());

        View page = null;   // the first news item's page (the copies carry no csseq)
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each page view holds its banner under the tag key R.id.balance.
            Object banner = pager.getChildAt(i).getTag(R.id.balance);
            // The loop keeps the page whose banner has csseq "12".
            if ("12".equals(((HomeTabWaliFragment.Banner) banner).getCsseq())) page = pager.getChildAt(i);
        }
        assertNotNull(page);
        // its image is at the banner's address on the backend setting
        String address = ((HomeTabWaliFragment.Banner) page.getTag(R.id.balance)).getDownloadURL();
        assertTrue(address, address.startsWith(TestOKPApplication.backend.baseUrl()));
        // The page view itself is the ImageView.
        ImageView image = (ImageView) page;   // and the picture loads
        assertTrue(Screens.waitFor(() -> {
            // Each poll advances the main looper by 200 ms so the image load's posted work can
            // finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return image.getDrawable() instanceof BitmapDrawable;
        }));
        page.performClick();
        String url = shadowOf((WebView) shown(main, NewsDetailFragment.class).requireView()).getLastLoadedUrl();
        // The news page loads the backend's detail address with csseq, os, ver and the session
        // token.
        assertEquals(TestOKPApplication.backend.baseUrl() + "okap/api/queryNewsDetailWebView?csseq=12&os=android&ver=2.0.9&token=" + token, url);
    }

    @Test
    public void topUpNowOpensTheProgramsTopUpTabs() {
        Screens.signIn("0955000107");
        MainActivity main = open();
        // The test waits until the dashboard shows a balance before tapping.
        assertTrue(Screens.waitFor(() -> !text(main, R.id.user_Data).isEmpty()));
        main.findViewById(R.id.stored_value).performClick();

        Intent next = Screens.nextStarted(main);
        // The started intent is handed to the newer app's MainActivity, which must show a top-up
        // tab bar with three tabs.
        com.ixvinix.okpp.android.MainActivity program = Robolectric.buildActivity(com.ixvinix.okpp.android.MainActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> program.findViewById(R.id.tab_top_up) != null));
        assertEquals(3, ((TabLayout) program.findViewById(R.id.tab_top_up)).getTabCount());
    }

    @Test
    public void settingTabOpensItsWebPageInPlaceOfTheTabBar() {
        Screens.signIn("0955000104");
        MainActivity main = open();
        main.findViewById(R.id.setting).performClick();
        assertEquals("http://service.example/OKPPSetup", shadowOf((WebView) shown(main, TabFragment.class).requireView()).getLastLoadedUrl());
        // The tab bar is no longer shown while the settings page is open.
        assertFalse(main.findViewById(R.id.tabLinear).isShown());
    }

    @Test
    public void notificationTabListsThePushesTheOldServiceStored() {
        Screens.signIn("0955000106");
        NotificationRepository.instance = null;   // held per process; each test has its own application
        Bundle push = new Bundle();
        push.putString("leadid", "LEAD-106");
        push.putString("message", "Your bonus is ready");
        push.putString("msgid", "5");
        push.putString("type", "1");
        push.putString("subscrid", PreferenceStore.get("SUBID"));
        // The older service in the FCM package stores this push, which has no title. Its message
        // text is what the notification tab must show.
        Robolectric.buildService(FcmMessageService.class).create().get().onMessageReceived(new RemoteMessage(push));

        MainActivity main = open();
        main.findViewById(R.id.notification).performClick();
        // The notification tab opens a CardSelectFragment, the same page type the newer inbox
        // uses.
        View inbox = shown(main, CardSelectFragment.class).requireView();
        assertTrue(Screens.waitFor(() -> Screens.text(inbox).contains("Your bonus is ready")));
    }

    @Test
    public void openedFromAPushItReportsTheClick() {
        Screens.signIn("0955000105");
        // Opening the screen with leadid and notyfy_id extras makes it report a CRMClick for that
        // lead.
        open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("leadid", "LEAD-105").putExtra("notyfy_id", "5"));
        assertTrue(Screens.waitFor(() -> TestOKPApplication.backend.records("CRMClick").stream()
                .anyMatch(r -> r.get("leadid").equals("LEAD-105"))));
        // The first click record with this lead id must have type "2" and a 14-digit date_time.
        Map<String, String> click = TestOKPApplication.backend.records("CRMClick").stream()
                .filter(r -> r.get("leadid").equals("LEAD-105")).findFirst().get();
        assertEquals("2", click.get("type"));
        assertTrue(click.get("date_time").matches("\\d{14}"));
    }

    @Test
    public void withoutSessionTheHomePageAsksAtOnceForTheCodeOfTheNumberItWasOpenedWith() {
        // No one is signed in, and the isClickGetPassword and num extras make the screen ask for a
        // code at once.
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("isClickGetPassword", true).putExtra("num", "0955000108"));
        Intent code = Screens.nextStarted(main);
        assertEquals(Authentication_Code_Activity.class.getName(), code.getComponent().getClassName());
        assertEquals("0955000108", code.getStringExtra("msisdn"));
        // The backend has issued a code for that number.
        assertNotNull(TestOKPApplication.backend.lastOtp("0955000108"));
        // The logged-out home page hides the order and notification tabs and shows the service
        // tab.
        assertEquals(View.GONE, main.findViewById(R.id.order).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.notification).getVisibility());
        assertTrue(main.findViewById(R.id.service).isShown());
    }

    @Test
    public void leavingAndReturningKeepsOneConnectivityReceiver() {
        // After two pause and resume cycles, exactly one NetworkChangeReceiver may be registered
        // for connectivity changes.
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().pause().resume().pause().resume();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION))
                .stream().filter(r -> r instanceof NetworkChangeReceiver).count());
    }

    @Test
    public void aNumberTheBackendRefusesShowsItsMessage() {
        MainActivity main = open();
        ((EditText) main.findViewById(R.id.legacy_home_number)).setText("0855000109");
        main.findViewById(R.id.legacy_home_get_code).performClick();
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please enter a valid mobile number")));
        // getNextStartedActivity returns null, so the refusal started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
