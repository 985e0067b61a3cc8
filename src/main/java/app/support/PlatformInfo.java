/*
 * Serves two roles over the same two String fields. With the no-argument constructor both start
 * null for callers to fill. navigate then reads platformName as a numeric notification code and
 * platformVersion as a URL, and either navigates in-app or starts a view intent. The d_2
 * constructor fills the fields itself. A Unity version string resource sets Unity and that
 * version, a bundled Flutter asset sets Flutter with no version, and otherwise both stay null.
 */
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ixvinix.okpp.android.R;
import com.ixvinix.okpp.android.activity.NotificationActivity;

import navigation.NavigationUtils;

import S0.d_2;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import v.UrlUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStream;

/**
 * 通知導航
 * 包含 自己的頁面與外部url的導引
 */
public final class PlatformInfo {
    public String platformName;
    public String platformVersion;

    public PlatformInfo() {
        this.platformName = null;
        this.platformVersion = null;
    }

    public void navigate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String code = this.platformName;
        String url = this.platformVersion;
        // A missing code does nothing, and unknown codes also return through default.
        if (code == null) {
            return;
        }
        int id;
        Bundle bundle = null;
        switch (code) {
            case "1":
                // Code 1 inside NotificationActivity closes that activity instead of navigating to
                // the wallet.
                if (context instanceof NotificationActivity) {
                    ((NotificationActivity) context).finish();
                    return;
                }
                id = R.id.myWalletFragment;
                break;
            case "2":
                // Code 2 hands the URL to ACTION_VIEW; a null URL or a missing handler throws, and
                // the exception is swallowed.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    context.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case "3":
                id = R.id.navigation_ranking_main;
                break;
            case "4":
                // Several codes share a destination and differ only in arguments: product_main
                // gets tab_index 2, 0 or 1 for codes 4, 5 and 8, and index 0 with storeType M, 8
                // or S for codes 12 to 14, while ranking_main gets index 1 or 2 for codes 6 and
                // 11.
                bundle = new Bundle();
                bundle.putInt("tab_index", 2);
                id = R.id.navigation_product_main;
                break;
            case "5":
                bundle = new Bundle();
                bundle.putInt("tab_index", 0);
                id = R.id.navigation_product_main;
                break;
            case "6":
                bundle = new Bundle();
                bundle.putInt("index", 1);
                id = R.id.navigation_ranking_main;
                break;
            case "7":
                id = R.id.navigation_transaction_main;
                break;
            case "8":
                bundle = new Bundle();
                bundle.putInt("tab_index", 1);
                id = R.id.navigation_product_main;
                break;
            case "9":
                id = R.id.couponFragment;
                break;
            case "10":
                id = R.id.linkPayMainFragment;
                break;
            case "11":
                bundle = new Bundle();
                bundle.putInt("index", 2);
                id = R.id.navigation_ranking_main;
                break;
            case "12":
                bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putString("storeType", "M");
                id = R.id.navigation_product_main;
                break;
            case "13":
                bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putString("storeType", "8");
                id = R.id.navigation_product_main;
                break;
            case "14":
                bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putString("storeType", "S");
                id = R.id.navigation_product_main;
                break;
            case "15":
                id = R.id.voucherQRCodeFragment;
                break;
            default:
                return;
        }
        // The bundle stays null for codes 1, 3, 7, 9, 10 and 15.
        NavigationUtils.navigate(context, id, bundle);
    }

    // Detects the development platform (Unity or Flutter) reported to Crashlytics.
    public PlatformInfo(d_2 provider) {
        Context context = (Context) provider.p;
        // A non-zero id means the Unity version string resource exists; its text becomes
        // platformVersion.
        int resourceId = CommonUtils.getResourcesIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceId != 0) {
            this.platformName = "Unity";
            String string = context.getResources().getString(resourceId);
            this.platformVersion = string;
            // The verbose log is written only when the tag is loggable at VERBOSE, and both paths
            // return with the fields already set.
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", UrlUtils.b("Unity Editor version is: ", string), null);
                return;
            }
            return;
        } else {
            if (context.getAssets() != null) {
                try {
                    // Opening the asset only probes that it exists: the stream is closed unread,
                    // and the IOException for a missing file leaves both fields null.
                    InputStream open = context.getAssets().open("flutter_assets/NOTICES.Z");
                    if (open != null) {
                        open.close();
                    }
                } catch (IOException e) {
                    this.platformName = null;
                    this.platformVersion = null;
                    return;
                }
                this.platformName = "Flutter";
                this.platformVersion = null;
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    return;
                }
                return;
            }
            // Reached only when the context has no AssetManager.
            this.platformName = null;
            this.platformVersion = null;
        }
    }
}
