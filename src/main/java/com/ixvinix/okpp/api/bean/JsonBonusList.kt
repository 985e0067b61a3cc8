/*
 * Gson model of a bonus list reply: an "ok_app" envelope carrying status codes and nullable bonus
 * entries with activation and expiry details.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

class JsonBonusList(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * Maps each wire code to a button kind; Bonus.button_type stays a raw string, so callers
     * compare it with type.
     */
    enum class ButtonType(val type: String) {
        No("0"),
        Redeem("1"),
        HowToUse("2")
    }

    /**
     * True only when ret_code equals "0"; a null envelope or code gives false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)


    data class OkApp(
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("bounsList") val bonusList: List<Bonus>?
    ) {
        data class Bonus(
            @SerializedName("name") val name: String?,
            @SerializedName("msisdn") val msisdn: String?,
            @SerializedName("activationCode") val activationCode: String?,
            @SerializedName("expiryDate") val expiryDate: String?,
            @SerializedName("channel") val channel: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("processURL") val processURL: String?,
            @SerializedName("button_type") val button_type: String?
        )
    }
}
