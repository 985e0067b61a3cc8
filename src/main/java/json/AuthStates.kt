package json

import app.midario.api.ApiError
import com.ixvinix.okpp.api.bean.JsonApVer

/** The state of a one-time-code request (LoginViewModel.otpState). */
sealed class AuthEvent

object LoadingState : AuthEvent()

/** The code was sent; [otp] (read as reference too) is the reply's code reference. */
class LoginSuccessState(@JvmField val otp: String) : AuthEvent() {
    @JvmField val reference = otp
}

class LoginErrorState(@JvmField val error: ApiError) : AuthEvent()

/** A failed HTTP reply with its status code. */
class ErrorCodeState(@JvmField val code: Int) : AuthEvent()

object FailureState : AuthEvent()

/** The state of a code verification (LoginViewModel.verifyState). */
sealed class AuthResult

object VerifyLoadingState : AuthResult()

class VerifySuccessState(@JvmField val token: String, @JvmField val subscriberId: String) : AuthResult()

class VerifyErrorState(@JvmField val error: ApiError) : AuthResult()

object VerifyFailureState : AuthResult()

class VerifyCodeState(@JvmField val code: Int) : AuthResult()

/** The state of the app-version lookup that carries the privacy policy's version and page. */
sealed class PrivacyState

object PrivacyLoadingState : PrivacyState()

class ApVersionSuccess(@JvmField val apVer: JsonApVer) : PrivacyState() {
    @JvmField val apVersion = apVer
}

class ApVersionFailure(@JvmField val error: ApiError) : PrivacyState()

object ApVersionIdle : PrivacyState()

class ApVersionErrorCode(@JvmField val code: Int) : PrivacyState()
