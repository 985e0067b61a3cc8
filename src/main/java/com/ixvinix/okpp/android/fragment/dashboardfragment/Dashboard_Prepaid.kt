/*
 * Shows a prepaid account dashboard: once the view exists it requests account data over HTTP, then
 * fills in the balance and expiry text, draws a colour arc and sets the action bar title from the
 * returned number. The number and its type are written to PreferenceStore, and the number is kept
 * in a field for the history screen. Each of the four buttons stores a page address through
 * AppConfig, logs an analytics event, and then opens either a deep link or a screen in the main
 * activity's container. An optional DashboardCallback hears when a refresh starts and when it
 * ends, whatever the outcome.
 */
package com.ixvinix.okpp.android.Fragment.dashboardfragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.android.volley.Response
import com.android.volley.VolleyError
import app.midario.api.ApiError
import com.ixvinix.okpp.android.AppConfig
import com.ixvinix.okpp.android.AppLogger
import com.ixvinix.okpp.android.Activity.MainActivity
import app.topup.PrepaidChangePackageFragment
import app.topup.AccountFragment
import app.topup.TopUpHistoryFragment
import com.ixvinix.okpp.android.PreferenceStore
import com.ixvinix.okpp.android.R
import com.ixvinix.okpp.android.widget.ColorArcView
import com.ixvinix.okpp.android.analytics.AnalyticsHelper
import com.ixvinix.okpp.android.callback.DashboardCallback
import com.ixvinix.okpp.android.util.FragmentNavigator
import com.ixvinix.okpp.android.util.HttpRequester
import com.ixvinix.okpp.android.util.RequestCallback
import org.json.JSONObject

/**
 * The host must be an AppCompatActivity, and the response handling and navigation also cast it to
 * MainActivity.
 */
class Dashboard_Prepaid : Fragment(), View.OnClickListener {

    private val tag = Dashboard_Prepaid::class.java.simpleName
    /**
     * Created in onCreate and used only by onClick to store the page address under "url".
     */
    protected lateinit var configStore: AppConfig
    private var cache: HashMap<*, *>? = null

    /**
     * Stays empty until a response arrives, so the history button sends an empty number if pressed
     * before loading ends.
     */
    private var phoneNumber = ""

    private lateinit var activity: AppCompatActivity
    /**
     * Null until setCallback is called, and every use goes through ?., so without a callback no
     * start or end notice is sent.
     */
    private var callback: DashboardCallback? = null

    private lateinit var userDataText: TextView
    private lateinit var userDataUnText: TextView
    private lateinit var billingPeriodText: TextView
    private lateinit var colorArcLayout: LinearLayout
    private lateinit var topLayout: RelativeLayout
    private lateinit var topProgressBar: ProgressBar

    private lateinit var storedValueButton: Button
    private lateinit var prepaidDetailButton: Button
    private lateinit var prepaidStoreButton: Button
    private lateinit var changeRateButton: Button

