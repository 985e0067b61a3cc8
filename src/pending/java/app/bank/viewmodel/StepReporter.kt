package app.bank.viewmodel

import app.midario.api.Region
import json.PreferenceStore
import locale.RegionResolver
import network.ApiClient

public suspend fun HomeViewModel.StepReporter(stepId: String) {
    try {
        // The result is ignored; failures are only printed, and nothing is published.
        val token = PreferenceStore.prefs.getString("USER_TOKEN", "") ?: return
        ApiClient("api.service.example")
            .service()
            .reportStep(token, stepId, "2.0.9", RegionResolver.current()?.name ?: Region.US.name)
    } catch (error: Exception) {
        error.printStackTrace()
    }
}
