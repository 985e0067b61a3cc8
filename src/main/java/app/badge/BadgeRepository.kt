package app.badge

import android.content.Context
import app.notification.NotificationRepository

/** The count shown on the home screen's menu badge: the subscriber's unread push messages. */
class BadgeRepository(context: Context) {
    private val notifications: NotificationRepository =
        synchronized(NotificationRepository::class.java) {
            NotificationRepository.instance ?: NotificationRepository(context).also { NotificationRepository.instance = it }
        }

    fun loadBadge(subId: String?): Int = notifications.countUnread(subId)

    companion object {
        @JvmField
        @Volatile
        var instance: BadgeRepository? = null
    }
}
