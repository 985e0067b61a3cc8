package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonCancelOrder(

    @b_2("ok_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * Only a return code of exactly "0" succeeds; a missing okApp or returnCode gives false.
     */
    override val success: Boolean
        get()=okApp?.returnCode.equals("0")

    data class OkApp(
        @b_2("errMsg")
        val errorMessage: String?,
        @b_2("errMsgDesc")
        val errorDescription: String?,
        @b_2("ret_code")
        val returnCode: String?,
        @b_2("subscrid")
        val subId: String?
    )
}
