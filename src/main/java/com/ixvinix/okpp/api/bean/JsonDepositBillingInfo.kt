package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonDepositBillingInfo(

    @b_2("ok_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * The code is compared as a string, so "00" or " 0" is not success; a null okApp gives false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0")

    data class OkApp(
        @b_2("errMsg")
        val errorMessage: String?,
        @b_2("errMsgDesc")
        val errorDescription: String?,
        @b_2("ret_code")
            val returnCode: String?,
        @b_2("subscrid")
            val subId: String?,
        @b_2("uid")
            val uid: String?
    )
}
