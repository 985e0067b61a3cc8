/*
 * Runs the store map lookup as a state machine on message.what and shares its state through fields
 * of StoreMapActivity. Message 0 polls once a second until lastLocation, which
 * StoreMapLocationListener fills, is set, then posts 1. Message 1 turns the fix into truncated
 * coordinates and launches QueryStoreAction in the StoreViewModel scope, or posts 5 when there are
 * no usable coordinates. Message 3 passes the stored marker entries and the selected one to
 * mapHelper and shows the chosen store. Messages 4 and 5 show non-cancelable dialogs, and any
 * other code is ignored.
 */
package app.ui;

import app.bank.viewmodel.QueryStoreAction;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.bank.viewmodel.StoreViewModel;

import app.picker.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.M1;
import com.ixvinix.okpp.android.activity.StoreMapActivity;
import com.ixvinix.okpp.api.bean.JsonQueryStore;

import java.util.ArrayList;
import java.util.HashMap;
import com.ixvinix.okpp.android.R;

public final class StoreMapHandler extends Handler {

    public final StoreMapActivity mapActivity;

    /**
     * Messages are handled on the given looper's thread, and this handler touches the activity's
     * dialogs, so that looper must be the one those views run on.
     */
    public StoreMapHandler(StoreMapActivity storeMapActivity, Looper looper) {
        super(looper);
        this.mapActivity = storeMapActivity;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        int step = message.what;
        int index = 0;
        StoreMapActivity storeMapActivity = this.mapActivity;
        Message nextMessage;
        if (step == 0) {
            // Poll until a location fix is available
            if (storeMapActivity.lastLocation == null) {
                // There is no attempt limit: without a fix, the handler re-posts message 0 every
                // 1000 ms.
                sendMessageDelayed(Message.obtain(this, 0), 1000L);
                return;
            }
            nextMessage = Message.obtain(this, 1);
        } else {
            String noKey = null;
            // Every step other than 1 returns inside this block, and only step 1 reaches the
            // coordinate code below.
            if (step != 1) {
                if (step == 3) {
                    // Redraw the store markers and move the camera to the selected one
                    M1 map = storeMapActivity.mapHelper;
                    Intrinsics.checkNotNull(map);
                    // A RemoteException from the delegate is rethrown unchecked as
                    // RuntimeRemoteException, which ends this message.
                    try {
                        C1.a_2 delegate = (J1.e_2) map.q;
                        delegate.D(delegate.A(), 14);
                    } catch (RemoteException e) {
                        throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                    }
                    ArrayList markerStores = storeMapActivity.markerStores;
                    int size = markerStores.size();
                    // Each entry in markerStores must be non-null; it is cast to K1.c_2 before it
                    // is passed to mapHelper.g.
                    for (; index < size; index++) {
                        M1 map1 = storeMapActivity.mapHelper;
                        Intrinsics.checkNotNull(map1);
                        Object markerOptions = markerStores.get(index);
                        Intrinsics.checkNotNull(markerOptions);
                        map1.g((K1.c_2) markerOptions);
                    }
                    K1.c_2 markerManager = storeMapActivity.markerManager;
                    if (markerManager != null) {
                        M1 map2 = storeMapActivity.mapHelper;
                        // mapFragmentHelper is set to null when mapHelper is null. The store shown
                        // is the storeByMarker entry keyed by markerManager.q, and a key with no
                        // entry passes null to showStore.
                        storeMapActivity.mapFragmentHelper = map2 != null ? map2.g(markerManager) : null;
                        HashMap storeByMarker = storeMapActivity.storeByMarker;
                        K1.c_2 markerManager1 = storeMapActivity.markerManager;
                        storeMapActivity.showStore((JsonQueryStore.OkApp.Store) storeByMarker.get(markerManager1 != null ? markerManager1.q : noKey));
                        M1 map3 = storeMapActivity.mapHelper;
                        Intrinsics.checkNotNull(map3);
                        K1.c_2 markerManager2 = storeMapActivity.markerManager;
                        Intrinsics.checkNotNull(markerManager2);
                        // The update is built from markerManager.p and 15.0F, written into the
                        // parcel, and sent through the delegate with code 4.
                        D4.c_2 cameraUpdate = a.a_2.F(markerManager2.p, 15.0F);
                        try {
                            C1.a_2 delegate = (J1.e_2) map3.q;
                            z1.a_2 wrapper = (z1.a_2) cameraUpdate.q;
                            Parcel parcel = delegate.A();
                            F1.d_2.b(parcel, wrapper);
                            delegate.D(parcel, 4);
                            return;
                        } catch (RemoteException e) {
                            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                        }
                    }
                    return;
                }
                if (step == 4) {
                    M1 map = storeMapActivity.mapHelper;
                    // Unlike step 3, this step allows a null mapHelper and only skips the delegate
                    // call.
                    if (map != null) {
                        try {
                            C1.a_2 delegate = (J1.e_2) map.q;
                            delegate.D(delegate.A(), 14);
                        } catch (RemoteException e) {
                            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                        }
                    }
                    Boolean cancelable = Boolean.FALSE;
                    String noStoreText = storeMapActivity.getResources().getString(R.string.storemap_no_store);
                    Intrinsics.checkNotNullExpressionValue(noStoreText, "getString(...)");
                    String okText = storeMapActivity.getResources().getString(R.string.scan_sure_btn);
                    Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                    // The dialog is stored in gpsDialog and cannot be cancelled. Its button runs
                    // StoreMapClickListener with type 8, and step 5 uses type 9.
                    StoreMapClickListener action = new StoreMapClickListener(storeMapActivity, 8);
                    (storeMapActivity.gpsDialog = new DialogCallback(storeMapActivity, null, null, noStoreText, null, null, okText, action, null, null, cancelable)).show();
                    return;
                }
                if (step == 5) {
                    Boolean cancelable2 = Boolean.FALSE;
                    String noLocationText = storeMapActivity.getResources().getString(R.string.storemap_location_unavailable);
                    Intrinsics.checkNotNullExpressionValue(noLocationText, "getString(...)");
                    String okText2 = storeMapActivity.getResources().getString(R.string.scan_sure_btn);
                    Intrinsics.checkNotNullExpressionValue(okText2, "getString(...)");
                    StoreMapClickListener action2 = new StoreMapClickListener(storeMapActivity, 9);
                    (storeMapActivity.gpsDialog = new DialogCallback(storeMapActivity, null, null, noLocationText, null, null, okText2, action2, null, null, cancelable2)).show();
                }
                return;
            }
            // Both coordinates start at 0.0, so a null lastLocation leads to message 5.
            Double roundedLatitude = 0.0;
            Double roundedLongitude = 0.0;
            Location location = storeMapActivity.lastLocation;
            if (location != null) {
                double latitude = location.getLatitude();
                Location location1 = storeMapActivity.lastLocation;
                Intrinsics.checkNotNull(location1);
                // keyword keeps the raw coordinates joined by a comma, while storeList and the two
                // strings get the truncated values.
                storeMapActivity.keyword = latitude + "," + location1.getLongitude();
                Location location2 = storeMapActivity.lastLocation;
                Intrinsics.checkNotNull(location2);
                double latitude1 = location2.getLatitude();
                double scale = 10000000;
                // floor(x * 1e7) / 1e7 cuts to seven decimals and always rounds downward:
                // 25.03312349 gives 25.0331234, and -121.12345678 gives -121.1234568.
                roundedLatitude = Math.floor(latitude1 * scale) / 1E07;
                Location location3 = storeMapActivity.lastLocation;
                Intrinsics.checkNotNull(location3);
                roundedLongitude = Math.floor(location3.getLongitude() * scale) / 1E07;
                ArrayList arrayList = storeMapActivity.storeList;
                // storeList is cleared and refilled with exactly two Doubles, latitude then
                // longitude.
                arrayList.clear();
                arrayList.add(roundedLatitude);
                arrayList.add(roundedLongitude);
                storeMapActivity.searchText = roundedLatitude.toString();
                storeMapActivity.lastQuery = roundedLongitude.toString();
            }
            // A real fix at exactly 0,0 also truncates to 0.0 and 0.0, so it is treated as no
            // location and goes to message 5.
            if (roundedLatitude.doubleValue() != 0.0 || roundedLongitude.doubleValue() != 0.0) {
                storeMapActivity.showLoadingDialog();
                StoreViewModel storeViewModel = storeMapActivity.getViewModel();
                String searchText = storeMapActivity.searchText;
                String lastQuery = storeMapActivity.lastQuery;
                // Both strings were just set from the fix above, so these checks pass on this
                // path.
                Intrinsics.checkNotNullParameter(searchText, "latitude");
                Intrinsics.checkNotNullParameter(lastQuery, "longitude");
                BuildersKt.launch(ViewModelKt.getViewModelScope(storeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryStoreAction(searchText, lastQuery, storeViewModel, null));
                return;
            }
            nextMessage = Message.obtain(this, 5);
        }
        // sendToTarget queues the next step on this handler's looper instead of handling it within
        // the current call.
        nextMessage.sendToTarget();
    }
}
