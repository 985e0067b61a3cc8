/*
 * Serves as the base for the app's screens and sets up shared state in a fixed order. onCreate
 * keeps a self-reference, creates an AppConfig helper, restores the account and device id into
 * AppConfig's static fields, and sets the content before wiring the toolbar to it. Before any of
 * that, attachBaseContext wraps the context in the locale of the saved language. Each onResume
 * while logged in checks the token on a worker thread and sends the user back to MainActivity if
 * the login is gone. The class also provides confirm dialogs and a single reusable progress
 * dialog.
 */
package com.ixvinix.okpp.android.Activity

import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.ixvinix.okpp.android.AppConfig
import com.ixvinix.okpp.android.CustomerServiceApplication
import com.ixvinix.okpp.android.DialogHelper
import com.ixvinix.okpp.android.LocaleManager
import com.ixvinix.okpp.android.PreferenceStore
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.util.DeviceUtils
import java.util.Locale

open class CustomActivity : g.i() {   // g.i: the AppCompatActivity the current pages (f0.x_2.m()) expect as host
    private var progressDialog: ProgressDialog? = null
    /**
     * Renamed getter so the generated getToolbar does not clash with the nullable getToolbar
     * function below.
     */
    @get:JvmName("toolbarView") protected lateinit var toolbar: Toolbar
    /**
     * Renamed setter so it does not clash with the setToolbarTitle function below.
     */
    @set:JvmName("assignToolbarTitle") lateinit var toolbarTitle: TextView
    /**
     * The toolbar's navigation arrow calls this. It does nothing unless a subclass overrides it.
     */
    protected open fun onBackClicked() {}
    protected lateinit var cpm: AppConfig
    protected lateinit var mActivity: CustomActivity
    /**
     * initToolbar runs right after this and looks up toolbar and toolbar_title, so any layout set
     * by an override must contain both ids.
     */
    protected open fun setupContentView() {
        setContentView(R.layout.custom_activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        cpm = AppConfig()
        // Must follow the creation of cpm, because it may call cpm.generateDeviceId.
        initCustomerParams()
        setupContentView()
        initToolbar()
    }

    protected open fun initToolbar() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        toolbarTitle = findViewById<View>(R.id.toolbar_title) as TextView
        // A translucent status bar lets content draw beneath it, so the toolbar is padded down by
        // the status bar's height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            toolbar.setPadding(0, DeviceUtils.getStatusBarHeight(mActivity), 0, 0)
        }
        setupToolbar()
    }

    private val navigationClickListener = View.OnClickListener { onBackClicked() }
    private fun setupToolbar() {
        // The title is left empty because toolbarTitle is a separate TextView.
        toolbar.title = ""
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            toolbar.setNavigationOnClickListener(navigationClickListener)
        }
    }

    fun openUrl(URL: String) {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = "android.intent.action.VIEW"
        intent.data = Uri.parse(URL)
        // With no app able to handle the URI, the failure is only logged and nothing is opened.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun showBusyDialog(needFinish: Boolean) {
        if (isFinishing) {
            return
        }
        try {
            var msg = resources.getString(R.string.system_is_busy)
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null active network changes the message from "system busy" to "no network".
            if (cm.activeNetworkInfo == null) {
                msg = resources.getString(R.string.no_network)
            }
            val strings = arrayOf(
                resources.getString(R.string.Confirm)
            )
            cpm.showDialog(this, "", msg, strings,
                object : DialogHelper.DialogCallback {
                    override fun onButtonClick(v: View, button: Int) {
                        if (needFinish) {
                            val fm = supportFragmentManager
                            // With no fragments on the back stack the screen closes; otherwise
                            // onBackPressed pops the top fragment.
                            if (fm.backStackEntryCount == 0) {
                                finish()
                            } else {
                                onBackPressed()
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as showBusyDialog with a caller-given message, but without the isFinishing check.
     */
    fun showMessageDialog(msg: String, needFinish: Boolean) {
        try {
            val strings = arrayOf(
                resources.getString(R.string.Confirm)
            )
            cpm.showDialog(this, "", msg, strings, object : DialogHelper.DialogCallback {
                override fun onButtonClick(v: View, button: Int) {
                    if (needFinish) {
                        val fm = supportFragmentManager
                        if (fm.backStackEntryCount == 0) {
                            finish()
                        } else {
                            onBackPressed()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initCustomerParams() {
        // AppConfig fields are static, so only the first activity in a process restores them, and
        // later activities skip this.
        if (AppConfig.account == null || AppConfig.account == "") {
            val encodeAccount =
                PreferenceStore.getInstance(this)!!.getString(AppConfig.accountKey)
            if (!TextUtils.isEmpty(encodeAccount)) {
                // The stored account is encoded and is decoded before it is kept in memory.
                AppConfig.account = AppConfig.decodeAccount(encodeAccount!!)
            }
        }
        if (AppConfig.deviceId == null || AppConfig.deviceId == "") {
            AppConfig.deviceId = cpm!!.generateDeviceId(this)
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume CustomerParam.isLogin() = " + AppConfig.isLogin)
        if (AppConfig.isLogin) {
            checkTokenStatus()
        }
    }

    private fun checkTokenStatus() {
        // checkToken runs off the UI thread. Any follow-up that touches the UI is posted back with
        // runOnUiThread.
        Thread(object : Runnable {
            override fun run() {
                Log.d(TAG, "checkTokenStatus")
                cpm.checkToken(this@CustomActivity)
                CustomerServiceApplication.setInBackground(false)
                runOnUiThread(object : Runnable {
                    override fun run() {
                        // Only if checkToken leaves the user logged out is reLogin triggered.
                        if (AppConfig.isLogin) {
                            return
                        }
                        reLogin(false)
                    }
                })
            }
        }).start()
    }

    fun reLogin(autoLogin: Boolean) {
        val intent = Intent()
        Log.d(TAG, "sso帳號登出後reLogin")
        intent.setClass(this, MainActivity::class.java)
        // REQUEST_CODE travels as an extra and is the value onActivityResult checks.
        intent.putExtra("needAutologin", autoLogin)
        intent.putExtra("requestCode", REQUEST_CODE)
        // Finishing before startActivity is fine here, because the start is still delivered from
        // this activity.
        if (!mActivity.isFinishing) {
            mActivity.finish()
        }
        mActivity.startActivity(intent)
        System.gc()
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(TAG, "onActivityResult, $requestCode")
        // A fresh AppConfig is made after the login flow returns. If that flow left the user
        // logged in, any screen other than MainActivity closes.
        if (requestCode == REQUEST_CODE) {
            cpm = AppConfig()
            if (AppConfig.isLogin) {
                finishIfNotMain()
            }
        }
    }

    private fun finishIfNotMain() {
        if (this is MainActivity) {
            return
        }
        finish()
    }

    fun showProgressDialog() {
        if (isFinishing) {
            return
        }
        // Created lazily once and reused. It is not cancelable, so only dismissProgressDialog
        // hides it.
        if (progressDialog == null) {
            createProgressDialog()
        }
        try {
            if (!progressDialog!!.isShowing) {
                progressDialog!!.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createProgressDialog() {
        // Any earlier dialog is dismissed before it is replaced, so it cannot stay on screen
        // unreferenced.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        progressDialog = ProgressDialog(this)
        progressDialog!!.setCancelable(false)
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setMessage(getString(R.string.loading))
    }

    fun dismissProgressDialog() {
        try {
            if (progressDialog != null) {
                if (progressDialog!!.isShowing) {
                    progressDialog!!.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        // Dismissed before teardown so the dialog window is not left attached to a destroyed
        // activity.
        dismissProgressDialog()
        super.onDestroy()
    }

    /**
     * Runs before onCreate, so preferences and strings are read through newBase. For example, a
     * saved tag equal to R.string.Vietnamese gives Locale("vi", "VN"); "in" is Java's older
     * language code for Indonesian.
     */
    override fun attachBaseContext(newBase: Context) {
        var locale: Locale? = null
        val localeString =
            PreferenceStore.getInstance(newBase)!!.getString(AppConfig.languageKey)
        // Map the saved language to its locale
        if (localeString!!.contains(newBase.resources.getString(R.string.Thai))) {
            locale = Locale("th", "TH")
        } else if (localeString.contains(newBase.resources.getString(R.string.Vietnamese))) {
            locale = Locale("vi", "VN")
        } else if (localeString.contains(newBase.resources.getString(R.string.Indonesian))) {
            locale = Locale("in", "ID")
        } else if (localeString.contains(newBase.resources.getString(R.string.English))) {
            locale = Locale("en", "US")
        }
        super.attachBaseContext(LocaleManager.wrapContext(newBase, locale!!))
    }

    /** The toolbar once the content is set up (MainActivity's pages), else null. */
    fun getToolbar(): Toolbar? = if (::toolbar.isInitialized) toolbar else null

    fun setToolbarTitle(title: TextView) {
        toolbarTitle = title
    }

    /** This screen, for the pages and helpers that need its context. */
    fun getActivity(): CustomActivity = mActivity

    /**
     * Renamed getter so it does not clash with getActivity above.
     */
    @get:JvmName("activityRef")
    val activity: CustomActivity
        get() = mActivity

    /** Saves the page address ("url") the next page opens (AppConfig.startWithExtra). */
    protected val pageNavigator: AppConfig
        get() = cpm

    companion object {
        private val TAG = CustomActivity::class.java.name
        /**
         * 9999 both tags the MainActivity intent in reLogin and is matched in onActivityResult.
         */
        private const val REQUEST_CODE = 9999
    }
}
