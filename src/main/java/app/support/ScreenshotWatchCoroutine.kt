package app.support

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlin.coroutines.Continuation

@OptIn(FlowPreview::class)
suspend fun CoroutineScope.ScreenshotWatchCoroutine(observer: ScreenshotObserver) {
    // Changes in MediaStore images, debounced before they reach the handler
    val imageChanges = callbackFlow<Uri> {
        // callbackFlow is cold: the observer registers only when collect starts.
        ImageObserverCoroutine(observer, this)
    }
    // A burst of changes within the timeout yields only its last Uri.
    val debounced = imageChanges.debounce(s5.f_2())
    val collector = DialogHandler(observer)
    debounced.collect(collector)
}

/**
 * The block BaseActivity.onResume launches, as Java constructs it: ScreenshotWatchCoroutine(observer,
 * null) runs the screenshot watch above in the launching scope.
 */
class ScreenshotWatchCoroutine(private val observer: ScreenshotObserver, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    private val block: suspend CoroutineScope.() -> Unit = { ScreenshotWatchCoroutine(observer) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, completion)
}
