package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonCloudMessage(

    @b_2("cs_app")
    val csApp: CsApp?

) : AbstractJsonData(){

    /**
     * Success depends on returnCode alone, so status is ignored, and a null code gives false.
     */
    override val success: Boolean
        get() = csApp?.returnCode.equals("0")


    data class CsApp(
        @b_2("ret_code")
        val returnCode: String?,
        @b_2("status")
        val status: String?,
        @b_2("subscrid")
        val subId: String?,
        @b_2("uid")
        val uid: String?
    )
}
