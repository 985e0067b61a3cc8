/*
 * Runs the launch screen: it restores saved login values into AppConfig, decides whether to show
 * the first-run tutorial, then checks the app version before moving on to the main or language
 * screen. onCreate fills AppConfig and starts a worker thread that may bind the activity for login
 * and then reads the install and version-update flags from PreferenceStore. Both branches of that
 * check reach initPhoneAndTimer on the main thread, and its Timer task sends a message to
 * versionHandler. That handler reads version data from the message and may show a promotion
 * dialog, after which checkVersion either opens the update page or calls launchNextActivity.
 */
package com.ixvinix.okpp.android.Activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.preference.PreferenceManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import com.ixvinix.okpp.android.AppConfig
import com.ixvinix.okpp.android.AppLogger
import com.ixvinix.okpp.android.DialogHelper
import com.ixvinix.okpp.android.FCM.FcmMessageService
import com.ixvinix.okpp.android.PreferenceStore
import com.ixvinix.okpp.android.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask

class Launch_Activity : AppCompatActivity() {

    /**
     * Set only on the worker thread started in onCreate, and read by launchNextActivity to decide
     * whether to add the auto-login extras.
     */
    private var needAutologin = false
    private var customerParam: AppConfig? = null
    private var initThread: Thread? = null
    private var splashTimer: Timer? = null
    /**
     * Compared against the parsed begin and end times in checkPromotionWindow; a value of 0 always
     * skips the promotion dialog.
     */
    private var expireTime: Long = 0
    private var message: String = ""
    private val passwordKey = "password"
    private var title: String? = null
    private var beginDate: String? = null
    private var endDate: String? = null
    /**
     * Filled from the "ver" entry of the version message and compared with the installed version
     * code; without that entry it stays 0, so checkVersion treats the installed build as current.
     */
    private var latestVersionCode = 0

