/*
 * Exercises the older launch screen with the intent the older push service builds, which carries
 * notyfy_id "5" and a lead id. The languageSelected flag decides the route. When it is unset the
 * screen goes to Change_Language, whose choice stores LANG_CHOICE and the flag before opening the
 * old main screen. When it is set the screen goes straight to the old main screen and passes the
 * push extras on. A separate test checks that a Thai choice is stored as "TH" and that a later old
 * screen runs with a Thai locale.
 */
package com.ixvinix.okpp.android.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.ixvinix.okpp.android.Activity.Change_Language;
import com.ixvinix.okpp.android.Activity.Launch_Activity;
import com.ixvinix.okpp.android.Activity.RuntimeMap_Activity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import json.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older splash (O2) and first-run language picker (O3). */
@RunWith(RobolectricTestRunner.class)
public class LegacyLaunchTest {

    /** The intent the older push service builds for every message but msgid "2". */
    private static Intent pushIntent(String leadId) {
        // This is an explicit launcher-style intent to Launch_Activity that carries the push
        // extras.
        return new Intent(RuntimeEnvironment.getApplication(), Launch_Activity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("notyfy_id", "5").putExtra("leadid", leadId);
    }

    @Test
    public void firstRunPicksLanguageThenOpensOldMain() throws Exception {
        Activity launch = Screens.start(pushIntent("L1"));
        Intent picker = Screens.nextStarted(launch);
        assertEquals(Change_Language.class.getName(), picker.getComponent().getClassName());
        // The splash finishes after routing to the picker.
        assertTrue(launch.isFinishing());

        // The picker is started from the splash's own intent, as the system would start it.
        Activity language = Screens.start(picker);
        language.findViewById(R.id.english_txt).performClick();

        Intent main = Screens.nextStarted(language);
        assertEquals(com.ixvinix.okpp.android.Activity.MainActivity.class.getName(), main.getComponent().getClassName());
        // Choosing English stores "US" and sets the languageSelected flag.
        assertEquals("US", PreferenceStore.get("LANG_CHOICE"));
        assertTrue(PreferenceStore.preferences.getBoolean("languageSelected", false));
    }

    @Test
    public void chosenLanguageGoesStraightToMainAndForwardsThePush() throws Exception {
        // With the flag already set, the picker is skipped.
        PreferenceStore.put("languageSelected", true);
        Activity launch = Screens.start(pushIntent("L77"));
        Intent main = Screens.nextStarted(launch);
        assertEquals(com.ixvinix.okpp.android.Activity.MainActivity.class.getName(), main.getComponent().getClassName());
        // Both push extras reach the old main screen unchanged.
        assertEquals("L77", main.getStringExtra("leadid"));
        assertEquals("5", main.getStringExtra("notyfy_id"));
    }

    @Test
    public void theVersionCheckStoresTheInstalledVersionName() throws Exception {
        PreferenceStore.put("languageSelected", true);
        // Starting the splash and letting it route is enough to run the version check. The value
        // it stores must equal the installed version name.
        Screens.nextStarted(Screens.start(pushIntent("L9")));
        assertEquals("2.0.9", PreferenceStore.get("newVersionName"));
    }

    @Test
    public void thaiIsStoredAsTheCurrentCodeStoresItAndOldScreensShowIt() throws Exception {
        Activity language = Screens.start(new Intent(RuntimeEnvironment.getApplication(), Change_Language.class)
                .putExtra("from", "Launch"));
        language.findViewById(R.id.thailand_img).performClick();
        // Tapping the Thai image stores "TH".
        assertEquals("TH", PreferenceStore.get("LANG_CHOICE"));

        Activity next = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RuntimeMap_Activity.class));
        // A later RuntimeMap_Activity has a Thai locale in its configuration, so old screens apply
        // the stored choice.
        assertEquals("th", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
