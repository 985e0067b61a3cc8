/*
 * Hosts the app's main screen, which has a bottom tab bar, a toolbar, a content container and a
 * banner text view whose visibility follows the network type. On every resume it registers a
 * connectivity receiver and rebuilds the tab bar. Depending on the dashboard setting, it clears
 * the fragment back stack and installs either a DashboardFragment or a HomeFragment as the root
 * page. currentState records which root is installed, so later resumes keep the existing page
 * stack. Tab clicks push further pages through FragmentNavigator, and onFragmentBackStackPopped
 * and finishIfNotMain restore the title, toolbar and tab bar after a page is popped.
 */
package com.ixvinix.okpp.android.Activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.telephony.TelephonyManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvinix.okpp.android.AppConfig
import com.ixvinix.okpp.android.AppLogger
import com.ixvinix.okpp.android.FCM.FcmMessageService
import app.topup.CardSelectFragment
import com.ixvinix.okpp.android.Fragment.TabFragment
import com.ixvinix.okpp.android.fragment.OrderFragment
import com.ixvinix.okpp.android.Fragment.dashboardfragment.DashboardArgs
import com.ixvinix.okpp.android.Fragment.dashboardfragment.DashboardFragment
import com.ixvinix.okpp.android.Fragment.dashboardfragment.HomeFragment
import com.ixvinix.okpp.android.PreferenceStore
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.mask.MaskController
import com.ixvinix.okpp.android.analytics.AnalyticsHelper
import com.ixvinix.okpp.android.listener.NetworkChangeListener
import com.ixvinix.okpp.android.listener.NetworkChangeReceiver
import com.ixvinix.okpp.android.listener.OnBackPressedListener
import com.ixvinix.okpp.android.util.DeviceUtils
import com.ixvinix.okpp.android.util.FragmentNavigator
import com.ixvinix.okpp.android.util.HttpRequester
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Implements NetworkChangeListener so that the receiver registered in onResume can report mobile
 * network changes back through onNetMobileChanged.
 */
class MainActivity : CustomActivity(), NetworkChangeListener {

    /**
     * Top offset computed in initToolbar and used as the banner's top margin.
     */
    private var statusBarHeight = 0
    /**
     * Starts at 0, which matches neither STATE_DASHBOARD nor STATE_OTHER, so the first onResume
     * always installs a root page in either branch.
     */
    private var currentState = 0
    /**
     * Alpha last stored by setToolBarAlpha with save set to true; checkTokenStatus applies it
     * again.
     */
    private var toolBarAlpha = 0
    /**
     * Replaced by a new instance on every onResume and unregistered in onPause, so the two calls
     * must stay paired.
     */
    private var connectivityReceiver: NetworkChangeReceiver? = null

