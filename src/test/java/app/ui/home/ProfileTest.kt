/*
 * Checks the details the Profile tab shows for the signed-in user, and that each row opens its
 * screen, going back after each one.
 */
package app.ui.home

import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    @Before
    fun data() {
        TestData.load("home")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun showsTheUserAndItsRowsOpenTheirScreens() {
        val screen = Screen.start()
        screen.click("OK")
        screen.clickTab(1)
        assertTrue(screen.shows("rahim@example.com"))
        assertTrue(screen.shows("Refer ID: 1250"))
        assertTrue(screen.shows("DEPOSIT CASH \u09f3 120"))
        // Taps a row and asserts the target text, using the row as the failure message. It then
        // goes back so the next row starts from the profile.
        fun opens(row: String, shown: String) {
            screen.click(row)
            assertTrue(row, screen.shows(shown))
            screen.back()
        }
        // The name row and My Profile both open the profile details, and the balance and wallet
        // rows both open the transactions.
        opens("Rahim", "Matches Played")
        opens("TOTAL BALANCE", "View Transaction History")
        opens("My Wallet", "View Transaction History")
        opens("My Profile", "Matches Played")
        opens("Refer and Earn", "Your Refer ID")
        opens("Contact Us", "Developer Contact")
    }
}
