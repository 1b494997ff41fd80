/*
 * Checks the two amount validators without a screen. Each helper builds a validator around fresh
 * Compose state, calls invoke, and returns the result together with the messages the validator
 * left in that state. Add Money needs an 11-digit phone and 50 to 25000. Withdraw needs a whole
 * amount from 10 to 25000.
 */
package app.wallet

import androidx.compose.runtime.mutableStateOf
import app.home.ui.TournamentActions
import app.match.WithdrawAmountValidator
import org.junit.Assert.assertEquals
import org.junit.Test

class AmountRulesTest {
    /** Add Money's check (TournamentActions variant 2): the result and the phone and amount messages. */
    private fun addMoney(phone: String, amount: String): Triple<Any?, Any?, Any?> {
        val phoneError = mutableStateOf<Any?>(null)
        val amountError = mutableStateOf<Any?>(null)
        // The validator writes its messages into the states passed in. A clean pass leaves both
        // null.
        val valid = TournamentActions(mutableStateOf<Any?>(phone), phoneError, mutableStateOf<Any?>(amount), amountError).invoke()
        return Triple(valid, phoneError.value, amountError.value)
    }

    private fun withdraw(amount: String): Pair<Any?, Any?> {
        // Seeded with a message, so the true-to-null cases prove that a pass clears an earlier
        // error rather than leaving it in place.
        val error = mutableStateOf<Any?>("earlier message")
        return WithdrawAmountValidator(mutableStateOf<Any?>(amount), error, 0).invoke() to error.value
    }

    @Test
    fun addMoneyTakesAnElevenDigitPhoneAndFiftyToTwentyFiveThousand() {
        assertEquals(Triple(true, null, null), addMoney("01700000001", "50"))
        assertEquals(Triple(true, null, null), addMoney("01700000001", "25000"))
        val range = "Amount must be between 50-25,000 BDT"
        // Fractions parse here, so 49.99 fails only on range and not on format.
        assertEquals(Triple(false, null, range), addMoney("01700000001", "49.99"))
        assertEquals(Triple(false, null, range), addMoney("01700000001", "25000.5"))
        assertEquals(Triple(false, null, "Please enter a valid amount"), addMoney("01700000001", "fifty"))
        // Ten digits fail on the phone, and the amount message stays null.
        assertEquals(Triple(false, "Please enter a valid 11-digit phone number", null), addMoney("0170000000", "100"))
    }

    @Test
    fun withdrawTakesTenToTwentyFiveThousand() {
        assertEquals(true to null, withdraw("10"))
        assertEquals(true to null, withdraw("25000"))
        assertEquals(false to "Minimum amount is 10 BDT", withdraw("9"))
        assertEquals(false to "Maximum amount is 25,000 BDT", withdraw("25001"))
        // 12.5 is within range but is still rejected as invalid, unlike Add Money, which accepts
        // fractions.
        assertEquals(false to "Please enter a valid amount", withdraw("12.5"))
    }
}
