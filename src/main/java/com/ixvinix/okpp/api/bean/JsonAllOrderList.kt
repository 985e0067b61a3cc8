/*
 * Models an order-list response for Gson to read. `success` is worked out from the return code
 * inside the nested `ok_app` object. The payload holds two lists of the same `Order` shape: one
 * under `orderList` and one under `orderList_unpaid`. A small enum pairs names with raw
 * transaction status strings.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonAllOrderList(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * `String?.equals` is null-safe, so a missing `ok_app` or `ret_code` gives false. Only the
     * exact text "0" gives true, since `ignoreCase` is false.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    /**
     * Each constant stores its status as plain text, so "3-8" is one string and is not parsed into
     * numbers.
     */
    enum class OrderStatus(val txStatus: String) {
        OrderHistory("0"),
        OrderPaymentBarcode("3-8")
    }

    /**
     * Every property is nullable because Gson leaves keys that are missing from the JSON as null.
     * Several JSON keys differ from the Kotlin names, such as `errMsg` for `errorMessage`.
     */
    data class OkApp(
        @SerializedName("returnMessage") val returnMessage: String?,
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?,
        @SerializedName("orderList") val orderList: List<Order>?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("subscrid") val subId: String?,
        @SerializedName("uid") val uid: String?,
        @SerializedName("orderList_unpaid") val unpaidOrderList: List<Order>?
    ) {

        /**
         * `price` and `bonus` stay strings and are never parsed here. The JSON key `txDate` fills
         * `setUpDate`.
         */
        data class Order(
            @SerializedName("orderSn") val orderSn: String?,
            @SerializedName("productId") val productId: String?,
            @SerializedName("productName") val productName: String?,
            @SerializedName("productNameTc") val productNameTc: String?,
            @SerializedName("dueDate") val dueDate: String?,
            @SerializedName("payWay") val payWay: String?,
            @SerializedName("payWaytxt") val payWaytxt: String?,
            @SerializedName("txStatus") val txStatus: String?,
            @SerializedName("txStatustxt") val txStatustxt: String?,
            @SerializedName("price") val price: String?,
            @SerializedName("bonus") val bonus: String?,
            @SerializedName("notice") val notice: String?,
            @SerializedName("barCode1") val barCode1: String?,
            @SerializedName("barCode2") val barCode2: String?,
            @SerializedName("barCode3") val barCode3: String?,
            @SerializedName("txDate") val setUpDate: String?,
        )
    }
}
