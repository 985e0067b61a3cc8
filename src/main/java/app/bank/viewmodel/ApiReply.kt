package app.bank.viewmodel

import retrofit2.Response

/** The HTTP side of a backend reply, as the view-model workers read it. */
class HttpReply(raw: okhttp3.Response) {
    val isSuccessful = raw.isSuccessful
    val code = raw.code
    val statusCode = code
    val url = raw.request.url.toString()
}

val Response<*>.http get() = HttpReply(raw())
val Response<*>.response get() = http
val <T> Response<T>.body: T? get() = body()
