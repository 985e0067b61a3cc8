package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonPrepaidParameter(
    @b_2("ok_app") val okApp: OkApp?,
) : AbstractJsonData() {
    override val success: Boolean
        get() {
            // Success only when ret_code is exactly "0"; a missing ok_app or code yields false.
            return okApp?.returnCode.equals("0", false)
        }

    data class OkApp(
        @b_2("copywriting") val copywriting: List<String>?,
        @b_2("errMsg") val errorMessage: String?,
        @b_2("ret_code") val returnCode: String?,
    )
}
