/*
 * Sends the given device token with the stored user token and region to getCloudMessage. The reply
 * is ignored and exceptions are only printed.
 */
package app.bank.viewmodel

import app.midario.api.Region
import json.PreferenceStore
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

public suspend fun DeviceTokenReporter(deviceToken: String) {
    try {
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "") ?: return
        ApiClient("api.service.example")
            .service()
            .getCloudMessage(token, deviceToken, "2.0.9", RegionResolver.current()?.name ?: Region.US.name)
    } catch (error: Exception) {
        error.printStackTrace()
    }
}
