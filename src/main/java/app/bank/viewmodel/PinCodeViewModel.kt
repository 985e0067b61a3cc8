package app.bank.viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import json.BonusCheckResult
import json.PinRedeemResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * PIN card top-up, and the bonus codes that lead to it. The backend has no call that checks a
 * bonus code, so a code is accepted when a signed-in user has one.
 */
class PinCodeViewModel : ViewModel() {
    val tag = "PinCodeViewModel"

    @JvmField val redeemLiveData = D_2() // of PinRedeemResult
    @JvmField val pinCodeResult = redeemLiveData
    /** The check of a bonus code before it is redeemed. */
    @JvmField val checkResult = D_2() // of BonusCheckResult
    /** The bonus code last checked: code 0 with the code as description, or 1 when there is none. */
    val pinState = MutableLiveData<PinState>()

    private var pinCode: String? = null

    fun submitPinCode(userToken: String, pincode: String) {
        val holder = Ref.ObjectRef<PinRedeemResult>().apply { element = PinRedeemResult(pincode) }
        viewModelScope.launch { DepositPinRedeemCoroutine(userToken, pincode, holder, this@PinCodeViewModel) }
    }

    fun verifyPinCode(token: String, pin: String) {
        pinCode = pin.takeIf { token.isNotBlank() && it.isNotBlank() }
        checkResult.value = BonusCheckResult().apply { if (pinCode != null) isSuccess = true else isFailure = true }
    }

    fun getPinCode() {
        pinState.value = pinCode?.let { PinState(0, it) } ?: PinState(1, null)
    }

    data class PinState(val code: Int, val description: String?)
}
