/*
 * Gson model of an "ok_app" response whose "data" payload stays an unparsed string.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

class JsonBankData(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * True only for ret_code "0"; missing ok_app or ret_code gives false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)


    data class OkApp(
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("data") val data: String?
    )
}