    private var appSettings: AppConfig? = null
    /**
     * Assigned only in onResume, so the tab listener must not run before the first resume; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var nowFragment: Fragment
    private var bottomLayout: LinearLayout? = null
    private var bottomTabBar: View? = null
    private var serviceButton: Button? = null
    private var orderButton: Button? = null
    private var notificationButton: Button? = null
    private var settingButton: Button? = null
    private var maskLayout: LinearLayout? = null

    private var maskController: MaskController? = null
    private var funcListView: ListView? = null
    private  var newWorkText: TextView? = null
    private val className = MainActivity::class.java.name

    /**
     * setIntent is not called here, so getIntent in onResume still returns the intent that started
     * the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        AppLogger.debug(className, "onNewIntent")
        val extras = intent.extras
        if (extras != null) {
            // Only the presence of the key matters, not its value; the key holds the same text as
            // POP_FRAGMENT_KEY, so callers can build the intent with getPopFragmentKey().
            if (extras.containsKey(this.popFragmentTag)) {
                FragmentNavigator.clearBackStack(this.supportFragmentManager)
                this.finishIfNotMain()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.debug(className, "onCreate")

        appSettings = AppConfig()
        // The subscriber id goes into the crash log only when it is non-empty.
        if (AppConfig.Settings.getSubscriberId().length > 0) {
            FirebaseCrashlytics.getInstance().log("subId:"+ AppConfig.Settings.getSubscriberId())
        }

    }


    override fun setupContentView() {
        this.setContentView(R.layout.main_activity)
    }

    /**
     * The views looked up here are later used with !!, so the main_activity layout must contain
     * all of them.
     */
    override fun initToolbar() {
        super.initToolbar()
        this.bottomLayout = this.findViewById(R.id.bottomLayout)
        this.maskLayout = this.findViewById(R.id.maskRoot)
        maskLayout!!.setOnClickListener(maskClickListener)
        this.funcListView = this.findViewById(R.id.funcListView)
        this.newWorkText = this.findViewById(R.id.newWorkText)

        // With the dashboard, the banner sits below both the status bar and the action bar. For
        // example, a 24px status bar and a 56px action bar give a top margin of 80px; without the
        // dashboard the margin is only the 56px action bar.
        if (AppConfig.Settings.isDashboardEnabled()) {
            val barHeight = DeviceUtils.getStatusBarHeight(this)
            val actionbarHeight = DeviceUtils.getActionBarHeight(this)
            this.statusBarHeight = actionbarHeight + barHeight
            // RelativeLayout.LayoutParams are used, so the banner's parent is expected to be a
            // RelativeLayout.
            val newWorkParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            newWorkParams.topMargin = statusBarHeight
            newWorkText!!.layoutParams = newWorkParams

        } else {
            val actionbarHeight = DeviceUtils.getActionBarHeight(this)
            this.statusBarHeight = actionbarHeight
            val newWorkParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            newWorkParams.topMargin = statusBarHeight
            newWorkText!!.layoutParams = newWorkParams
        }
    }

    /**
     * A tap on the mask overlay dismisses the mask controller when one is set; otherwise the tap
     * does nothing.
     */
    private val maskClickListener  = View.OnClickListener {
        if(this.maskController != null) {
            this.maskController!!.dismiss()
        }
    }

    /**
     * All four buttons share tabClickListener, which tells them apart by view id.
     */
    private fun bindTabButtons(bottomTabBarView: View) {

        val tabLinearLayout = bottomTabBarView.findViewById<LinearLayout>(R.id.tabLinear)!!

        this.serviceButton = bottomTabBarView.findViewById(R.id.service)
        this.serviceButton!!.setOnClickListener(this.tabClickListener)

        this.orderButton = bottomTabBarView.findViewById(R.id.order)
        this.orderButton!!.setOnClickListener(this.tabClickListener)

        this.notificationButton = bottomTabBarView.findViewById(R.id.notification)
        this.notificationButton!!.setOnClickListener(this.tabClickListener)

        this.settingButton = bottomTabBarView.findViewById(R.id.setting)
        this.settingButton!!.setOnClickListener(this.tabClickListener)


        // Without the dashboard only the service and setting tabs are shown
        if (!AppConfig.Settings.isDashboardEnabled()){
            // The weight sum is lowered to 2 to match the two buttons left visible.
            tabLinearLayout.weightSum = 2.0f
            this.orderButton!!.visibility = View.GONE
            this.notificationButton!!.visibility = View.GONE
        }

    }

