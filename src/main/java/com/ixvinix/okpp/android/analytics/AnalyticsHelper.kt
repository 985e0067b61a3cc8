package com.ixvinix.okpp.android.analytics

import android.content.Context
import app.support.AnalyticsTracker

/** The older screens' analytics events ("OKPP_..."), sent as the current screens send theirs (AnalyticsTracker). */
object AnalyticsHelper {
    private const val CATEGORY = "OKPP"

    @JvmStatic fun getTracker(): String = CATEGORY
    @JvmStatic fun getEventCategory(): String = CATEGORY
    @JvmStatic fun logEvent(context: Context, category: String, name: String) = AnalyticsTracker.logEvent(name)
    @JvmStatic fun trackEvent(context: Context, tracker: String, name: String) = AnalyticsTracker.logEvent(name)
}
