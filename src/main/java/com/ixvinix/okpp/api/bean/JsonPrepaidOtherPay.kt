/*
 * Gson maps the response's "ok_app" object, which holds product and channel-news lists plus a
 * return code and error texts, and the object counts as a success only when that return code is
 * the string "0".
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonPrepaidOtherPay(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() {
            // A null ok_app or null ret_code makes the nullable equals compare null with "0" and
            // return false; "00" or " 0" also fail because the match is exact.
            return okApp?.returnCode.equals("0", false)
        }

    data class OkApp(
        @SerializedName("productList") val productList: List<Product>?,
        @SerializedName("channel_news") val channelNewsList: List<ChannelNews>?,
        @SerializedName("ret_code") val returnCode: String?,
        @SerializedName("errMsg") val errorMessage: String?,
        @SerializedName("errMsgDesc") val errorDescription: String?
    ) {
        /**
         * Every field, price included, stays a nullable String as sent, so callers must null-check
         * and parse the values themselves.
         */
        data class Product(
            @SerializedName("productId") val productId: String?,
            @SerializedName("productName") val productName: String?,
            @SerializedName("price") val price: String?,
            @SerializedName("imageurl") val imageUrl: String?,
            @SerializedName("saleimageurl") val saleImageUrl: String?,
            @SerializedName("gift") val gift: String?,
            @SerializedName("pricetag") val priceTag: String?,
            @SerializedName("bonus") val bonus: String?,
            @SerializedName("notice") val notice: String?,
        )

        data class ChannelNews(
            @SerializedName("language") val language: String?,
            @SerializedName("banner_img") val bannerImg: String?,
            @SerializedName("channel") val channel: String?,
            @SerializedName("news_seq") val newsSeq: String?,
        )
    }
}
