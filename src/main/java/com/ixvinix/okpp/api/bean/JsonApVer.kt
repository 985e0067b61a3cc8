package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonApVer(
    @b_2("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() {
            // Same rule as the announcement response: returnCode must be exactly "0", so a missing
            // okApp reads as failure instead of throwing.
            return okApp?.returnCode.equals("0", ignoreCase = false)
        }

    data class OkApp(
        @b_2("errMsg") val errorMessage: String?,
        @b_2("errMsgDesc") val errorDescription: String?,
        @b_2("ret_code") val returnCode: String?,
        @b_2("subscrid") val subId: String?,
        @b_2("ver") val ver: String?,
        @b_2("force_update") val force_update: String?,
        @b_2("privacy_url") val privacy_url: String?,
        @b_2("privacy_ver") val privacy_ver: String?,
        @b_2("update_message")
        val update_message: String?,
        @b_2("messages") val messages: List<Messages>?
    ) {
        /**
         * Every field is nullable, so a partial entry still builds. Dates stay raw strings and are
         * not validated here.
         */
        data class Messages(
            @b_2("end_date") val end_date: String?,
            @b_2("function_code")
            val function_code: String?,
            @b_2("begin_date") val begin_date: String?,
            @b_2("function_name")
            val function_name: String?,
            @b_2("os_type") val os_type: String?,
            @b_2("message") val message: String?,
        )
    }
}
