/*
 * Drives the signup form under Robolectric, first with inputs the backend refuses and then with
 * one that succeeds. A local signUp helper fills all six fields, taps Signup and waits, so every
 * attempt reuses the same screen and only the latest toast is checked. The refusals come in a
 * fixed order: taken email, taken phone, malformed code, unknown code, then a too-short password.
 * After the success, the new user document, the referId counter and the referrer's referCount are
 * read back from Firestore.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignupTest {
    @Before
    fun data() = TestData.load()

    @After
    fun tearDown() = Screen.finish()

    /**
     * Returns the first users document whose field equals value, or null when none matches. It
     * reads get().result at once, so it relies on the query task having finished when get returns.
     */
    private fun user(field: String, value: Any) =
        FirebaseFirestore.getInstance().collection("users").whereEqualTo(field, value).get().result.documents.firstOrNull()

    @Test
    fun refusesTakenDetailsAndBadCodesThenSignsUpWithAReferrer() {
        val screen = Screen.start()
        screen.click("Don't have an account? Signup")
        fun signUp(phone: String, email: String, code: String, password: String = "secret9") {
            screen.type("Name", "Nadia")
            screen.type("Phone", phone)
            screen.type("Email", email)
            screen.type("Refer Code (Optional)", code)
            screen.type("Password", password)
            screen.type("Confirm Password", password)
            screen.click("Signup")
            // Waits for the signup's asynchronous checks and writes before the caller reads the
            // toast or Firestore.
            screen.settle(2000)
        }
        signUp("01700000009", "rahim@example.com", "")
        assertEquals("User already registered with this email", ShadowToast.getTextOfLatestToast())
        signUp("01700000001", "nadia@example.com", "")
        assertEquals("User already registered with this phone", ShadowToast.getTextOfLatestToast())
        signUp("01700000009", "nadia@example.com", "12ab")
        assertEquals("Invalid Refer Code", ShadowToast.getTextOfLatestToast())
        signUp("01700000009", "nadia@example.com", "4040")
        assertEquals("Invalid Refer Code", ShadowToast.getTextOfLatestToast())
        signUp("01700000009", "nadia@example.com", "1250", "abc")
        assertEquals("The given password is invalid. [ Password should be at least 6 characters ]", ShadowToast.getTextOfLatestToast())
        // The refused attempts must leave u1's referCount at 1 and leave no one signed in. This
        // includes the one with the valid code 1250 and a short password.
        assertEquals(1L, user("uid", "u1")!!.getLong("referCount"))
        assertNull(FirebaseAuth.getInstance().currentUser)

        signUp("01700000009", "nadia@example.com", "1250")
        // The uid of the account just created. The user document is expected both under this id
        // and in its uid field.
        val uid = FirebaseAuth.getInstance().uid!!
        val created = user("email", "nadia@example.com")!!
        assertEquals(uid, created.id)
        assertEquals(uid, created.getString("uid"))
        assertEquals("Nadia", created.getString("name"))
        assertEquals("01700000009", created.getString("phone"))
        assertEquals(0L, created.getLong("balance"))
        assertEquals("u1", created.getString("referredBy"))
        assertEquals(false, created.getBoolean("isReferPaid"))
        val counter = FirebaseFirestore.getInstance().collection("counters").document("referId").get().result
        // The new user's referId must equal the counter's current value after signup. That value
        // is read as an Int and widened back to Long to compare with the field.
        assertEquals(counter.getLong("current")!!.toInt().toLong(), created.getLong("referId"))
        // The successful signup with code 1250 raises referrer u1's referCount from 1 to 2.
        assertEquals(2L, user("uid", "u1")!!.getLong("referCount"))
        assertTrue(screen.shows("Welcome"))
    }
}
