/*
 * Registers an ObserverAdapter, built on the producer scope and a main-looper Handler, for
 * MediaStore image changes including descendant URIs, using the observer's activity. It then
 * suspends until the channel closes and invokes the LoadingAnimationSupplier built from observer,
 * 1 and the adapter. With the activity gone, nothing registers, yet it still waits.
 */
package app.support

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import app.topup.LoadingAnimationSupplier
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.lang.ref.WeakReference

suspend fun ImageObserverCoroutine(observer: ScreenshotObserver, producerScope: ProducerScope<Uri>) {

    val handler = Handler(Looper.getMainLooper())
    val observerAdapter = app.support.ObserverAdapter(producerScope, handler)

    val ref = observer.activityReference as WeakReference<*>
    val context = ref.get() as Activity?
    context?.contentResolver?.registerContentObserver(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        true,
        observerAdapter
    )
    val onClose = LoadingAnimationSupplier(observer, 1, observerAdapter)
    producerScope.awaitClose { onClose.invoke() }
}
