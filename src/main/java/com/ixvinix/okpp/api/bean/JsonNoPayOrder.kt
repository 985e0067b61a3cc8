package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonName

data class JsonNoPayOrder(
    @JsonName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * Succeeds only when ret_code is exactly "0"; a null okApp or ret_code gives false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    data class OkApp(
        @JsonName("errMsg")
        val errorMessage: String?,
        @JsonName("errMsgDesc")
        val errorDescription: String?,
        @JsonName("unpaid")
        val unPaid: String?,
        @JsonName("ret_code")
        val returnCode: String?
    )
}
