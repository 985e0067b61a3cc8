package com.ixvinix.okpp.android;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric, its host here, outside Surefire:
 * {@code mvn -q test-compile exec:java}. The backend stand-in runs on the port of the app's
 * setting backend_base_url; the launcher activity's screen and the one it leads to are printed.
 */
public final class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(LaunchApp.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.out.println(result.wasSuccessful() ? "app started" : "app failed to start");
        // Robolectric leaves non-daemon threads behind, which exec:java would wait for forever
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
