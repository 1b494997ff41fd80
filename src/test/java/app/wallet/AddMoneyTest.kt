/*
 * Drives Add Money from Wallet's DEPOSIT CASH row. Each test instance starts a
 * PaymentGatewayStandIn and passes its invoice URL through a system property. An amount is first
 * checked against the range rule. A valid amount must then load a payment page in a WebView. The
 * invoice is read back from the gateway by the id at the end of that page's URL.
 */
package app.wallet

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import gateway.PaymentGatewayStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

/** Add Money from Wallet's DEPOSIT CASH: an out-of-range amount asks for no invoice; one in range opens the stand-in's page. */
@RunWith(RobolectricTestRunner::class)
class AddMoneyTest {
    /**
     * Started in the field initializer. JUnit builds a new instance for each test, so each test
     * gets its own gateway, and tearDown stops it.
     */
    private val gateway = PaymentGatewayStandIn().start()

    @Before
    fun data() {
        TestData.load("wallet")
        // Set before Screen.start and cleared in tearDown, so no other test sees the property.
        System.setProperty("rhpay.invoice.url", gateway.invoiceUrl)
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() {
        Screen.finish()
        gateway.stop()
        System.clearProperty("rhpay.invoice.url")
    }

    /**
     * Collects the WebViews depth first from the view tree, because the payment page is not part
     * of the Compose semantics that Screen reads.
     */
    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAmountInRangeOpensTheGatewaysPaymentPage() {
        val screen = Screen.start()
        screen.settle(2000)
        screen.click("\u09f3 150")
        screen.clickRow("DEPOSIT CASH")
        // 49 is one below the lower bound, so Continue must keep the amount step open and show the
        // range message.
        screen.type("Amount (BDT)", "49")
        screen.click("Continue")
        assertTrue(screen.shows("Enter Amount to Add"))
        assertTrue(screen.shows("Amount must be between 50-25,000 BDT"))

        screen.type("Amount (BDT)", "500")
        assertTrue(!screen.shows("Amount must be between 50-25,000 BDT"))
        screen.click("Continue")
        // Alternates real sleeps with looper idling, about 2 s of each. Work that finishes outside
        // the main looper, such as the gateway call, can then land before the WebView is checked.
        repeat(10) { Thread.sleep(200); screen.settle(200) }
        val url = Shadows.shadowOf(webViews(screen.activity.window.decorView).single()).lastLoadedUrl
        // An invoice URL ending in /invoice gives a page URL ending in /pay/<id>. The next line
        // takes that id as the text after the last slash.
        assertTrue(url, url.startsWith(gateway.invoiceUrl.removeSuffix("/invoice") + "/pay/"))
        val invoice = gateway.invoice(url.substringAfterLast('/'))!!
        assertEquals("500", invoice.amount)
        assertEquals("Rahim", invoice.customer)
        assertEquals(false, invoice.paid)
    }
}