    /**
     * Stores the address for the clicked tab under "url" in appSettings, logs an analytics event
     * and builds the matching TabFragment. It returns null for any id other than service or
     * setting. appSettings is assigned in onCreate, so this must not run before onCreate.
     */
    private fun createTabFragment(clickedButton: View): TabFragment? {
        var retFragment: TabFragment? = null
        // Both tab buttons are deselected here, and nothing in this method selects them again.
        this.serviceButton!!.isSelected = false
        this.settingButton!!.isSelected = false
        when (clickedButton.id) {
            R.id.service -> {
                appSettings!!.setValue(this, "url", "http://service.example/OKPPService")
                AnalyticsHelper.logEvent(this,AnalyticsHelper.getEventCategory(),"OKPP_服務")
                retFragment = TabFragment.newInstance(TabFragment.getTabType(), TabFragment.getServiceTab())
            }
            R.id.setting -> {
                appSettings!!.setValue(this, "url", "http://service.example/OKPPSetup")
                AnalyticsHelper.logEvent(this,AnalyticsHelper.getEventCategory(),"OKPP_設定")
                retFragment = TabFragment.newInstance(TabFragment.getTabType(), TabFragment.getSettingTab())
                
            }
        }
        return retFragment
    }

    /**
     * There are three paths. The order and notification tabs act only in the dashboard state and
     * replace the current page. Any other button, which means service or setting, always hides the
     * tab bar first and then opens its TabFragment with the translate_in animation.
     */
    private val tabClickListener = View.OnClickListener { v ->
        if (v.id == R.id.order){
            if (isDashboardState()) {
                nowFragment.childFragmentManager
                val nextFragmentPageIndex = Bundle()
                // OrderFragment opens at page index 0.
                nextFragmentPageIndex.putInt(DashboardArgs.getPageIndexKey(), 0)
                FragmentNavigator.switchFragment(
                    supportFragmentManager,
                    nowFragment,
                    OrderFragment(),
                    R.id.custom_Layout,
                    nextFragmentPageIndex,
                    true,
                    true,
                    false
                )
            }
        }
        else if (v.id == R.id.notification){
            if (isDashboardState()) {
                nowFragment.childFragmentManager
                FragmentNavigator.switchFragment(
                    supportFragmentManager,
                    nowFragment,
                    CardSelectFragment(),
                    R.id.custom_Layout,
                    Bundle().apply { putString("type", "1") },   // the inbox page lists one type: "1", notices
                    true,
                    true,
                    false
                )
            }
        }
        else{
            val tabFragment = this.createTabFragment(v)
            // The tab bar stays hidden until showBottomTabBar runs again from initCustomerParams,
            // finishIfNotMain or an onFragmentBackStackPopped pass.
            this.bottomTabBar!!.visibility = View.GONE
            // In the dashboard state the new page replaces nowFragment; otherwise it is shown
            // without naming a page to replace.
            if (isDashboardState()) {
                val childManager = nowFragment.childFragmentManager
                childManager.findFragmentById(R.id.fake_fragment)
                FragmentNavigator.switchFragmentAnimated(
                    supportFragmentManager,
                    nowFragment,
                    tabFragment,
                    R.id.custom_Layout,
                    null,
                    true,
                    true,
                    false,
                    R.anim.translate_in,
                    0,
                    0,
                    0
                )
            } else {
                FragmentNavigator.showFragmentAnimated(
                    supportFragmentManager,
                    tabFragment,
                    R.id.custom_Layout,
                    null,
                    true,
                    true,
                    false,
                    R.anim.translate_in,
                    0,
                    0,
                    0
                )
            }
        }
    }

    /**
     * The alpha is applied to the toolbar background drawable, whose alpha range is 0 to 255. When
     * save is false, the value is applied but not stored. className is used only in the log line.
     * Nothing happens when there is no toolbar.
     */
    fun setToolBarAlpha(alpha: Int, save: Boolean, className: String) {
        if (this.getToolbar() != null) {
            if (save) {
                this.toolBarAlpha = alpha
            }
            AppLogger.debug(logTag,"setToolBarAlpha alpha = $alpha save = $save className = $className")
            val background = getToolbar()!!.background
            background.alpha = alpha
        }
    }

