package com.ixvinix.okpp.android.database.notification

import android.content.ContentValues
import android.content.Context
import app.notification.NotificationRepository
import com.ixvinix.okpp.android.model.NotificationData

/**
 * The older push service's message store: the app's notification inbox (NotificationTable of
 * NotificationRepository), so its messages show in the current inbox. Columns: leadid, msg, icon,
 * due_date and rec_date (the create time), is_read (the status, "0" unread), msgId, message_type,
 * action_url, subid; msisdn and title stay empty.
 */
class NotificationDatabase private constructor(private val repository: NotificationRepository) {

    fun insert(item: NotificationData): Long {
        val values = ContentValues().apply {
            put("leadid", item.leadId)
            put("msg", item.message)
            put("icon", item.icon)
            put("due_date", item.createTime)
            put("rec_date", item.createTime)
            put("is_read", item.status)
            put("msgId", item.msgId)
            put("message_type", item.type)
            put("action_url", item.actionUrl)
            put("subid", item.subscrId)
            put("msisdn", "")
            put("title", "")
        }
        return repository.dbHelper.writableDatabase.insert("NotificationTable", null, values)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): NotificationDatabase? {
            val repository = synchronized(NotificationRepository::class.java) {
                NotificationRepository.instance ?: NotificationRepository(context).also { NotificationRepository.instance = it }
            }
            return NotificationDatabase(repository)
        }
    }
}
