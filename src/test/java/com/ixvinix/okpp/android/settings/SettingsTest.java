/*
 * Robolectric tests of the settings screen and the screens it opens: language, share, screenshot
 * switch, app info and logout. Static helpers open SettingActivity, tap share and return the text
 * sent, and choose a language and then apply the stored app locales to the resource configuration,
 * so screens created afterwards read strings in that language. Tests act through the activities'
 * binding fields. They check the intents each action starts, values in PreferenceStore, and
 * backend replies fetched through Screens.call.
 */
package com.ixvinix.okpp.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;
import android.view.WindowManager;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.TestOKPApplication;
import com.ixvinix.okpp.android.activity.LoginPhoneNumActivity;
import com.ixvinix.okpp.android.activity.SettingActivity;
import com.ixvinix.okpp.android.activity.SettingAppInfoActivity;
import com.ixvinix.okpp.android.activity.SettingLanguageActivity;
import json.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings (J36): language (J37), share (J38), screenshot switch (J40), app info (J41), logout (J42). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * One number shared by the two tests that need a signed-in session.
     */
    static final String PHONE = "0971001201";

    /** Settings as the login screen's header icon opens it. */
    static SettingActivity settings() throws Exception {
        return (SettingActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** Taps share and returns the text the share intent carries. */
    static String share(SettingActivity settings) {
        settings.binding.shareRow.performClick();
        // The action and type are checked before the text is read, so a wrong intent fails with a
        // clear mismatch instead of a null text.
        Intent send = Screens.nextStarted(settings);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareSendsTheBackendsText() throws Exception {
        // The expected text ends with the running backend's base URL followed by app and a
        // newline, so it is built here rather than fixed.
        String base = TestOKPApplication.backend.baseUrl();
        assertEquals("Try the prepaid service app: top up, check your balance and more.\n" + base + "app\n", share(settings()));
    }

    /** Settings -> Language -> the row'th choice (IN, VN, US, TH), then the system gives the app that locale. */
    static void chooseLanguage(int row) throws Exception {
        SettingActivity settings = settings();
        settings.binding.languageRow.performClick();
        // The row click starts the language screen; Screens.start builds it from that started
        // intent.
        SettingLanguageActivity language = (SettingLanguageActivity) Screens.start(Screens.nextStarted(settings));
        RecyclerView list = (RecyclerView) language.binding.content;
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these calls findViewHolderForAdapterPosition would return null; 1080 by 1920 gives room
        // for the rows the tests tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.row_language).performClick();
        // Android 13+ applies the locales the app set to its configuration; Robolectric only stores them
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // A copy is changed so the resources' current configuration is not altered before
        // updateConfiguration applies the new one.
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocales((LocaleList) AppCompatDelegate.getApplicationLocales().unwrap());
        // Screens created after this read strings for the chosen locale, which the following
        // checks depend on.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    @Test
    public void chosenLanguageIsStoredAndSentWithTheNextCall() throws Exception {
        chooseLanguage(3);   // Thai
        // The choice is stored as the TH code, and the next share call sends it to the backend.
        assertEquals("TH", PreferenceStore.get("LANG_CHOICE"));

        // the stand-in answers the share text in the language the call sends
        assertTrue(share(settings()).startsWith("ลองใช้แอปเติมเงิน\n"));
    }

    @Test
    public void eachLanguageChoiceTurnsTheSettingsAndHomeScreensToIt() throws Exception {
        Screens.signIn(PHONE);
        PreferenceStore.put("ANNOUNCEMENT_TIME", Long.MAX_VALUE);
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");
        // Indonesian is set as in-ID and read from values-in, as on a device
        String[][] texts = {{"Pengaturan\nBahasa\n", "Pulsa"}, {"Cài đặt\nNgôn ngữ\n", "Số dư"},
                {"Settings\nLanguage\n", "Balance"}, {"การตั้งค่า\nภาษา\n", "ยอดเงินคงเหลือ"}};
        // Each row is paired with its settings heading and a word from the main screen; startsWith
        // requires the title and Language to be the first two texts in that order.
        for (int row = 0; row < texts.length; row++) {
            chooseLanguage(row);
            assertTrue(Screens.text(settings().getWindow().getDecorView()).startsWith(texts[row][0]));
            // A new MainActivity is built each round so it picks up the locale just applied.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The lambda cannot capture texts[row] because row changes in the loop, so the value
            // is copied into a one-element array.
            String[] balance = {texts[row][1]};
            assertTrue(balance[0], Screens.waitFor(() -> Screens.text(main.getWindow().getDecorView()).contains(balance[0])));
        }
    }

    @Test
    public void screenshotSwitchClearsAndSetsFlagSecure() throws Exception {
        SettingActivity settings = settings();
        assertTrue(secure(settings));   // blocked until the user allows capture

        // Each tap flips the stored choice; the second tap below turns it back.
        settings.binding.screenshotRow.performClick();
        assertTrue(PreferenceStore.isCaptureAllowed());
        assertFalse(secure(settings));
        assertTrue(settings.binding.screenshotToggle.isSelected());
        // every screen applies the choice when it resumes
        assertFalse(secure(Screens.start(new Intent(RuntimeEnvironment.getApplication(), SettingLanguageActivity.class))));

        settings.binding.screenshotRow.performClick();
        assertFalse(PreferenceStore.isCaptureAllowed());
        assertTrue(secure(settings));
    }

    static boolean secure(Activity a) {
        // FLAG_SECURE is one bit of the window flags, so it is masked out from the others.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void fromTheMainScreensBarLogoutEndsTheSessionAndOpensLoginOnAFreshTask() throws Exception {
        String token = Screens.signIn(PHONE);
        PreferenceStore.put("NOTIFICATION_PERMISSION", "2.0.9");
        PreferenceStore.put("ANNOUNCEMENT_TIME", Long.MAX_VALUE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView bar = main.findViewById(R.id.bottom_nav_main);
        // The bonus tab is chosen first so the checks below can show that opening settings leaves
        // it in place.
        bar.findViewById(R.id.nav_bonus).performClick();
        // settingActivity is a bar item that starts an activity instead of switching the main
        // screen's tab.
        bar.findViewById(R.id.settingActivity).performClick();
        SettingActivity settings = (SettingActivity) Screens.start(Screens.nextStarted(main));
        // an activity tab: started; the main screen keeps the tab it shows, and the bar its selection
        assertEquals(R.id.nav_bonus, main.getNavController().getCurrentDestination().getId());
        assertEquals(R.id.nav_bonus, bar.getSelectedItemId());

        settings.binding.logoutRow.performClick();
        // The left button of the logout dialog confirms.
        settings.logoutDialog.view.findViewById(R.id.btn_dialog_left).performClick();   // confirm

        Intent next = Screens.nextStarted(settings);
        assertEquals(LoginPhoneNumActivity.class.getName(), next.getComponent().getClassName());
        // Exact equality means no flags other than NEW_TASK and CLEAR_TASK may be set on the login
        // intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertNull(PreferenceStore.get("USER_TOKEN"));
        assertNull(PreferenceStore.get("SUBID"));
        // The old token sent directly now gets ret_code 9, which shows the logout reached the
        // backend and not only local storage.
        assertEquals("9", Screens.call("okap/api/prepaidAccountDetails?os=android&ver=2.0.9&language=US&token=" + token)
                .get("ret_code").getAsString());   // OPT003 ended it at the stand-in
    }

    @Test
    public void appInfosStoreButtonOpensThisAppsStorePage() throws Exception {
        SettingActivity settings = settings();
        settings.binding.appInfoRow.performClick();
        SettingAppInfoActivity info = (SettingAppInfoActivity) Screens.start(Screens.nextStarted(settings));
        // The action button must start a VIEW intent for the app's store page, checked below.
        info.binding.actionButton.performClick();
        Intent store = Screens.nextStarted(info);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixvinix.okpp.android", store.getDataString());
    }

    @Test
    public void logoutRowIsHiddenWithoutSession() throws Exception {
        // Without signIn no session exists, so the logout row must be GONE.
        assertEquals(android.view.View.GONE, settings().binding.logoutRow.getVisibility());
    }
}
