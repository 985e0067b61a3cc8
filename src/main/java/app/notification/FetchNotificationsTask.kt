package app.notification

import androidx.lifecycle.LiveDataScope
import java.util.LinkedList
import kotlin.coroutines.Continuation

/**
 * The block of liveData(Dispatchers.IO) { ... } that loads the inbox: it emits the messages of one
 * subscriber and tab type. The last constructor argument is the compiled lambda's unused
 * completion.
 */
class FetchNotificationsTask(
    private val repository: NotificationRepository,
    private val subId: String?,
    private val type: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (LiveDataScope<LinkedList<NotificationItem>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<LinkedList<NotificationItem>>) {
        scope.emit(repository.getNotificationList(subId, type))
    }
}
