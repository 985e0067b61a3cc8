package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonAnnouncement(
    @b_2("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    override val success: Boolean
        get() {
            // Only an exact, case-sensitive "0" counts as success. A null okApp or null returnCode
            // gives false, because the nullable equals is true only when both sides are null.
            return okApp?.returnCode.equals("0", ignoreCase = false)
        }

    data class OkApp(
        @b_2("ret_code")
        val returnCode: String?,
        @b_2("subscrid")
        val subId: String?,
        @b_2("prom_id")
        val promId: String?,
        @b_2("prom_name")
        val promName: String?,
        @b_2("frequency")
        val frequency: Int?,
        @b_2("type")
        val type: String?,
        @b_2("start_date")
        val startDate: String?,
        @b_2("end_date")
        val endDate: String?,
        @b_2("page")
        val page: String?,
        @b_2("url")
        val url: String?,
        @b_2("img")
        val imgUrl: String?,
        @b_2("errMsg")
        val errorMessage: String?,
        @b_2("errMsgDesc")
        val errorDescription: String?,
        @b_2("button_1_txt")
        val positiveButtonText: String?,
        @b_2("exit_txt")
        val negativeButtonText: String?,
        @b_2("CR_flag")
        val needAck: String?
    )
}
