/*
 * Smooth scroller whose speed depends on mode. Mode 0 uses a fixed 0.2 ms per pixel whatever the
 * screen density. Any other mode uses 100 ms per inch.
 */
package app.support;

import android.content.Context;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScroller extends LinearSmoothScroller {

    public final int mode;

    public SpeedScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
                return 0.2f;
            default:
                // Dividing by densityDpi keeps the physical speed constant, e.g. 100/160 = 0.625
                // ms per pixel at 160 dpi and about 0.24 at 420 dpi.
                return 100f / displayMetrics.densityDpi;
        }
    }
}
