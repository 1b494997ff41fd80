/*
 * Submits a bKash withdrawal through the three steps and checks what it changes in Firestore and
 * on screen, then shows that a second attempt on the same day is refused. The local withdraw
 * helper drives steps 1 to 3. Its check block runs on step 2, after the account and amount are
 * typed and before Continue. paid and withdrawals read user u1's document and withdraw
 * transactions directly, so the test sees what the app wrote.
 */
package app.wallet

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Withdraw in three steps from Wallet (wallet.json: paid 30, withdrawals only from a year back). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class WithdrawTest {
    @Before
    fun data() {
        TestData.load("wallet")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    /**
     * Reads result straight away, which works only because get returns a task that is already
     * complete.
     */
    private fun paid() = FirebaseFirestore.getInstance().collection("users").document("u1").get().result.getLong("paid")

    private fun withdrawals() = FirebaseFirestore.getInstance().collection("transactions")
        .whereEqualTo("userId", "u1").whereEqualTo("type", "withdraw").get().result.documents

    @Test
    fun aWithdrawalLandsAndTheSecondThatDayIsRefused() {
        val screen = Screen.start()
        screen.settle(2000)
        screen.click("\u09f3 150")
        fun withdraw(amount: String, check: () -> Unit = {}) {
            screen.clickRow("WITHDRAW BALANCE")
            screen.click("bKash")
            screen.click("Continue")
            assertTrue(screen.shows("Step 2 of 3"))
            screen.type("Account Number", "01700000009")
            screen.type("Amount (BDT)", amount)
            check()
            screen.click("Continue")
            assertTrue(screen.shows("Step 3 of 3"))
            screen.click("Withdraw")
            // About a second of real time interleaved with looper idling, so the write and its
            // toast land before the assertions run.
            repeat(5) { Thread.sleep(200); screen.settle(200) }
        }
        withdraw("20") {
            // 40 exceeds the paid 30, so Continue must stop on Insufficient balance. The amount is
            // then set back to 20 for the helper's own Continue.
            screen.type("Amount (BDT)", "40")
            screen.click("Continue")
            assertTrue(screen.shows("Insufficient balance"))
            screen.type("Amount (BDT)", "20")
        }
        assertEquals("Withdrawal request of 20 BDT submitted", ShadowToast.getTextOfLatestToast())
        // 30 paid minus the 20 withdrawn.
        assertEquals(10L, paid())
        val record = withdrawals().single { it.getString("status") == "pending" && it.getLong("amount") == 20L }
        assertEquals(listOf("01700000009", "bKash"), listOf(record.getString("number"), record.getString("paymentMethod")))
        assertTrue(screen.texts().contains("\u09f3 10"))

        withdraw("10")
        assertEquals("You can only make one withdrawal per day", ShadowToast.getTextOfLatestToast())
        assertEquals(10L, paid())
        // The refused attempt writes no record. The data's two older withdrawals plus today's make
        // three.
        assertEquals(3, withdrawals().size)

        screen.back(1000)
        screen.click("View Transaction History")
        // Today's 20 withdrawal heads the history, ahead of the older entries.
        assertEquals("-20 \u09f3", screen.texts().first { it.startsWith("-") || it.startsWith("+") })
    }
}
