package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonPrepaidChangePackageModify(@b_2("ok_app") val okApp: OkApp?) : AbstractJsonData() {
    /**
     * Success only when ret_code equals "0". It is false if ret_code or ok_app is absent.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", ignoreCase = false)

    data class OkApp(
        @b_2("api_type") val apiType: String?,
        @b_2("errMsg") val errorMessage: String?,
        @b_2("errMsgDesc") val errorDescription: String?,
        @b_2("ret_code") val returnCode: String?,
        @b_2("subscrid") val subId: String?,
        @b_2("uid") val uid: String?
    )
}
