/*
 * Gson maps the response carrying the URL that opens the deposit service; success holds only when
 * ok_app is present and its ret_code is "0".
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 寄杯服務的開啟網址
 */
data class JsonPrepaidDepositURL(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * A missing ok_app or ret_code makes this false.
     */
    override val success get() = okApp?.returnCode == "0"

    data class OkApp(
        @SerializedName("errMsg") val errorMessage: String?,     // 錯誤訊息
        @SerializedName("open_url") val openURL: String?,
        @SerializedName("ret_code") val returnCode: String?,      // 錯誤代碼
        @SerializedName("subscrid") val subId: String?,
        @SerializedName("uid") val uid: String?
    )
}
