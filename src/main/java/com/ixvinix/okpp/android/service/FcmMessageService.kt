/*
 * Handles Firebase Cloud Messaging callbacks: each incoming data message is stored as an unread
 * row in the notification database and then shown as a system notification. onMessageReceived
 * reads the payload fields once, writes them through the shared NotificationRepository, maps the
 * message id to a navigation destination and argument bundle, and wraps that in a PendingIntent
 * attached to the notification. The same msgid string serves as the notification channel id, so
 * channel creation and the builder must keep using it together. onNewToken passes each refreshed
 * registration token to a LoginViewModel-scoped task.
 */
package com.ixvinix.okpp.android.service

import B.q_2
import B.s_2

import channels.ChannelHelper

import com.google.firebase.messaging.RemoteMessage
import B3.E_2

import app.notification.NotificationRepository

import app.bank.viewmodel.LoginViewModel
import app.bank.viewmodel.DeviceTokenReporter

import app.notification.NotificationDbHelper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.V_2
import androidx.lifecycle.b0_2

import com.google.firebase.messaging.FirebaseMessagingService

import com.ixvinix.okpp.android.R

import p5.y_2

import androidx.collection.ArrayMap

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Firebase calls onMessageReceived on its own worker thread, so the blocking database write and
 * bitmap decode here run off the main thread.
 */
class FcmMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Build the message data from the string extras, skipping Firebase's own keys
        var dataMap = remoteMessage.data
        // optString on this object returns an empty string for absent keys, so every field below
        // falls back to empty rather than null.
        val dataJson = JSONObject(dataMap)
        var date = ""
        // A missing or malformed send_date makes parse throw ParseException, which is caught, so
        // date stays empty and both date columns are stored as empty strings.
        try {
            val simpleDateFormat =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            val sendDate: Date? = simpleDateFormat.parse(dataJson.optString("send_date"))
            // Reformats the compact yyyyMMddHHmmss value into the slash-and-colon form stored in
            // due_date and rec_date.
            date = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(sendDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val mLeadId = dataJson.optString("leadid")
        val mTitle = dataJson.optString("title")
        val msg = dataJson.optString("message")
        val picture = dataJson.optString("icon")
        val msgid = dataJson.optString("msgid")
        val mType = dataJson.optString("type")
        val mAction = dataJson.optString("action_url")
        val subScriber = dataJson.optString("subscrid")
        // Double-checked creation: the second null test inside the lock stops two concurrent
        // messages from each building their own repository instance.
        if (NotificationRepository.instance == null) {
            synchronized(NotificationRepository::class.java) {
                if (NotificationRepository.instance == null) {
                    NotificationRepository.instance = NotificationRepository(this@FcmMessageService)
                }
            }
        }
        val repository = NotificationRepository.instance
        if (repository != null) {
            val mDb: SQLiteDatabase? = repository.dbHelper.writableDatabase
            mDb?.beginTransaction()
            val values = ContentValues()
            values.put("leadid", mLeadId)
            values.put("msg", msg)
            values.put("icon", picture)
            values.put("due_date", date)
            values.put("rec_date", date)
            // New rows start unread with is_read set to "0".
            values.put("is_read", "0")
            values.put("msgId", msgid)
            values.put("message_type", mType)
            values.put("action_url", mAction)
            values.put("subid", subScriber)
            values.put("msisdn", "")
            values.put("title", mTitle)
            // insert returns -1 on failure instead of throwing, and setTransactionSuccessful is
            // still called, so the logged rowId is the only sign of a failed write.
            val rowId: Long? = mDb?.insert(" NotificationTable", null, values)
            mDb?.setTransactionSuccessful()
            Log.d("c", "insert result = $rowId")
            mDb?.endTransaction()
            values.clear()
        }
        val largeIcon = BitmapFactory.decodeResource(this.resources, R.drawable.btn_trans)
        val notificationManager =
            this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Channels exist only from Android O; once a channel id exists, the platform keeps its
        // original sound settings, so later calls with the same msgid do not change them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelHelper.prepare()
            val channel: NotificationChannel = ChannelHelper.createChannel(
                msgid,
                resources.getString(R.string.app_name)
            )
            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
            channel.setSound(uri, audioAttributes)
            notificationManager.createNotificationChannel(channel)
        }

        // The millisecond timestamp string's hash serves as both the notify id and the
        // PendingIntent request code, so successive notifications usually get separate
        // PendingIntents instead of overwriting each other's extras.
        val notificationId = System.currentTimeMillis().toString().hashCode()
        val args = Bundle()
        args.putString("LEAD_ID", mLeadId)
        // Pick the navigation destination and its arguments from the message id
        val linkToId: Int = when (msgid) {
            "2" -> {
                args.putString("ACTION_URL", mAction)
                R.id.carouselAllFragment
            }
            "3" -> {
                R.id.couponHomeFragment
            }
            "4" -> {
                args.putInt("tab_index", 2)
                R.id.returnRegFragment
            }
            "5" -> {
                args.putInt("tab_index", 0)
                R.id.returnRegFragment
            }
            "6" -> {
                args.putInt("index", 1)
                R.id.couponHomeFragment
            }
            "7" -> {
                R.id.webViewLoginFragment
            }
            "8" -> {
                args.putInt("tab_index", 1)
                R.id.returnRegFragment
            }
            "9" -> {
                R.id.retainByCreditFragment
            }
            "10" -> {
                R.id.nav_notification
            }
            "11" -> {
                args.putInt("index", 2)
                R.id.couponHomeFragment
            }
            "12" -> {
                args.putInt("tab_index", 0)
                args.putString("storeType", "M")
                R.id.returnRegFragment
            }
            "13" -> {
                args.putInt("tab_index", 0)
                args.putString("storeType", "8")
                R.id.returnRegFragment
            }
            "14" -> {
                args.putInt("tab_index", 0)
                args.putString("storeType", "S")
                R.id.returnRegFragment
            }
            "15" -> {
                R.id.registeredOnlineFragment
            }
            else -> {
                R.id.carouselAllFragment
            }
        }
        val deepLinkBuilder = E_2(this)
        deepLinkBuilder.J()
        E_2.I(deepLinkBuilder, linkToId)
        deepLinkBuilder.H()
        (deepLinkBuilder.r as Intent).putExtra("android-support-nav:controller:deepLinkExtras", args)
        val deepLinkIntent = deepLinkBuilder.i()
        val intentList = deepLinkIntent.p
        // getActivities needs at least one intent to launch, so an empty list fails here with an
        // explicit message.
        if (intentList.isEmpty()) {
            throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
        }
        val intents = intentList.toTypedArray()
        // The first intent starts a fresh task on top of home
        intents[0] = Intent(intents[0]).addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_TASK_ON_HOME
        )
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and later; FLAG_UPDATE_CURRENT
        // replaces extras only if a PendingIntent with the same request code already exists.
        val pendingIntent = PendingIntent.getActivities(
            deepLinkIntent.q, notificationId,
            intents, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE, null
        )
        val bigTextStyle = q_2()
        bigTextStyle.r = s_2.b(msg)
        // The channel id passed here is the same msgid used to create the channel above, so on O
        // and later the notification inherits that channel's sound.
        val notiBuilder = s_2(this, msgid.toString())
        val postedAt = System.currentTimeMillis()
        notiBuilder.s.`when` = postedAt
        notiBuilder.s.icon = R.drawable.ic_notification
        notiBuilder.e = s_2.b(this.resources.getString(R.string.app_name))
        notiBuilder.f = s_2.b(msg)
        notiBuilder.d(largeIcon)
        notiBuilder.e(bigTextStyle)
        // These sound fields act only below Android O, where no channel exists; -1 is
        // Notification.STREAM_DEFAULT.
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        notiBuilder.s.sound = soundUri
        notiBuilder.s.audioStreamType = -1
        notiBuilder.s.audioAttributes =
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(
                AudioAttributes.CONTENT_TYPE_SONIFICATION
            ).build()
        notiBuilder.g = pendingIntent
        notiBuilder.c(true)
        // Show notification
        val noti = notiBuilder.a()
        notificationManager.notify(notificationId, noti)
    }

    /**
     * Runs whenever Firebase issues a new registration token; any exception is only printed, and
     * nothing here tries to report the token again.
     */
    override fun onNewToken(token: String) {
        try {
            if (b0_2.c == null) {
                b0_2.c = b0_2(application)
            }
            val loginViewModel = b0_2.c!!.a(LoginViewModel::class.java)
            // Hand the token to a coroutine on the view model's scope
            y_2.j(V_2.h(loginViewModel), null, DeviceTokenReporter(token, null), 3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
