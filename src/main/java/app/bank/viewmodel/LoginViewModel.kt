package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.ViewModel

/**
 * Log-in by one-time code and log-out. logoutState carries "0" accepted, "1" declined, "2" not
 * sent or failed, "4" exception; privacyState the privacy-version lookup.
 */
class LoginViewModel : ViewModel() {
    @JvmField val otpState = D_2() // of AuthEvent
    @JvmField val verifyState = D_2() // of AuthResult
    @JvmField val logoutState = D_2() // of String
    @JvmField val privacyState = D_2() // of PrivacyState

    @JvmField val loginState = logoutState
    @JvmField val apVersion = privacyState
}
