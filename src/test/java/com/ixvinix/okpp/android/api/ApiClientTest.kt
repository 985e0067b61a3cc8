package com.ixvinix.okpp.android.api

import android.util.Base64
import app.midario.api.ApiClient
import app.midario.api.Region
import com.ixvinix.okpp.android.TestOKPApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's OkppApi through ApiClient, against the backend stand-in at the app's setting. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val phone = "0911000401"

    @Test
    fun loginRoundTripThenAnAuthenticatedCall() = runBlocking {
        val client = ApiClient("app-api.example")
        val otp = client.api.requestOtp(Base64.encodeToString(phone.toByteArray(), 0), "2.0.9", "US")
        assertTrue(otp.isSuccessful && otp.body()!!.success)

        val code = TestOKPApplication.backend.lastOtp(phone)
        val verified = client.verifyOtp(phone, "2.0.9", code, Region.US).body()!!
        assertTrue(verified.success)
        val token = verified.okApp!!.token!!

        val account = ApiClient("service.example").service().getPrepaidAccountDetails(token, "2.0.9", "US").body()!!
        assertTrue(account.success)
        assertEquals(phone, account.okApp!!.phoneNumber)
    }

    @Test
    fun aWrongCodeOrAMissingTokenIsRefused() = runBlocking {
        val client = ApiClient("app-api.example")
        client.api.requestOtp(Base64.encodeToString(phone.toByteArray(), 0), "2.0.9", "US")
        val wrong = client.verifyOtp(phone, "2.0.9", "000000x", Region.US).body()!!
        assertFalse(wrong.success)
        assertTrue(wrong.okApp!!.errorDescription!!.isNotBlank())

        val noToken = client.service().getPrepaidAccountDetails("", "2.0.9", "US").body()!!
        assertFalse(noToken.success)
    }
}
