package com.ixvinix.okpp.android.util

import android.os.SystemClock
import com.android.volley.Header
import com.android.volley.Network
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * The network of the older screens' Volley queue: what Volley's BasicNetwork over HurlStack does,
 * on HttpURLConnection, without retries. Volley's own classes for it also name Apache HTTP, which
 * the Robolectric runtime (the app's host here) does not have, so they cannot load.
 */
class UrlConnectionNetwork : Network {
    override fun performRequest(request: Request<*>): NetworkResponse {
        val start = SystemClock.elapsedRealtime()
        try {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            connection.connectTimeout = request.timeoutMs
            connection.readTimeout = request.timeoutMs
            connection.requestMethod = METHODS.getOrElse(request.method) { "GET" }
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            request.body?.let { body ->
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", request.bodyContentType)
                connection.outputStream.use { it.write(body) }
            }
            val status = connection.responseCode
            val data = (if (status >= 400) connection.errorStream else connection.inputStream)?.use { it.readBytes() } ?: ByteArray(0)
            val headers = connection.headerFields.filterKeys { it != null }.flatMap { (name, values) -> values.map { Header(name, it) } }
            val response = NetworkResponse(status, data, false, SystemClock.elapsedRealtime() - start, headers)
            if (status !in 200..299) throw ServerError(response)
            return response
        } catch (e: SocketTimeoutException) {
            throw TimeoutError()
        } catch (e: IOException) {
            throw NoConnectionError(e)
        }
    }

    private companion object {
        /** Request.Method codes 0-7. */
        val METHODS = listOf("GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH")
    }
}
