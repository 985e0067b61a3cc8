/*
 * Requests the user's city order list and posts the caller's OrderCityResult to _cityOrder. The
 * token comes from preferences and the region from RegionResolver. The raw body is parsed with
 * JSONObject, and each outcome sets its own flag on that same state before posting.
 */
package app.bank.viewmodel

import app.midario.api.Region
import app.midario.api.ApiError
import json.OrderCityResult
import json.PreferenceStore
import app.midario.api.ApiClient
import app.midario.api.RegionResolver
import org.json.JSONObject

// ─── fetchCityOrder ──────────────────────────────────────────────────────────────
suspend fun fetchCityOrder(vm: ProductOrderViewModel, state: OrderCityResult) {

    try {
        val token: String? = PreferenceStore.preferences.getString("USER_TOKEN", "")
        if (token == null) {
            vm._cityOrder.postValue(state)
            return
        }
        val apiService = ApiClient("app.service.example").createService()
        val region = RegionResolver.current() ?: Region.US
        val apiResponse = apiService.getAddresses(token, "2.0.9", region.name)

        if (apiResponse != null && apiResponse.isSuccessful) {
            // A null body returns without posting, so _cityOrder gets no update from this call.
            val result = apiResponse.body() ?: return

            val root = JSONObject(result)
            // If "ok_app" is absent, okApp is null and the next line throws, which the catch
            // reports as isRequestFailed.
            val okApp = root.optJSONObject("ok_app")
            val retCode = okApp.optString("ret_code")

            if (retCode == "0") {
                val cityOrders = okApp.optJSONArray("city_order")
                val cityOrderList = arrayListOf<String>()
                for (i in 0 until cityOrders.length()) {
                    val order = cityOrders.optString(i)
                    // Index i always equals the list's current size, so this appends: ["A","B"]
                    // puts A at 0 and B at 1.
                    cityOrderList.add(i, order)
                }
                val zipObj = okApp.optJSONObject("zip")
                state.parseNested(cityOrderList, zipObj)
                vm._cityOrder.postValue(state)
            } else {
                // Any ret_code other than "0" becomes an error carrying the HTTP status and an
                // empty description.
                val apiError = ApiError(retCode, apiResponse.code(), "")
                state.error = apiError
                state.hasError = true
                vm._cityOrder.postValue(state)
            }
        } else {
            if (apiResponse != null) {
                state.isResponseFailed = true
            }
            vm._cityOrder.postValue(state)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // The same state object is posted with the failure flag set.
        state.isRequestFailed = true
        vm._cityOrder.postValue(state)
    }
}
