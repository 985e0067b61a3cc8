/*
 * Hosts the main screen. onCreate inflates a layout with a bottom navigation bar, finds the
 * NavController behind the nav host view and ties the bar to it. It then sends an incoming
 * deep-link path to a destination and may ask for the notification permission. navController and
 * binding are set only inside onCreate, so getNavController and each binding read throw an
 * uninitialized-property exception if used before then. showNotificationPermissionDialog keeps its
 * dialog in permissionDialog, while showLoading and hideLoading forward to the base activity's
 * dialog methods.
 */
package com.ixvinix.okpp.android;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import B3.IndexedListener;

import com.ixvinix.okpp.android.databinding.ActivityMainBinding;

import androidx.viewbinding.ViewBindings;

import json.PreferenceStore;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.picker.AppDialog;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import androidx.navigation.NavController;

import m5.e_2;
import m5.f_2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import t4.DialogButtonListener;
import t4.MainActivityCallback;

import app.ui.BaseActivity;

import app.picker.DialogBuilder;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT_TAB = 0;
    /**
     * Holds the rationale dialog built by showNotificationPermissionDialog; it stays null until
     * that method runs.
     */
    public AppDialog permissionDialog;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires; the grant result goes to
     * MainActivityCallback.
     */
    public final ActivityResultLauncher notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainActivityCallback(this));
    public ActivityMainBinding binding;
    public NavController navController;

    public final NavController getNavController() {
        // Returns the controller assigned in onCreate. Before that the intrinsic call throws, and
        // the trailing throw is never reached; it only lets the method end without a return.
        if (navController != null) {
            return navController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    /** The loading dialog of the fragments this activity hosts (the top-up tabs). */
    public final void showLoading() {
        showDialog();
    }

    public final void hideLoading() {
        // Counterpart of showLoading; it closes the same base-activity dialog.
        dismissDialog();
    }

    public final void showNotificationPermissionDialog() {
        // Each button gets a DialogButtonListener on this activity, and the two listeners differ
        // only by the index 0 or 1.
        DialogBuilder builder = new DialogBuilder();
        String message = getResources().getString(R.string.notification_permission_message);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        builder.message = message;

        String confirmText = getResources().getString(R.string.common_cancel);
        Intrinsics.checkNotNullExpressionValue(confirmText, "getString(...)");
        DialogButtonListener onConfirm = new DialogButtonListener(this, 0);
        builder.confirmText = confirmText;
        builder.confirmListener = onConfirm;

        String cancelText = getResources().getString(R.string.notification_permission_allow);
        Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
        DialogButtonListener onCancel = new DialogButtonListener(this, 1);
        builder.setCancelButton(cancelText, onCancel);

        // The built dialog is kept in permissionDialog and then shown.
        AppDialog dialog = builder.build(this);
        this.permissionDialog = dialog;
        dialog.display();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdkVersion;
        String permission;
        super.onCreate(savedInstanceState);

        // The binding is built by hand. If bottom_nav_main is absent, a NullPointerException
        // naming the resource is thrown here rather than a null access failing later.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        ConstraintLayout root = (ConstraintLayout) rootView;
        BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, R.id.bottom_nav_main);
        if (bottomNav == null) {
            String msg = rootView.getResources().getResourceName(R.id.bottom_nav_main);
            throw new NullPointerException("Missing required view with ID: ".concat(msg));
        }
        this.binding = new ActivityMainBinding(3, bottomNav, root);
        this.setContentView(root);

        // Read once and reused below, both for the view lookup and for the notification check.
        sdkVersion = Build.VERSION.SDK_INT;

        // Initialize NavController
        int navHostFragmentId = R.id.nav_host_main;
        View navHostView;
        // API 28 and up use the platform's requireViewById. Older versions do the same check by
        // hand and throw the same message when the id is absent.
        if (sdkVersion >= 28) {
            navHostView = (View) ActivityCompat.requireViewById(this, navHostFragmentId);
        } else {
            navHostView = findViewById(navHostFragmentId);
            if (navHostView == null) {
                throw new IllegalArgumentException("ID does not reference a View inside this Activity");
            }
        }
        Intrinsics.checkNotNullExpressionValue(navHostView, "requireViewById<View>(activity, viewId)");

        // Walk up from the host view and take the first NavController found
        Sequence graphSequence = SequencesKt.generateSequence(navHostView, m0.c_2.x);
        m0.c_2 transformed = m0.c_2.y;
        f_2 seq1 = new f_2(2, transformed, graphSequence);
        f_2 seq2 = new f_2(seq1);
        e_2 iterator = new e_2(seq2);

        // Only the first element of the sequence is used. An empty sequence yields null, and the
        // activity cannot start: it fails with an IllegalStateException that names the host id.
        Object navCtrl = (!iterator.hasNext()) ? null : iterator.next();
        if (navCtrl == null) {
            throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + navHostFragmentId);
        }
        this.navController = (NavController) navCtrl;

        // Set up bottom nav bar with navController
        ActivityMainBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        BottomNavigationView navView = currentBinding.bottomNavMain;
        Intrinsics.checkNotNullExpressionValue(navView, "navView");

        NavController controller = getNavController();

        navView.setOnItemSelectedListener(new IndexedListener(20, controller));

        // Add NavController listener so tab selection stays in sync when navigating
        WeakReference navViewWeakRef = new WeakReference<>(navView);
        p0.a_2 selectionListener = new p0.a_2(navViewWeakRef, controller);
        // If there's already a current destination, this triggers the listener at once
        controller.addOnDestinationChangedListener(selectionListener);

        // Do not use default bottom nav icon colors
        ActivityMainBinding tintBinding = this.binding;
        if (tintBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        tintBinding.bottomNavMain.setItemIconTintList(null);

        // Handle deep links
        Uri intentData = getIntent().getData();
        if (intentData != null) {
            String path = String.valueOf(intentData.getPath());

            if (path.equals("/openBonus")) {
                getNavController().navigate(R.id.nav_bonus, null, null);
            } else if (path.equals("/openOrder")) {
                getNavController().navigate(R.id.nav_order_list, null, null);
            } else if (path.equals("/openPINCode")) {
                // Three paths share returnRegFragment and differ only in tab_index: instant top-up
                // 0, online top-up 1, PIN code 2. The three store paths reuse tab 0 and add a
                // storeType.
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("tab_index", 2));
                getNavController().navigate(R.id.returnRegFragment, args, null);
            } else if (path.equals("/openInstantTopup")) {
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("tab_index", 0));
                getNavController().navigate(R.id.returnRegFragment, args, null);
            } else if (path.equals("/openOnlineTopup")) {
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("tab_index", 1));
                getNavController().navigate(R.id.returnRegFragment, args, null);
            } else if (path.equals("/openUrl")) {
                // Re-reads the full data URI and passes the actionUrl query value to the base
                // activity's openUrl; that value is null when the parameter is absent.
                Uri parsedUrl = Uri.parse(String.valueOf(this.getIntent().getData()));
                String actionUrl = parsedUrl.getQueryParameter("actionUrl");
                this.openUrl(actionUrl);
            } else if (path.equals("/openNotice")) {
                getNavController().navigate(R.id.nav_notification, null, null);
            } else if (path.equals("/openConvert")) {
                // couponHomeFragment takes an optional index: convert passes 2, top-up history
                // passes 1, and account details passes no bundle at all.
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("index", 2));
                getNavController().navigate(R.id.couponHomeFragment, args, null);
            } else if (path.equals("/openAccountDetails")) {
                getNavController().navigate(R.id.couponHomeFragment, null, null);
            } else if (path.equals("/openTopUpHistory")) {
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("index", 1));
                getNavController().navigate(R.id.couponHomeFragment, args, null);
            } else if (path.equals("/openMyFone")) {
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("tab_index", 0), new kotlin.Pair("storeType", "M"));
                getNavController().navigate(R.id.returnRegFragment, args, null);
            } else if (path.equals("/openFamilyMart")) {
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("tab_index", 0), new kotlin.Pair("storeType", "8"));
                getNavController().navigate(R.id.returnRegFragment, args, null);
            } else if (path.equals("/openSeven")) {
                Bundle args = BundleKt.bundleOf(new kotlin.Pair("tab_index", 0), new kotlin.Pair("storeType", "S"));
                getNavController().navigate(R.id.returnRegFragment, args, null);
            } else if (path.equals("/openWhatsNew")) {
                getNavController().navigate(R.id.nav_whats_new, null, null);
            }
        }

        // Handle bottom nav selection
        ActivityMainBinding mainBinding = this.binding;
        if (mainBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MainActivityCallback callback = new MainActivityCallback(this);
        // Replaces the IndexedListener set earlier, because the bar keeps a single item-selected
        // listener. From here on, bottom-bar selections go to MainActivityCallback.
        mainBinding.bottomNavMain.setOnItemSelectedListener(callback);

        // Request notification permission unless already handled for this app version
        String saved = PreferenceStore.preferences.getString("NOTIFICATION_PERMISSION", "");
        // Any failure, such as getPackageInfo throwing NameNotFoundException, is swallowed, so the
        // activity still starts without the prompt.
        try {
            PackageManager pm = getPackageManager();
            String packageName = getPackageName();
            android.content.pm.PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            String currentVersion = packageInfo.versionName;

            if (!Intrinsics.areEqual(currentVersion, saved)) {
                // POST_NOTIFICATIONS exists only from API 33, so older devices skip the whole
                // request.
                if (sdkVersion >= 33) {
                    permission = "android.permission.POST_NOTIFICATIONS";

                    // Check if permission is needed
                    if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                        // Check if we should show rationale
                        boolean shouldShowRationale = shouldShowRequestPermissionRationale(permission);
                        // A checkSelfPermission result other than 0 (PERMISSION_GRANTED) means the
                        // permission is not yet granted. The rationale dialog appears when the
                        // system says a rationale should be shown; otherwise the system prompt is
                        // launched directly.
                        if (shouldShowRationale) {
                            // Show rationale dialog
                            this.showNotificationPermissionDialog();
                        } else {
                            // Launch permission request
                            ActivityResultLauncher launcher = this.notificationPermissionLauncher;
                            Intrinsics.checkNotNullParameter(launcher, "register");
                            launcher.launch(permission);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Ignore exceptions
        }
    }
}
