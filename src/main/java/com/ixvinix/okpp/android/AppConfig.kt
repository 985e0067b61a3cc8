package com.ixvinix.okpp.android

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings.Secure
import android.telephony.TelephonyManager
import app.midario.api.Region
import app.midario.api.RegionResolver
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The older screens' settings: the session and language they share with the current code (through
 * PreferenceStore, keys USER_TOKEN, SUBID, phone_number, loginTimeout, LANG_CHOICE), the app
 * version, the network type, and the addresses of their backend calls. Every address is built on
 * the setting the current client uses, R.string.backend_base_url (the backend stand-in here), with
 * the path of the same operation of OkppApi. An instance carries the helpers the screens call
 * (dialogs, device id, token check, saved page address "url").
 */
class AppConfig {

    fun showDialog(context: Context, title: String, message: String, buttons: Array<String>, callback: DialogHelper.DialogCallback?) =
        DialogHelper.show(context, title, message, buttons, callback)

    @SuppressLint("HardwareIds")
    fun generateDeviceId(context: Context): String = Secure.getString(context.contentResolver, Secure.ANDROID_ID) ?: ""

    /** Ends the session once its loginTimeout (written at login, "yyyy-MM-dd HH:mm:ss") has passed. */
    fun checkToken(context: Context) {
        val timeout = json.PreferenceStore.preferences.getString("loginTimeout", "") ?: ""
        val end = try { SimpleDateFormat(TIME_FORMAT, Locale.TAIWAN).parse(timeout) } catch (e: Exception) { null }
        if (isLogin && end != null && end.before(Date())) {
            for (key in arrayOf("USER_TOKEN", "SUBID", "loginTimeout")) json.PreferenceStore.put(key, "")
        }
    }

    fun bindActivity(activity: Activity) = checkToken(activity)

    fun initWithTelephony(context: Context, telephonyManager: TelephonyManager) = updateNetworkType(context, telephonyManager)

    /** Records the mobile data generation ("2", "3", "4", "5"; "" unknown) for the 3G notice. */
    @Suppress("DEPRECATION")
    fun updateNetworkType(context: Context, telephonyManager: TelephonyManager) {
        netType = try { generation(telephonyManager.networkType) } catch (e: SecurityException) { "" }
    }

    fun getDeviceVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Saves a value (the page address "url" the screens open next) in the app's store. */
    fun setValue(context: Context, key: String, value: String?) = PreferenceStore.getInstance(context)!!.putString(key, value)

    fun putParam(context: Context, key: String, value: String?) = setValue(context, key, value)

    fun saveString(context: Context, key: String, value: String?) = setValue(context, key, value)

    fun startWithExtra(context: Context, key: String, value: String?) = setValue(context, key, value)

    /** The settings the main screen reads. */
    object Settings {
        @JvmStatic fun getSubscriberId(): String = subscrid ?: ""
        /** The prepaid dashboard (with the order and notification tabs) needs a session. */
        @JvmStatic fun isDashboardEnabled(): Boolean = isLogin
        @JvmStatic fun getNetType(): String = netType
        @JvmStatic fun getNetType3G(): Int = 3
        @JvmStatic fun getVersion(): String = AppConfig.getVersion()
        @JvmStatic fun getCrmUrl(): String = url("csmail/apis/CRMClick")
        @JvmStatic fun languageKey(): String = languageKey
    }

    companion object {
        private const val TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private var appVersion: String? = null
        private var netType = ""

        /** The version the backend reported as the newest (Launch_Activity). */
        var latestVersion: String? = null
            private set

        var account: String? = null
        const val accountKey = "phone_number"
        var deviceId: String? = null
        var password: String? = null
        const val passwordKey = "password"
        const val subscridKey = "SUBID"
        const val languageKey = PreferenceStore.LANGUAGE_KEY
        const val languageSelectedKey = "languageSelected"

        val isLogin: Boolean
            get() = !getToken().isNullOrEmpty()

        val subscrid: String?
            get() = json.PreferenceStore.preferences.getString(subscridKey, null)

        @get:JvmName("versionOrNull")
        val version: String?
            get() = appVersion

        val updatePageUrl: String
            get() = url("app")

        val versionInfoUrl: String
            get() = url("okap/api/getApVer")

        /** The store is encrypted as a whole, so its values come back plain. */
        @JvmStatic fun decodeAccount(value: String): String = value
        @JvmStatic fun decrypt(value: String): String? = value

        @JvmStatic fun setDecryptedPassword(value: String?) { password = value }
        @JvmStatic fun setDecryptedSubscrid(value: String) = json.PreferenceStore.put(subscridKey, value)
        @JvmStatic fun setDeviceVersion(value: String?) { appVersion = value }
        @JvmStatic fun setVersionName(value: String?) { appVersion = value }
        @JvmStatic fun setVersion(value: String?) { latestVersion = value }

        @JvmStatic
        fun getVersion(): String = appVersion ?: OKPApplication.okpApplicationContext.let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
        }.also { appVersion = it }

        @JvmStatic fun getToken(): String? = json.PreferenceStore.preferences.getString("USER_TOKEN", null)

        /** The language parameter of the backend calls: the chosen Region's name, as the current client sends it. */
        @JvmStatic fun getLanguage(context: Context): String = (RegionResolver.currentRegion() ?: Region.US).name

        @JvmStatic fun getServerUrl(): String = url("okap/API/prepaidAccountDetails")

        @JvmStatic fun getNewsApiUrl(): String = url("okap/API/GetNewsList")

        /** Starts the session the way the current login does (LoginCallback): 90 days, token, subscriber, number. */
        @JvmStatic
        fun startSession(token: String, subId: String, phoneNumber: String) {
            val timeout = SimpleDateFormat(TIME_FORMAT, Locale.TAIWAN).format(Date(System.currentTimeMillis() + 7776000000L))
            json.PreferenceStore.put("loginTimeout", timeout)
            json.PreferenceStore.put("USER_TOKEN", token)
            json.PreferenceStore.put(subscridKey, subId)
            json.PreferenceStore.put("phone_number", phoneNumber)
        }

        /** The backend address setting of the app (R.string.backend_base_url), ending in "/". */
        @JvmStatic
        fun baseUrl(): String = OKPApplication.okpApplicationContext.getString(R.string.backend_base_url).let { if (it.endsWith("/")) it else "$it/" }

        internal fun url(path: String) = baseUrl() + path

        private fun generation(type: Int) = when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2"
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
            TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3"
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4"
            TelephonyManager.NETWORK_TYPE_NR -> "5"
            else -> ""
        }

        /** The generation as NetworkChangeReceiver reports it ("3" = 3G). */
        @JvmStatic fun networkGeneration(type: Int): String = generation(type)
    }
}
