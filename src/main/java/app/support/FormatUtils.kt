package app.support

import java.text.DecimalFormat

/** Text formats for values the backend sends as strings. */
object FormatUtils {
    /** A balance with thousands separators ("12345" gives "12,345"); text that is no number stays as it is. */
    @JvmStatic
    fun formatBalance(balance: String?): String {
        val value = balance?.trim()?.toBigDecimalOrNull() ?: return balance ?: ""
        return DecimalFormat("#,##0.##").format(value)
    }

    /** A label shown after a fixed prefix: trimmed, and empty for none. */
    @JvmStatic
    fun formatLabel(label: String?): String = label?.trim() ?: ""
}
