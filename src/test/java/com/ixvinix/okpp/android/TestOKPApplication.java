package com.ixvinix.okpp.android;

import android.net.Uri;
import android.provider.Settings;
import stub.keystore.AndroidKeyStoreProvider;
import stub.server.BackendServer;

/**
 * The app as Robolectric, its host here, runs it: before OKPApplication starts, the host provides
 * what a device and the network would (the Android Keystore stand-in and the backend stand-in at
 * the app's setting backend_base_url). Robolectric makes a new Application for every test in one
 * process, so the image loader's once-per-process singleton is cleared first.
 */
public class TestOKPApplication extends OKPApplication {
    public static BackendServer backend;

    @Override
    public void onCreate() {
        AndroidKeyStoreProvider.install();
        synchronized (TestOKPApplication.class) {
            if (backend == null) {
                backend = BackendServer.start(Uri.parse(getString(R.string.backend_base_url)).getPort());
            }
        }
        s4.u_2.l = null;
        // every device has an ANDROID_ID (the bank binding is kept per device); Robolectric has none
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c0a9e2b7d4e61");
        // Crashlytics ends the process on an uncaught exception when no default handler is set
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        }
        super.onCreate();
    }
}
