package app.midario.api

import android.util.Base64
import json.PreferenceStore

/** The language the user chose (LANG_CHOICE, a Region name), under each name its callers use. */
object RegionResolver {
    @JvmStatic
    fun currentRegion(): Region? {
        val name = PreferenceStore.preferences.getString("LANG_CHOICE", null)
        return Region.values().firstOrNull { it.name == name }
    }

    @JvmStatic
    fun current() = currentRegion()

    @JvmStatic
    fun resolve() = currentRegion()

    @JvmStatic
    fun getRegion() = currentRegion()

    @JvmStatic
    fun getLanguageChoice() = currentRegion()

    /** The bank replies carry their JSON payload Base64-encoded in okApp.data. */
    @JvmStatic
    fun decodeData(data: String?): String = String(Base64.decode(data ?: "", Base64.DEFAULT), Charsets.UTF_8)
}
