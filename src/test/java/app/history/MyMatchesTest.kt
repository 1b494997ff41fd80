/*
 * Opens My Matches from the Profile tab as the user signed in before each test, and checks which
 * titles each tab lists. A result the user placed in shows the performance section and the
 * winner's amount. A result without the user shows its players but no performance section.
 */
package app.history

import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My Matches from the Profile tab: the two tabs, then a result's details for a winner and for a player not in it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MyMatchesTest {
    /**
     * Loads the history data set and signs in before each test, so the app opens past login.
     */
    @Before
    fun data() {
        TestData.load("history")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun tabsAndResultDetails() {
        val screen = Screen.start()
        screen.settle(1000)
        // Tab index 1 holds the My Matches row.
        screen.clickTab(1)
        screen.click("My Matches")
        screen.settle(1000)

        // The first tab lists only the upcoming Evening BR, not finished matches.
        assertTrue(screen.shows("Evening BR"))
        assertFalse(screen.shows("Clash Night"))
        assertFalse(screen.shows("Sunday Solo"))

        screen.click("RESULTS")
        assertTrue(screen.shows("Sunday Solo"))
        assertTrue(screen.shows("Monday Duo"))
        assertFalse(screen.shows("Evening BR"))

        screen.click("Sunday Solo")
        screen.settle(1000)
        assertTrue(screen.shows("Match Results"))
        assertTrue(screen.shows("YOUR PERFORMANCE"))
        assertTrue(screen.shows("WINNER"))
        // The amount 235 followed by the escaped sign must be shown as the winner's prize.
        assertTrue(screen.shows("235\u09f3"))
        assertTrue(screen.shows("Shafin"))

        // Returns to the results list, settling for 1000, before opening the other match.
        screen.back(1000)
        screen.click("Monday Duo")
        screen.settle(1000)
        assertTrue(screen.shows("Nabil"))
        assertFalse(screen.shows("YOUR PERFORMANCE"))
    }
}
