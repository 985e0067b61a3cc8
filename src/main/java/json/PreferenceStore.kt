package json

import android.content.SharedPreferences

/**
 * The app's saved session and settings: the encrypted preferences "app_Preference" that
 * OKPApplication opens at start-up (USER_TOKEN, SUBID, phone_number, loginTimeout, LANG_CHOICE,
 * PRIVACY_VERSION, MSISDN_TYPE, ANNOUNCEMENT_TIME, SCREENSHOT_SWITCH, NOTIFICATION_PERMISSION).
 */
object PreferenceStore {
    lateinit var preferences: SharedPreferences
    lateinit var prefs: SharedPreferences

    var store: SharedPreferences
        get() = preferences
        set(value) {
            preferences = value
            prefs = value
        }

    @JvmStatic
    fun put(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @JvmStatic
    fun putString(key: String, value: String?) = put(key, value)

    @JvmStatic
    fun save(key: String, value: String?) = put(key, value)

    @JvmStatic
    fun setBoolean(key: String, value: Boolean) = put(key, value)

    @JvmStatic
    fun get(key: String): String? = preferences.getString(key, null)

    /** SCREENSHOT_SWITCH on lets the screens be captured; it is off until the user turns it on. */
    @JvmStatic
    fun isCaptureAllowed() = preferences.getBoolean("SCREENSHOT_SWITCH", false)

    @JvmStatic
    fun isScreenshotBlocked() = isCaptureAllowed()
}
