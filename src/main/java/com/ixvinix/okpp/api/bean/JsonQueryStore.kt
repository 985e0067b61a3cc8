package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName as JsonName

data class JsonQueryStore(
    @JsonName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    /**
     * True only when ret_code is exactly "0", with case counted. A missing ok_app or ret_code
     * yields false, because the nullable equals treats null as unequal.
     */
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    override fun toString(): String {
        return "JsonQueryStore(okApp=$okApp)"
    }

    data class OkApp(
        @JsonName("pois")
        val storeList: List<Store>?,

        @JsonName("ret_code")
        val returnCode: String?
    ) {
        override fun toString(): String {
            return "OkApp(storeList=$storeList, returnCode=$returnCode)"
        }

        /**
         * distance is a var, so it can be set after parsing. As a data class property it counts in
         * equals and hashCode, so changing it alters both.
         */
        data class Store(
            @JsonName("id")
            val id: String?,
            @JsonName("name")
            val name: String?,
            @JsonName("address")
            val address: String?,
            @JsonName("type")
            val type: String?,
            @JsonName("longitude")
            val longitude: String?,
            @JsonName("latitude")
            val latitude: String?,
            @JsonName("tel")
            val tel: String?,
            @JsonName("opentime1")
            val opentime1: String?,
            @JsonName("distance")
            var distance: Float?
        ) {
            override fun toString(): String {
                return "Store(id=$id, name=$name, address=$address, " +
                        "type=$type, longitude=$longitude, latitude=$latitude, " +
                        "tel=$tel, opentime1=$opentime1, distance=$distance)"
            }
        }
    }
}
