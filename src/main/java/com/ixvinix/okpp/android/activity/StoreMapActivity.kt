/*
 * Shows stores on a map, with a detail panel for the store whose marker is tapped. onCreate binds
 * the views one by one, observes the view model's store data, sets up the toolbar and requests the
 * map asynchronously. It then shows a dialog when neither GPS nor network location is enabled, and
 * finally checks location permission. ensureLocationPermission leads to startLocationUpdates,
 * which onMapReady and onRestart also call; that method needs loManager from onCreate and posts to
 * handler only once mapHelper exists. Marker taps look up storeByMarker by title and fill the
 * panel through showStore, and onDestroy stops updates, pending messages and the marker
 * collections.
 */
package com.ixvinix.okpp.android.activity

import com.ixvinix.okpp.android.databinding.LayoutToolbarBinding
import callback.ResultCallback
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.ixvinix.okpp.android.databinding.ActivityMapBinding
import app.bank.viewmodel.StoreViewModel
import app.picker.DialogCallback
import app.topup.LiveDataObserver
import app.topup.ObserverWrapper
import app.ui.BaseActivity
import app.ui.StoreMapClickListener
import app.ui.StoreMapHandler
import app.ui.StoreMapLocationListener
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.measurement.J0_2
import com.google.android.gms.internal.measurement.M1
import com.google.android.gms.maps.MapFragment
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.api.bean.JsonQueryStore
import java.text.DecimalFormat

