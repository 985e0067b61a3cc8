/*
 * Requests the app-version record for the stored user token and subscription id, sending device
 * model, OS release, brand and region. It reduces the outcome to one state object passed to the
 * owner's apVersionData through g. A successful HTTP reply whose body has success set yields
 * ApVersionSuccess wrapping the body, and a success-false body yields ApVersionFailure carrying
 * the server return code, HTTP code and description. An unsuccessful HTTP reply yields
 * ApVersionErrorCode with its code, and any exception yields ApVersionIdle.
 */
package app.bank.viewmodel

import android.os.Build
import app.midario.api.Region
import app.midario.api.ApiError
import json.ApVersionErrorCode
import json.ApVersionFailure
import json.ApVersionIdle
import json.ApVersionSuccess
import json.PreferenceStore
import app.midario.api.RegionResolver
import app.midario.api.ApiClient

class ApVersionLoader(
    private val owner: ApVersionViewModel
) : Launchable {
    /**
     * Ignores the continuation and delegates to the primary constructor.
     */
    constructor(owner: ApVersionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun run() = load()

    suspend fun load() {
        try {
            val token = PreferenceStore.prefs
                .getString("USER_TOKEN", "") ?: return
            val subId = PreferenceStore.prefs
                .getString("SUBID", "") ?: return
            val model = Build.MODEL
            val release = Build.VERSION.RELEASE
            val brand = Build.BRAND
            // A null region falls back to Region.US, and the enum name is what the server
            // receives.
            val region = RegionResolver.current() ?: Region.US
            val api = ApiClient("service.example").service()
            val response = api.getApVer(
                subId,
                "2.0.9",
                token,
                model,
                release,
                brand,
                region.name
            ) ?: return
            if (response.http.isSuccessful) {
                val body = response.body ?: return
                if (body.success) {
                    owner.apVersionData.g(ApVersionSuccess(body))
                } else {
                    owner.apVersionData.g(
                        ApVersionFailure(
                            ApiError(
                                body.okApp?.returnCode,
                                response.http.code,
                                body.okApp?.errorDescription
                            )
                        )
                    )
                }
            } else {
                owner.apVersionData.g(ApVersionErrorCode(response.http.code))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            owner.apVersionData.g(ApVersionIdle)
        }
    }
}
