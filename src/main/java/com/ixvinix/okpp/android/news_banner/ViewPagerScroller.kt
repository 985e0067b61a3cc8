package com.ixvinix.okpp.android.news_banner

import android.content.Context
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller

/** A slower page scroller for the banner pager: every page change takes SCROLL_MS. */
class ViewPagerScroller(context: Context) : Scroller(context, DecelerateInterpolator()) {
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) =
        super.startScroll(startX, startY, dx, dy, SCROLL_MS)

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) =
        super.startScroll(startX, startY, dx, dy, SCROLL_MS)

    private companion object {
        const val SCROLL_MS = 800
    }
}
