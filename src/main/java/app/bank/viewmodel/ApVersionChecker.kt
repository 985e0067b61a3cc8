/*
 * Asks the server about the app version, sending the stored token and SUBID with the device model,
 * OS release, brand and region. The outcome goes to apVersion.g as one of four states.
 */
package app.bank.viewmodel

import android.os.Build
import app.midario.api.Region
import app.midario.api.ApiError
import com.ixvinix.okpp.api.bean.JsonApVer
import json.ApVersionErrorCode
import json.ApVersionFailure
import json.ApVersionIdle
import json.ApVersionSuccess
import json.PreferenceStore
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

public suspend fun LoginViewModel.ApVersionChecker() {
    try {
        // A null token or SUBID returns before any request and leaves apVersion untouched, as does
        // a null body below.
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "") ?: return
        val subId = PreferenceStore.prefs.getString("SUBID", "") ?: return
        val resp = ApiClient("api.service.example")
            .service()
            .getApVer(subId, "2.0.9", token, Build.MODEL, Build.VERSION.RELEASE, Build.BRAND, RegionResolver.current()?.name ?: Region.US.name)
        if (resp.response.isSuccessful) {
            val ver = resp.body as JsonApVer? ?: return
            if (ver.success) {
                apVersion.g(ApVersionSuccess(ver))
            } else {
                // The failure state keeps both the HTTP status and the server's returnCode and
                // errorDescription in one ApiError.
                val responseCode = resp.response.statusCode
                val returnCode = ver.okApp?.returnCode
                val errorDesc = ver.okApp?.errorDescription
                apVersion.g(ApVersionFailure(ApiError(returnCode, responseCode, errorDesc)))
            }
        } else apVersion.g(ApVersionErrorCode(resp.response.statusCode))
    } catch (error: Exception) {
        error.printStackTrace()
        // Any exception, including a body of the wrong type, resets apVersion to ApVersionIdle.
        apVersion.g(ApVersionIdle)
    }
}