    /**
     * The six colour strings are handed unchanged to each ColorArcView that is drawn.
     */
    private val colors = arrayOf("#B50005", "#E95504", "#F6AA00", "#4B8325", "#0075C1", "#014198")


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other kind of host makes this cast throw ClassCastException.
        this.activity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configStore = AppConfig()
    }

    /**
     * Inflated with no parent, so the view is not attached here; the fragment manager attaches the
     * returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.dashboard_prepaid, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each lookup uses !!, so a missing id throws as soon as the view is created.
        topProgressBar = view.findViewById(R.id.topProgressBar)!!

        colorArcLayout = view.findViewById(R.id.colorArcProgress_Linear)!!
        topLayout = view.findViewById(R.id.topLayout)!!
        userDataText = view.findViewById(R.id.user_Data)!!
        userDataUnText = view.findViewById(R.id.user_Data_un)!!
        billingPeriodText = view.findViewById(R.id.billing_period)!!

        storedValueButton = view.findViewById(R.id.stored_value)!!
        prepaidDetailButton = view.findViewById(R.id.prepaid_detail)!!
        prepaidStoreButton = view.findViewById(R.id.prepaid_store_bt)!!
        changeRateButton = view.findViewById(R.id.change_rate)!!

        // All four buttons share onClick, which tells them apart by comparing the view with the
        // stored buttons.
        storedValueButton?.setOnClickListener(this)
        prepaidDetailButton?.setOnClickListener(this)
        prepaidStoreButton?.setOnClickListener(this)
        changeRateButton?.setOnClickListener(this)

        // Data reloads every time the view is recreated, not only the first time.
        updateApi(true)
    }

    /**
     * Tells the callback that loading starts before the request goes out; the matching end notice
     * comes from handleCallback once the request finishes.
     */
    fun updateApi(isPressed: Boolean) {
        Log.d(tag, "updateApi")
        callback?.updateApi(isPressed)
        fetchAccountInfo()
    }

    /**
     * Always reports false, and every response and error path ends here.
     */
    private fun handleCallback() {
        Log.d(tag, "handleCallback")
        callback?.handleCallback(false)
    }

    /**
     * Builds the request address from the server URL plus token, os, version and language query
     * parameters; any response field that is missing is read as an empty string.
     */
    private fun fetchAccountInfo() {

        val url = (AppConfig.getServerUrl() + "?token=" + AppConfig.getToken() + "&os=android&ver=" + AppConfig.getVersion() + "&language=" + AppConfig.getLanguage(activity))
        // Shadows the field with the same simple class name and serves as the request tag for
        // HttpRequester.
        val tag = javaClass.simpleName

        HttpRequester.request(activity, url, object : RequestCallback {

            override fun onResponse(response: JSONObject) {
                try {
                    val phoneNumber = if (response.has("msisdn")) response.getString("msisdn") else ""
                    // Kept in the field so onClick can hand it to the history screen.
                    this@Dashboard_Prepaid.phoneNumber = phoneNumber
                    val type = if (response.has("type")) response.getString("type") else ""
                    AppLogger.log("522", "門號 = $phoneNumber")

                    // If getInstance returns null, both writes below are skipped.
                    val store: PreferenceStore? = PreferenceStore.getInstance(activity)
                    store?.put(PreferenceStore.getPhoneNumberKey(), phoneNumber)
                    store?.put("MSISDN_TYPE", type)

                    // A full-length number is also stored under "phone_number" and shown in the action bar title
                    if (phoneNumber.length >= 10) {
                        AppLogger.log("522", "[SSO登入]phone_no內含*")
                        PreferenceStore.getInstance(activity as MainActivity)!!.put("phone_number", phoneNumber)
                        // The title changes only while the back stack is empty, so it is not
                        // touched while a pushed screen is showing; with ten or more characters
                        // the title is the number followed by the type in parentheses.
                        if (FragmentNavigator.getBackStackCount(activity.supportFragmentManager) == 0)
                            (activity as MainActivity).setupActionBar((activity as MainActivity), R.layout.actionbar_title, "$phoneNumber($type)", 3, 0, R.mipmap.ic_logo, 0)
                    } else {
                        // Numbers shorter than ten characters, including an empty one, clear the
                        // title.
                        if (FragmentNavigator.getBackStackCount(activity.supportFragmentManager) == 0)
                            (activity as MainActivity).setupActionBar((activity as MainActivity), R.layout.actionbar_title, "", 3, 0, R.mipmap.ic_logo, 0)
                    }

                    // The balance is shown exactly as the server sent it.
                    val userData = if (response.has("bal_amount")) response.getString("bal_amount") else ""
                    userDataText.text = userData
                    val billingPeriod = if (response.has("supervision_expirydate")) response.getString("supervision_expirydate") else ""
                    // With no expiry date the text is just the label and the full-width colon.
                    billingPeriodText.text = activity.resources.getString(R.string.Expiry_Date) + "：" + billingPeriod

                    // Clearing first keeps repeated refreshes from stacking several arcs in the
                    // layout.
                    colorArcLayout.removeAllViews()
                    // The arc is always set to 100, whatever balance the response holds.
                    colorArcLayout.addView(ColorArcView(activity, null, colors).apply { setCurrentValues(100f) })
                } catch (e: Exception) {
                } finally {
                    // Runs even when reading the response throws, so the spinner always hides, the
                    // content shows and the callback hears the end.
                    topProgressBar.visibility = View.GONE
                    topLayout.visibility = View.VISIBLE
                    handleCallback()
                }
            }

            // Failures hide the spinner but leave topLayout's visibility as it was.
            override fun onError(error: VolleyError, errorCode: String, errorMsg: String, errMsgDesc: String) {
                topProgressBar.visibility = View.GONE
                handleCallback()
            }

            override fun onApiError(error: ApiError) {
                topProgressBar.visibility = View.GONE
                handleCallback()
            }
        }, tag)

    }

    private val successListener = Response.Listener<JSONObject> { response ->

            AppLogger.log("522", "json = $response")
            AppLogger.log("522", "【GONE】mProgressBar")

            topProgressBar.visibility = View.GONE
            topLayout.visibility = View.VISIBLE

            handleCallback()
       }

    private val errorListener = Response.ErrorListener { error ->

        AppLogger.log("522", "onErrorResponse")

        try {
            topProgressBar.visibility = View.GONE
            handleCallback()
        } finally {

        }
    }


    /**
     * Each button writes its page address under "url" before opening the matching screen; only
     * history also gets the phone number under "phone_Number".
     */
    override fun onClick(view: View) {

        when (view) {
            storedValueButton -> {
                configStore.putParam(activity, "url", "https://csapp.carrier.example/OKPPTopUpv110")

                // Each button logs its own event name before it navigates.
                AnalyticsHelper.logEvent(activity, AnalyticsHelper.getTracker(), "OKPP_儲值")

                // The program's top-up (three tabs) runs in the current main screen: opened there at
                // its /openInstantTopup link.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("okpp://main/openInstantTopup"), activity, com.ixvinix.okpp.android.MainActivity::class.java))
            }

            prepaidDetailButton -> {

                configStore.putParam(activity, "url", "https://csapp.carrier.example/OKPPAccountDetials")

                AnalyticsHelper.logEvent(activity, AnalyticsHelper.getTracker(), "OKPP_詳細內容")

                // The account screen opens with no arguments.
                showFragment(AccountFragment(), null)
            }

            prepaidStoreButton -> {

                configStore.putParam(activity, "url", "https://csapp.carrier.example/OKPPTopUpHistory")
                AnalyticsHelper.logEvent(activity, AnalyticsHelper.getTracker(), "OKPP_儲值紀錄")

                val bundle = Bundle()
                // The key is "phone_Number" with this exact casing; it holds whatever number the
                // last response gave.
                bundle.putString("phone_Number", phoneNumber)
                showFragment(TopUpHistoryFragment(), bundle)
            }

            changeRateButton -> {

                configStore.putParam(activity, "url", "https://csapp.carrier.example/OKPPConvert4G5G")

                AnalyticsHelper.logEvent(activity, AnalyticsHelper.getTracker(), "OKPP_資費變更")

                showFragment(PrepaidChangePackageFragment(), null)
            }
        }

    }


    /**
     * Every screen pushed from here goes into R.id.custom_Layout using the toolbar that
     * MainActivity returns.
     */
    private fun showFragment(fragment: Fragment, bundle: Bundle?) {

        FragmentNavigator.showFragment(activity.supportFragmentManager, (activity as MainActivity).setupToolbar(), fragment, R.id.custom_Layout, bundle, true, true, false)
    }

    /**
     * Setting the callback before the view is created lets it receive the first start notice from
     * onViewCreated.
     */
    fun setCallback(callback: DashboardCallback) {
        this.callback = callback
    }

    fun clearCache() {
        // When cache is null, this does nothing.
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
