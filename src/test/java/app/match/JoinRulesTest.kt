/*
 * Calls MatchViewModel.joinMatch directly as user u3 and reads Firestore afterwards to check the
 * refusals and how the fee is split. The join helper returns what the callback received, which is
 * null on success. If no callback ran, it returns its starting text.
 */
package app.match

import app.firebase.MatchViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.selvovex.cmffclub.TestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The join transaction's rules, without the UI: Sakib has 5 in balance and 12 in paid. */
@RunWith(RobolectricTestRunner::class)
class JoinRulesTest {
    @Before
    fun data() {
        TestData.load("matches")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("sakib@example.com", "secret3")
    }

    private fun join(matchId: String): String? {
        // Starts non-null so a missing callback can be told apart from a success, which passes
        // null.
        var result: String? = "no answer"
        MatchViewModel().joinMatch(matchId, listOf("SakibFF")) { result = it }
        // Runs queued main-thread work so the transaction's callback has fired before result is
        // returned.
        ShadowLooper.idleMainLooper()
        return result
    }

    private fun field(collection: String, id: String, name: String): Any? =
        FirebaseFirestore.getInstance().collection(collection).document(id).get().result.get(name)

    @Test
    fun refusalsChangeNothing() {
        assertEquals("Insufficient balance. Please add money.", join("m1"))
        assertEquals("Match Full", join("m2"))
        assertEquals("Registration Closed", join("m3"))
        // None of the three refusals may change the user's funds.
        assertEquals(listOf(5L, 12L), listOf(field("users", "u3", "balance"), field("users", "u3", "paid")))
        // Each match keeps its player count: m2 stays at 2 and the others at 0.
        assertEquals(listOf(0, 2, 0), listOf("m1", "m2", "m3").map { (field("matches", it, "players") as List<*>).size })
    }

    @Test
    fun feeTakesBalanceFirstThenPaid() {
        assertNull(join("m6"))
        // m6's fee, 15 by these numbers, takes all 5 from balance and the other 10 from paid,
        // leaving 0 and 2.
        assertEquals(listOf(0L, 2L), listOf(field("users", "u3", "balance"), field("users", "u3", "paid")))
        assertEquals(listOf(mapOf("id" to "u3", "name" to "SakibFF")), field("matches", "m6", "players"))
    }
}
