/*
 * Gson model of a deposit billing reply; ok_app carries the return code, error message and
 * description, subscription id and uid.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonDepositBillingInfo(

    @SerializedName("ok_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * Only a ret_code of "0" counts as success; a null ok_app or ret_code compares as null against
     * "0" and gives false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0")

    data class OkApp(
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("ret_code")
            val returnCode: String?,
        @SerializedName("subscrid")
            val subId: String?,
        @SerializedName("uid")
            val uid: String?
    )
}
