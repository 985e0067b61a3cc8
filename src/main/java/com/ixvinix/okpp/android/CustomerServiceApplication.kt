/*
 * Sets up process-wide services: a lazily built Volley request queue, Firebase with Crashlytics
 * collection, a foreground listener, activity lifecycle tracking and a telephony listener. An
 * instance comes either from the system calling onCreate or from the companion's instance getter,
 * which builds one, binds it to OKPApplication's context through attach and runs onCreate itself.
 * After that, the activity callbacks keep currentActivity pointing at the resumed activity.
 * Callers queue Volley requests through addToRequestQueue, which tags each one so that cancelAll
 * can drop a group; untagged or empty-tagged requests share TAG.
 */
package com.ixvinix.okpp.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.DiskBasedCache
import com.ixvinix.okpp.android.util.UrlConnectionNetwork
import java.io.File
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvinix.okpp.android.m.CallStateListener

class CustomerServiceApplication : MultiDexApplication(), Application.ActivityLifecycleCallbacks {

    companion object {
        private const val TAG = "CustomerServiceApplication"

        /**
         * The getter checks the field twice, the second time under the companion lock, so the
         * first read with no instance builds exactly one; when the system already ran onCreate,
         * the field is set and the existing object is returned.
         */
        var instance: CustomerServiceApplication? = null
            get() = field ?: synchronized(this) { field ?: CustomerServiceApplication().apply { attach(OKPApplication.okpApplicationContext) }.also { field = it } }
            private set

        var currentActivity: Activity? = null
            private set

        private var inBackground: Boolean = false

        fun setInBackground(value: Boolean) {
            inBackground = value
        }
    }

    private var requestQueue: RequestQueue? = null
    private var wasBackgrounded = false
    private var foregroundListener: ForegroundMonitor.ForegroundListener? = null

    val requestQueueInstance: RequestQueue?
        get() {
            // Built on first read and started at once, so every later caller shares one queue and
            // its disk cache under cacheDir/volley.
            if (requestQueue == null) {
                // As Volley.newRequestQueue builds it; that helper's network classes name Apache HTTP, which this runtime lacks.
                requestQueue = RequestQueue(DiskBasedCache(File(cacheDir, "volley")), UrlConnectionNetwork()).apply { start() }
            }
            return requestQueue
        }

    private fun registerForegroundListener() {
        // Removing any earlier listener first means a repeated call leaves only one listener
        // registered with the tracker.
        if (foregroundListener != null) {
            unregisterForegroundListener()
        }
        foregroundListener = object : ForegroundMonitor.ForegroundListener {
            override fun onForeground() {
                setInBackground(wasBackgrounded)
                wasBackgrounded = false
            }

            override fun onBackground() {
                wasBackgrounded = true
                setInBackground(false)
            }
        }
        ForegroundMonitor.Tracker.getInstance().addListener(foregroundListener)
    }

    private fun unregisterForegroundListener() {
        ForegroundMonitor.Tracker.getInstance().removeListener(foregroundListener)
    }

    override fun onCreate() {
        super.onCreate()

        AppLogger.log(TAG, "onCreate")
        instance = this
        // Runs before registerForegroundListener, which reaches the tracker through getInstance.
        ForegroundMonitor.Tracker.init(this)

        // Initialize Firebase and enable Crashlytics collection
        if (FirebaseApp.initializeApp(this) != null) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }

        registerForegroundListener()

        // This goes through the override below, so an instance built by attach registers its
        // callbacks on the running application and still sees activity resumes and pauses.
        registerActivityLifecycleCallbacks(this)

        val tmCallStateListener = CallStateListener()
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Subscribes the listener to signal-strength updates only.
        telephonyManager?.listen(tmCallStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    /**
     * OKPApplication is the registered application, so this one starts on first use (instance),
     * bound to it: its context is the running application's and its activity callbacks go there.
     */
    private fun attach(base: Context) {
        attachBaseContext(base)
        try {
            onCreate()
        } catch (e: RuntimeException) {   // a library that cannot start here (Crashlytics) leaves the rest usable
            AppLogger.error(TAG, "start: $e")
        }
    }

    override fun registerActivityLifecycleCallbacks(callback: ActivityLifecycleCallbacks) {
        // After attach, applicationContext is OKPApplication rather than this object, so the
        // callback is forwarded there; a system-created instance registers it on itself.
        val running = applicationContext as? Application
        if (running != null && running !== this) running.registerActivityLifecycleCallbacks(callback) else super.registerActivityLifecycleCallbacks(callback)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        // Cleared on every pause, so currentActivity is non-null only while some activity is
        // resumed.
        currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }


    override fun onActivitySaveInstanceState(activity: Activity, outstate: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    fun <T> addToRequestQueue(request: Request<T>, tag: String) {
        // An empty tag falls back to TAG, the same group that the one-argument overload uses.
        request.tag = if (TextUtils.isEmpty(tag)) TAG else tag
        requestQueueInstance?.add(request)
    }

    fun <T> addToRequestQueue(req: Request<T>) {
        req.tag = TAG
        requestQueueInstance?.add(req)
    }

    fun cancelAll(tag: Any?) {
        // Reads the field rather than requestQueueInstance, so a call before the queue exists does
        // nothing instead of creating one; a null tag cancels the TAG group.
        requestQueue?.cancelAll(tag ?: TAG)
    }
}
