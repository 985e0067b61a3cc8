/*
 * Gson model for an unpaid-order response: the "unpaid" value and error texts sit under "ok_app",
 * and success holds only when ret_code is exactly "0", false when absent.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonNoPayOrder(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    data class OkApp(
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("unpaid")
        val unPaid: String?,
        @SerializedName("ret_code")
        val returnCode: String?
    )
}
