/*
 * Checks the screens that show a title over content. The FAQ screen shows the title passed in its
 * intent, and an empty title without one. The do's and don'ts screen loads the URL saved under
 * doDontsURL. The Domestic PNG screen's rate card tile opens the web view screen with its title
 * and the URL saved under rateCardUrl. Each URL is saved through PrefsUtils before its screen is
 * built, and the web view's last loaded URL is compared with it.
 */
package com.dalvaria.pngcustomer.services

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.doDont.DoDontsActivity
import com.dalvaria.pngcustomer.ui.domesticPNG.DomesticPNGActivity
import com.dalvaria.pngcustomer.ui.faq.FrequentlyAskedQuestionActivity
import com.dalvaria.pngcustomer.ui.webView.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtils
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val server: StandInServer = TestSupport.startServer()
    /**
     * The Robolectric application, used both for the intents and for the preference writes.
     */
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theFaqAndTheWebPagesOpenWithTheirTitlesAndContent() {
        // The FAQ from the ticket list comes without a title.
        val faq = Robolectric.buildActivity(FrequentlyAskedQuestionActivity::class.java).setup().get()
        val faqTitled = Robolectric.buildActivity(FrequentlyAskedQuestionActivity::class.java,
            Intent(app, FrequentlyAskedQuestionActivity::class.java).putExtra("title", "FAQ")).setup().get()
        assertEquals("FAQ", faqTitled.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("", faq.findViewById<TextView>(R.id.tvTitle).text.toString())

        // Points at a file on the local server by swapping the /Services/ path of its base URL.
        val dosUrl = server.baseUrl().replace("/Services/", "/Files/seed/dos-and-donts.html")
        PrefsUtils.saveString(app, "doDontsURL", dosUrl)
        val dos = Robolectric.buildActivity(DoDontsActivity::class.java).setup().get()
        assertEquals(dosUrl, shadowOf(dos.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // The rate card from its Domestic PNG tile.
        val rateCardUrl = server.baseUrl().replace("/Services/", "/Files/seed/png-rate-card.html")
        PrefsUtils.saveString(app, "rateCardUrl", rateCardUrl)
        val domestic = Robolectric.buildActivity(DomesticPNGActivity::class.java).setup().get()
        // Tile 11 is the rate card, and the intent it starts is built into the web view screen by
        // hand.
        DomesticPngTest.tap(domestic, 11)
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(domestic).nextStartedActivity).setup().get()
        assertEquals("PNG Rate Card", page.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(rateCardUrl, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
