package com.ixvinix.okpp.android.util

import app.midario.api.ApiError
import com.android.volley.VolleyError
import org.json.JSONObject

/**
 * The outcome of an HttpRequester call, on the main thread: the reply (onSuccess, also named
 * onResponse), a reply whose ret_code is not "0" (onFailure, also named onError: the ret_code,
 * errMsg and errMsgDesc), or no usable reply at all (onApiError: no connection, timeout, HTTP
 * error or a body that is not the backend's JSON).
 */
interface RequestCallback {
    fun onSuccess(response: JSONObject) = onResponse(response)
    fun onResponse(response: JSONObject) {}
    fun onFailure(error: VolleyError, errorCode: String, errorMsg: String, errMsgDesc: String) = onError(error, errorCode, errorMsg, errMsgDesc)
    fun onError(error: VolleyError, errorCode: String, errorMsg: String, errMsgDesc: String) {}
    fun onApiError(error: ApiError) {}
}
