/*
 * Holds the Gson model for a news-list response whose payload sits under the "ok_app" key. That
 * payload carries a return code, error text, one all-channel news entry and a list of per-channel
 * entries. Gson fills the nested data classes, and success is derived from the return code alone.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName


data class JsonTopUpNewsList(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean get() {
        // Kotlin's nullable String equals returns false when okApp or returnCode is null, so only
        // an exact "0" counts as success.
        return okApp?.returnCode.equals("0", false)
    }

    data class OkApp(
        @SerializedName("subscrid")
        val subId: String?,
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("errMsg")
        val errMsg: String?,
        @SerializedName("errMsgDesc")
        val errMsgDesc: String?,
        @SerializedName("all_channel_news")
        val allChannelNews: AllChannelNews?,
        @SerializedName("channel")
        val channelNews: List<ChannelNews>?
    ) {
        data class AllChannelNews(
            @SerializedName("language")
            val language: String?,
            @SerializedName("banner_img")
            val bannerImg: String?,
            @SerializedName("channel")
            val channel: String?,
            @SerializedName("news_seq")
            val newsSeq: String?
        )

        /**
         * Same fields as AllChannelNews, plus a title image and a channel code.
         */
        data class ChannelNews(
            @SerializedName("language")
            val language: String?,
            @SerializedName("banner_img")
            val bannerImg: String?,
            @SerializedName("channel")
            val channel: String?,
            @SerializedName("news_seq")
            val newsSeq: String?,
            @SerializedName("title_img")
            val titleImg: String?,
            @SerializedName("channelCode")
            val channelCode: String?
        )
    }
}
