package callback;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.ixvinix.okpp.android.activity.PermissionExplainActivity;
import com.ixvinix.okpp.android.activity.StoreMapActivity;

import java.util.Map;

/**
 * Result of the store map's location permission request (kind 22): with either location
 * permission granted the location updates start; without one PermissionExplainActivity explains it
 * and offers the app's settings, and the map closes, so that the explanation leads back to the
 * screen that opened the map.
 */
public final class ResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final int kind;
    public final StoreMapActivity activity;

    public ResultCallback(int kind, StoreMapActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        if (granted.containsValue(Boolean.TRUE)) {
            activity.startLocationUpdates();
        } else {
            activity.startActivity(new Intent(activity, PermissionExplainActivity.class));
            activity.finish();
        }
    }
}
