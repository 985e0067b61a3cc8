package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonCrmClickLog(

    @b_2("cs_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * False whenever the response lacks the wrapper or its code.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0")


    data class OkApp(
        @b_2("ret_code")
        val returnCode: String?

    )
}
