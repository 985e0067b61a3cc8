package json

import app.midario.api.ApiError

/**
 * The outcome of one backend call as the screens read it: success, an API error (the reply's
 * ret_code was not "0"; [apiError] holds it), a failed HTTP reply, or an exception. The fields are
 * the names the Java observers read; the properties are the other names the workers and the Kotlin
 * observers use for the same four flags and the error.
 */
open class ParserBase {
    @JvmField var success = false
    @JvmField var hasApiError = false
    @JvmField var networkError = false
    @JvmField var timeout = false
    @JvmField var apiError: ApiError? = null

    var isSuccess by ::success
    var loaded by ::success
    var parsed by ::success
    var isApiError by ::hasApiError
    var hasError by ::hasApiError
    var error by ::apiError
    var isNetworkError by ::networkError
    var isHttpError by ::networkError
    var httpFailed by ::networkError
    var requestFailed by ::networkError
    var responseFailed by ::networkError
    @set:JvmName("setIsResponseFailed")
    var isResponseFailed by ::networkError
    var isTimeoutError by ::timeout
    var isException by ::timeout
    var exceptionOccurred by ::timeout
    var failed by ::timeout
    @set:JvmName("setIsRequestFailed")
    var isRequestFailed by ::timeout
}
