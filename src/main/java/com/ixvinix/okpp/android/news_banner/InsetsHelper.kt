package com.ixvinix.okpp.android.news_banner

import android.app.Activity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** The space the system bars take on the activity's window. */
class InsetsHelper(private val activity: Activity) {

    class Insets(private val top: Int, private val bottom: Int) {
        /** Status bar plus navigation bar height, in pixels. */
        fun getHeight(): Int = top + bottom
    }

    fun getInsets(): Insets {
        val bars = ViewCompat.getRootWindowInsets(activity.window.decorView)?.getInsets(WindowInsetsCompat.Type.systemBars())
        return Insets(bars?.top ?: 0, bars?.bottom ?: 0)
    }
}
