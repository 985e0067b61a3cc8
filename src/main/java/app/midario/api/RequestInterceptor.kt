package app.midario.api

import okhttp3.Interceptor
import okhttp3.Response

/** Asks every backend call for a JSON reply. */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
