/*
 * Maps a Gson-parsed JSON reply under the "ok_app" key that lists a prepaid customer's current
 * package, the packages offered as replacements, reminder lines and error text, and reports
 * success from its return code.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonPrepaidChangePackageList(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * True only when ret_code is exactly "0": a missing ok_app or ret_code makes the nullable
     * equals compare null with "0", giving false, and "00" is false too.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", ignoreCase = false)

    data class OkApp(
        @SerializedName("api_type")
        val apiType: String?,
        @SerializedName("cust_package_cde")
        val packageCde: String?,
        @SerializedName("cust_package_desc")
        val packageDescription: String?,
        @SerializedName("cust_package_hlrg_type")
        val packageHlrgType: String?,
        @SerializedName("new_package_list")
        val newPackageList: List<NewPackage>?,
        @SerializedName("reminder")
        val reminder: List<String>?,
        @SerializedName("errMsg")
        val errorMessage: String?,
        @SerializedName("errMsgDesc")
        val errorDescription: String?,
        @SerializedName("ret_code")
        val returnCode: String?,
        @SerializedName("subscrid")
        val subId: String?,
        @SerializedName("uid")
        val uid: String?
    ) {

        // One offered package entry, matched to the current package by code and network type
        // fields.
        data class NewPackage(
            @SerializedName("desc")
            val packageDescription: String?,
            @SerializedName("net_type")
            val netType: String?,
            @SerializedName("package_cde")
            val packageCde: String?,
        )
    }

}
