/*
 * Walks the Wallet screen on a 1200dp-tall display. It checks the figures shown and the video link
 * of each guide card. It checks the screens that the withdraw, deposit and refer rows open, and
 * the text Share hands to a chooser. It checks the order and labels of the transaction history.
 * Each row is opened with clickRow and left with back, so Wallet is on screen again before the
 * next row is searched by position.
 */
package app.wallet

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** Wallet (wallet.json: balance 120, paid 30), the screens its rows open, Refer's share and the history's order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WalletTest {
    @Before
    fun data() {
        TestData.load("wallet")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun walletShowsTheFiguresAndOpensItsRows() {
        val screen = Screen.start()
        screen.settle(2000)
        // Opens Wallet through the control that shows the 150 total.
        screen.click("\u09f3 150")
        screen.settle(1000)
        // The total is balance plus paid; withdraw shows paid, deposit the balance.
        assertEquals(listOf("150\u09f3", "\u09f3 30", "\u09f3 120"), screen.texts().filter { it.matches(Regex("\u09f3? ?\\d+\u09f3?")) && it != "\u09f3 150" })

        // The guide cards open the app-info document's videos.
        for ((card, video) in listOf("HOW TO ADD MONEY?" to "v1", "HOW TO COLLECT ROOM ID?" to "v2", "HOW TO JOIN IN A MATCH?" to "v3")) {
            screen.click(card)
            // nextStartedActivity removes the intent it returns, so each loop pass sees only the
            // intent started by its own card.
            assertEquals("http://127.0.0.1/$video", Shadows.shadowOf(screen.activity).nextStartedActivity.dataString)
        }

        // The rows themselves are plain; each one's trailing arrow opens its screen.
        screen.clickRow("WITHDRAW BALANCE")
        assertTrue(screen.shows("Step 1 of 3"))
        screen.back(1000)
        screen.clickRow("DEPOSIT CASH")
        assertTrue(screen.shows("Enter Amount to Add"))
        screen.back(1000)
        screen.clickRow("REFER AND EARN")
        assertTrue(screen.shows("Your Refer ID"))
        // The refer id shows as a text node of its own, and Share reuses it as the promo code.
        assertTrue(screen.texts().contains("1250"))
        screen.click("Share")
        val chooser = Shadows.shadowOf(screen.activity).nextStartedActivity
        // Share starts a chooser. The message sits in the EXTRA_TEXT of the intent that the
        // chooser wraps as EXTRA_INTENT.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(shared.contains("Try out Tournament, an eSports Platform."))
        assertTrue(shared.endsWith("Download Link: http://127.0.0.1/app\nPromo Code: 1250"))
        screen.back(1000)

        screen.click("View Transaction History")
        val amounts = screen.texts().filter { it.startsWith("+") || it.startsWith("-") }
        // Texts come in semantics-tree order, so this fixes the on-screen order of the four
        // entries, each signed by its type.
        assertEquals(listOf("+300 \u09f3", "-75 \u09f3", "-50 \u09f3", "+200 \u09f3"), amounts)
        val labels = screen.texts().filter { it in setOf("Paid", "Pending", "Failed", "Processing", "Deposit", "Withdraw") }
        // For each of the same four entries, in the same order, the type label comes first and
        // then the status label.
        assertEquals(listOf("Deposit", "Processing", "Withdraw", "Pending", "Withdraw", "Failed", "Deposit", "Paid"), labels)
        // This record in the data must not be listed, and only the absence of its amount text is
        // checked.
        assertFalse(screen.shows("+999"))
    }
}
