/*
 * Reports a click on a news item with its session, step and sequence ids, and only logs whether
 * the server accepted it.
 */
package app.bank.viewmodel

import android.util.Log
import com.ixvinix.okpp.api.bean.JsonClickRecord
import com.ixvinix.okpp.api.bean.JsonNewsList
import json.PreferenceStore
import app.midario.api.ApiClient

public suspend fun HomeViewModel.NewsClickRecorder(news: JsonNewsList.OkApp.News) {
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val resp = token?.let {
            ApiClient("api.service.example")
                .service()
                .getCrmNewsList(token, "2.0.9", news.sessionId!!, news.stepId!!, news.seqId!!, "OKAPP1")
        }
        if (resp?.response?.isSuccessful == true) {
            val record = resp.body as JsonClickRecord? ?: return
            if (record.success) {
                Log.d("HomeViewModel", "crmNewsListRecord success")
            } else {
                val returnCode = record.okApp?.returnCode
                Log.d("HomeViewModel", "return code = $returnCode, error msg = ${record.okApp?.errMsg}")
            }
        } else Log.w("HomeViewModel", "crmNewsListRecord fail")
    } catch (error: Exception) {
        Log.e("HomeViewModel", "${error.message ?: error}")
    }
}
