package com.ixvinix.okpp.android

import android.content.Context

/**
 * Settings of the older login screen: the backend mode, the address of the one-time-code
 * operations (OkppApi's OTP_Verification) and of the CRM click record, built on the app's backend
 * setting (AppConfig.baseUrl), the app version and the language parameter.
 */
object SystemConfig {
    /** The mode shown (with its code prefilled) on the code screen; the app runs in "production". */
    private const val PRODUCTION = "production"
    private const val TEST = "test"

    @JvmStatic fun currentMode(): String = PRODUCTION
    @JvmStatic fun defaultMode(): String = TEST
    @JvmStatic fun baseUrl(): String = AppConfig.url("okap/api/OTP_Verification")
    @JvmStatic fun version(): String = AppConfig.getVersion()
    @JvmStatic fun language(context: Context): String = AppConfig.getLanguage(context)
    @JvmStatic fun crmUrl(): String = AppConfig.Settings.getCrmUrl()
}
