/*
 * Gson model of a billing reply: an "ok_app" envelope with status fields, subscriber ids and a
 * nullable list of transaction records.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonBillingInfo(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * True only when ret_code equals "0"; a null envelope or code yields false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    data class OkApp(
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?,
        @SerializedName("record_list") val records: List<Record>?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("subscrid") val subId: String?,
        @SerializedName("uid") val uid: String?
    ) {
        // One transaction row; amount and transaction_time stay strings, so callers must parse
        // them.
        data class Record(
            @SerializedName("srvc_label_dscr") val serviceLabel: String?,
            @SerializedName("transaction_time") val transactionTime: String?,
            @SerializedName("imageurl") val imageurl: String?,
            @SerializedName("channel") val channel: String?,
            @SerializedName("amount") val amount: String?
        )
    }
}
