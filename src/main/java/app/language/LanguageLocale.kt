package app.language

import app.midario.api.Region
import java.util.Locale

/** The app locale of a language choice (LANG_CHOICE); no choice means English. */
object LanguageLocale {
    @JvmStatic
    fun toLocale(region: Region?): Locale = when (region) {
        Region.IN -> Locale("in", "ID")
        Region.TH -> Locale("th", "TH")
        Region.VN -> Locale("vi", "VN")
        Region.TW -> Locale.TAIWAN
        Region.HK -> Locale("zh", "HK")
        Region.CN -> Locale.CHINA
        else -> Locale.US
    }
}
