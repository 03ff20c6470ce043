/*
 * Runs the bill payment flow end to end against the server TestSupport starts, with the consumer
 * logged in before each test. FormPostingWebView takes the place of WebView.postUrl and keeps the
 * form instead of loading it. followGateway then sends that form itself and passes the gateway's
 * redirect to the payment screen's page client. Each test builds PayYourBillActivity, fills an
 * amount and follows the intent it starts into PaymentActivity. The helpers must run in that
 * order: the gateway form exists only after the payment screen is set up.
 */
package com.dalvaria.pngcustomer.billing

import android.webkit.WebView
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.dashboard.DashboardActivity
import com.dalvaria.pngcustomer.ui.payBill.PayYourBillActivity
import com.dalvaria.pngcustomer.ui.payBill.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowWebView
import prefs.PrefsUtils
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import util.AppUtils

/** Robolectric's WebView has no browser engine: this one keeps the form the screen posts. */
@Implements(WebView::class)
class FormPostingWebView : ShadowWebView() {
    /**
     * Last URL and form body the screen posted; it stays null until postUrl is called, and
     * followGateway's !! throws if the screen never posted.
     */
    var posted: Pair<String, ByteArray>? = null

    /**
     * Robolectric calls this in place of WebView.postUrl, so the WebView itself never opens a
     * connection.
     */
    @Implementation
    protected fun postUrl(url: String, postData: ByteArray) {
        posted = url to postData
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FormPostingWebView::class])
class PayBillTest {
    /**
     * Assigned in setUp, before each test, and stopped in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // The server must be up before login, because login calls it.
        server = TestSupport.startServer()
        BillingSession.login(10000001, "Passw0rd@1")
    }

    @After
    fun tearDown() = server.stop()

    /** Clicks after the screen's one-second guard against double taps. */
    private fun click(view: android.view.View) {
        // Each call moves the clock forward, so any two clicks in a row clear the guard.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        view.performClick()
    }

    /** Pays the amount on the pay screen and returns the gateway screen it opens. */
    private fun payAndOpenGateway(pay: PayYourBillActivity, amount: String): PaymentActivity {
        pay.binding.etAmount.setText(amount)
        click(pay.binding.btnPay)
        // The pay screen may start the next activity after background work, so this polls; peek
        // leaves the intent in place for the line below.
        TestSupport.waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent the pay screen started; setup runs the payment
        // screen through its start-up, by the end of which followGateway expects the form to be
        // posted.
        return Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(pay).nextStartedActivity).setup().get()
    }

    /** Does what the WebView does with the posted form: posts it and hands the gateway's redirect to the page client. */
    private fun followGateway(payment: PaymentActivity): String {
        val webView = payment.binding.webView
        val (url, form) = Shadow.extract<FormPostingWebView>(webView).posted!!
        val connection = URL(url).openConnection() as HttpURLConnection
        // The redirect is not followed, so the gateway's Location header can be read and handed to
        // the page client below.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Writing the body sends the POST; getHeaderField then reads the reply.
        connection.outputStream.use { it.write(form) }
        val location = connection.getHeaderField("Location")
        assertTrue(String(form).startsWith("walletClientCode=")) // not an IsGail consumer
        // The page client decides how the screen reacts to the redirect, for example finishing it
        // when the payment is cancelled.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, location)
        return location
    }

    @Test
    fun amountIsChosenAndTheUnpaidGatewayClosesThePaymentScreenWithTheBillStillDue() {
        val due = BillingSession.dueAmount()
        val pay = Robolectric.buildActivity(PayYourBillActivity::class.java).setup().get()
        val b = pay.binding
        // tvAmount shows the amount due that the server reports.
        assertEquals(due, b.tvAmount.text.toString().toDouble(), 0.001)

        click(b.btnCopyAmount)
        assertEquals(due, b.etAmount.text.toString().toDouble(), 0.001)
        // txtAmount shows the entered amount less the amount due, so copying the due amount gives
        // "0.0".
        assertEquals("0.0", b.txtAmount.text.toString())
        click(b.btnAdd500)
        assertEquals(due + 500, b.etAmount.text.toString().toDouble(), 0.001)
        // After copying the due amount, +500 leaves a difference of exactly 500, shown as
        // "+500.00".
        assertEquals("+500.00", b.txtAmount.text.toString())
        b.etAmount.setText("100")
        // Typing 100 gives 100 - due, which is negative whenever more than 100 is due.
        assertEquals(AppUtils.formatPrice(100 - due), b.txtAmount.text.toString())

        // An empty amount is flagged on the field itself, but "0" is refused with a toast, which
        // the test has to wait for.
        b.etAmount.setText("")
        click(b.btnPay)
        assertEquals("Please Enter Amount", b.etAmount.error)
        b.etAmount.setText("0")
        click(b.btnPay)
        TestSupport.waitUntil { TestSupport.latestToastText() == "Please enter a valid amount." }

        // Pays exactly the amount due. The server has not marked it paid, so the redirect carries
        // cancelWSRequest, the screen finishes and the amount due stays the same.
        val payment = payAndOpenGateway(pay, b.tvAmount.text.toString())
        assertTrue(followGateway(payment).contains("cancelWSRequest"))
        assertTrue(payment.isFinishing)
        assertEquals(due, BillingSession.dueAmount(), 0.001)
    }

    @Test
    fun aPaymentMarkedPaidLeadsBackToTheDashboard() {
        val pay = Robolectric.buildActivity(PayYourBillActivity::class.java).setup().get()
        val payment = payAndOpenGateway(pay, "500")
        // The payment is marked paid on the server before the gateway form is sent, so the
        // redirect goes to the success page.
        assertTrue(server.markPaid(10000001))
        assertTrue(followGateway(payment).contains("Online/PaymentSuccess"))
        // Back from the success page starts the dashboard.
        payment.onBackPressed()
        assertEquals(DashboardActivity::class.java.name, shadowOf(payment).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPaymentReplyWithNoStoredKeyToReadItEndsInAnErrorInsteadOfACrash() {
        val pay = Robolectric.buildActivity(PayYourBillActivity::class.java).setup().get()
        // Blanks the stored key after the screen is set up, so only the pay request's reply is
        // affected.
        PrefsUtils.saveString(pay, "key", "")
        pay.binding.etAmount.setText("500")
        click(pay.binding.btnPay)
        // The progress dialog closing marks the end of the request, after which the error toast is
        // read.
        TestSupport.waitUntil { !pay.progressDialog!!.isShowing }
        assertEquals(pay.getString(R.string.something_went_wrong), TestSupport.latestToastText())
    }
}
