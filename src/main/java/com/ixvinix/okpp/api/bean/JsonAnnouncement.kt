/*
 * Maps an announcement reply whose payload sits under the "ok_app" JSON object, which Gson fills
 * into okApp. success is true only when that object exists and its ret_code is exactly "0". The
 * remaining fields are carried through unchanged as strings, with frequency as an Int.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonAnnouncement(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    override val success: Boolean
        get() {
            // Kotlin's nullable String equals extension yields false when okApp or ret_code is
            // null, and compares case-sensitively, so "0" passes while "00" or " 0" fail.
            return okApp?.returnCode.equals("0", ignoreCase = false)
        }

    /**
     * Gson leaves a field null when its key is absent, so callers must null-check every field,
     * including frequency.
     */
    data class OkApp(
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("subscrid")
        val subId: String?,
        @SerializedName("prom_id")
        val promId: String?,
        @SerializedName("prom_name")
        val promName: String?,
        @SerializedName("frequency")
        val frequency: Int?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("start_date")
        val startDate: String?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("page")
        val page: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("img")
        val imgUrl: String?,
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("button_1_txt")
        val positiveButtonText: String?,
        @SerializedName("exit_txt")
        val negativeButtonText: String?,
        @SerializedName("CR_flag")
        val needAck: String?
    )
}
