package app.support

import android.net.Uri
import app.core.ApiError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
suspend fun CoroutineScope.NetworkWaitCoroutine(apiError: ApiError) {
    // Changes in MediaStore images, debounced before they reach the handler
    val imageChanges = callbackFlow<Uri> {
        // callbackFlow is cold: the observer registers only when collect starts.
        ImageObserverCoroutine(apiError, this)
    }
    // A burst of changes within the timeout yields only its last Uri.
    val debounced = imageChanges.debounce(s5.f_2())
    val collector = DialogHandler(apiError)
    debounced.collect(collector)
}
