/*
 * Posts a click record of type, time and lead id with the stored user token, and returns nothing
 * to the caller.
 */
package app.bank.viewmodel

import app.midario.api.ApiClient
import json.PreferenceStore

class CrmClickAction(
    private val type: String,
    private val dateTime: String,
    private val leadId: String
) {
    suspend operator fun invoke() {
        try {
            // With no stored token no request is made; any exception from the request is printed
            // and swallowed.
            val token = PreferenceStore.get("USER_TOKEN") ?: return
            
            val client = ApiClient("app-messages.example")
            val api = client.api
            
            api.postCrmClick("2.0.9", token, type, dateTime, leadId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
