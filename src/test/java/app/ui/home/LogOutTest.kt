/*
 * Logs out from the Profile tab. It checks that Firebase has no user, that the login screen shows,
 * and that back does not return to the profile.
 */
package app.ui.home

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

@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    @Before
    fun data() {
        TestData.load("home")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun logOutSignsOutAndLeavesOnlyLogin() {
        val screen = Screen.start()
        screen.click("OK")
        screen.clickTab(1)
        screen.click("Log Out")
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(screen.shows("Forgot password?"))
        // Back must not bring the profile with its Log Out row back.
        screen.back()
        assertFalse(screen.shows("Log Out"))
    }
}