class StoreMapActivity : BaseActivity(), OnMapReadyCallback, OnMarkerClickListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Built by hand in onCreate; showStore reads it, so it must not be called before onCreate.
     */
    lateinit var binding : ActivityMapBinding
    @JvmField var mapHelper : M1? = null
    private lateinit var loManager : LocationManager
    @JvmField var gpsDialog : DialogCallback? = null
    /**
     * Last known fix from the best enabled provider, or from the network provider when that gives
     * nothing; it may stay null.
     */
    @JvmField var lastLocation : Location? = null
    @JvmField var mapFragmentHelper : com.google.android.gms.maps.model.Marker? = null
    @JvmField var markerManager : K1.c_2? = null
    val viewModel : StoreViewModel by viewModels()

    @JvmField var keyword = ""
    @JvmField val storeList : ArrayList<JsonQueryStore.OkApp.Store?> = ArrayList()
    @JvmField var searchText = ""
    @JvmField var lastQuery = ""
    /**
     * Read by onMarkerClick with the marker's title as key and emptied in onDestroy; the capacity
     * of 1 is only a starting size.
     */
    @JvmField val storeByMarker = HashMap<Any?, JsonQueryStore.OkApp.Store?>(1)
    @JvmField val markerStores = ArrayList<Any?>(1)
    /**
     * Each StoreMapClickListener gets its own integer. This one goes to the toolbar, the next to
     * both buttons, and the two dialog listeners to the GPS dialog.
     */
    val toolbarBackClick = StoreMapClickListener(this, 0)
    private val buttonClickListener = StoreMapClickListener(this, 1)
    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity is started.
     */
    private val permissionRequest = registerForActivityResult(
                                                ActivityResultContracts.RequestMultiplePermissions(),
                                                ResultCallback(22, this)
                                            )
    private val positiveListener = StoreMapClickListener(this, 2)
    private val negativeListener = StoreMapClickListener(this, 3)
    private val locationListener = StoreMapLocationListener(this)
    /**
     * Bound to the main looper, so the message that startLocationUpdates posts is handled on the
     * UI thread.
     */
    private val handler = StoreMapHandler(this, Looper.getMainLooper())

    /**
     * Example: with both permissions denied, both are requested. With only fine denied, both are
     * still requested. With only coarse denied, or none denied, it goes straight to
     * startLocationUpdates.
     */
    fun ensureLocationPermission() {
        val required = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Keeps only the permissions that are not yet granted.
        val denied = required.filterTo(ArrayList()) {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()

        if (denied.isNotEmpty()) {
            if (denied.size == 2) {
                permissionRequest.launch(denied)
                return
            }

            if (denied.size == 1 && denied[0] == android.Manifest.permission.ACCESS_FINE_LOCATION) {
                permissionRequest.launch(
                    arrayOf(
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                        android.Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
                return
            }
        }

        // Reached when nothing is denied or only coarse location is denied; startLocationUpdates
        // accepts either permission.
        startLocationUpdates()
    }

    /**
     * Returns quietly without either permission. loManager is set in onCreate before this is first
     * called.
     */
    fun startLocationUpdates() {
        val hasPermission =
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

        if (!hasPermission) return

        // Asks for a fine-accuracy provider with no altitude, bearing or cost, so the choice
        // depends on which providers are enabled.
        val criteria = Criteria().apply {
            accuracy             = Criteria.ACCURACY_FINE
            isAltitudeRequired   = false
            isBearingRequired    = false
            isCostAllowed        = false
        }

        // Passing true limits the choice to enabled providers.
        val provider = loManager.getBestProvider(criteria, true)
        // isEmpty also treats null as empty, so no provider means nothing else runs, lastLocation
        // included.
        if (TextUtils.isEmpty(provider)) return

        lastLocation =
            if (provider != null) loManager.getLastKnownLocation(provider) else null

        if (lastLocation == null) {
            lastLocation = loManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }

        provider?.let {
            // Minimum interval of 2000 ms and a minimum distance of 0, so updates are limited by
            // time only.
            loManager.requestLocationUpdates(it, 2_000L, 0f, locationListener)
        }

        // mapHelper is only set in onMapReady; before that this step is skipped, and onMapReady
        // calls this method again.
        mapHelper?.let {
            it.I()
            Message.obtain(handler, 0).sendToTarget()
        }
    }

    /** The map is ready: markers can be added, and with a location permission the query starts. */
    override fun onMapReady(map: com.google.android.gms.maps.GoogleMap) {
        // Must be set before startLocationUpdates so that the call reaches the map step and the
        // handler message.
        mapHelper = M1(map)
        map.setOnMarkerClickListener(this)
        startLocationUpdates()
    }

    /** A tapped marker shows its store (markers are keyed by their title) in the info panel. */
    override fun onMarkerClick(marker: com.google.android.gms.maps.model.Marker): Boolean {
        // A title with no stored entry yields null, which showStore ignores.
        showStore(storeByMarker[marker.title])
        // Returning false keeps the map's default marker behaviour of moving the camera and
        // showing the info window.
        return false
    }

    /**
     * A null store leaves the panel as it was. Each text replaces the literal br tag with a
     * newline.
     */
    fun showStore(store : JsonQueryStore.OkApp.Store?) {
        if (store != null) {
            binding.nameText.text = store.name?.replace("<br>", "\n")
            binding.addressText.text = store.address?.replace("<br>", "\n")

            // INVISIBLE hides the row but keeps its space, so the panel layout does not shift
            // between stores.
            if (TextUtils.isEmpty(store.opentime1)) binding.openTimeText.visibility =
                View.INVISIBLE
            else {
                binding.openTimeText.text = store.opentime1?.replace("<br>", "\n")
                binding.openTimeText.visibility = View.VISIBLE
            }

            if (TextUtils.isEmpty(store.tel)) binding.telText.visibility = View.INVISIBLE
            else {
                binding.telText.text = store.tel?.replace("<br>", "\n")
                binding.telText.visibility = View.VISIBLE
            }

            // The distance is formatted with at most two decimals, for example 1.234 as "1.23" and
            // 3.0 as "3", and then combined with the navigate label.
            binding.navigateButton.text = J0_2.h(DecimalFormat("#.##")
                                                .format(store.distance), getString(R.string.storemap_navigate) )
            binding.infoLayout.visibility = View.VISIBLE
            // The shown store stays on the panel's tag, so other code can read it from the view.
            binding.infoLayout.tag = store
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_map, null, false)

        // Every required view is looked up by id. A missing one throws an exception that names its
        // resource, before any listener or observer is set.
        val firstButton = ViewBindings.findChildViewById<Button>(root, R.id.first_button)
        if (firstButton == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.first_button))
        }

        val navigateButton = ViewBindings.findChildViewById<Button>(root, R.id.navigate_button)
        if (navigateButton == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.navigate_button))
        }

        val mapLayout = ViewBindings.findChildViewById<FrameLayout>(root, R.id.mapLayout)
        if (mapLayout == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.mapLayout))
        }

        val infoLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.infoLayout)
        if (infoLayout == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.infoLayout))
        }

        val toolbarView = ViewBindings.findChildViewById<View>(root, R.id.toolbarLayout)
        if (toolbarView == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.toolbarLayout))
        }
        val toolbarBinding = LayoutToolbarBinding.bind(toolbarView)

        val sumLayout = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.sumlayout)
        if (sumLayout == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.sumlayout))
        }

        val nameText = ViewBindings.findChildViewById<TextView>(root, R.id.nameText)
        if (nameText == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.nameText))
        }

        val addressText = ViewBindings.findChildViewById<TextView>(root, R.id.addressText)
        if (addressText == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.addressText))
        }

        val openTimeText = ViewBindings.findChildViewById<TextView>(root, R.id.openTimeText)
        if (openTimeText == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.openTimeText))
        }

        val telText = ViewBindings.findChildViewById<TextView>(root, R.id.telText)
        if (telText == null) {
            throw NullPointerException("Missing required view with ID: " +
                root.resources.getResourceName(R.id.telText))
        }

        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        binding = ActivityMapBinding(
                root as RelativeLayout, firstButton, navigateButton, infoLayout,
            toolbarBinding, nameText, addressText, openTimeText, telText
        )

        setContentView(root)

        // Tied to this activity's lifecycle, so updates stop arriving once it is destroyed.
        viewModel.storeLiveData.observe(this,
            ObserverWrapper(21, LiveDataObserver(11, this)))

        // Set before getMapAsync and ensureLocationPermission, because both can lead to
        // startLocationUpdates, which uses it.
        loManager = getSystemService(LOCATION_SERVICE) as LocationManager
        setupToolbar(
            binding.toolbarBinding.toolbar,
            binding.toolbarBinding.textToolbarTitle,
            getString(R.string.storemap_title),
            R.drawable.menu_icon_branch,
            toolbarBackClick
        )

        // Uses the framework fragment manager because the map is a platform MapFragment; any other
        // fragment type fails the cast.
        val mapFragment = fragmentManager.findFragmentById(R.id.mapFragment) as MapFragment
        mapFragment.getMapAsync(this)

        binding.firstButton.setOnClickListener(buttonClickListener)
        binding.navigateButton.setOnClickListener(buttonClickListener)

        // The dialog appears only when both GPS and network providers are off; otherwise a short
        // toast is shown.
        if (!loManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            && !loManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            gpsDialog = DialogCallback(
                this,
                null,
                null,
                getString(R.string.storemap_gps_not_found),
                null,
                null,
                getString(R.string.cancel), positiveListener,
                getString(R.string.confirm), negativeListener, false
            ).apply { show() }
        } else {
            Toast.makeText(this, getString(R.string.storemap_gps_using), Toast.LENGTH_SHORT).show()
        }

        // Runs even while the dialog is showing, so the permission prompt can appear as well.
        ensureLocationPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the listener, so it gets no more fixes for the destroyed activity.
        loManager.removeUpdates(locationListener)
        // Passing null removes every pending message and callback, so the handler does not act
        // after destruction.
        handler.removeCallbacksAndMessages(null)
        storeByMarker.clear()
        markerStores.clear()
    }

    /**
     * When the activity comes back after being stopped, permission is checked again and updates
     * restart if it is granted.
     */
    override fun onRestart() {
        super.onRestart()
        ensureLocationPermission()
    }
}
