/*
 * Signs up without a refer code and checks the stored user document field by field. It also checks
 * that Signup stays disabled while the two password fields differ. Finally it checks that referrer
 * u1's referCount stays at 1 when no code is given.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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

@RunWith(RobolectricTestRunner::class)
class SignupWithoutCodeTest {
    @Before
    fun data() = TestData.load()

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun writesTheUserDocumentWithAFreshReferId() {
        val screen = Screen.start()
        screen.click("Don't have an account? Signup")
        screen.type("Name", "Sumi")
        screen.type("Phone", "01700000008")
        screen.type("Email", "sumi@example.com")
        screen.type("Password", "secret8")
        screen.type("Confirm Password", "secret7")
        // Mismatched passwords, secret7 against secret8, keep Signup disabled. The next type call
        // replaces the confirmation so the click can go through.
        assertFalse(screen.enabled("Signup"))
        screen.type("Confirm Password", "secret8")
        screen.click("Signup")
        screen.settle(2000)

        // Reads the document under the signed-in uid, which exists only if signup succeeded.
        val uid = FirebaseAuth.getInstance().uid!!
        val user = FirebaseFirestore.getInstance().collection("users").document(uid).get().result
        assertEquals("sumi@example.com", user.getString("email"))
        // With no code entered, referredBy is stored as an empty string rather than left out.
        assertEquals("", user.getString("referredBy"))
        assertEquals(0L, user.getLong("matchPlayed"))
        assertEquals(0L, user.getLong("paid"))
        assertTrue(user.get("createdAt") != null)
        val counter = FirebaseFirestore.getInstance().collection("counters").document("referId").get().result
        // As with a code, referId equals the counter's current value after signup.
        assertEquals(counter.getLong("current")!!.toInt().toLong(), user.getLong("referId"))
        assertEquals(1L, FirebaseFirestore.getInstance().collection("users").whereEqualTo("uid", "u1").get().result.documents[0].getLong("referCount"))
    }
}
