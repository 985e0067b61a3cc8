package app.midario.api

import app.topup.SwitchFunction
import com.ixvinix.okpp.android.OKPApplication
import com.ixvinix.okpp.android.R

/**
 * The app's client of its backend. Callers name the host they want; every call goes to the
 * backend address of the app's setting R.string.backend_base_url. SwitchFunction case 8 builds the
 * OkHttp client, the Retrofit instance and the OkppApi proxy from baseUrl.
 */
class ApiClient(val host: String) {
    @JvmField
    val baseUrl: String = OKPApplication.okpApplicationContext.getString(R.string.backend_base_url)

    /** The setting without its closing "/", for the web pages and images the backend names by "/path". */
    val origin: String get() = baseUrl.removeSuffix("/")

    val api: OkppApi by lazy { SwitchFunction(8, this).invoke() as OkppApi }

    fun api() = api

    fun service() = api

    fun createService() = api

    suspend fun verifyOtp(msisdn: String, ver: String, code: String, region: Region) =
        api.verifyOtp(msisdn, ver, region.name, code)

    suspend fun sendClickLog(url: String, subId: String, region: Region) =
        api.postClickLog(url, subId, "2.0.9", region.name)
}
