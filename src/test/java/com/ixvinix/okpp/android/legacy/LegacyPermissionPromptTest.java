/*
 * Drives the permission explanation screen under Robolectric. Each test starts a fresh instance,
 * taps one of its two buttons, then checks what the screen launched next and that it finished
 * itself.
 */
package com.ixvinix.okpp.android.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.ixvinix.okpp.android.Activity.RuntimeMap_Activity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The older permission explanation (O8). */
@RunWith(RobolectricTestRunner.class)
public class LegacyPermissionPromptTest {

    /**
     * Starts the screen through the shared helper with an explicit intent, so each test gets its
     * own instance and its own record of started activities.
     */
    private static Activity open() throws Exception {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), RuntimeMap_Activity.class));
    }

    @Test
    public void settingOpensThisAppsSettingsPage() throws Exception {
        Activity prompt = open();
        prompt.findViewById(R.id.setting).performClick();
        Intent settings = Screens.nextStarted(prompt);
        // The settings page is recognised by its action string together with a package-scheme URI
        // naming this app, so changing the application id breaks this check.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.fromParts("package", "com.ixvinix.okpp.android", null), settings.getData());
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void cancelOnlyCloses() throws Exception {
        Activity prompt = open();
        prompt.findViewById(R.id.cancel).performClick();
        assertTrue(prompt.isFinishing());
        // A null next intent means that cancel launched nothing at all, not even the settings
        // page.
        assertNull(shadowOf(prompt).getNextStartedActivity());
    }
}
