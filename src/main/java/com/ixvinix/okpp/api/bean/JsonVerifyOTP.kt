package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonName

import text.StringMatcher

data class JsonVerifyOTP(
    @JsonName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * Judged from ret_code alone, so a success result does not by itself mean token is present.
     */
    override val success: Boolean get() {
        return StringMatcher.areEqual(okApp?.returnCode, "0", false)
    }

    data class OkApp(
        @JsonName("errMsg")
        val errorMessage: String?,
        @JsonName("errMsgDesc")
        val errorDescription: String?,
        @JsonName("ret_code")
        val returnCode: String?,
        @JsonName("subscrid")
        val subId: String?,
        @JsonName("token")
        val token: String?
    )
}
