/*
 * Maps a Gson-parsed logout reply, reading only ok_app.ret_code.
 */
package com.ixvinix.okpp.api.bean

import com.google.gson.annotations.SerializedName

data class JsonLogout(
    @SerializedName("ok_app") val okApp: OkApp?
) : AbstractJsonData() {

    data class OkApp(
        @SerializedName("ret_code") val returnCode: String?
    )

    override val success: Boolean get() {
        /**
         * A null ok_app or ret_code yields false; only "0" succeeds.
         */
        return okApp?.returnCode.equals("0", false)
    }
}
