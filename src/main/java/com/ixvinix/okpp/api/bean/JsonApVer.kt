/*
 * Maps a version-check reply nested under "ok_app". It carries version, forced-update and privacy
 * fields plus a list of messages. success is true only for an exact ret_code of "0".
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonApVer(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() {
            // A missing okApp or ret_code makes this false, because a null receiver equals only a
            // null argument.
            return okApp?.returnCode.equals("0", ignoreCase = false)
        }

    /**
     * Property names mirror the JSON keys in snake_case. messages is null when its key is absent,
     * which differs from an empty array.
     */
    data class OkApp(
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("subscrid") val subId: String?,
        @SerializedName("ver") val ver: String?,
        @SerializedName("force_update") val force_update: String?,
        @SerializedName("privacy_url") val privacy_url: String?,
        @SerializedName("privacy_ver") val privacy_ver: String?,
        @SerializedName("update_message")
        val update_message: String?,
        @SerializedName("messages") val messages: List<Messages>?
    ) {
        /**
         * Dates and os_type stay raw strings with no parsing here, so any date range or platform
         * filtering falls to the caller.
         */
        data class Messages(
            @SerializedName("end_date") val end_date: String?,
            @SerializedName("function_code")
            val function_code: String?,
            @SerializedName("begin_date") val begin_date: String?,
            @SerializedName("function_name")
            val function_name: String?,
            @SerializedName("os_type") val os_type: String?,
            @SerializedName("message") val message: String?,
        )
    }
}
