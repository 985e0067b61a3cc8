package app.util

/** Joins an image host and the relative path the backend gives; no path leaves the host alone. */
object UrlUtils {
    @JvmStatic
    fun combine(base: String, path: String?): String = if (path == null) base else base + path
}
