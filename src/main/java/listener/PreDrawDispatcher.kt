package listener

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.ixvinix.okpp.android.customview.OKPCardView

/**
 * Pre-draw listener of the app's views. Kind 1 (OKPCardView with a panel title): once the title is
 * measured, the card's content starts below it.
 */
class PreDrawDispatcher(private val target: View, private val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        target.viewTreeObserver.removeOnPreDrawListener(this)
        if (kind == 1) {
            val card = target as OKPCardView
            val titleHeight = card.getChildAt(0).height
            card.topMargin = titleHeight
            (card.getChildAt(1)?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = titleHeight
                card.requestLayout()
            }
        }
        return true
    }
}
