/*
 * Gson model of a click-log reply carrying only a return code.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonCrmClickLog(

    @SerializedName("cs_app")
    val okApp: OkApp?

) : AbstractJsonData(){

    /**
     * The field reads the cs_app JSON key despite its okApp name; this is true only for ret_code
     * "0".
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0")


    data class OkApp(
        @SerializedName("ret_code")
        val returnCode: String?

    )
}
