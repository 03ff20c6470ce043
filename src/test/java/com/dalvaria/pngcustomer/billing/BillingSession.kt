/*
 * Talks to the server directly, the way the app does, so the billing tests can log in without the
 * login screen and read expected values. Each call wraps the encrypted request in a JSON body and
 * decrypts the reply with the same key. login must run first, because userCall reads the token and
 * key it leaves in prefs.
 */
package com.dalvaria.pngcustomer.billing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.network.ApiFactory
import com.dalvaria.pngcustomer.model.response.RecordReceiptRes
import com.dalvaria.pngcustomer.model.response.SelfBillingInfoDCRes
import com.google.gson.Gson
import crypto.CryptoUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import prefs.PrefsUtils

/** A logged-in consumer for the billing screens, and the server's view of their account. */
object BillingSession {
    /**
     * As a getter, this fetches the current test's application on every use instead of keeping a
     * stale one.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** One call of the server's API, as the app makes it; the decoded reply. */
    fun call(path: String, request: JSONObject, key: String, token: String? = null): JSONObject {
        // The request JSON is encrypted with the given key and sent as the MessageRequest field.
        val body = JSONObject().put("MessageRequest", CryptoUtils.encrypt(request.toString(), key)).toString()
        val builder = Request.Builder().url(ApiFactory.baseUrl() + path).post(body.toRequestBody("application/json".toMediaType()))
        // The Token header is sent only when a token is passed, so login calls go without one.
        if (token != null) builder.header("Token", token)
        // The call runs synchronously on the test thread with a new client. use closes the
        // response, and !! throws if the reply has no body.
        val reply = OkHttpClient().newCall(builder.build()).execute().use { it.body!!.string() }
        // The reply's MessageResponse is decrypted with the same key. The !! throws if decryption
        // returns null.
        return JSONObject(CryptoUtils.decrypt(JSONObject(reply).getString("MessageResponse"), key)!!)
    }

    /** A call of the logged-in consumer with their token and key. */
    fun userCall(path: String): JSONObject = call(path, JSONObject().put("ConsumerNumber", PrefsUtils.getConsumerNumber(context)),
        PrefsUtils.getString(context, "key"), PrefsUtils.getString(context, "token"))

    /** Logs in on the server and keeps in prefs what the app's login and home refresh keep there. */
    fun login(consumer: Long, password: String) {
        // With no session yet, the call uses the app's default key. The password goes in the field
        // named FirstName.
        val data = call("Users.svc/json/Login_V02", JSONObject().put("ConsumerNumber", consumer).put("FirstName", password),
            CryptoUtils.DEFAULT_APP_KEY).getJSONArray("ResponseData").getJSONObject(0)
        // The token and key stored here are the ones userCall sends with every later request.
        PrefsUtils.saveString(context, "token", data.getString("Token"))
        PrefsUtils.saveString(context, "key", data.getString("Key"))
        PrefsUtils.saveString(context, "consumerNo", consumer.toString())
        // The IsGail flag is kept as the string "true" or "false".
        PrefsUtils.saveString(context, "isgail", data.getBoolean("IsGail").toString())
        PrefsUtils.saveRecordReceipt(context, Gson().fromJson(data.getJSONObject("RecordReceipt").toString(), RecordReceiptRes::class.java))
        PrefsUtils.saveSelfBillingInfo(context,
            Gson().fromJson(data.getJSONObject("SelfBillingInfoDC").toString(), SelfBillingInfoDCRes::class.java))
    }

    /** What the consumer owes now, as the server works it out. */
    fun dueAmount(): Double {
        val data = userCall("Users.svc/json/GetRefresedLoginData_V02").getJSONArray("ResponseData")
        // The last element of ResponseData is used; for example, with three elements it reads
        // index 2.
        return data.getJSONObject(data.length() - 1).getJSONObject("RecordReceipt").getDouble("DueAmount")
    }
}
