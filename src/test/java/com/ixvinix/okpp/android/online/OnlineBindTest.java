package com.ixvinix.okpp.android.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import app.topup.OnlineBindFragment;
import bridge.JsBridge;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.BankAccountActivity;
import com.ixvinix.okpp.android.activity.BankPasswordActivity;
import com.ixvinix.okpp.android.fragment.BankAccountFragment;
import com.ixvinix.okpp.android.fragment.BankSettingWebViewFragment;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The online top-up tab (/openOnlineTopup): the device's bank binding, binding through the bank's
 * page, unbinding and the bank's password pages. The bank's pages are stood in by the backend
 * stand-in; the tests load them as the web view would and call the JS bridge as their script does.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineBindTest {

    @Test
    public void bindingThroughTheBankPageTurnsTheConnectCardIntoTheBoundAccount() throws Exception {
        // A subscriber number used by this test only, so no earlier binding at the backend affects
        // the connect card.
        Screens.signIn("0991000901");
        ActivityController<MainActivity> main = openOnlineTab();
        OnlineBindFragment online = onlineTab(main);
        // The connect card becomes visible only after the tab has its binding status, so waiting
        // for it waits for the unbound reply.
        assertTrue(Screens.waitFor(() -> shown(online.binding.cardView)));
        assertFalse(shown(online.binding.accountLayout));

        online.binding.connectButton.performClick();
        // started skips any permission prompt and returns the app's own screen, which must be the
        // bank-account activity.
        BankAccountActivity bank = (BankAccountActivity) Screens.start(started(main.get()));
        BankAccountFragment contracts = find(bank.getSupportFragmentManager(), BankAccountFragment.class);
        // The submit button stays disabled until both agreement boxes are ticked.
        assertFalse(contracts.binding.button.isEnabled());
        contracts.binding.checkBox.setChecked(true);
        contracts.binding.checkBox1.setChecked(true);
        contracts.binding.button.performClick();
        // A one-element array lets the waitFor lambda hand out the fragment it found, since a
        // lambda can only capture effectively final locals.
        BankSettingWebViewFragment[] page = new BankSettingWebViewFragment[1];
        assertTrue(Screens.waitFor(() -> (page[0] = find(bank.getSupportFragmentManager(), BankSettingWebViewFragment.class)) != null
                && page[0].getView() != null));

        ShadowWebView web = shadowOf((WebView) page[0].requireView().findViewById(R.id.webView));
        // The binding page is requested as bank/bind with its request JSON in the reqJson query
        // parameter.
        assertTrue(web.getLastLoadedUrl().startsWith(TestOKPApplication.backend.baseUrl() + "bank/bind?reqJson="));
        // Fetching the page with the web view's own URL and headers performs the binding at the
        // backend, as the real page load would; the page text confirms it.
        assertTrue(load(web).contains("Your bank account is connected."));
        // The success callback the page's script makes; it must finish the bank-account activity.
        new JsBridge(bank, page[0]).bindingAccountSuccess();
        assertTrue(bank.isFinishing());

        // Pausing and resuming the main activity makes the tab fetch the status again, now bound,
        // and show the account number masked as 012-****.
        main.pause().resume();   // back on the online tab
        assertTrue(Screens.waitFor(() -> shown(online.binding.accountLayout)));
        assertFalse(shown(online.binding.cardView));
        assertTrue(online.binding.accountDescText.getText().toString().startsWith("012-****"));
    }

    @Test
    public void unbindingAfterTheConfirmDialogReturnsToTheConnectCard() throws Exception {
        String token = Screens.signIn("0991000902");
        // Bound at the bank before the tab opens, so the tab starts on the account view.
        bindAtBank(token);
        ActivityController<MainActivity> main = openOnlineTab();
        OnlineBindFragment online = onlineTab(main);
        assertTrue(Screens.waitFor(() -> shown(online.binding.accountLayout)));

        online.binding.disconnectText.performClick();
        // The left button of the confirm dialog confirms the unbind.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_left).performClick();   // confirm
        assertTrue(Screens.waitFor(() -> shown(online.binding.cardView)));
        assertFalse(shown(online.binding.accountLayout));
        // The backend's own status for this device is read back, so the unbind must have reached
        // the backend and not just the screen.
        assertEquals("N", status(token).get("bind_status").getAsString());
    }

    @Test
    public void changePasswordOpensTheBankPasswordPageWhoseBridgeClosesIt() throws Exception {
        String token = Screens.signIn("0991000903");
        bindAtBank(token);
        ActivityController<MainActivity> main = openOnlineTab();
        OnlineBindFragment online = onlineTab(main);
        assertTrue(Screens.waitFor(() -> shown(online.binding.accountLayout)));

        online.binding.changePasswordText.performClick();
        Intent intent = started(main.get());
        // The password page's title comes in the intent's "title" extra from the string resource.
        assertEquals(main.get().getString(R.string.bank_change_password_title), intent.getStringExtra("title"));
        BankPasswordActivity password = (BankPasswordActivity) Screens.start(intent);
        ShadowWebView web = shadowOf(password.binding.webView);
        assertTrue(web.getLastLoadedUrl().startsWith(TestOKPApplication.backend.baseUrl() + "bank/password?reqJson="));
        assertTrue(load(web).contains("Your bank password has been updated."));
        // No fragment is passed because the password page is an activity with its own web view;
        // the success callback must still finish it.
        new JsBridge(password, null).bindingAccountSuccess();
        assertTrue(password.isFinishing());
    }

    /** ret_code 5 (the bank no longer has the binding): the tab reloads the status. */
    @Test
    public void aPasswordRequestForABindingTheBankEndedReloadsTheStatus() throws Exception {
        String token = Screens.signIn("0991000904");
        bindAtBank(token);
        ActivityController<MainActivity> main = openOnlineTab();
        OnlineBindFragment online = onlineTab(main);
        assertTrue(Screens.waitFor(() -> shown(online.binding.accountLayout)));
        // FB0001 ends the binding from the bank's side while the tab still shows the account, so
        // the tab's next bank request meets ret_code 5.
        Screens.call("okap/API/FubonRelated?os=android&type=FB0001&ver=2.0.9&language=US&token=" + token + "&device=" + device());

        online.binding.forgetPasswordText.performClick();
        // After ret_code 5 from the forgotten-password request, the tab reloads the status and
        // falls back to the connect card.
        assertTrue(Screens.waitFor(() -> shown(online.binding.cardView)));
        assertFalse(shown(online.binding.accountLayout));
    }

    /** ret_code 5 on binding (the device got bound meanwhile): the binding screen closes. */
    @Test
    public void bindingADeviceTheBankAlreadyBoundClosesTheBindingScreen() throws Exception {
        String token = Screens.signIn("0991000905");
        ActivityController<MainActivity> main = openOnlineTab();
        OnlineBindFragment online = onlineTab(main);
        assertTrue(Screens.waitFor(() -> shown(online.binding.cardView)));
        online.binding.connectButton.performClick();
        BankAccountActivity bank = (BankAccountActivity) Screens.start(started(main.get()));
        // The device is bound at the bank only after the binding screen is open, so the bind
        // request that follows meets a device that is already bound.
        bindAtBank(token);

        BankAccountFragment contracts = find(bank.getSupportFragmentManager(), BankAccountFragment.class);
        contracts.binding.checkBox.setChecked(true);
        contracts.binding.checkBox1.setChecked(true);
        contracts.binding.button.performClick();
        assertTrue(Screens.waitFor(bank::isFinishing));
    }

    static ActivityController<MainActivity> openOnlineTab() {
        // Returns the controller rather than the activity, so tests can pause and resume the main
        // activity later.
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("okpp://main/openOnlineTopup"))).setup();
    }

    static OnlineBindFragment onlineTab(ActivityController<MainActivity> main) {
        OnlineBindFragment[] f = new OnlineBindFragment[1];
        // Waits for the fragment and its view binding, because the tab is added to the navigation
        // host after setup returns.
        assertTrue(Screens.waitFor(() -> (f[0] = find(main.get().getSupportFragmentManager(), OnlineBindFragment.class)) != null
                && f[0].binding != null));
        return f[0];
    }

    /** The next screen of the app the activity starts (the system's permission prompt passed over), or null. */
    static Intent started(Activity from) {
        // Drains every started intent and keeps the last one whose component lies in the app's own
        // package, so a prompt started in another package is passed over. It polls for up to 5 000
        // ms, and next stays null if nothing matches.
        Intent[] next = new Intent[1];
        Screens.waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getPackageName().equals(from.getPackageName())) next[0] = i;
            return next[0] != null;
        }, 5_000);
        return next[0];
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    static String device() {
        // ANDROID_ID is sent as the device parameter, so the backend keeps one binding per device
        // and subscriber token.
        return Settings.Secure.getString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device's binding status at the backend stand-in (FB0003, its Base64 JSON payload). */
    static JsonObject status(String token) {
        // FB0003 returns the binding status for this device, for example a bind_status of "N"
        // after an unbind.
        return data(Screens.call("okap/API/FubonRelated?os=android&type=FB0003&ver=2.0.9&language=US&token=" + token + "&device=" + device()));
    }

    static JsonObject data(JsonObject reply) {
        // The reply's data field holds Base64 of UTF-8 JSON; decoding it and parsing it gives the
        // payload object.
        return JsonParser.parseString(new String(Base64.getDecoder().decode(reply.get("data").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Binds this device at the bank, as its binding page does when a user completes it there. */
    static void bindAtBank(String token) throws Exception {
        // FB0002 with action=bind returns the bank page's url, entity and Authorization value;
        // fetching url?reqJson=entity with that header completes the binding without any web view.
        JsonObject page = data(Screens.call("okap/API/FubonRelated?os=android&type=FB0002&ver=2.0.9&language=US&action=bind&token="
                + token + "&device=" + device()));
        get(page.get("url").getAsString() + "?reqJson=" + page.get("entity").getAsString(),
                Map.of("Authorization", page.get("Authorization").getAsString()));
    }

    /** The page a web view was told to load, fetched with the headers it was given. */
    static String load(ShadowWebView web) throws Exception {
        // Replays the web view's last load, URL and extra headers, outside the emulated web view
        // so the page actually reaches the backend.
        return get(web.getLastLoadedUrl(), web.getLastAdditionalHttpHeaders());
    }

    static String get(String url, Map<String, String> headers) throws Exception {
        HttpRequest.Builder r = HttpRequest.newBuilder(URI.create(url));
        headers.forEach(r::header);
        // A new client for each call; the send blocks until the whole body is read as a string.
        return HttpClient.newHttpClient().send(r.build(), HttpResponse.BodyHandlers.ofString()).body();
    }

    /**
     * Searches depth first through each fragment and then its child fragments, and returns the
     * first instance of the type, or null; tab fragments sit inside the navigation host's child
     * manager, out of reach of a flat search.
     */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }
}
