package com.ixvinix.okpp.android

import android.content.Context
import app.midario.api.Region

/**
 * The older screens' handle on the app's saved settings: a thin view of json.PreferenceStore (the
 * encrypted "app_Preference" store that OKPApplication opens), so both versions share one session
 * (USER_TOKEN, SUBID, phone_number ...) and one language. A missing value reads as "" or false.
 * The language (LANG_CHOICE) stays stored as the current code stores it, a Region name; the older
 * screens read and write it as the language's display name (R.string.Thai, Vietnamese, Indonesian,
 * English), which they match by substring. Anything else reads as English, as the migration of the
 * older setting in OKPApplication does.
 */
class PreferenceStore private constructor(private val context: Context) {

    fun getString(key: String): String {
        val value = json.PreferenceStore.preferences.all[key]?.toString() ?: ""
        return if (key == LANGUAGE_KEY) context.getString(NAMES[Region.values().firstOrNull { it.name == value }] ?: R.string.English) else value
    }

    fun putString(key: String, value: String?) {
        if (key == LANGUAGE_KEY) {
            json.PreferenceStore.put(key, NAMES.entries.firstOrNull { context.getString(it.value) == value }?.key ?: Region.US)
        } else {
            json.PreferenceStore.putString(key, value)
        }
    }

    fun put(key: String, value: Any?) = if (value is String?) putString(key, value) else json.PreferenceStore.put(key, value)

    fun putInt(key: String, value: Int) = json.PreferenceStore.put(key, value)

    fun putBoolean(key: String, value: Boolean) = json.PreferenceStore.put(key, value)

    fun getBoolean(key: String): Boolean = json.PreferenceStore.preferences.all[key] == true

    companion object {
        /** The current code's language key; AppConfig.languageKey names the same setting. */
        const val LANGUAGE_KEY = "LANG_CHOICE"

        private val NAMES = linkedMapOf(Region.TH to R.string.Thai, Region.VN to R.string.Vietnamese,
            Region.IN to R.string.Indonesian, Region.US to R.string.English)

        @JvmStatic
        fun getInstance(context: Context): PreferenceStore? = PreferenceStore(context.applicationContext ?: context)

        @JvmStatic
        fun getPhoneNumberKey() = "phone_number"
    }
}
