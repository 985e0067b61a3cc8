/*
 * Gson model for a news-list response. The whole payload sits under an "ok_app" object, and its
 * ret_code decides success. Its news and campaigns arrays both parse into the same News entry
 * type. Every property is nullable, so keys missing from the JSON stay null.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonNewsList(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * True only when ok_app and its ret_code are both present and the code is exactly "0". The
     * null-safe String?.equals returns false when the receiver is null, so a missing object or
     * code counts as failure.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    /**
     * Mirrors the ok_app object. Every value, ret_code included, is typed as String.
     */
    data class OkApp(
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("news")
        val news: List<News>?,
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("subscrid")
        val subId: String?,
        @SerializedName("uid")
        val uid: String?,
        @SerializedName("campaigns")
        val campaigns: List<News>?,
        @SerializedName("sessionid")
        val sessionId: String?,
        @SerializedName("seqid")
        val seqId: String?
    ) {
        // Used for both news and campaigns. seqId and sessionId are mutable and carry no SerializedName,
        // so they can be assigned after parsing.
        data class News(
            @SerializedName("click_uri")
            val clickURI: String?,
            @SerializedName("csseq")
            val csseq: String?,
            @SerializedName("isbanner")
            val isBanner: String?,
            @SerializedName("subject")
            val subject: String?,
            @SerializedName("title_img_uri")
            val titleImageURL: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("stepid")
            val stepId: String?,
            @SerializedName("textbody")
            val textBody: String?,
            @SerializedName("imageurl")
            val imageUrl: String?,
            @SerializedName("linkurl")
            val linkUrl: String?,
            @SerializedName("tokenflag")
            val tokenFlag: String?,
            @SerializedName("pagechange")
            val pageChange: String?,
            var seqId: String?,
            var sessionId: String?
        )
    }
}