    private fun addBottomTabBar() {
        if (this.bottomLayout != null) {
            this.bottomLayout!!.removeAllViews()
            // With attachToRoot set to true, inflate returns bottomLayout itself, so bottomTabBar
            // refers to the whole container and hiding it hides the whole bottom area.
            this.bottomTabBar = LayoutInflater.from(this)
                .inflate(R.layout.bottom_tabbar_prepaid, this.bottomLayout, true)
            // This runs on every resume; removeAllViews above keeps the buttons and their
            // listeners from being added twice.
            bindTabButtons(this.bottomTabBar!!)
        }
    }

   
    /**
     * The listeners form a stack, and only the last one added receives back presses. The same
     * listener can be added twice, and each removal takes out only one copy.
     */
    fun addOnBackPressedListener(backPressedListener: OnBackPressedListener) {
        synchronized(this.backPressedListeners) {
            this.backPressedListeners.add(backPressedListener)
            AppLogger.debug(className,"addOnBackPressedListener = $backPressedListener")
        }
    }


    /**
     * The work is delayed by 300 ms on the handler. It pops the given manager's back stack and
     * then either restores the dashboard title, fading the toolbar out and back in, or runs
     * finishIfNotMain. Any exception, such as a missing stored phone_number hitting !!, is logged
     * and swallowed.
     */
    fun onFragmentBackStackPopped(fragmentManager: FragmentManager) {
        handler.postDelayed({
            try {
                FragmentNavigator.popBackStack(fragmentManager,false)

                if (isDashboardState()) {
                    AppLogger.debug(logTag,"dashboard back animation")
                    this.startToolbarAnimation(R.anim.fade_out)
                    val appCompatActivity = getActivity() as AppCompatActivity
                    val customerId = PreferenceStore.getInstance(getActivity())!!.getString("phone_number")
                    // The title is the stored phone_number, with the logo shown, no navigation
                    // icon and no up indicator.
                    setupActionBar(appCompatActivity, R.layout.actionbar_title, customerId!!, Gravity.LEFT, 0, R.mipmap.ic_logo,0)
                    this.startToolbarAnimation(R.anim.fade_in)
                }
                else {
                    finishIfNotMain()
                }

            } catch (e: Exception) {
                AppLogger.error(className,"" + e)
            }
        }, 300)

    }

    companion object {
        /**
         * Holds the same text as popFragmentTag, which onNewIntent checks.
         */
        private val POP_FRAGMENT_KEY = "bundle_pop_fragment"

        fun getPopFragmentKey(): String {
            return POP_FRAGMENT_KEY
        }
    }


    /**
     * Acts only when the root back stack is empty, that is, when the root page is showing. It
     * restores the tab bar, the saved toolbar alpha, the title and the banner.
     */
    fun initCustomerParams() {
        val count = FragmentNavigator.getBackStackCount(this.supportFragmentManager)
        if (count == 0) {
            AppLogger.debug(logTag,"dashboardHiddenChanged")
            this.showBottomTabBar()
            this.checkTokenStatus()
            val appCompatActivity = getActivity() as AppCompatActivity
            val customerId = PreferenceStore.getInstance(getActivity())!!.getString("phone_number")
            setupActionBar(appCompatActivity, R.layout.actionbar_title, customerId!!, Gravity.LEFT, 0, R.mipmap.ic_logo,0)
            this.updateNewWorkText()
        }
    }

    fun checkTokenStatus() {
        AppLogger.debug(logTag,"setBackToobarAlpha toolbarAlpha = $toolBarAlpha")
        // save is false, so the stored alpha is applied again without being changed.
        this.setToolBarAlpha(this.toolBarAlpha, false , className)
    }

