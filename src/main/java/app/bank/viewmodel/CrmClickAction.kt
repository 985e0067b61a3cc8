package app.bank.viewmodel

import app.midario.api.ApiClient
import json.PreferenceStore

class SendMessageAction(
    private val phone: String,
    private val otp: String,
    private val message: String
) {
    suspend operator fun invoke() {
        try {
            // With no stored token, no request is sent.
            val token = PreferenceStore.get("USER_TOKEN") ?: return
            
            val client = ApiClient("app-messages.example")
            val api = client.api
            
            // The response is never inspected. Failures are only printed and are not reported to
            // callers.
            val response = api.postCrmClick("2.0.9", token, phone, otp, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
