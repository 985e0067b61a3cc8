package app.support

import android.app.Activity
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

/**
 * The screenshot watch of one screen: BaseActivity creates it in onCreate, launches
 * ScreenshotWatchCoroutine into job on every resume (a MediaStore image observer whose debounced
 * changes DialogHandler turns into the screenshot prompt) and cancels job on pause.
 */
class ScreenshotObserver {
    /** The screen, weakly held: the content observer is registered on its resolver. */
    @JvmField
    var activityRef: WeakReference<Activity>? = null

    /** The same screen as the listener that shows the prompt (a BaseActivity). */
    @JvmField
    var activity: ActivityLifecycleListener? = null

    @JvmField
    var job: Job? = null

    val activityReference: WeakReference<Activity>?
        get() = activityRef
}