    /**
     * A value of 0 for any icon argument means none. rightIcon becomes the toolbar logo, leftIcon
     * the navigation icon and rightFunctionIcon the home-as-up indicator. The title view is built
     * and passed to setToolbarTitle even when the action bar or toolbar is missing.
     */
    fun setupActionBar(
        activity: AppCompatActivity,
        titleLayoutID: Int,
        title: String,
        titleGravity: Int,
        leftIcon: Int,
        rightIcon: Int,
        rightFunctionIcon: Int
    ) {
        // The view is inflated without a parent, because setCustomView supplies the layout params
        // below.
        val customNewTitleView = LayoutInflater.from(activity).inflate(titleLayoutID, null)

        val titleTextView = customNewTitleView.findViewById<TextView>(R.id.title)!!
        titleTextView.text = title
        this.setToolbarTitle(titleTextView)

        val actionBar = activity.supportActionBar
        if (actionBar != null && this.getToolbar() != null) {
            // setDisplayOptions with a single flag replaces every display option, so the logo and
            // up settings below are enabled again one at a time.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setCustomView(
                customNewTitleView,
                ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT,
                    titleGravity
                )
            )
            actionBar.setDisplayShowCustomEnabled(true)

            if (rightIcon != 0) {
                actionBar.setDisplayUseLogoEnabled(true)
                this.getToolbar()!!.setLogo(rightIcon)
            } else {
                actionBar.setDisplayUseLogoEnabled(false)
            }

            if (leftIcon != 0) {
                this.getToolbar()!!.setNavigationIcon(leftIcon)
            } else {
                this.getToolbar()!!.navigationIcon = null
            }

