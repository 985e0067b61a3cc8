/*
 * Maps the JSON body of a prepaid account lookup onto Kotlin objects for Gson, with every wire
 * field nullable. The top level holds a single ok_app object carrying balance, status, dates, SIM
 * entries and two usage lists, and each usage entry may hold finer info rows. Success is judged
 * only from that object's return code.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills okApp from the ok_app key; if the key is absent or null, okApp stays null and success
 * reports false.
 */
data class JsonPrepaidAccountDetails(
    @SerializedName("ok_app")
    val okApp: OkApp?

) : AbstractJsonData() {

    /**
     * Kotlin's nullable String equals is used, so a missing okApp or ret_code gives false instead
     * of throwing; only the exact text "0" counts, so "00" or " 0" is a failure.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0")

    /**
     * Every amount, date and flag is kept as the raw string from the response; nothing here parses
     * or converts it, so callers must handle formats and nulls.
     */
    data class OkApp(
        @SerializedName("bal_amount")
        val balance: String?,

        @SerializedName("Data_Detail")
        val data_Detail: List<DataDetail>?,

        @SerializedName("errMsg")
        val errorMessage: String?,

        @SerializedName("errMsgDesc")
        val errorDescription: String?,

        @SerializedName("msisdn")
        val phoneNumber: String?,

        @SerializedName("Voice_Detail")
        val voice_Detail: List<DataDetail>?,

        @SerializedName("ret_code")
        val returnCode: String?,

        @SerializedName("service_feeexpirydate")
        val serviceExpiredDate: String?,

        @SerializedName("service_removaldate")
        val serviceRemovalDate: String?,

        @SerializedName("status")
        val status: String?,

        @SerializedName("status_desc")
        val statusDescription: String?,

        @SerializedName("subscrid")
        val subId: String?,

        @SerializedName("supervision_expirydate")
        val supervisionExpiredDate: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("uid")
        val uid: String?,

        @SerializedName("has_internet")
        val has_internet: String?,

        @SerializedName("internet_expirydate")
        val internet_expirydate: String?,

        @SerializedName("sim_arr")
        val simArr: List<SimArr>?,

        @SerializedName("voLte_support_URL")
        val voLteSupportUrl: String?,

        @SerializedName("sim_arr_title")
        val simArrTitle: String?,

        @SerializedName("eSim_type")
        val eSimType: String?

        ) {

        // The same shape serves both the Data_Detail and Voice_Detail lists; info optionally
        // splits an entry into DataInfo rows.
        data class DataDetail(
            @SerializedName("expirydate")
            val expiredDate: String?,

            @SerializedName("id")
            val id: String?,

            @SerializedName("name")
            val name: String?,

            @SerializedName("unit")
            val unit: String?,

            @SerializedName("value")
            val value: String?,

            @SerializedName("desc")
            val desc: String?,

            @SerializedName("type")
            val type: String?,

            @SerializedName("unit_type")
            val unitType: String?,

            @SerializedName("info")
            val info: List<DataInfo>?
        )

        // Row in a DataDetail's info list, holding value and unit as unconverted strings.
        data class DataInfo(
            @SerializedName("unit")
            val unit: String?,

            @SerializedName("name")
            val name: String?,

            @SerializedName("value")
            val value: String?,

            @SerializedName("mark")
            val mark: String?
        )

        // Element of the sim_arr list; Gson leaves simArr null when that key is missing, so null
        // and empty both mean no entries.
        data class SimArr(
            @SerializedName("voLte_support")
            val voLteSupport: String?,

            @SerializedName("voLte_support_Desc")
            val voLteSupportDesc: String?,

            @SerializedName("type_desc")
            val typDesc: String?,

            @SerializedName("title")
            val title: String?


        )
    }


}
