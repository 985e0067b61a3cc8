package app.support

import android.content.res.Resources
import kotlin.math.roundToInt

/** Sizes in dp turned into pixels of the device's screen. */
object DisplayUtils {
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
