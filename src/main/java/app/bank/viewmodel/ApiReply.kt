package app.bank.viewmodel

import retrofit2.Response

/** The HTTP side of a backend reply, as the view-model workers read it. */
class HttpReply(raw: okhttp3.Response) {
    val isSuccessful = raw.isSuccessful
    val code = raw.code
    val statusCode = code
    val url = raw.request.url.toString()

    // R8's names of the same members, as some workers still spell them
    fun g() = isSuccessful
    val s = code
    val r = url
}

val Response<*>.http get() = HttpReply(raw())
val Response<*>.response get() = http
val Response<*>.a get() = http
val <T> Response<T>.body: T? get() = body()
val <T> Response<T>.b: T? get() = body()
