/*
 * Gson model of a reply whose cs_app object gives the return code, status, subscription id and
 * uid; success depends only on the return code.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonCloudMessage(

    @SerializedName("cs_app")
    val csApp: CsApp?

) : AbstractJsonData(){

    /**
     * A null cs_app or ret_code makes this false, not an exception.
     */
    override val success: Boolean
        get() = csApp?.returnCode.equals("0")


    data class CsApp(
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("subscrid")
        val subId: String?,
        @SerializedName("uid")
        val uid: String?
    )
}
