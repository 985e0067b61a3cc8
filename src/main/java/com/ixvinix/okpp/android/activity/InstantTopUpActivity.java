/*
 * Turns this activity's navigation arguments into a plain Bundle for the top-up base class and
 * sets the page title. storeType and channel are read from the intent extras through NavArgsLazy,
 * must be non-null or checkNotNullParameter throws, and are handed on through applyArguments.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.ActivityExtrasProvider;
import app.ui.InstantTopUpActivityArgs;

public class InstantTopUpActivity extends TopUpActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(InstantTopUpActivityArgs.class),
            new ActivityExtrasProvider(this, 0));

        InstantTopUpActivityArgs args = (InstantTopUpActivityArgs) argsLazy.getValue();

        String storeType = args.storeType;
        Intrinsics.checkNotNullParameter(storeType, "storeType");

        String channel = args.channel;
        Intrinsics.checkNotNullParameter(channel, "channel");

        Bundle bundle = new Bundle();
        bundle.putString("storeType", storeType);
        bundle.putString("channel", channel);

        applyArguments(bundle);

        // Store type "F" gets its own title
        int titleResId = Intrinsics.areEqual(args.storeType, "F")
            ? R.string.title_online_top_up
            : R.string.title_instant_top_up;

        String title = getString(titleResId);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

        setPageTitle(title);
    }
}
