package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonPrepaidOtherPay(
    @b_2("ok_app") val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() {
            // False when ok_app or ret_code is missing, because the nullable equals treats null as
            // unequal; only the exact text "0" counts as success.
            return okApp?.returnCode.equals("0", false)
        }

    data class OkApp(
        @b_2("productList") val productList: List<Product>?,
        @b_2("channel_news") val channelNewsList: List<ChannelNews>?,
        @b_2("ret_code") val returnCode: String?,
        @b_2("errMsg") val errorMessage: String?,
        @b_2("errMsgDesc") val errorDescription: String?
    ) {
        /**
         * All fields, price included, are nullable strings, so callers must null-check and parse
         * values themselves.
         */
        data class Product(
            @b_2("productId") val productId: String?,
            @b_2("productName") val productName: String?,
            @b_2("price") val price: String?,
            @b_2("imageurl") val imageUrl: String?,
            @b_2("saleimageurl") val saleImageUrl: String?,
            @b_2("gift") val gift: String?,
            @b_2("pricetag") val priceTag: String?,
            @b_2("bonus") val bonus: String?,
            @b_2("notice") val notice: String?,
        )

        data class ChannelNews(
            @b_2("language") val language: String?,
            @b_2("banner_img") val bannerImg: String?,
            @b_2("channel") val channel: String?,
            @b_2("news_seq") val newsSeq: String?,
        )
    }
}
