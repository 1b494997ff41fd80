/*
 * Signs in as a user whose account is banned and checks the notice that blocks the app. Exit must
 * finish the activity, and Log Out must sign out and leave the login screen.
 */
package app.ui.util

import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Karim's status is "banned". */
@RunWith(RobolectricTestRunner::class)
class InactiveAccountTest {
    @Before
    fun data() {
        TestData.load("banned")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("karim@example.com", "secret2")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun exitClosesTheAppAndLogoutSignsOut() {
        val screen = Screen.start()
        screen.click("OK")
        assertTrue(screen.shows("Account Banned"))
        screen.click("Exit")
        // Exit only marks the activity finishing, so the same screen can still be used to tap Log
        // Out.
        assertTrue(screen.activity.isFinishing)
        screen.click("Log Out")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(screen.shows("Account Banned"))
        // Logging out replaces the notice with the login screen.
        assertTrue(screen.shows("Forgot password?"))
    }
}
