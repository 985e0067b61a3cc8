/*
 * Sends one click log for a path: the SUBID preference, the current region (Region.US when none
 * resolves) and the full URL go to sendClickLog on the IO dispatcher, and the response, or null,
 * is logged.
 */
package json

import android.util.Log
import app.midario.api.ApiClient
import app.midario.api.Region
import app.midario.api.RegionResolver
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.ClickLogCoroutine(path: String) {
    // Failures are only printed, never passed to the caller; a cancellation goes on.
    try {
        val subId = PreferenceStore.preferences.getString("SUBID", "")

        val apiResponse = subId?.let { sub ->
            ApiClient("api.clicklog.example").run {
                // The path is appended straight after the host with no separator added, so it
                // needs its own leading slash, as in "/open".
                val url = "https://api.clicklog.example$path"
                val region = RegionResolver.currentRegion() ?: Region.US
                withContext(Dispatchers.IO) {
                    sendClickLog(url, sub, region)
                }
            }
        }
        Log.d("l", "ClickLog = $apiResponse")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
