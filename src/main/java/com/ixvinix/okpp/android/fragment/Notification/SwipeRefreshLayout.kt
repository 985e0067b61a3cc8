/*
 * Subclasses the AndroidX pull-to-refresh layout and decides from its last child whether the
 * content is scrolled away from the top, in which case a downward drag scrolls instead of
 * refreshing.
 */
package com.ixvinix.okpp.android.Fragment.Notification

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView

import androidx.core.view.ViewCompat

class SwipeRefreshLayout(context: Context, attrs: AttributeSet): androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context,attrs) {

    //解决SwipeRefreshLayout与ListView的滑动冲突问题

    override fun canChildScrollUp(): Boolean {
        // Child 0 is the progress circle; the list is the child added after it.
        val childView = getChildAt(childCount - 1)

        if (childView is AbsListView) {
            // A list counts as scrolled when its first visible row is past position 0 or row 0
            // sits above the top padding. An empty list returns false, so refresh is allowed.
            return childView.childCount > 0 && (childView.getFirstVisiblePosition() > 0 || childView
                .getChildAt(0).getTop() < childView.getPaddingTop())
        } else {
            // Direction -1 asks whether the view can still scroll upward.
            return ViewCompat.canScrollVertically(childView, -1);
        }
    }
}
