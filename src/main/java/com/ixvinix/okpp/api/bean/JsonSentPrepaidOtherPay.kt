/*
 * Models a JSON reply whose ok_app object carries an order number, three barcode fields, a product
 * name, a due date and a transaction date, plus error text. Success checks only ret_code, which
 * must be exactly "0"; a null ok_app or ret_code makes it false.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonSentPrepaidOtherPay(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    override fun toString(): String {
        return "JsonSentPrepaidOtherPay(okApp=$okApp)"
    }

    /**
     * The txDate key is exposed as setUpDate. Dates and barcodes are kept as raw strings with no
     * parsing or format check.
     */
    data class OkApp(
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("orderSn")
        val orderSn: String?,
        @SerializedName("barCode1")
        val barCode1: String?,
        @SerializedName("barCode2")
        val barCode2: String?,
        @SerializedName("barCode3")
        val barCode3: String?,
        @SerializedName("productNameTc")
        val productNameTc: String?,
        @SerializedName("dueDate")
        val dueDate: String?,
        @SerializedName("txDate")
        val setUpDate: String?

    ) {
        override fun toString(): String {
            return "OkApp(returnCode=$returnCode, errorMessage=$errorMessage, errorDescription=$errorDescription, " +
                    "orderSn=$orderSn, barCode1=$barCode1, barCode2=$barCode2, barCode3=$barCode3, " +
                    "productNameTc=$productNameTc, dueDate=$dueDate, setUpDate=$setUpDate)"
        }
    }
}