            if (rightFunctionIcon != 0) {
                actionBar.setHomeAsUpIndicator(rightFunctionIcon)
                actionBar.setDisplayHomeAsUpEnabled(true)
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false)
            }
        }

    }

    /** The page shown now, which the pages it opens are shown over. */
    fun setupToolbar(): Fragment = nowFragment

    fun getCustomerParamManager(): AppConfig = cpm

    /**
     * Goes through onBackPressed so that the listener stack and the back stack are consulted in
     * the usual order.
     */
    override fun onBackClicked() {
        this.onBackPressed()
    }



    /**
     * This does not call finish. In the non-dashboard state it shows the tab bar, stops any
     * toolbar animation, hides the toolbar and refreshes the banner; in the dashboard state it
     * does nothing.
     */
    fun finishIfNotMain() {
        if (!isDashboardState()) {
            AppLogger.debug(logTag,"updateToolBarAndBottomBarStatus")
            this.showBottomTabBar()
            this.clearToolbarAnimation()
            this.hideToolbar()
            this.updateNewWorkText()
        }
    }

    /**
     * Removes the first equal entry only and does nothing if the listener is absent.
     */
    fun removeOnBackPressedListener(backPressedListener: OnBackPressedListener) {
        synchronized(this.backPressedListeners) {
            this.backPressedListeners.remove(backPressedListener)
            AppLogger.debug(className,"removeOnBackPressedListener = $backPressedListener")
        }
    }


    private val  popFragmentTag = "bundle_pop_fragment"

    /**
     * Every access that adds, removes or calls a listener holds this list's lock.
     */
    private val backPressedListeners = ArrayList<OnBackPressedListener>()

    private val logTag = "MainUI"

    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the
     * activity.
     */
    private val handler = Handler()

    /**
     * Asks the config to refresh the network type from TelephonyManager, then shows the banner
     * only when the stored type matches the 3G constant.
     */
    private fun updateNewWorkText() {
        val tm = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        this.getCustomerParamManager().updateNetworkType(this,tm)

        var currentNetType = AppConfig.Settings.getNetType()
        var NETTYPE_3G = AppConfig.Settings.getNetType3G()
        // The 3G constant is turned into text before the comparison, so the match is made on text.
        if(currentNetType == NETTYPE_3G.toString()) {
            newWorkText!!.visibility = View.VISIBLE
        }
        else
            newWorkText!!.visibility = View.GONE
    }

    /**
     * Only makes the toolbar visible.
     */
    fun createProgressDialog() {
        if (this.getToolbar() != null) {
            this.getToolbar()!!.visibility = View.VISIBLE
        }
    }

    fun hideToolbar() {
        if (this.getToolbar() != null) {
            this.getToolbar()!!.visibility = View.GONE
        }
    }

    private fun clearToolbarAnimation() {
        if (this.getToolbar() != null) {
            this.getToolbar()!!.clearAnimation()
        }
    }

    fun animateBottomTabBarIn() {
        if (this.bottomTabBar != null) {
            val DECELERATE_CUBIC = DecelerateInterpolator(1.5f)
            // Moves the bar back to its laid-out position with a decelerating curve of factor 1.5.
            // The animation starts on its own, and nothing happens before addBottomTabBar has run.
            this.bottomTabBar!!.animate().translationY(0f).interpolator = DECELERATE_CUBIC
        }
    }

    fun animateBottomTabBarOut() {
        if (this.bottomTabBar != null) {
            val ACCELERATE_CUBIC = AccelerateInterpolator(1.5f)
            // Slides the bar down by its own height, so it moves just off its bottom edge.
            this.bottomTabBar!!.animate().translationY(this.bottomTabBar!!.height.toFloat()).interpolator =
                ACCELERATE_CUBIC
        }
    }

    fun hideBottomTabBar() {
        if (this.bottomTabBar != null) {
            this.bottomTabBar!!.visibility = View.GONE
        }
    }

    fun showBottomTabBar() {
        if (this.bottomTabBar != null) {
            this.bottomTabBar!!.visibility = View.VISIBLE
        }
    }

    private fun isDashboardState(): Boolean {
        return currentState == STATE_DASHBOARD
    }

    /**
     * bottomTabBar must already be inflated by onResume. isShown is false if the bar or any of its
     * ancestors is hidden, and in that case the banner is forced to GONE whatever visibility is
     * passed.
     */
    fun setNewWorkTextVisibility(visibility: Int){
        if (!bottomTabBar!!.isShown){
            newWorkText!!.visibility = View.GONE
        } else {
            newWorkText!!.visibility = visibility
        }
    }
    fun startToolbarAnimation(animationResId: Int) {
        // Requires a toolbar, because getToolbar is used with !!.
        this.getToolbar()!!.startAnimation(AnimationUtils.loadAnimation(this.getActivity(), animationResId))
    }

    /**
     * Because of this, no fragment state is restored on recreation. The new instance starts with
     * currentState 0, and onResume installs a fresh root page.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // super is not called, so no instance state is saved
    }


    /**
     * Values for currentState.
     */
    private val STATE_DASHBOARD = 1
    private val STATE_OTHER = 2
    /**
     * Same text as the platform's connectivity-change broadcast action.
     */
    private val CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"

    override fun onResume() {
        super.onResume()
        AppLogger.debug(className,"onResume")
        // A new receiver object is created and registered on every resume; onPause unregisters it.
        this.registerConnectivityReceiver()
        this.addBottomTabBar()

        // The dashboard setting decides which root page is installed.
        if(AppConfig.Settings.isDashboardEnabled()){
            // The root is rebuilt only when the state changes, so coming back to this activity
            // keeps the current page stack.
            if (!isDashboardState()) {
                currentState = STATE_DASHBOARD
                createProgressDialog()
                // The back stack is cleared before the new root is shown, so no old page remains
                // above it.
                FragmentNavigator.clearBackStack(this.supportFragmentManager)
                nowFragment = DashboardFragment()
                val nextBundle = Bundle()
                nextBundle.putInt(DashboardFragment.getPageKey(), DashboardFragment.getDefaultPage())
                val intent = getIntent()
                // When the starting intent carries a push message, the message is passed to the
                // dashboard and a CRM tracking request is sent. A missing lead id turns into the
                // text "null" through toString.
                if (intent.extras != null) {
                    if (intent.extras!!.getString(FcmMessageService.getMessageKey()) != null) {
                        nextBundle.putString(FcmMessageService.getMessageKey(), intent.extras!!.getString(FcmMessageService.getMessageKey()))
                        sendCrmTracking(intent.extras!!.getString(FcmMessageService.getLeadIdKey()).toString())
                    }
                }
                nowFragment.arguments = nextBundle
                FragmentNavigator.showFragment(
                    this.supportFragmentManager,
                    nowFragment,
                    R.id.custom_Layout,
                    null,
                    false,
                    false,
                    false
                )
            }
        } else {
            if (currentState != STATE_OTHER) {
                currentState = STATE_OTHER
                this.hideToolbar()
                nowFragment = HomeFragment()
                FragmentNavigator.clearBackStack(this.supportFragmentManager)
                val intentReceiver = getIntent()
                val extras = intentReceiver.extras
                if (extras != null) {
                    // When the starting intent is flagged isClickGetPassword, the toolbar is made
                    // visible, and the same extras, num included, become HomeFragment's arguments
                    // below.
                    if (extras.getBoolean("isClickGetPassword")) {
                        extras.putBoolean("isClickGetPassword", true)
                        extras.putString("num", extras.getString("num"))
                        createProgressDialog()
                    }
                }
                FragmentNavigator.showFragment(
                    this.supportFragmentManager,
                    nowFragment,
                    R.id.custom_Layout,
                    extras,
                    false,
                    false,
                    false
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters the receiver created by the last onResume. Android throws
        // IllegalArgumentException for a receiver that is not registered, so this depends on
        // onResume having run first.
        this.getActivity().unregisterReceiver(connectivityReceiver)
    }

    private fun registerConnectivityReceiver() {
        connectivityReceiver = NetworkChangeReceiver()
        connectivityReceiver!!.setListener(this)
        val filter = IntentFilter()
        filter.addAction(CONNECTIVITY_ACTION)
        this.getActivity().registerReceiver(connectivityReceiver, filter)
    }

    override fun onNetMobileChanged(netMobile: String) {
        // Only the exact text "3" asks for the banner, and setNewWorkTextVisibility still hides it
        // when the tab bar is not shown. Any other value hides it.
        if (netMobile == "3") {
            setNewWorkTextVisibility(View.VISIBLE)
        } else {
            setNewWorkTextVisibility(View.GONE)
        }
    }

    /**
     * Runs on a new thread so the network request stays off the main thread. Any failure is
     * printed and dropped, and the caller is not told.
     */
    private  fun sendCrmTracking(leadId:String){
        Thread(object : Runnable {
            override fun run() {
                try {
                    AppLogger.debug("CRM","subscrid="+AppConfig.Settings.getSubscriberId())
                    AppLogger.debug("CRM","ver="+ AppConfig.Settings.getVersion())
                    // The pattern starts with a space. The replace calls below remove '-', ':' and
                    // the spaces, which leaves 14 digits in yyyyMMddHHmmss order.
                    val currentTime =
                        SimpleDateFormat(" yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
                    // Only leadid is URL-encoded; the version and the other parameters are added
                    // as they are.
                    val targetUrl = AppConfig.Settings.getCrmUrl() + "?" + "type=2&os=android&ver=${AppConfig.Settings.getVersion()}&date_time=${currentTime.replace("-","").replace(":","").replace(" ","")}&leadid=${URLEncoder.encode(leadId, "UTF-8")}"
                    HttpRequester.sendRequest(this@MainActivity,targetUrl,null,javaClass.simpleName)
                }
                catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }).start()
    }

    override fun onBackPressed() {
        System.gc()

        val backStackEntryCount =  this.supportFragmentManager.backStackEntryCount

        // The most recently added listener takes the back press alone, and it stays registered
        // afterwards. Only when no listener is registered does the back stack decide.
        if (this.backPressedListeners.size > 0) {
            synchronized(this.backPressedListeners) {
                val index = this.backPressedListeners.size - 1
                this.backPressedListeners[index].handleBackPressed()
            }
        } else if (backStackEntryCount == 0) {
            // With nothing to pop, back closes the activity; otherwise the superclass pops the top
            // page.
            finish()
        } else {
            super.onBackPressed()
        }
    }


}
