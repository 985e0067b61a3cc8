package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

/**
 * 寄杯訂單資訊
 */
data class JsonPrepaidDepositList(
    @b_2("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * Succeeds only when okApp exists and its code is exactly "0"; a missing block or missing code
     * counts as failure.
     */
    override val success get() = okApp?.returnCode == "0"

    data class OkApp(
        @b_2("returnMessage") val returnMessage: String?,          // 伺服器返回的資料
        @b_2("errMsg") val errorMessage: String?,     // 錯誤訊息
        @b_2("errMsgDesc") val errorDescription: String?,     // 錯誤訊息描述
        @b_2("orderList") val orderList: List<Order>?,
        @b_2("ret_code") val returnCode: String?,      // 錯誤代碼
        @b_2("subscrid") val subId: String?,
        @b_2("uid") val uid: String?
    ) {
        /**
         * Price and dates stay raw strings that may be null; callers must parse and check them.
         */
        data class Order(
            @b_2("orderSn") val orderSn: String?,
            @b_2("productId") val productId: String?,
            @b_2("productName") val productName: String?,
            @b_2("price") val price: String?,
            @b_2("txStatus") val txStatus: String?,
            @b_2("txDate") val txDate: String?,           // 交易時間
            @b_2("dueDate") val dueDate: String?,         // 到期時間
            @b_2("openUrl") val openUrl: String?,
            @b_2("openUrlTxt") val openUrlTxt: String?,
            @b_2("statusTxt") val statusTxt: String?
        )
    }

    enum class OrderCode(val code: String) {
        CollectionCode("KK8"),              // 超商代碼
        InstitutionCode("NKK8"),            // 機構代碼
        CollectionCode711("00K"),           // 7-11超商代碼
        InstitutionCode711("A00K")          // 7-11機構代碼
    }

    enum class OrderStatus(val txStatus: String) {
        OrderHistory("0"),                  // 訂單資訊
        /**
         * This is the literal text "3-8"; nothing here splits it into a range of statuses.
         */
        OrderPaymentBarcode("3-8")          // 繳款資訊
    }
}
