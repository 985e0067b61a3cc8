package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonKey

class JsonBonusList(
    @JsonKey("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * Map button_type by type, not name: "1" is Redeem, "2" HowToUse.
     */
    enum class ButtonType(val type: String) {
        No("0"),
        Redeem("1"),
        HowToUse("2")
    }

    /**
     * Null okApp or returnCode means false; only exact "0" succeeds.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)


    /**
     * The list binds only under the key spelled "bounsList".
     */
    data class OkApp(
        @JsonKey("errMsg") val errorMessage: String?,
        @JsonKey("errMsgDesc") val errorDescription: String?,
        @JsonKey("ret_code") val returnCode: String?,
        @JsonKey("bounsList") val bonusList: List<Bonus>?
    ) {
        data class Bonus(
            @JsonKey("name") val name: String?,
            @JsonKey("msisdn") val msisdn: String?,
            @JsonKey("activationCode") val activationCode: String?,
            @JsonKey("expiryDate") val expiryDate: String?,
            @JsonKey("channel") val channel: String?,
            @JsonKey("status") val status: String?,
            @JsonKey("processURL") val processURL: String?,
            @JsonKey("button_type") val button_type: String?
        )
    }
}
