/*
 * Checks the customer ledger screen against the ledger the server returns for the same consumer.
 * One test compares the row count and the first row's texts. The other scrolls to the end so that
 * recycled rows show older entries, then checks that none of them keeps the highlight colour.
 */
package com.dalvaria.pngcustomer.billing

import android.widget.TextView
import com.dalvaria.pngcustomer.R
import com.dalvaria.pngcustomer.TestSupport
import com.dalvaria.pngcustomer.ui.ledgerCustomer.LedgerCustomerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class LedgerTest {
    private val server: StandInServer = TestSupport.startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun theLedgerListsTheConsumersBillsNewestFirst() {
        BillingSession.login(10000001, "Passw0rd@1")
        // The expected rows come straight from the server, so the test does not depend on the seed
        // data's values.
        val rows = BillingSession.userCall("Bill.svc/json/GetLedgerOfCustomer").getJSONArray("ResponseData")
            .getJSONObject(0).getJSONArray("ledgerOfCustomerList")
        val ledger = Robolectric.buildActivity(LedgerCustomerActivity::class.java).setup().get()
        val list = ledger.binding.ledgerRecycler
        // The test waits until the reply has set the adapter and the first row is laid out.
        TestSupport.waitUntil { list.adapter != null && list.childCount > 0 }

        assertEquals(rows.length(), list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        // The first row is the newest bill. Its date goes in txtDepositMonth, and the transaction
        // date goes in txtPaidAmount, wrapped in parentheses.
        assertEquals(rows.getJSONObject(0).getString("BillDate"), first.findViewById<TextView>(R.id.txtDepositMonth).text.toString())
        assertEquals("(" + rows.getJSONObject(0).getString("TransactionDate") + ")",
            first.findViewById<TextView>(R.id.txtPaidAmount).text.toString())
    }

    @Test
    fun onlyTheNewestRowIsHighlightedAfterItsRowIsReusedForAnOlderOne() {
        BillingSession.login(10000001, "Passw0rd@1")
        val ledger = Robolectric.buildActivity(LedgerCustomerActivity::class.java).setup().get()
        val list = ledger.binding.ledgerRecycler
        TestSupport.waitUntil { list.adapter != null && list.childCount > 0 }
        // Scrolled to the end as a finger does: the rows that leave are reused for the ones that come.
        while (list.canScrollVertically(1)) {
            // Moving 40 px at a time means rows leave the top one by one and are rebound for the
            // rows coming in.
            list.scrollBy(0, 40)
            // A condition that is already true just idles the looper once, which lets the scroll's
            // layout run.
            TestSupport.waitUntil { true }
        }
        val black = ledger.getColor(R.color.black)
        // At the end of the list, every visible row is an older entry, so each must use the plain
        // black text.
        for (i in 0 until list.childCount) {
            assertEquals(black, list.getChildAt(i).findViewById<TextView>(R.id.txtDepositMonth).currentTextColor)
        }
    }
}
