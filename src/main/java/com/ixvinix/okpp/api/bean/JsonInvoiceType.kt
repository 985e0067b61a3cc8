package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2
import n5.l_2

data class JsonInvoiceType(
    @b_2("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * isPersonal keeps the raw "personal" string rather than a Boolean.
     */
    data class OkApp(
        @b_2("subscrid") val subId: String?,
        @b_2("ret_code") val returnCode: String?,
        @b_2("errMsg") val errorMessage: String?,
        @b_2("errMsgDesc") val errorDescription: String?,
        @b_2("personal") val isPersonal: String?,
        @b_2("custId") val custId: String?,
        @b_2("city") val city: String?,
        @b_2("district") val district: String?,
        @b_2("zipCode") val zipCode: String?,
        @b_2("address") val address: String?,
        @b_2("custname") val custname: String?
    )

    /**
     * Success rests only on ret_code compared with "0"; errMsg and the address fields never affect
     * it.
     */
    override val success: Boolean get() {
        return l_2.b0(okApp?.returnCode, "0", false)
    }
}
