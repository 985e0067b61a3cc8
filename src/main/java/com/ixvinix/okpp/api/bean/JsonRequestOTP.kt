/*
 * Maps the JSON reply to an OTP request, with its payload nested under ok_app. Success is true
 * only when ret_code equals "0", and a null ok_app or ret_code gives false.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonRequestOTP(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    override fun toString(): String {
        return "JsonRequestOTP(okApp=$okApp)"
    }

    /**
     * The OTP value arrives under the JSON key "key", while errMsg and errMsgDesc carry error
     * text. Every field is nullable, so absent keys need no default.
     */
    data class OkApp(
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,

        @SerializedName("key")
        val otpCode: String?,

        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("subscrid")
        val subId: String?,

        @SerializedName("url")
        val url: String?
    ) {
        override fun toString(): String {
            return "OkApp(errorMessage=$errorMessage, errorDescription=$errorDescription," +
                    " otpCode=$otpCode, returnCode=$returnCode, subId=$subId, url=$url)"
        }
    }
}
