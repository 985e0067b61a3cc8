package com.google.android.gms.internal.measurement;

/**
 * The measurement SDK action that FirebaseAnalytics.resetAnalyticsData() queues (zzei: the only one
 * built from the SDK handle alone), under its R8 name; run() hands on to resetAnalyticsData().
 */
public final class n0_2 implements Runnable {
    private final T2.a_2.Sdk sdk;

    public n0_2(T2.a_2.Sdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void run() {
        sdk.analytics.resetAnalyticsData();
    }
}
