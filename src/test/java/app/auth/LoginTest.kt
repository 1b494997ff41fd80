/*
 * Drives the login screen against the records TestData loads before each test. The test covers a
 * disabled button, an unknown number, a wrong password and a correct sign-in, and the screen is
 * finished after each test.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Each test class starts the app once: Compose keeps its frame clock in statics, so one app a JVM. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Before
    fun data() = TestData.load()

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun signsInByPhoneAfterTheRefusals() {
        val screen = Screen.start()
        // Each attempt fills both fields and taps Login, then settles the screen with 2000 before
        // the test checks the outcome.
        fun login(phone: String, password: String) {
            screen.type("Phone Number", phone)
            screen.type("Password", password)
            screen.click("Login")
            screen.settle(2000)
        }
        // A ten-digit number keeps Login disabled even with a password entered.
        screen.type("Phone Number", "0170000000")
        screen.type("Password", "secret1")
        assertFalse(screen.enabled("Login"))

        login("01799999999", "secret1")
        assertEquals("No account found with this phone number", ShadowToast.getTextOfLatestToast())

        login("01700000001", "wrong-password")
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())
        // A refused password must leave Firebase with no signed-in user.
        assertNull(FirebaseAuth.getInstance().currentUser)

        login("01700000001", "secret1")
        assertEquals("u1", FirebaseAuth.getInstance().uid)
        // After the sign-in succeeds, the login form's link is gone and the welcome screen shows.
        assertFalse(screen.shows("Forgot password?"))
        assertTrue(screen.shows("Welcome"))
    }
}
