package com.ixvinix.okpp.android.util

import android.content.Context
import app.midario.api.ApiError
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.ixvinix.okpp.android.CustomerServiceApplication
import org.json.JSONObject

/**
 * The older screens' backend calls: a Volley GET of the full address, queued on the old
 * application's request queue under the caller's tag. The backend wraps each reply in "ok_app"
 * ("cs_app" for the CRM calls) with ret_code "0" for success; the callback gets the inner object.
 */
object HttpRequester {
    @JvmStatic
    fun send(context: Context, url: String, callback: RequestCallback?, tag: String) {
        val request = JsonObjectRequest(Request.Method.GET, url, null,
            { reply -> deliver(reply, callback) },
            { error -> callback?.onApiError(ApiError(null, error.networkResponse?.statusCode ?: 0, error.message ?: error.toString())) })
        request.setShouldCache(false)
        CustomerServiceApplication.instance?.addToRequestQueue(request, tag)
    }

    @JvmStatic
    fun sendRequest(context: Context, url: String, callback: RequestCallback?, tag: String) = send(context, url, callback, tag)

    @JvmStatic
    fun request(context: Context, url: String, callback: RequestCallback?, tag: String) = send(context, url, callback, tag)

    private fun deliver(reply: JSONObject, callback: RequestCallback?) {
        val body = reply.optJSONObject("ok_app") ?: reply.optJSONObject("cs_app")
        if (body == null) {
            callback?.onApiError(ApiError(null, 200, "Unexpected reply"))
            return
        }
        val code = body.optString("ret_code", "0")
        if (code == "0") {
            callback?.onSuccess(body)
        } else {
            val desc = body.optString("errMsgDesc")
            callback?.onFailure(VolleyError(desc), code, body.optString("errMsg"), desc)
        }
    }
}
