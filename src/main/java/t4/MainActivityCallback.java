package t4;

import android.content.pm.PackageManager;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.ixvinix.okpp.android.MainActivity;

import json.PreferenceStore;

/**
 * MainActivity's two callbacks. As the result of the notification-permission request it records
 * that this app version has asked (NOTIFICATION_PERMISSION = versionName), granted or not, so the
 * prompt comes again only after an update. As the bottom bar's listener it opens the item's
 * destination of the main graph; an activity destination (Settings) is started and
 * leaves the bar's selection where it was.
 */
public final class MainActivityCallback implements ActivityResultCallback<Boolean>, NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        recordPermissionAsked(activity);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        androidx.navigation.NavController controller = activity.getNavController();
        NavDestination destination = controller.getGraph().findNode(item.getItemId());
        if (destination instanceof ActivityNavigator.Destination) {
            controller.navigate(item.getItemId());
            return false;
        }
        return NavigationUI.onNavDestinationSelected(item, controller);
    }

    /** Stores the installed version under NOTIFICATION_PERMISSION. */
    public static void recordPermissionAsked(MainActivity activity) {
        try {
            PreferenceStore.put("NOTIFICATION_PERMISSION",
                    activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
