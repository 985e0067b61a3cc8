package json

import app.midario.api.ApiError
import com.ixvinix.okpp.api.bean.JsonBonusList

/**
 * The subscriber's bonus list (POP0007). The fields are the names the bonus screen reads: an API
 * error is a server error, a failed request a failure, an exception an exception.
 */
class BonusListResult {
    @JvmField var isSuccess = false
    @JvmField var bonusList: List<JsonBonusList.OkApp.Bonus>? = null
    @JvmField var isServerError = false
    @JvmField var isFailure = false
    @JvmField var isException = false
    @JvmField var error: ApiError? = null

    var success by ::isSuccess
    var hasError by ::isServerError
    var requestFailed by ::isFailure
    var exceptionOccurred by ::isException
}

/** Whether a bonus code may be redeemed, in the same shape as [BonusListResult]. */
class BonusCheckResult {
    @JvmField var isSuccess = false
    @JvmField var isServerError = false
    @JvmField var isFailure = false
    @JvmField var isException = false
    @JvmField var error: ApiError? = null
}

/** The text of the "share the app" message (PM0001), one line a string. */
class PrepaidParameterState {
    @JvmField var isSuccess = false
    @JvmField var lines: List<String>? = null
    @JvmField var isApiError = false
    @JvmField var isFailure = false
    @JvmField var isException = false
    @JvmField var apiError: ApiError? = null

    var loaded by ::isSuccess
    var copywriting by ::lines
    var hasError by ::isApiError
    var error by ::apiError
    var httpFailed by ::isFailure
    var failed by ::isException
}
