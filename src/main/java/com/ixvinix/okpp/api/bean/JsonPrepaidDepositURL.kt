package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * 寄杯服務的開啟網址
 */
data class JsonPrepaidDepositURL(
    @b_2("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * Succeeds only when ok_app has a code of exactly "0"; a null block or code counts as failure.
     */
    override val success get() = okApp?.returnCode == "0"

    data class OkApp(
        @b_2("errMsg") val errorMessage: String?,     // 錯誤訊息
        @b_2("open_url") val openURL: String?,
        @b_2("ret_code") val returnCode: String?,      // 錯誤代碼
        @b_2("subscrid") val subId: String?,
        @b_2("uid") val uid: String?
    )
}
