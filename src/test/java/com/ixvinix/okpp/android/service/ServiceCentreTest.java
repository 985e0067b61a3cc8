/*
 * Robolectric tests of ServiceActivity and its tabs, each checked against replies the tests fetch
 * themselves from the backend through Screens.call. A test signs in through Screens, then opens
 * the screen either through a MainActivity deep link (fromMainScreen) or directly with an index
 * extra (service). It waits for the tab's fragment view with page, then compares its text with the
 * backend's data. Backend state is changed between steps by direct calls, so what a refresh or a
 * confirm shows depends on calls made earlier in the same test. The last helpers trigger a refresh
 * through the layout's own listener and read the text of showing dialogs.
 */
package com.ixvinix.okpp.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.topup.AccountFragment;
import app.topup.PrepaidChangePackageFragment;
import app.topup.TopUpHistoryFragment;
import app.ui.list.DetailLinkViewHolder;
import app.ui.list.DetailViewHolder;
import app.ui.list.MixedAdapter;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.activity.ServiceActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import json.ListItem;
import json.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Service centre (J29-J32): its tabs opened from the main screen's links, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCentreTest {

    @Test
    public void accountTabShowsTheSubscribersAccount() throws Exception {
        // The returned token is reused to query the same account the screen loads, so every
        // expected value comes from the reply the screen itself receives.
        String token = Screens.signIn("0955101001");
        Activity service = fromMainScreen("openAccountDetails");
        View page = page(service, AccountFragment.class);
        JsonObject account = Screens.call("okap/api/prepaidaccountdetails?token=" + token);
        JsonObject sim = account.getAsJsonArray("sim_arr").get(0).getAsJsonObject();
        // Waiting on the SIM title first makes sure the load has finished before the single text
        // snapshot below, in which the other values are then checked.
        assertTrue(Screens.waitFor(() -> Screens.text(page).contains(sim.get("title").getAsString())));
        String shown = Screens.text(page);
        // 09551***01 is the signed-in number 0955101001 with its first five and last two digits
        // kept and the three between masked.
        for (String value : new String[]{account.get("bal_amount").getAsString(), account.get("service_feeexpirydate").getAsString(),
                account.get("status_desc").getAsString(), sim.get("voLte_support_Desc").getAsString(), "09551***01"}) {
            // The message carries the whole page text, so a failure shows what was displayed
            // instead.
            assertTrue(value + " in " + shown, shown.contains(value));
        }
    }

    @Test
    public void topUpButtonOpensTheTopUpTabsOnTheMainScreen() throws Exception {
        Screens.signIn("0955101002");
        // Index 0 opens the account tab directly, skipping the deep link, since only the button's
        // navigation is under test here.
        Activity service = service(0);
        View button = page(service, AccountFragment.class).findViewById(R.id.btn_account_action);
        button.performClick();
        Intent next = Screens.nextStarted(service);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = (MainActivity) Screens.start(next);
        // The started MainActivity must land on returnRegFragment, so the intent has to steer the
        // destination, not just name the class.
        assertEquals(R.id.returnRegFragment, main.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void historyListsARecordAddedAtTheStandIn() throws Exception {
        String token = Screens.signIn("0955101003");
        Activity service = fromMainScreen("openTopUpHistory");
        View page = page(service, TopUpHistoryFragment.class);
        String empty = service.getString(R.string.top_up_history_empty);
        // A fresh account has no history, so the empty text must appear first; this also proves
        // the first load completed before the record is added.
        assertTrue(Screens.waitFor(() -> Screens.text(page).contains(empty)));

        // Takes the first bounsList entry from POP0007, redeems its activationCode with PB0002,
        // then reads the first record_list entry from PB0001 as the expected row.
        JsonObject bonus = Screens.call("okap/api/prepaidotherpay?type=POP0007&token=" + token).getAsJsonArray("bounsList").get(0).getAsJsonObject();
        Screens.call("okap/api/prepaidbillinginfo?type=PB0002&token=" + token + "&activationCode=" + bonus.get("activationCode").getAsString());
        JsonObject record = Screens.call("okap/api/prepaidbillinginfo?type=PB0001&token=" + token).getAsJsonArray("record_list").get(0).getAsJsonObject();
        // The page loaded before the record existed, so only a refresh can show it.
        pull(page.findViewById(R.id.v_bonus_swipeRefresh));
        assertTrue(Screens.waitFor(() -> Screens.text(page).contains(record.get("srvc_label_dscr").getAsString())));
        String shown = Screens.text(page);
        assertTrue(shown, shown.contains(record.get("amount").getAsString()) && shown.contains(record.get("transaction_time").getAsString()));
        // Once a record is listed, the empty-state text must no longer be shown.
        assertFalse(shown.contains(empty));
    }

    @Test
    public void planChangeMovesThePlanAndTheReloadedScreenShowsTheNewOne() throws Exception {
        String token = Screens.signIn("0955101004");
        Activity service = fromMainScreen("openConvert");
        View page = page(service, PrepaidChangePackageFragment.class);
        // The formula text appearing means the plan offer has loaded, so btn_primary acts on
        // loaded data.
        assertTrue(Screens.waitFor(() -> Screens.text(page).contains(service.getString(R.string.self_service_convert_5g_result_formula_desc))));

        page.findViewById(R.id.btn_primary).performClick();
        String done = service.getString(R.string.self_service_convert_5g_result_done_title);
        assertTrue(Screens.waitFor(() -> dialogText().contains(done)));
        // Querying PC0001 afterwards must report PKG5G01, which shows the confirm reached the
        // backend rather than only changing the screen.
        assertEquals("PKG5G01", Screens.call("okap/api/prepaidchangepackage?type=PC0001&token=" + token).get("cust_package_cde").getAsString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The left dialog button must dismiss the result dialog before the refresh below.
        dialog.findViewById(R.id.btn_dialog_left).performClick();
        assertFalse(dialog.isShowing());

        // After the refresh the page is expected to switch to the formula_desc_4g string,
        // reflecting the plan the backend now holds.
        pull(page.findViewById(R.id.swipe_refresh));
        assertTrue(Screens.waitFor(() -> Screens.text(page).contains(service.getString(R.string.self_service_convert_5g_result_formula_desc_4g))));
    }

    /** A plan changed elsewhere since the screen loaded: the change is refused and the reply's message shown. */
    @Test
    public void confirmingAStalePlanShowsTheReplysMessage() throws Exception {
        String token = Screens.signIn("0955101005");
        Activity service = service(2);
        View page = page(service, PrepaidChangePackageFragment.class);
        assertTrue(Screens.waitFor(() -> Screens.text(page).contains(service.getString(R.string.self_service_convert_5g_result_formula_desc))));
        // The same change is sent twice behind the screen: the first moves the plan, so the second
        // carries an outdated old_package_cde and its reply is the refusal the screen must repeat.
        Screens.call("okap/api/prepaidchangepackage?type=PC0002&token=" + token + "&old_package_cde=PKG4G01&new_package_cde=PKG5G01");
        JsonObject refused = Screens.call("okap/api/prepaidchangepackage?type=PC0002&token=" + token + "&old_package_cde=PKG4G01&new_package_cde=PKG5G01");

        // The screen still holds the plan it loaded, so this confirm sends the same outdated
        // change.
        page.findViewById(R.id.btn_primary).performClick();
        assertTrue(Screens.waitFor(() -> dialogText().contains(refused.get("errMsgDesc").getAsString())));
        // The plan stays PKG5G01, so the refused request did not undo the earlier change.
        assertEquals("PKG5G01", Screens.call("okap/api/prepaidchangepackage?type=PC0001&token=" + token).get("cust_package_cde").getAsString());
    }

    /** An expired session: each tab's load shows the reply's message. */
    @Test
    public void eachTabShowsTheErrorReplysMessage() throws Exception {
        // Storing a token the backend rejects makes every tab's load fail; the expected message is
        // read from the backend's own reply to that token.
        PreferenceStore.put("USER_TOKEN", "expired");
        String message = Screens.call("okap/api/prepaidaccountdetails?token=expired").get("errMsgDesc").getAsString();
        ServiceActivity service = (ServiceActivity) service(0);
        // Each selected tab must add one more showing dialog with the message: the wait asks for
        // at least tab + 1, so after tab 0 one dialog, after tab 2 three.
        for (int tab = 0; tab < 3; tab++) {
            service.tabLayout.getTabAt(tab).select();
            int shown = tab + 1;
            assertTrue("tab " + tab, Screens.waitFor(() -> messagesShown(message) >= shown));
        }
        // The exact count rules out a tab that showed the message more than once, which the
        // at-least waits above would let pass.
        assertEquals(3, messagesShown(message));
    }

    /** ServiceActivity's own link /openTopupHistory starts on the history tab. */
    @Test
    public void ownTopUpHistoryLinkStartsOnTheHistoryTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class)
                .setData(Uri.parse("okpp://main/openTopupHistory")).putExtra("from", "push");
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();
        // Position 1 is the history tab the link must select, rather than the first tab.
        assertEquals(1, service.tabLayout.getSelectedTabPosition());
    }

    /**
     * A row of the history list (type 0) and of the account lists (type 1) shown for a record
     * without a date, highlighted, and then reused for a dated, described one.
     */
    @Test
    public void aRecordRowReboundToADatedRecordShowsItsDescriptionStatusAndPlainColours() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // Row 1 differs from row 0 in its null date and its first boolean, which are the case the
        // first bind shows.
        ArrayList<ListItem> rows = new ArrayList<>(List.of(new ListItem("Data", "1 GB", "0", "2026-12-31", "Valid 30 days", false, true),
                new ListItem("Voice", "30 min", "0", null, "No expiry", true, true)));
        // The second argument chooses the row type: 0 gives DetailViewHolder rows, 1 gives
        // DetailLinkViewHolder rows, as the casts require.
        MixedAdapter history = new MixedAdapter(rows, 0);
        DetailViewHolder record = (DetailViewHolder) history.createViewHolder(parent, 0);
        // Binding row 1 and then row 0 into one holder mimics recycling: whatever the first bind
        // hid or recoloured must be undone by the second.
        history.bindViewHolder(record, 1);
        history.bindViewHolder(record, 0);
        assertEquals(View.VISIBLE, record.container.getVisibility());

        MixedAdapter account = new MixedAdapter(rows, 1);
        DetailLinkViewHolder detail = (DetailLinkViewHolder) account.createViewHolder(parent, 0);
        account.bindViewHolder(detail, 1);
        account.bindViewHolder(detail, 0);
        assertEquals(View.VISIBLE, detail.container.getVisibility());
        assertEquals(View.VISIBLE, detail.statusView.getVisibility());
        // Both colour values are expected from the dated row, so colours left over from the first
        // bind fail here.
        assertEquals(0xFF212121, detail.titleView.getCurrentTextColor());
        assertEquals(0xFF616161, detail.dateView.getCurrentTextColor());
    }

    /** The main screen opened by one of its links, and the service centre it starts. */
    private static Activity fromMainScreen(String link) throws Exception {
        Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse("okpp://main/" + link))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        Activity main = Robolectric.buildActivity(MainActivity.class, deepLink).setup().get();
        // A one-element array lets the lambda store the intent it inspects, since captured locals
        // must be effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a component or
        // for other activities are used up and skipped until the ServiceActivity one arrives.
        Screens.waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null && next[0].getComponent() != null
                && ServiceActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return Screens.start(next[0]);
    }

    private static Activity service(int index) throws Exception {
        // The index extra selects the first tab shown: these tests use 0 for the account page and
        // 2 for the plan change page.
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class).putExtra("index", index));
    }

    /** The view of the tab page showing the given fragment, once that page is built. */
    private static View page(Activity activity, Class<? extends Fragment> type) {
        View[] view = new View[1];
        Screens.waitFor(() -> {
            // Several fragments can be attached at once, so all are scanned; a matching fragment
            // whose view is not yet created is passed over until a later poll.
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.getView() != null) view[0] = f.getView();
            return view[0] != null;
        });
        return view[0];
    }

    /** A pull on the refresh layout, as the user's gesture ends it. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // SwipeRefreshLayout has no public getter for its listener, so reflection on the private
        // mListener field reaches the one the screen registered.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // Needed because mListener is private; calling onRefresh then runs the screen's reload as
        // a finished pull gesture would.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Only dialogs still showing are counted, so a dismissed dialog from an earlier tab does not
     * raise the total.
     */
    private static long messagesShown(String message) {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && Screens.text(d.getWindow().getDecorView()).contains(message)).count();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // With no dialog, or a dismissed latest one, the empty string keeps a waitFor condition
        // false instead of throwing.
        return d != null && d.isShowing() ? Screens.text(d.getWindow().getDecorView()) : "";
    }
}
