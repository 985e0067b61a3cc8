/*
 * Gson maps the server response for the prepaid deposit order list from the "ok_app" object into
 * OkApp, which holds the return code, the error texts and the list of orders. Callers should check
 * success before reading orderList. The two enums tie named order codes and transaction statuses
 * to their raw string values.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

/**
 * 寄杯訂單資訊
 */
data class JsonPrepaidDepositList(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * This is false when okApp is null or when ret_code is missing or any value other than "0",
     * such as "1".
     */
    override val success get() = okApp?.returnCode == "0"

    data class OkApp(
        @SerializedName("returnMessage") val returnMessage: String?,          // 伺服器返回的資料
        @SerializedName("errMsg") val errorMessage: String?,     // 錯誤訊息
        @SerializedName("errMsgDesc") val errorDescription: String?,     // 錯誤訊息描述
        @SerializedName("orderList") val orderList: List<Order>?,
        @SerializedName("ret_code") val returnCode: String?,      // 錯誤代碼
        @SerializedName("subscrid") val subId: String?,
        @SerializedName("uid") val uid: String?
    ) {
        /**
         * Each order keeps every field, including price and dates, as the raw nullable string from
         * JSON, so no parsing or formatting happens here.
         */
        data class Order(
            @SerializedName("orderSn") val orderSn: String?,
            @SerializedName("productId") val productId: String?,
            @SerializedName("productName") val productName: String?,
            @SerializedName("price") val price: String?,
            @SerializedName("txStatus") val txStatus: String?,
            @SerializedName("txDate") val txDate: String?,           // 交易時間
            @SerializedName("dueDate") val dueDate: String?,         // 到期時間
            @SerializedName("openUrl") val openUrl: String?,
            @SerializedName("openUrlTxt") val openUrlTxt: String?,
            @SerializedName("statusTxt") val statusTxt: String?
        )
    }

    enum class OrderCode(val code: String) {
        CollectionCode("KK8"),              // 超商代碼
        InstitutionCode("NKK8"),            // 機構代碼
        CollectionCode711("00K"),           // 7-11超商代碼
        InstitutionCode711("A00K")          // 7-11機構代碼
    }

    /**
     * The value "3-8" is matched as one whole string; nothing in this enum reads it as a range.
     */
    enum class OrderStatus(val txStatus: String) {
        OrderHistory("0"),                  // 訂單資訊
        OrderPaymentBarcode("3-8")          // 繳款資訊
    }
}
