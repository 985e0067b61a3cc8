/*
 * Counts activities that are started but not yet stopped, and tells listeners when that count
 * leaves zero (foreground) or returns to it (background). Tracker has one shared instance: init
 * registers it once with the application, and getInstance hands callers that same object to add or
 * remove listeners.
 */
package com.ixvinix.okpp.android

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Tells listeners when the app's screens come to the foreground and when the last one leaves it. */
object ForegroundMonitor {

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    class Tracker private constructor() : Application.ActivityLifecycleCallbacks {
        private val listeners = mutableListOf<ForegroundListener>()
        /**
         * Example: A starts (1, foreground), B starts (2), A stops (1), B stops (0, background).
         */
        private var started = 0

        fun addListener(listener: ForegroundListener?) { if (listener != null) synchronized(listeners) { listeners.add(listener) } }

        fun removeListener(listener: ForegroundListener?) { synchronized(listeners) { listeners.remove(listener) } }

        /**
         * Copies the list under the lock, then calls the listeners outside it, so a listener may
         * add or remove listeners during its callback.
         */
        private fun each(action: (ForegroundListener) -> Unit) = synchronized(listeners) { listeners.toList() }.forEach(action)

        override fun onActivityStarted(activity: Activity) { if (started++ == 0) each { it.onForeground() } }
        override fun onActivityStopped(activity: Activity) { if (--started == 0) each { it.onBackground() } }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        companion object {
            private val instance = Tracker()
            private var registered = false

            /** Registers with the running application (the one that receives the activity events). */
            @JvmStatic
            fun init(application: Application) = synchronized(instance) {
                // Keeps repeated init calls from registering the callbacks again, so each start
                // and stop is counted only once.
                if (!registered) {
                    ((application.applicationContext as? Application) ?: application).registerActivityLifecycleCallbacks(instance)
                    registered = true
                }
            }

            @JvmStatic
            fun getInstance(): Tracker = instance
        }
    }
}
