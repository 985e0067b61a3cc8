/*
 * Reuses the TopUpActivity screen, then, after the parent's setup has run, clears its navigation
 * listener and retitles the toolbar with the cancel_topup string.
 */
package com.ixvinix.okpp.android.activity;

import com.ixvinix.okpp.android.R;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;


public final class OnlineTopUpActivity extends TopUpActivity {

    // region Lifecycle
    // ------------------------------------------------------------------------

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationListener(null);
        String title = getString(R.string.cancel_topup);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        setToolbarTitle(title);
    }

    // endregion
}
