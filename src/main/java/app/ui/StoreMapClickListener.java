package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.activity.StoreMapActivity;
import com.ixvinix.okpp.api.bean.JsonQueryStore;

import app.picker.DialogCallback;

/**
 * The store map's click handlers, chosen by kind: 0 the toolbar's back arrow (closes the map),
 * 1 the info panel's buttons (navigate starts turn-by-turn directions to the shown store, the
 * other one closes the panel), 2 and 3 the buttons of the "location is off" dialog (keep it off,
 * open the location settings), 8 and 9 the OK of the "no store nearby" and "no location" notices.
 */
public final class StoreMapClickListener implements View.OnClickListener {
    public final StoreMapActivity activity;
    public final int kind;

    public StoreMapClickListener(StoreMapActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                if (view.getId() == R.id.navigate_button) {
                    navigateTo((JsonQueryStore.OkApp.Store) activity.binding.infoLayout.getTag());
                } else {
                    activity.binding.infoLayout.setVisibility(View.GONE);
                }
                return;
            case 3:
                dismissDialog();
                activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            default:
                dismissDialog();
        }
    }

    private void dismissDialog() {
        DialogCallback dialog = activity.gpsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Directions in the maps app, or in the browser when no maps app is installed. */
    private void navigateTo(JsonQueryStore.OkApp.Store store) {
        if (store == null) {
            return;
        }
        String destination = store.getLatitude() + "," + store.getLongitude();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + destination));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.openUrl(intent.getDataString());
        }
    }
}
