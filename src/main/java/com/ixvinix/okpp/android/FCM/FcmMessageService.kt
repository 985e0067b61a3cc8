/*
 * Turns each incoming push message into a stored record and a posted system notification. The data
 * payload is read into a JSONObject and copied into a NotificationData stamped with the current
 * local time, which is then inserted through NotificationDatabase. The same fields build a
 * notification on a channel whose id is msgid. Tapping it opens CRM_Activity when msgid is "2" and
 * the launcher activity otherwise. The companion getters expose the extra names so the receiving
 * screens read the same keys.
 */
package com.ixvinix.okpp.android.FCM

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixvinix.okpp.android.Activity.CRM_Activity
import com.ixvinix.okpp.android.AppLogger
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.database.notification.NotificationDatabase
import com.ixvinix.okpp.android.model.NotificationData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

class FcmMessageService : FirebaseMessagingService() {


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        AppLogger.log(TAG, "onMessageReceived:" + remoteMessage.data )

        //讀取 data 內的參數
        val map = remoteMessage.data
        // optString returns an empty string for any key the payload lacks, so every field below is
        // non-null even when the sender omits it.
        val jsonobject = JSONObject(map)

        AppLogger.log(TAG, jsonobject.toString())
        val leadid : String = jsonobject.optString("leadid")
        val message : String = jsonobject.optString("message")
        val icon : String = jsonobject.optString("icon")
        val subscrid : String = jsonobject.optString("subscrid")
        val type : String = jsonobject.optString("type")
        val msgid : String = jsonobject.optString("msgid")
        val action_url :String = jsonobject.optString("action_url")

        //獲取現在時間
        var date = Date()
        // One string in yyyy/MM/dd HH:mm:ss form, built with the device locale, serves as both
        // create and update time, so a fresh record has them equal.
        var dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
        var predictDate =  dateFormat.format(date)

        //把資訊放進物件裡面作存取
        val item = NotificationData()
        item.setLeadId(leadid.toString())
        item.setMessage(message.toString())
        item.setIcon(icon.toString())
        item.setCreateTime(predictDate)
        item.setUpdateTime(predictDate)
        // Every record inserted here starts with status "0".
        item.setStatus("0")
        item.setMsgId(msgid.toString())
        item.setType(type.toString())
        item.setActionUrl(action_url.toString())
        item.setSubscrId(subscrid.toString())
        item.setRemark("")

        //存放內容至資料庫
        var notificationsDao = NotificationDatabase.getInstance(this )
        // If getInstance returns null, the safe call skips storing, but the notification below is
        // still built and posted.
        notificationsDao?.insert(item)

        // 是否顯示推播中的大 icon
        val app_icon = BitmapFactory.decodeResource(resources, R.mipmap.app_icon)

        //建立通知通道
        val nc = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. The channel id is msgid, so each distinct msgid gets
        // its own channel. The sound and importance set here take effect only when that id is
        // first created, because Android ignores them on later calls for an existing id.
        if (Build.VERSION.SDK_INT >= 26) {
            val channel = NotificationChannel(
                msgid, resources.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(
                        AudioAttributes.USAGE_NOTIFICATION
                    ).build()
            )
            nc.createNotificationChannel(channel)
        }

        //是否把訊息展開
        val style = NotificationCompat.BigTextStyle()
        // bigText lets the full message show when expanded. The builder below posts to the channel
        // made above by using msgid as its channel id; below API 26 that id is ignored and
        // setSound supplies the tone.
        style.bigText(message)

        //通知在狀態列樣式
        var notification = NotificationCompat.Builder(this , msgid.toString())
            .setWhen(System.currentTimeMillis()) // Notification 送出的時間
            .setSmallIcon( R.mipmap.ic_notification)
            .setContentText(message)
            .setLargeIcon(app_icon)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).setStyle(style).build()
        // FLAG_AUTO_CANCEL removes the notification once the user taps it.
        notification.flags = notification.flags or NotificationCompat.FLAG_AUTO_CANCEL

        //有需要話可以加入點選通知時要觸發的行為
        var intent = Intent()
        // Only a msgid of exactly "2" routes to CRM_Activity and carries the url. Any other value,
        // including an empty one, takes the launcher branch, which has no url extra.
        if (msgid == "2") {
            intent = Intent(this , CRM_Activity::class.java)
            intent.putExtra(KEY_URL, action_url)
            intent.putExtra(KEY_LEAD_ID, leadid)
            intent.putExtra(KEY_NOTIFY_ID, msgid)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        } else {
            // The activity class is looked up by name at run time, so renaming Launch_Activity
            // makes Class.forName throw ClassNotFoundException here.
            intent =
                Intent(this, Class.forName("com.ixvinix.okpp.android.Activity.Launch_Activity"))
            intent.action = Intent.ACTION_MAIN
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.putExtra(KEY_NOTIFY_ID, msgid)
            intent.putExtra(KEY_LEAD_ID, leadid)
        }
        // notificationId serves as both the notification id and the PendingIntent request code. Since it comes
        // from the current time, each message gets its own entry instead of replacing the previous
        // one.
        var notificationId = System.currentTimeMillis().toString().hashCode()

        //設定通知觸發的行為
        val pi = PendingIntent.getActivity(this , notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // FLAG_IMMUTABLE is required for PendingIntents from API 31. The id is the hash of a
        // millisecond string, so two messages in the same millisecond share an id and the second
        // replaces the first.
        notification.contentIntent = pi
        nc.notify(notificationId, notification)

    }

    /**
     * These are the extra names shared with the activities that read the notification intent; the
     * constants stay private and the getters hand them out.
     */
    companion object {
        private const val TAG = "FCM"
        private const val KEY_NOTIFY_ID =
            "notyfy_id"
        private const val KEY_LEAD_ID = "leadid"
        private const val KEY_URL = "url"
        fun getNotifyIdKey(): String = KEY_NOTIFY_ID

        fun getLeadIdKey(): String = KEY_LEAD_ID

        /** The extra whose presence marks a launch from a push message: its lead id, which MainActivity reports (CRM). */
        fun getMessageKey(): String = KEY_LEAD_ID

        fun getUrlKey(): String {
            return KEY_URL
        }
    }
}
