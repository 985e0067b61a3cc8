/*
 * Starts the app's launcher activity under Robolectric, prints its view tree, then waits for the
 * activity it starts next and, if there is one, starts and prints that as well. Nothing is
 * asserted, so the run fails only when a step throws.
 */
package com.ixvinix.okpp.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Not a Surefire test (its name matches none of Surefire's patterns): RunApp runs it from main. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        System.out.println("backend stand-in: " + TestOKPApplication.backend.baseUrl());
        System.out.println("launcher intent: " + launch);
        Activity activity = Screens.start(launch);
        Screens.dump(activity.getWindow().getDecorView(), 0);
        Intent next = Screens.nextStarted(activity);
        System.out.println("next screen: " + next);
        if (next != null) {
            Activity screen = Screens.start(next);
            // The condition never holds, so this just runs the main looper for one second, letting
            // the second screen's backend replies arrive before it is printed.
            Screens.waitFor(() -> false, 1_000);
            Screens.dump(screen.getWindow().getDecorView(), 0);
        }
    }
}
