package com.ixvinix.okpp.android

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives the older screens a context whose resources resolve in the chosen language. */
object LocaleManager {
    @JvmStatic
    fun wrapContext(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
