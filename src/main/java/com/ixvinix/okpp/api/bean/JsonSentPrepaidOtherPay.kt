package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonName

data class JsonSentPrepaidOtherPay(
    @JsonName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * Success needs ret_code to be exactly "0". A null ok_app or ret_code counts as failure.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    override fun toString(): String {
        return "JsonSentPrepaidOtherPay(okApp=$okApp)"
    }

    /**
     * txDate is read into setUpDate. Dates and barcodes stay raw strings, so any parsing or
     * formatting is up to callers.
     */
    data class OkApp(
        @JsonName("ret_code")
        val returnCode: String?,
        @JsonName("errMsg")
        val errorMessage: String?,
        @JsonName("errMsgDesc")
        val errorDescription: String?,
        @JsonName("orderSn")
        val orderSn: String?,
        @JsonName("barCode1")
        val barCode1: String?,
        @JsonName("barCode2")
        val barCode2: String?,
        @JsonName("barCode3")
        val barCode3: String?,
        @JsonName("productNameTc")
        val productNameTc: String?,
        @JsonName("dueDate")
        val dueDate: String?,
        @JsonName("txDate")
        val setUpDate: String?

    ) {
        override fun toString(): String {
            return "OkApp(returnCode=$returnCode, errorMessage=$errorMessage, errorDescription=$errorDescription, " +
                    "orderSn=$orderSn, barCode1=$barCode1, barCode2=$barCode2, barCode3=$barCode3, " +
                    "productNameTc=$productNameTc, dueDate=$dueDate, setUpDate=$setUpDate)"
        }
    }
}