    /**
     * The tutorial path ends here: any message, whatever it holds, goes on to the same phone and
     * timer setup that returning users get directly.
     */
    private val tutorialHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            AppLogger.log("522", "接收到TutorialWindow關掉了 > init()")
            initPhoneAndTimer()
            super.handleMessage(msg)
        }
    }

    /**
     * Gathers the installed version code and the update details from the message, stores the
     * version name, then hands off to checkPromotionWindow. The inner catch lets
     * checkPromotionWindow run even if reading the package info or parsing "ver" fails, in which
     * case versioncode stays 0.
     */
    private val versionHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            try {
                val bundle = msg.data
                var versioncode = 0
                var force_update: String? = ""
                try {
                    val version_name: String?
                    val pi = packageManager.getPackageInfo(packageName, 0)
                    versioncode = pi.versionCode
                    if (bundle.getString("ver") != null) {
                        // Throws NumberFormatException for a non-numeric "ver", which the inner
                        // catch absorbs, leaving latestVersionCode unchanged.
                        latestVersionCode = bundle.getString("ver")!!.toInt()
                    }
                    force_update = bundle.getString("force_update")
                    // Without a "ver_name" entry (none is sent here) the installed version name
                    // stands in.
                    version_name = bundle.getString("ver_name") ?: pi.versionName

                    AppConfig.setVersion(version_name.toString())
                    val store = PreferenceStore.getInstance(this@Launch_Activity)!!
                    store.putString("newVersionName", version_name.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                checkPromotionWindow(versioncode, force_update)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            super.handleMessage(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.launch_activity)

        customerParam = AppConfig()
        // Must run before the worker thread starts, since it sets the isVerUpdated flag that
        // checkFirstRun reads.
        initCustomerParams()

        AppLogger.log("522", "customerParam.isLogin() ? ${AppConfig.isLogin}")

        initThread = Thread {
            if (AppConfig.isLogin) {
                customerParam!!.bindActivity(this)
                // Read after bindActivity returns, so this is true only if isLogin no longer holds
                // by then.
                needAutologin = !AppConfig.isLogin
            }
            checkFirstRun()
        }.apply { start() }

        initThread = null
    }

    /**
     * Runs on the worker thread, so each UI step is posted with runOnUiThread. A returning user
     * with no version change goes straight to setup; a first run or a changed version name goes
     * through the tutorial path, and either way the flow continues in initPhoneAndTimer.
     */
    private fun checkFirstRun() {
        val store = PreferenceStore.getInstance(this)!!
        val isInstalled = store.getString("isInstalled")
        val isVerUpdated = PreferenceStore.getInstance(this)!!.getString("isVerUpdated")

        AppLogger.log("522", "!isInstalled.equals(Y) ? ${!isInstalled.equals("Y")}")
        AppLogger.log("522", "isVerUpdated.equals(Y) ? ${isVerUpdated.equals("Y")}")
        AppLogger.log("522", "needAutologin ? $needAutologin")

        if (isInstalled.equals("Y") && !isVerUpdated.equals("Y")) {
            runOnUiThread(object : Runnable {
                override fun run() {
                    initPhoneAndTimer()
                }
            })
        } else {
            AppLogger.log("522", "!isInstalled.equals(Y) || isVerUpdated.equals(Y) 就開導覽")

            // Written before the tutorial path runs, so a later launch with an unchanged version
            // skips the tutorial.
            store.putString("isInstalled", "Y")

            runOnUiThread(object : Runnable {
                override fun run() {
                    showIntroduceAlert()
                }
            })
        }
    }

    private fun showIntroduceAlert() {
        AppLogger.log("522", "introduceAlert()")
        tutorialHandler.sendMessage(Message())
    }

    private fun initPhoneAndTimer() {
        val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        customerParam!!.initWithTelephony(this, telephonyManager)

        val store = PreferenceStore.getInstance(this)!!
        // Clears the version-change flag once setup is reached, so the tutorial shows only on the
        // first launch after an update.
        if (store.getString("isVerUpdated").equals("Y")) {
            store.putString("isVerUpdated", "N")
        }

        val timer = Timer()
        splashTimer = timer
        // A delay of 0 runs checkAppUpdate at once, but on the Timer's own thread and not the main
        // thread. Its one task done, the timer is cancelled, which ends that thread.
        splashTimer?.schedule(object : TimerTask() {
            override fun run() {
                checkAppUpdate()
                timer.cancel()
            }
        }, 0)

        splashTimer = null
    }

    private fun checkAppUpdate() {
        try {
            AppLogger.log("522", "API 1.30 updateAPP")
            openUpdatePage()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Its only effect that reaches later code is the call to requestVersionInfo, which triggers
     * the version check.
     */
    private fun openUpdatePage() {
        requestVersionInfo()
        Uri.parse(AppConfig.updatePageUrl)
            .buildUpon()
            .appendQueryParameter("os", "android")
            .appendQueryParameter("ver", AppConfig.version)
            .build()
            .toString()
    }

    private fun requestVersionInfo() {
        val info = "${AppConfig.versionInfoUrl}" +
                "?subscrid=${AppConfig.subscrid}" +
                "&os=android" +
                "&ver=${AppConfig.version}"

        // The message carries no data, so the handler falls back to the installed version name and
        // sees a null force_update.
        val message = Message.obtain()
        versionHandler.sendMessage(message)
    }

    /**
     * Shows the promotion dialog only when a title is set and expireTime lies strictly between the
     * parsed begin and end times. Example: begin 1000, end 5000 and expireTime 3000 show the
     * dialog, and checkVersion runs once Confirm is pressed; expireTime 5000 skips straight to
     * checkVersion. A date that fails to parse stays 0, which shuts the window when it is the end
     * date.
     */
    private fun checkPromotionWindow(versioncode: Int, force_update: String?) {
        val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")

        //宣告格式化的物件，參數為你要保留的格式。
        var begindate: Long = 0
        var enddate: Long = 0
        try {
            if (!TextUtils.isEmpty(beginDate)) {
                begindate = sdf.parse(beginDate).time //將string的日期轉換成long
            }
            if (!TextUtils.isEmpty(endDate)) {
                enddate = sdf.parse(endDate).time //將string的日期轉換成long
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        //檢時間字串搜轉為long
        if (!TextUtils.isEmpty(title)
            && expireTime != 0L && expireTime < enddate && expireTime > begindate
        ) {
            customerParam!!.showDialog(
                this,
                message,
                title!!,
                arrayOf<String>(resources.getString(R.string.Confirm)),
                object : DialogHelper.DialogCallback {
                    override fun onClick(v: View, which: Int) {
                        checkVersion(versioncode, force_update)
                    }
                }
            )
        } else {
            checkVersion(versioncode, force_update)
        }
    }

    private fun checkVersion(versioncode: Int, force_update: String?) {
        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // Example: installed 12, latest 15 and a stored "versioncode" of 0 lead to
        // proceedWithoutUpdate, which opens the update page only if force_update is "Y". With
        // latest at or below the installed code, "isnews" becomes "yes" and the next screen opens.
        if (latestVersionCode > versioncode) {
            // Newest Version
            try {
                AppLogger.log("522", "檢查update?")
                if (sp.getInt("versioncode", 0) == 0) {
                    PreferenceStore.getInstance(this)!!.putString("isnews", "no")
                    proceedWithoutUpdate(force_update)
                } else if (latestVersionCode > sp.getInt("versioncode", 0)) {
                    PreferenceStore.getInstance(this)!!.putString("isnews", "no")
                    proceedWithoutUpdate(force_update)
                } else if ("Y" == force_update) {
                    // The reset goes through PreferenceStore, while the checks above read the
                    // default shared preferences.
                    PreferenceStore.getInstance(this)!!.putInt("versioncode", 0)
                    proceedWithoutUpdate(force_update)
                } else {
                    PreferenceStore.getInstance(this)!!.putString("isnews", "no")
                    launchNextActivity()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            PreferenceStore.getInstance(this)!!.putString("isnews", "yes")
            launchNextActivity()
        }
    }

    private fun proceedWithoutUpdate(formUpdate: String?) {
        // A forced update does not go on to the next screen: the update page opens in its place.
        if ("Y" == formUpdate) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.updatePageUrl)))
            finish()
        } else {
            launchNextActivity()
        }
    }

    private fun launchNextActivity() {
        AppLogger.log("522", "[前往NewStyleHomeActivity.java]第二次便不再開導覽")
        // Marking installation here as well means the tutorial is skipped next time even if this
        // launch never took the tutorial path.
        PreferenceStore.getInstance(this)!!.putString("isInstalled", "Y")

        // The language screen comes first until a language has been chosen, and it is told it was
        // opened from the launch screen.
        val indent = if (PreferenceStore.getInstance(this)!!.getBoolean(AppConfig.languageSelectedKey)) {
            Intent(this, MainActivity::class.java)
        } else {
            Intent(this, Change_Language::class.java).putExtra("from", "Launch")
        }

        if (needAutologin) {
            indent.putExtra("needAutologin", needAutologin)
            indent.putExtra("requestCode", requestCode)
        }

        // Notification extras are forwarded only when the launching intent carries the message
        // key; the notify id is copied with it, even if it is null.
        intent.extras?.let { bundle ->
            if (bundle.getString(FcmMessageService.getMessageKey()) != null) {
                indent.putExtra(
                    FcmMessageService.getMessageKey(),
                    bundle.getString(FcmMessageService.getMessageKey())
                )
                indent.putExtra(
                    FcmMessageService.getNotifyIdKey(),
                    bundle.getString(FcmMessageService.getNotifyIdKey())
                )
            }
        }

        startActivity(indent)
        finish()
        System.gc()
    }

    private fun initCustomerParams() {
        // Each AppConfig value is restored only when it is still empty, so values already set in
        // this process are kept.
        if (AppConfig.password == null || AppConfig.password.equals("")) {
            val store = PreferenceStore.getInstance(this)!!
            val password = store.getString(AppConfig.passwordKey)
            if (!TextUtils.isEmpty(password)) {
                AppConfig.setDecryptedPassword(AppConfig.decrypt(password!!))
            }
        }
        if (AppConfig.version == null || AppConfig.version.equals("")) {
            AppConfig.setDeviceVersion(customerParam!!.getDeviceVersion(this))
        }
        if (AppConfig.subscrid == null || AppConfig.subscrid == "") {
            val store = PreferenceStore.getInstance(this)!!
            val subscrid = store.getString(AppConfig.subscridKey)
            if (!TextUtils.isEmpty(subscrid)) {
                AppConfig.setDecryptedSubscrid(AppConfig.decrypt(subscrid!!)!!)
            }
        }
        var versionName = ""
        try {
            val pinfo = packageManager.getPackageInfo(packageName, 0)
            versionName = pinfo.versionName ?: ""
            // The comparison must happen before the finally block overwrites "versionName".
            // Example: stored "1.2" and installed "1.3" give "Y", and the next launch with "1.3"
            // gives "N".
            PreferenceStore.getInstance(this)!!.putString(
                "isVerUpdated",
                if (versionName != PreferenceStore.getInstance(this)!!.getString("versionName")) "Y" else "N"
            )
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } finally {
            // Runs even when the package lookup fails, in which case an empty name is stored.
            PreferenceStore.getInstance(this)!!.putString("versionName", versionName)
        }
        try {
            val versionName = packageManager.getPackageInfo(
                packageName,
                0
            ).versionName
            AppConfig.setVersionName(versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * Sent with the auto-login extras so the next screen can tell where the request came from.
         */
        private val requestCode = 9999
        private val pollInterval = 100
    }
}
