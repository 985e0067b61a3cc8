/*
 * Gson model of a click-record reply holding a return code and error message under ok_app.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonClickRecord(

    @SerializedName("ok_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * "0" means success; a null ok_app or ret_code gives false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0")

    data class OkApp(
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("errMsg")
        val errMsg: String?
    )
}
