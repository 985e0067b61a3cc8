package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonName

import text.StringMatcher

data class JsonTopUpNewsList(
    @JsonName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * Success is judged from ret_code alone, compared with "0"; errMsg and the news fields play no
     * part in it.
     */
    override val success: Boolean get() {
        return StringMatcher.areEqual(okApp?.returnCode, "0", false)
    }

    data class OkApp(
        @JsonName("subscrid")
        val subId: String?,
        @JsonName("ret_code")
        val returnCode: String?,
        @JsonName("errMsg")
        val errMsg: String?,
        @JsonName("errMsgDesc")
        val errMsgDesc: String?,
        @JsonName("all_channel_news")
        val allChannelNews: AllChannelNews?,
        @JsonName("channel")
        val channelNews: List<ChannelNews>?
    ) {
        data class AllChannelNews(
            @JsonName("language")
            val language: String?,
            @JsonName("banner_img")
            val bannerImg: String?,
            @JsonName("channel")
            val channel: String?,
            @JsonName("news_seq")
            val newsSeq: String?
        )

        /**
         * Entries of the "channel" array under ok_app. Their own "channel" key is a plain string,
         * unlike the list-valued key of the same name one level up.
         */
        data class ChannelNews(
            @JsonName("language")
            val language: String?,
            @JsonName("banner_img")
            val bannerImg: String?,
            @JsonName("channel")
            val channel: String?,
            @JsonName("news_seq")
            val newsSeq: String?,
            @JsonName("title_img")
            val titleImg: String?,
            @JsonName("channelCode")
            val channelCode: String?
        )
    }
}
