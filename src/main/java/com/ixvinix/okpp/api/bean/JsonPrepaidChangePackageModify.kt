/*
 * Maps the Gson-parsed reply to a prepaid package change request, which carries only status, error
 * text and subscriber identifiers under "ok_app".
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonPrepaidChangePackageModify(@SerializedName("ok_app") val okApp: OkApp?) : AbstractJsonData() {
    /**
     * Same exact "0" check as the list reply, so a null ok_app yields false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", ignoreCase = false)

    data class OkApp(
        @SerializedName("api_type") val apiType: String?,
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("subscrid") val subId: String?,
        @SerializedName("uid") val uid: String?
    )
}
