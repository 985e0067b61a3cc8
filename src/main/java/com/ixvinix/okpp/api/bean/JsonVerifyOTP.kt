/*
 * Holds the Gson model for an OTP verification reply under "ok_app", carrying an error message, a
 * return code, a subscriber id and a token.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName


data class JsonVerifyOTP(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean get() {
        // A missing payload or return code yields false, so only "0" marks success.
        return okApp?.returnCode.equals("0", false)
    }

    data class OkApp(
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("subscrid")
        val subId: String?,
        @SerializedName("token")
        val token: String?
    )
}
