/*
 * Loads the home news list and reports a fresh NewsListState through newsList.g unless the body is
 * null. The state carries the merged list and loaded on success, apiError and hasApiError on a
 * server-side failure, requestFailed on an HTTP failure, or exceptionOccurred when anything
 * throws.
 */
package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import app.midario.api.ApiError
import com.ixvinix.okpp.api.bean.JsonNewsList
import json.NewsListState
import json.PreferenceStore
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

public suspend fun HomeViewModel.NewsListFetcher() {
    // A new state is made on each call, so flags from an earlier call never carry over.
    val newsListState = NewsListState()
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val resp = token?.let {
            ApiClient("api.service.example")
                .service()
                .getNewsList(token, "2.0.9", RegionResolver.current()?.name ?: Region.US.name)
        }
        if (resp?.response?.isSuccessful == true) {
            val corpus = resp.body as JsonNewsList? ?: return
            if (corpus.success) {
                Log.d("HomeViewModel", "HomeView = ${corpus.okApp}")
                // Campaigns first, then news, each tagged with the list's ids
                newsListState.newsList = mutableListOf<JsonNewsList.OkApp.News>().also { dest ->
                    corpus.okApp?.campaigns.orEmpty()
                        .onEach { it.seqId = corpus.okApp?.seqId; it.sessionId = corpus.okApp?.sessionId }
                        .toCollection(dest)
                    // For campaigns [c1, c2] and news [n1], the list is [c1, c2, n1]. onEach
                    // writes the ids onto those objects themselves, and a null list adds nothing.
                    corpus.okApp?.news.orEmpty()
                        .onEach { it.seqId = corpus.okApp?.seqId; it.sessionId = corpus.okApp?.sessionId }
                        .toCollection(dest)
                }
                newsListState.loaded = true
            } else {
                val responseCode = resp.response.statusCode
                val returnCode = corpus.okApp?.returnCode
                val errorDesc = corpus.okApp?.errorDescription
                newsListState.apiError = ApiError(returnCode, responseCode, errorDesc)
                newsListState.hasApiError = true
            }
        } else {
            // With no response at all, as with a null token, no flag is set and the state still
            // goes out with its defaults.
            resp?.response?.statusCode?.let {
                newsListState.requestFailed = true
            }
        }
        newsList.g(newsListState)
    } catch (error: Exception) {
        Log.e("HomeViewModel", error.message ?: "$error")
        newsListState.exceptionOccurred = true
        newsList.g(newsListState)
    }
}
