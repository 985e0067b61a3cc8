package app.midario.api

/**
 * A backend call that failed: the reply's ret_code, the HTTP status and the reply's errMsgDesc,
 * the text the screens show.
 */
data class ApiError(@JvmField val code: String?, val httpCode: Int, @JvmField val message: String?) {
    val title: String
        get() = code ?: ""
}
