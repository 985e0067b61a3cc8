package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonClickRecord(

    @b_2("ok_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * A null okApp or returnCode makes success false and never throws.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0")

    data class OkApp(
        @b_2("ret_code")
        val returnCode: String?,
        @b_2("errMsg")
        val errMsg: String?
    )
}
