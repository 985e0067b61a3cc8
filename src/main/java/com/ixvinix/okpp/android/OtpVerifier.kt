package com.ixvinix.okpp.android

import android.app.Activity
import android.net.Uri
import android.util.Base64
import com.android.volley.VolleyError
import app.midario.api.ApiError
import com.ixvinix.okpp.android.util.HttpRequester
import com.ixvinix.okpp.android.util.RequestCallback
import org.json.JSONObject

/**
 * Checks a one-time code with the backend (OTP_Verification, type OPT002, the number Base64 as the
 * resend sends it) and on success starts the session the current login starts (AppConfig.startSession).
 */
class OtpVerifier(private val activity: Activity) {

    interface VerifyCallback {
        fun onSuccess(activity: Activity)
        /** No usable reply (no connection, timeout ...). */
        fun onError()
        /** The backend refused the code: its ret_code and errMsgDesc. */
        fun onError(errorCode: String, errMsgDesc: String)
    }

    fun verify(msisdn: String, smsCode: String, callback: VerifyCallback) {
        val url = Uri.parse(SystemConfig.baseUrl()).buildUpon()
            .appendQueryParameter("os", "android")
            .appendQueryParameter("type", "OPT002")
            .appendQueryParameter("msisdn", Base64.encodeToString(msisdn.toByteArray(Charsets.UTF_8), Base64.NO_WRAP))
            .appendQueryParameter("ver", SystemConfig.version())
            .appendQueryParameter("language", SystemConfig.language(activity))
            .appendQueryParameter("key_get", smsCode)
            .build().toString()
        HttpRequester.send(activity, url, object : RequestCallback {
            override fun onSuccess(response: JSONObject) {
                AppConfig.startSession(response.optString("token"), response.optString("subscrid"), msisdn)
                callback.onSuccess(activity)
            }

            override fun onFailure(error: VolleyError, errorCode: String, errorMsg: String, errMsgDesc: String) =
                callback.onError(errorCode, errMsgDesc)

            override fun onApiError(error: ApiError) = callback.onError()
        }, javaClass.simpleName)
    }
}
