/*
 * Gson model of a cancel-order reply; the nested ok_app object holds the return code, error texts
 * and subscription id.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonCancelOrder(

    @SerializedName("ok_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * True only when ret_code is exactly "0"; a missing ok_app or ret_code yields false rather
     * than throwing.
     */
    override val success: Boolean
        get()=okApp?.returnCode.equals("0")

    data class OkApp(
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("subscrid")
        val subId: String?
    )
}
