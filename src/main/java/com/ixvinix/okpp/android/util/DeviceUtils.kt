/*
 * Reads both heights from the platform resources and the current theme, and returns 0 when either
 * one is not defined.
 */
package com.ixvinix.okpp.android.util

import android.app.Activity
import android.util.TypedValue

/** Heights of the system status bar and of the action bar, in pixels. */
object DeviceUtils {
    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int {
        // The status bar dimension is looked up by name in the android package. An id of 0 means
        // it was not found.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getActionBarHeight(activity: Activity): Int {
        val value = TypedValue()
        // The attribute resolves to a complex dimension, which is turned into pixels with the
        // display's current metrics.
        return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, value, true))
            TypedValue.complexToDimensionPixelSize(value.data, activity.resources.displayMetrics) else 0
    }
}
