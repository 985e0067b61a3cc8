package app.support

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps web forms usable while the soft keyboard is up: it watches the screen's content view and
 * shrinks it to the visible area, so a WebView resizes even in full-screen windows where
 * adjustResize does not apply. It registers itself on construction.
 */
class ActivityHelper(activity: Activity) {
    private val content: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private val params = content.layoutParams
    private var lastHeight = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }.height()
        if (visible == lastHeight) return
        val full = content.rootView.height
        params.height = if (full - visible > full / 4) visible else FrameLayout.LayoutParams.MATCH_PARENT
        content.requestLayout()
        lastHeight = visible
    }
}
