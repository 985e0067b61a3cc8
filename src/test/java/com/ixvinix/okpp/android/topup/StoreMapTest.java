/*
 * Robolectric tests of StoreMapActivity and the store query a location fix triggers. openMap
 * grants or withholds the two location permissions and sets the GPS provider on or off before the
 * activity is set up, so the screen's startup sees that state. The network provider is always
 * switched off, leaving GPS as the only source. One test feeds a fix and reads the marker titles
 * StandInMapFragment records and the info panel text. The other checks that with neither GPS nor
 * permission the screen asks, shows no markers, and after a refusal opens
 * PermissionExplainActivity.
 */
package com.ixvinix.okpp.android.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.Screens;
import com.ixvinix.okpp.android.activity.PermissionExplainActivity;
import com.ixvinix.okpp.android.activity.StoreMapActivity;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import stub.maps.StandInMapFragment;

/**
 * The store map: a location fix queries the nearest stores. Robolectric's location shadow stands in
 * for the device's GPS; Google's map cannot draw here, so the map is stub.maps.StandInMapFragment's.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMapTest {

    private static StoreMapActivity openMap(boolean permitted, boolean gpsOn) {
        Application app = RuntimeEnvironment.getApplication();
        if (permitted) shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        ActivityController<StoreMapActivity> screen = Robolectric.buildActivity(StoreMapActivity.class, new Intent(app, StoreMapActivity.class));
        // get() returns the activity before setup runs, so provider states are set on its
        // LocationManager before the screen starts looking for a fix.
        LocationManager location = (LocationManager) screen.get().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        return screen.setup().get();
    }

    @Test
    public void locationFixListsNearestStoresInDistanceOrder() {
        Screens.signIn("0955000831");
        StoreMapActivity map = openMap(true, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(25.0470);   // beside the Main Station shop
        fix.setLongitude(121.5160);
        // The simulated fix reaches the screen as a GPS update.
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the screen looks for a fix every second

        StandInMapFragment shown = (StandInMapFragment) map.getFragmentManager().findFragmentById(R.id.mapFragment);
        // Markers appear only once the store query has answered, so the test waits for them.
        Screens.waitFor(() -> !shown.markers.isEmpty());
        List<String> markers = shown.markers.stream().map(MarkerOptions::getTitle).collect(Collectors.toList());
        // Only the first three titles are checked, nearest first; any further markers are ignored.
        assertEquals(List.of("Mobile shop Main Station", "Mobile shop Xinyi", "Mobile shop Banqiao"), markers.subList(0, 3));
        String panel = Screens.text(map.findViewById(R.id.infoLayout));
        // The panel must describe the nearest store first, with the distance from the fix shown as
        // 0.13 km.
        assertTrue(panel, panel.startsWith("Mobile shop Main Station\nNo. 3, Beiping W. Rd.\nTaipei\n") && panel.contains("0.13 km"));
    }

    @Test
    public void withoutGpsOrPermissionTheScreenAsksQueriesNothingAndExplainsARefusal() throws Exception {
        Screens.signIn("0955000832");
        StoreMapActivity map = openMap(false, false);
        String asked = TopUpUi.dialogText(map.getString(R.string.storemap_gps_not_found));
        assertTrue(asked, asked.contains(map.getString(R.string.storemap_gps_not_found)));
        ShadowActivity.PermissionsRequest request = shadowOf(map).getLastRequestedPermission();
        // Two permissions are requested, the fine and coarse ones openMap grants when permitted.
        assertEquals(2, request.requestedPermissions.length);
        // Three seconds span several of the screen's one-second fix checks, yet no markers may
        // appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StandInMapFragment shown = (StandInMapFragment) map.getFragmentManager().findFragmentById(R.id.mapFragment);
        assertTrue(shown.markers.isEmpty());

        int[] refused = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Refusing both permissions must lead to the explanation screen.
        map.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        PermissionExplainActivity explain = (PermissionExplainActivity) Screens.start(Screens.nextStarted(map));
        assertTrue(map.isFinishing());   // the explanation leads back to the screen that opened the map
        // The settings button must open this app's details page in system settings.
        explain.binding.settingsButton.performClick();
        Intent settings = Screens.nextStarted(explain);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data is a package: URI naming this app.
        assertEquals("package:com.ixvinix.okpp.android", settings.getDataString());
    }
}
