/*
 * Gives the home banner carousel a smooth scroller whose speed is set per inch of screen, not per
 * pixel, so a scroll over the same physical distance takes the same time on any screen density.
 */
package com.ixvinix.okpp.android.manager

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/** A linear layout manager whose smooth scrolls run slowly, for the home banner carousel. */
class SmoothLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Milliseconds per pixel, so each inch takes 200 ms. At 400 dpi, 200 / 400 = 0.5 ms,
            // and a 1,000-pixel scroll takes about 500 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLIS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    private companion object {
        const val MILLIS_PER_INCH = 200f
    }
}
