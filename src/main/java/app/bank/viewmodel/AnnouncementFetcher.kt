/*
 * Fetches the current announcement for the stored user token and region, and passes it to
 * announcement.g only while its start-to-end window covers the present time. Server-side failures
 * and HTTP failures are only logged, and announcement.g is not called for them.
 */
package app.bank.viewmodel

import android.util.Log
import app.midario.api.Region
import com.ixvinix.okpp.api.bean.JsonAnnouncement
import json.AnnouncementHolder
import json.PreferenceStore
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

public suspend fun HomeViewModel.AnnouncementFetcher() {
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "")
        val resp = token?.let {
            ApiClient("api.service.example")
                .service()
                .getAnnouncement(token, "2.0.9", RegionResolver.current()?.name ?: Region.US.name)
        }
        if (resp?.response?.isSuccessful == true) {
            // A null body ends the call silently, while a body of another type throws
            // ClassCastException, which the catch logs.
            val result = resp.body as JsonAnnouncement? ?: return
            if (result.success) {
                val annoucementHolder = AnnouncementHolder().apply { update(result) }
                annoucementHolder.item?.let { ann ->
                    val start = ann.start?.time ?: 0L
                    val end = ann.end?.time ?: 0L
                    val now = System.currentTimeMillis()
                    // Only publish the announcement while it is active
                    if (start + 1 <= now && now < end) announcement.g(ann)
                }
            } else {
                Log.d("HomeViewModel", "return code = ${result.okApp?.returnCode}")
            }
        } else Log.d("HomeViewModel", "get announcement fail")
    } catch (error: Exception) {
        Log.e("HomeViewModel", error.message ?: "$error")
    }
}
