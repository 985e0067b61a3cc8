/*
 * Looks up the user's unpaid order and posts its value to _noPayOrder. Every other case posts
 * null: a missing token, a failed HTTP status, a blank value or a thrown exception. Observers
 * therefore cannot tell these cases apart.
 */
package app.bank.viewmodel

import app.midario.api.Region
import json.PreferenceStore
import app.midario.api.ApiClient
import app.midario.api.RegionResolver as RegionSettings

// ─── fetchNoPayOrder ─────────────────────────────────────────────────────────────
suspend fun fetchNoPayOrder(vm: PaymentViewModel) {
    try {
        val token: String? = PreferenceStore.preferences.getString("USER_TOKEN", "")
        if (token == null) {
            vm._noPayOrder.postValue(null)
            return
        }
        val apiService = ApiClient("app.service.example").createService()
        // Falls back to US when no region is set
        val region = RegionSettings.getRegion() ?: Region.US
        val apiResponse = apiService.getNoPayOrders(token, "2.0.9", region.name)

        if (apiResponse != null && apiResponse.isSuccessful) {
            // A null body is the only path that returns without posting.
            val result = apiResponse.body() ?: return
            val noPayOrder: String? = result.okApp?.unPaid
            // Blank values such as "  " count as no order and post null.
            if (noPayOrder != null && !noPayOrder.isBlank()) {
                vm._noPayOrder.postValue(noPayOrder)
            } else {
                vm._noPayOrder.postValue(null)
            }
        } else {
            vm._noPayOrder.postValue(null)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        vm._noPayOrder.postValue(null)
    }
}
