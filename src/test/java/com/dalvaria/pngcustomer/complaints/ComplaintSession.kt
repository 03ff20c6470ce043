/*
 * Logs a consumer in directly on the server and stores the token, key, consumer number, profile
 * and complaint types in prefs, which is what the complaint and feedback screens read. It also
 * provides the click-guard tap these tests share.
 */
package com.dalvaria.pngcustomer.complaints

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.billing.BillingSession
import com.dalvaria.pngcustomer.model.response.ComplaintTypeResponse
import com.dalvaria.pngcustomer.model.response.ProfileInfoRes
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import crypto.CryptoUtils
import org.json.JSONObject
import org.robolectric.shadows.ShadowSystemClock
import prefs.PrefsUtils
import java.time.Duration

/** A logged-in consumer for the complaint and feedback screens. */
object ComplaintSession {
    /**
     * A getter, so every use asks for the current test's application rather than keeping the one
     * from the first test that touched this object.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /** Logs in on the server and keeps in prefs what the app's login keeps there for these screens. */
    fun login(consumer: Long = 10000001, password: String = "Passw0rd@1") {
        // No session key exists yet, so the request uses the app's default key; the consumer and
        // password go in the ConsumerNumber and FirstName fields.
        val data = BillingSession.call("Users.svc/json/Login_V02", JSONObject().put("ConsumerNumber", consumer).put("FirstName", password),
            CryptoUtils.DEFAULT_APP_KEY).getJSONArray("ResponseData").getJSONObject(0)
        PrefsUtils.saveString(context, "token", data.getString("Token"))
        // The key used to read later replies; tests blank it to force read errors.
        PrefsUtils.saveString(context, "key", data.getString("Key"))
        PrefsUtils.saveString(context, "consumerNo", consumer.toString())
        // The key "ProflieInfo" must match the reply exactly, or getJSONObject throws.
        PrefsUtils.saveProfileInfo(context, Gson().fromJson(data.getJSONObject("ProflieInfo").toString(), ProfileInfoRes::class.java))
        // The TypeToken keeps the element type, which List's erasure would otherwise lose, so Gson
        // builds ComplaintTypeResponse objects.
        PrefsUtils.saveComplaintTypes(context, Gson().fromJson<List<ComplaintTypeResponse>>(data.getJSONArray("ComplaintType").toString(),
            object : TypeToken<List<ComplaintTypeResponse>>() {}.type))
    }

    /** A tap, after the screens' one-second click guard. */
    fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }
}
