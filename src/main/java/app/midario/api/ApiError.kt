package app.midario.api

/**
 * A backend call that failed: the reply's ret_code, the HTTP status and the reply's errMsgDesc,
 * the text the screens show. Java callers read the text as `first` or `p` and the code as
 * `second`.
 */
data class ApiError(@JvmField val code: String?, val httpCode: Int, @JvmField val message: String?) {
    val title: String
        get() = code ?: ""

    @JvmField
    val first: Any? = message

    @JvmField
    val second: Any? = code

    @JvmField
    val p: Any? = message
}
