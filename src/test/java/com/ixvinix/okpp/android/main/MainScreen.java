package com.ixvinix.okpp.android.main;

import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.ixvinix.okpp.android.MainActivity;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.fragment.HomeFragment;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen as the app opens it: LaunchActivity's intent for a stored login, or a deep link. */
final class MainScreen {
    private MainScreen() {}

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
    }

    /** A VIEW intent of the app's okpp://main scheme (manifest intent-filter). */
    static MainActivity deepLink(String path) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("okpp://main" + path))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, link).setup().get();
    }

    /** The fragment the main graph shows now. */
    static Fragment current(MainActivity main) {
        Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static HomeFragment home(MainActivity main) {
        return (HomeFragment) current(main);
    }
}
