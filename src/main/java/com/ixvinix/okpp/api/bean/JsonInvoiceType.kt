/*
 * Holds a Gson-mapped response nested under ok_app and reports success from its ret_code. Every
 * field is nullable, so keys missing from the JSON come through as null.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonInvoiceType(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    data class OkApp(
        @SerializedName("subscrid") val subId: String?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?,
        @SerializedName("personal") val isPersonal: String?,
        @SerializedName("custId") val custId: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("district") val district: String?,
        @SerializedName("zipCode") val zipCode: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("custname") val custname: String?
    )

    override val success: Boolean get() {
        /**
         * A missing ok_app or ret_code gives false through the nullable equals extension; only the
         * exact string "0" counts as success.
         */
        return okApp?.returnCode.equals("0", false)
    }
}
