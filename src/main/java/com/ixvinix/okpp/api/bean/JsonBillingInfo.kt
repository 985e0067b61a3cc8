package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonKey

data class JsonBillingInfo(
    @JsonKey("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * A null okApp or returnCode yields false; only the exact string "0" succeeds.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    data class OkApp(
        @JsonKey("errMsg") val errorMessage: String?,
        @JsonKey("errMsgDesc") val errorDescription: String?,
        @JsonKey("record_list") val records: List<Record>?,
        @JsonKey("ret_code") val returnCode: String?,
        @JsonKey("subscrid") val subId: String?,
        @JsonKey("uid") val uid: String?
    ) {
        // Every field is an optional string; amount and transactionTime arrive as text and are not
        // parsed here.
        data class Record(
            @JsonKey("srvc_label_dscr") val serviceLabel: String?,
            @JsonKey("transaction_time") val transactionTime: String?,
            @JsonKey("imageurl") val imageurl: String?,
            @JsonKey("channel") val channel: String?,
            @JsonKey("amount") val amount: String?
        )
    }
}
