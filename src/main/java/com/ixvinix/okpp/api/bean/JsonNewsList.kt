package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonName

data class JsonNewsList(
    @JsonName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * Only a ret_code of exactly "0" counts as success. A missing okApp or ret_code yields false,
     * because the nullable-receiver equals compares null with "0".
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    data class OkApp(
        @JsonName("errMsg")
        val errorMessage: String?,
        @JsonName("errMsgDesc")
        val errorDescription: String?,
        @JsonName("news")
        val news: List<News>?,
        @JsonName("ret_code")
        val returnCode: String?,
        @JsonName("subscrid")
        val subId: String?,
        @JsonName("uid")
        val uid: String?,
        @JsonName("campaigns")
        val campaigns: List<News>?,
        @JsonName("sessionid")
        val sessionId: String?,
        @JsonName("seqid")
        val seqId: String?
    ) {
        // Used for both news and campaigns. seqId and sessionId are mutable and carry no JsonName,
        // so they can be assigned after parsing.
        data class News(
            @JsonName("click_uri")
            val clickURI: String?,
            @JsonName("csseq")
            val csseq: String?,
            @JsonName("isbanner")
            val isBanner: String?,
            @JsonName("subject")
            val subject: String?,
            @JsonName("title_img_uri")
            val titleImageURL: String?,
            @JsonName("name")
            val name: String?,
            @JsonName("stepid")
            val stepId: String?,
            @JsonName("textbody")
            val textBody: String?,
            @JsonName("imageurl")
            val imageUrl: String?,
            @JsonName("linkurl")
            val linkUrl: String?,
            @JsonName("tokenflag")
            val tokenFlag: String?,
            @JsonName("pagechange")
            val pageChange: String?,
            var seqId: String?,
            var sessionId: String?
        )
    }
}
