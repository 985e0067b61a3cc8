package app.support

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Named analytics events ("OKPP_...") and tab screens, sent to Firebase Analytics. The names are
 * free text, so each goes as the item name of a select_content event. Nothing is sent for an
 * empty name or before Firebase has started.
 */
object AnalyticsTracker {
    @JvmStatic
    fun logEvent(name: String?) = send(FirebaseAnalytics.Event.SELECT_CONTENT, FirebaseAnalytics.Param.ITEM_NAME, name)

    @JvmStatic fun track(name: String?) = logEvent(name)
    @JvmStatic fun trackEvent(name: String?) = logEvent(name)

    @JvmStatic
    fun trackScreen(name: String?) = send(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME, name)

    private fun send(event: String, param: String, value: String?) {
        if (value.isNullOrEmpty()) return
        val app = try { FirebaseApp.getInstance() } catch (e: IllegalStateException) { return }
        FirebaseAnalytics.getInstance(app.applicationContext).logEvent(event, Bundle().apply { putString(param, value) })
    }
}
