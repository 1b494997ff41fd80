/*
 * Requests a reset link by phone number, then checks the cooldown notice and the disabled Send
 * button. It then ends the cooldown early and sends again by email.
 */
package app.auth

import auth.ResetCooldown
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    @Before
    fun data() = TestData.load()

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun sendsTheLinkForAPhoneOrAnEmailOnceAMinute() {
        val screen = Screen.start()
        screen.click("Forgot password?")
        screen.type("Enter your phone number or email", "01700000001")
        screen.click("Send")
        // The phone number is expected to resolve to its account's email, and the confirmation
        // names that email.
        assertTrue(screen.shows("Reset link sent to: rahim@example.com"))
        assertTrue(screen.shows("Wait 60 seconds before requesting another email"))
        assertFalse(screen.enabled("Send"))

        // The minute is read off the wall clock, and the countdown ticks on real time.
        ResetCooldown.nextAllowedTime = System.currentTimeMillis() - 1
        // Setting nextAllowedTime a millisecond in the past ends the minute without waiting for
        // it; the sleep then lets real time pass for the countdown before the screen settles.
        Thread.sleep(1200)
        screen.settle(1500)
        assertTrue(screen.enabled("Send"))
        screen.type("Enter your phone number or email", "karim@example.com")
        screen.click("Send")
        assertTrue(screen.shows("Reset link sent to: karim@example.com"))
    }
}
