/*
 * Sends a click-record acknowledgement with the stored token and only logs the outcome, so nothing
 * is returned or published.
 */
package app.bank.viewmodel

import android.util.Log
import com.ixvinix.okpp.api.bean.JsonClickRecord
import json.PreferenceStore
import app.midario.api.ApiClient

suspend fun ackClickRecord() {
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val okPPCode = "2.0.9"
        val requestOK = if (token != null) {
            ApiClient("api.example").service().getClickRecord(token, okPPCode)
        } else null

        // A null token also reaches the else branch, so it is logged as a failed ack instead of
        // being skipped silently.
        if (requestOK?.http?.isSuccessful == true) {
            val jsonClickRecord = requestOK.body as JsonClickRecord? ?: return
            if (jsonClickRecord.getSuccess()) {
                Log.d("HomeViewModel", "ack announcement success")
            } else {
                val returnCode = jsonClickRecord.getOkApp()?.getReturnCode()
                val errMsg = jsonClickRecord.getOkApp()?.getErrMsg()
                Log.d("HomeViewModel", "return code = $returnCode, error msg = $errMsg")
            }
        } else {
            Log.w("HomeViewModel", "ack announcement fail")
        }
    } catch (e: Exception) {
        // e.message can be null, so toString() keeps the log line from being empty.
        Log.e("HomeViewModel", e.message ?: e.toString())
    }
}
