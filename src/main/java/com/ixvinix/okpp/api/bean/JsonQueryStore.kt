/*
 * Holds the Gson-parsed reply to a store lookup, where the top-level ok_app object wraps a list of
 * stores under pois and a return code under ret_code. Callers read success, which is true only
 * when ret_code is exactly "0"; a missing ok_app or ret_code yields false.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonQueryStore(
    @SerializedName("ok_app")
    val okApp: OkApp?
) : AbstractJsonData() {
    override val success: Boolean
        get() = okApp?.returnCode.equals("0", false)

    override fun toString(): String {
        return "JsonQueryStore(okApp=$okApp)"
    }

    data class OkApp(
        @SerializedName("pois")
        val storeList: List<Store>?,

        @SerializedName("ret_code")
        val returnCode: String?
    ) {
        override fun toString(): String {
            return "OkApp(storeList=$storeList, returnCode=$returnCode)"
        }

        /**
         * Coordinates stay as received strings. Distance is a Float and, unlike every other field,
         * can be reassigned after parsing.
         */
        data class Store(
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("address")
            val address: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("longitude")
            val longitude: String?,
            @SerializedName("latitude")
            val latitude: String?,
            @SerializedName("tel")
            val tel: String?,
            @SerializedName("opentime1")
            val opentime1: String?,
            @SerializedName("distance")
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
