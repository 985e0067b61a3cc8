/*
 * Gson maps a list of copywriting strings and error text under "ok_app", and the object succeeds
 * only when ret_code is "0".
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonPrepaidParameter(
    @SerializedName("ok_app") val okApp: OkApp?,
) : AbstractJsonData() {
    override val success: Boolean
        get() {
            // A missing ok_app or ret_code yields false instead of throwing.
            return okApp?.returnCode.equals("0", false)
        }

    data class OkApp(
        @SerializedName("copywriting") val copywriting: List<String>?,
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("ret_code") val returnCode: String?,
    )
}
