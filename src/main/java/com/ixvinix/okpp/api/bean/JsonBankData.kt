package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonKey

class JsonBankData(
    @JsonKey("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * False when okApp or its returnCode is absent; only an exact, case-sensitive "0" counts as
     * success.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)


    data class OkApp(
        @JsonKey("errMsg") val errorMessage: String?,
        @JsonKey("errMsgDesc") val errorDescription: String?,
        @JsonKey("ret_code") val returnCode: String?,
        @JsonKey("data") val data: String?
    )
}
