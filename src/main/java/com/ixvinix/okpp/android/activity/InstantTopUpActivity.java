package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;

import androidx.navigation.NavArgsLazy;

import android.os.Bundle;

import g5.Intrinsics;
import g5.Reflection;

import app.ui.ActivityExtrasProvider;
import app.ui.InstantTopUpActivityArgs;

public class InstantTopUpActivity extends TopUpActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavArgsLazy argsLazy = new NavArgsLazy(Reflection.a(InstantTopUpActivityArgs.class),
            new ActivityExtrasProvider(this, 0));

        InstantTopUpActivityArgs args = (InstantTopUpActivityArgs) argsLazy.getValue();

        String storeType = args.storeType;
        Intrinsics.f("storeType", storeType);

        String channel = args.channel;
        Intrinsics.f("channel", channel);

        Bundle bundle = new Bundle();
        bundle.putString("storeType", storeType);
        bundle.putString("channel", channel);

        applyArguments(bundle);

        // Store type "F" gets its own title
        int titleResId = Intrinsics.a(args.storeType, "F")
            ? R.string.title_online_top_up
            : R.string.title_instant_top_up;

        String title = getString(titleResId);
        Intrinsics.e("getString(...)", title);

        setPageTitle(title);
    }
}
