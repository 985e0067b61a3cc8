/*
 * Signs a subscriber in at the backend before each test and records that subscriber's bonus codes
 * by name from the POP0007 reply. Each test then opens MainActivity through the openBonus link and
 * works on the two bonus cards it shows, covering the copy icon, redeeming, a recycled card and a
 * failing reload. The codes map is filled by signIn and the screen controller by openBonuses, so a
 * test must call openBonuses before it uses screen.
 */
package com.ixvinix.okpp.android.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.list.BonusListAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.api.bean.JsonBonusList;
import java.util.HashMap;
import java.util.Map;
import json.PreferenceStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J33: the bonus list of the signed-in subscriber, copying a code and redeeming a bonus. */
@RunWith(RobolectricTestRunner.class)
public class BonusTest {
    /** The subscriber's bonus codes at the backend stand-in, by bonus name. */
    private final Map<String, String> codes = new HashMap<>();

    @Before
    public void signIn() {
        String token = Screens.signIn("0933111003");
        // Records the notification prompt as already asked for version "2.0.9", the ver these
        // requests send, as MainActivityCallback would after the user answered.
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");
        JsonObject reply = Screens.call("okap/API/PrepaidOtherPay?os=android&type=POP0007&ver=2.0.9&language=US&token=" + token);
        // The array key is spelt "bounsList" in the reply; when two bonuses share a name, the
        // later code replaces the earlier one.
        for (JsonElement e : reply.getAsJsonArray("bounsList")) {
            codes.put(e.getAsJsonObject().get("name").getAsString(), e.getAsJsonObject().get("activationCode").getAsString());
        }
    }

    /**
     * Set by openBonuses and read by the tests afterwards, so it is null until openBonuses has
     * run.
     */
    private ActivityController<MainActivity> screen;

    /** The bonus screen as the /openBonus link opens it, once its cards are shown. */
    private RecyclerView openBonuses() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("okpp://main/openBonus"));
        // The explicit class makes the link start MainActivity directly, without resolving it
        // through an intent filter.
        link.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        screen = Robolectric.buildActivity(MainActivity.class, link).setup();
        // Waits up to the default 15 seconds for exactly two cards; the tests below rely on the
        // subscriber having those two bonuses.
        assertTrue(Screens.waitFor(() -> {
            RecyclerView list = screen.get().findViewById(R.id.rv_bonus);
            return list != null && list.getChildCount() == 2;
        }));
        return screen.get().findViewById(R.id.rv_bonus);
    }

    /** The card whose code is the given one. */
    private static View card(RecyclerView list, String code) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            if (((TextView) card.findViewById(R.id.tv_bonus_code)).getText().toString().equals(code)) return card;
        }
        // Failing here names the missing code, which keeps the test failure readable when the list
        // shows other codes.
        throw new AssertionError("no card with code " + code);
    }

    @Test
    public void theListShowsTheSubscribersBonusesAndTheCopyIconCopiesACode() throws Exception {
        RecyclerView list = openBonuses();
        String shown = Screens.text(list);
        // The shown text is passed as the assertion message, so a failure prints everything the
        // list displayed.
        assertTrue(shown, shown.contains("Welcome bonus NT$50") && shown.contains(codes.get("Welcome bonus NT$50")));
        assertTrue(shown, shown.contains("Birthday bonus NT$30") && shown.contains(codes.get("Birthday bonus NT$30")));

        String code = codes.get("Birthday bonus NT$30");
        card(list, code).findViewById(R.id.iv_bonus_info).performClick();

        ClipboardManager clipboard = (ClipboardManager) screen.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is compared with the quotes included, exactly as getTextOfLatestToast
        // returns it.
        assertEquals("\"Copied: " + code + "\"", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redeemingABonusAsksTwiceThenOpensThePinTopUp() throws Exception {
        RecyclerView list = openBonuses();
        String code = codes.get("Welcome bonus NT$50");

        card(list, code).findViewById(R.id.btn_bonus_action).performClick();
        // Redeeming asks twice, and the two dialogs are answered in order by their button texts.
        Pushes.press("Confirm");
        Pushes.press("Yes");

        NavHostFragment host = (NavHostFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        // Redeeming counts as done once the main navigation graph reaches the PIN top-up
        // destination.
        assertTrue(Screens.waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.nav_pin_code));
    }

    /** A card shown for the how-to-use bonus and then reused for the other one, as scrolling reuses it. */
    @Test
    public void aCardReboundFromTheHowToUseBonusShowsTheNoteAndNoCopyIcon() {
        RecyclerView list = openBonuses();
        BonusListAdapter adapter = (BonusListAdapter) list.getAdapter();
        // Picks whichever index holds the how-to-use bonus; when neither does, howTo is 1, and 1 -
        // howTo is then the other of the two bonuses.
        int howTo = JsonBonusList.ButtonType.HowToUse.getType().equals(adapter.bonuses.get(0).getButton_type()) ? 0 : 1;
        // A single holder bound first to one bonus and then to the other mimics a recycled card,
        // so the assertions check the state left after the second binding.
        RecyclerView.ViewHolder card = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(card, howTo);
        adapter.bindViewHolder(card, 1 - howTo);
        assertEquals(View.VISIBLE, card.itemView.findViewById(R.id.tv_bonus_note).getVisibility());
        assertEquals(View.GONE, card.itemView.findViewById(R.id.iv_bonus_info).getVisibility());
    }

    @Test
    public void aReloadThatFailsShowsTheBackendsMessage() {
        openBonuses();
        // The backend does not know this token, so the next list fetch gets an error reply instead
        // of the bonuses.
        PreferenceStore.put("USER_TOKEN", "a-session-that-has-ended");

        screen.pause().resume();   // back to the screen: the list is fetched again

        // Passes only when the latest dialog shows the backend's session message as its text.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && Screens.text(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains("Your login session is not valid. Please log in again.")));
    }
}
