/*
 * Exercises the layer beneath the screens: an encrypted request sent through the API service to
 * the local server, the login reply's parts stored in preferences and read back through typed
 * getters, and the connectivity check. The first test encrypts a request, posts it to a relative
 * endpoint and decrypts the reply. The third test points the base URL at a port with nothing
 * listening. Since the server is started per test instance and stopped after each test, every test
 * begins with a live server.
 */
package com.dalvaria.pngcustomer.data

import androidx.test.core.app.ApplicationProvider
import app.network.ApiFactory
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.model.request.RequestModel
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse
import com.dalvaria.pngcustomer.model.response.LoginResponse
import com.google.gson.Gson
import crypto.CryptoUtils
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.PrefsUtils
import util.AppUtils
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val server = TestSupport.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun requestEncodedByTheAppReachesTheSetServerAndItsReplyDecodes() {
        val request = RequestModel()
        request.messageRequest = CryptoUtils.encrypt("{\"DeviceRequest\":{}}", "ENCRYPTION_KEY_PLACEHOLDER")

        // callEndpoint is a suspend function, so runBlocking runs it to completion; the path is
        // relative to the configured base URL.
        val reply = runBlocking { ApiFactory.createApiService().callEndpoint("Users.svc/json/GetRateList", request) }

        // Encrypted with one placeholder name and read back with another: both are the one app key.
        val json = JSONObject(CryptoUtils.decrypt(reply.messageResponse, "YOUR_DECRYPTION_KEY")!!)
        // A response code of 1 and a first rate-list row show that the reply decrypted into the
        // server's JSON.
        assertEquals(1, json.getInt("ResponseCode"))
        assertEquals("Vadodara", json.getJSONArray("ResponseData").getJSONObject(0).getString("CityName"))
        // Decrypting with an unrelated key yields null rather than throwing or returning garbled
        // text.
        assertNull(CryptoUtils.decrypt(reply.messageResponse, "some other key"))
    }

    @Test
    fun loginReplyStoredInPrefsReadsBackThroughTheTypedGetters() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Gson maps the JSON keys onto LoginResponse as they are spelled in the reply, including
        // ProflieInfo.
        val reply = Gson().fromJson(
            """{"ConsumerNumber":10000001,"ProflieInfo":{"FirstName":"Ananya","Surname":"Sharma"},
               "ComplaintType":[{"ComplaintType":"Leakage","ComplaintTypeId":1},{"ComplaintType":"MASTER DATA","ComplaintTypeId":5}],
               "RecordReceipt":{"DueAmount":1240.50},"SelfBillingInfoDC":{"SelfBillingFlag":true,"SelfBillingMsg":"ok"}}""",
            LoginResponse::class.java
        )

        // The consumer number is stored as a string and read back below as the Long 10000001.
        PrefsUtils.saveString(context, "consumerNo", reply.consumerNumber.toString())
        PrefsUtils.saveProfileInfo(context, reply.profileInfo)
        @Suppress("UNCHECKED_CAST")
        PrefsUtils.saveComplaintTypes(context, reply.complaintType as List<ComplaintTypeResponse>)
        PrefsUtils.saveRecordReceipt(context, reply.recordReceipt)
        PrefsUtils.saveSelfBillingInfo(context, reply.selfBillingInfoDC)

        assertEquals(10000001L, PrefsUtils.getConsumerNumber(context))
        assertEquals("Sharma", PrefsUtils.getProfileInfo(context).lastName)
        // The two complaint types come back in stored order, ids 1 then 5.
        assertEquals(listOf(1, 5), PrefsUtils.getComplaintTypes(context).map { it.complaintTypeId })
        // The stored 1240.50 reads back as 1240.5 within a 0.001 tolerance.
        assertEquals(1240.5, PrefsUtils.getRecordReceipt(context).dueAmount!!, 0.001)
        assertTrue(PrefsUtils.getSelfBillingInfo(context).selfBillingFlag)
    }

    @Test
    fun connectivityCheckAsksTheSetHost() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // With the server up on the configured host, the check succeeds.
        assertTrue(AppUtils.isNetworkAvailable(context))

        // Binding port 0 picks a free port, and use closes the socket at once, so nothing listens
        // there afterwards.
        val port = ServerSocket(0).use { it.localPort }
        // The check reads the base URL from this system property, so pointing it at the closed
        // port makes the check fail.
        System.setProperty("png.baseUrl", "http://127.0.0.1:$port/Services/")
        assertFalse(AppUtils.isNetworkAvailable(context))
    }
}
