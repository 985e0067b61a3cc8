package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel

/** The settings screen's "share the app" text (PrepaidParameterLoader). */
class SettingsViewModel : ViewModel() {
    @JvmField val parameterData = D_2() // of PrepaidParameterState

    @JvmField val stateData = parameterData
}

typealias PrepaidViewModel = SettingsViewModel
