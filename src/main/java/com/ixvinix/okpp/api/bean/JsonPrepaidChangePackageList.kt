package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as b_2

data class JsonPrepaidChangePackageList(
    @b_2("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {

    /**
     * True only when ret_code is exactly "0". A missing ok_app or ret_code makes the nullable
     * equals return false instead of throwing.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", ignoreCase = false)

    /**
     * Every field is nullable, so callers must handle any of them being absent, including both
     * lists.
     */
    data class OkApp(
        @b_2("api_type")
        val apiType: String?,
        @b_2("cust_package_cde")
        val packageCde: String?,
        @b_2("cust_package_desc")
        val packageDescription: String?,
        @b_2("cust_package_hlrg_type")
        val packageHlrgType: String?,
        @b_2("new_package_list")
        val newPackageList: List<NewPackage>?,
        @b_2("reminder")
        val reminder: List<String>?,
        @b_2("errMsg")
        val errorMessage: String?,
        @b_2("errMsgDesc")
        val errorDescription: String?,
        @b_2("ret_code")
        val returnCode: String?,
        @b_2("subscrid")
        val subId: String?,
        @b_2("uid")
        val uid: String?
    ) {

        data class NewPackage(
            @b_2("desc")
            val packageDescription: String?,
            @b_2("net_type")
            val netType: String?,
            @b_2("package_cde")
            val packageCde: String?,
        )
    }

}
