/*
 * Checks the match lists the signed-in user reaches from home. It covers the count under each
 * mode, the mode titles, the join buttons of the BR matches, and the prize sheets of two matches.
 * Texts are read in screen order, so the expected lists also fix the display order. The last step
 * opens a mode with no matches and expects the empty notice.
 */
package app.match

import com.google.firebase.auth.FirebaseAuth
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class MatchListTest {
    @Before
    fun data() {
        TestData.load("matches")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun modesListsAndPrizeSheets() {
        val screen = Screen.start()
        screen.click("OK")
        screen.click("7")
        // The game's own 7 Matches header is filtered out. The eight modes' counts,
        // 3+2+1+1+0+0+0+0, add up to it.
        val modes = screen.texts().filter { it.endsWith(" Matches") && it != "7 Matches" }
        assertEquals(listOf("3 Matches", "2 Matches", "1 Matches", "1 Matches", "0 Matches", "0 Matches", "0 Matches", "0 Matches"), modes)
        // Titles are the all-uppercase texts that contain a letter, which leaves out numbers and
        // mixed-case text.
        val titles = screen.texts().filter { it.isNotEmpty() && it == it.uppercase() && it.any(Char::isLetter) }
        assertEquals(listOf("BR MATCH", "CS 4 VS 4", "LONE WOLF", "FREE MODE", "PRO LEAGUE", "SURVIVAL", "CS MATCH", "CS UNLIMITED"), titles)

        screen.click("BR MATCH")
        val texts = screen.texts()
        assertTrue(texts.containsAll(listOf("Evening BR", "Full BR", "Closed BR")))
        // Of the three JOIN buttons, only the first is enabled.
        assertEquals(listOf(true, false, false), (0..2).map { screen.enabled("JOIN", it) })
        // The needed count is the room size minus the players, as 48 - 0 beside 0/48 and 2 - 2
        // beside 2/2.
        assertTrue(texts.containsAll(listOf("48 Players Need", "0/48", "0 Players Need", "2/2")))
        assertTrue(texts.containsAll(listOf("STARTS IN", "HRS", "MIN", "SEC")))

        // Opens the prize sheet from the BR match's 500 prize.
        screen.click("500 ৳")
        val sheet = screen.texts()
        assertTrue(sheet.containsAll(listOf("200 Taka", "100 Taka", "50 Taka", "30 Taka", "20 Taka", "5 Taka", "500 Taka")))
        // This sheet must not carry the other match's rule text.
        assertFalse(sheet.contains("No grenades are allowed"))

        // Closes the sheet's dialog, then the mode's list, before opening another mode.
        ShadowDialog.getLatestDialog().onBackPressed()
        screen.activity.onBackPressed()
        screen.click("FREE MODE")
        screen.click("80 ৳")
        val clash = screen.texts()
        assertTrue(clash.containsAll(listOf("Free Clash", "80 Taka", "No grenades are allowed")))
        // The clash sheet lists no second position.
        assertFalse(clash.contains("2nd Position"))

        ShadowDialog.getLatestDialog().onBackPressed()
        screen.activity.onBackPressed()
        screen.click("PRO LEAGUE")
        assertTrue(screen.shows("No Matches Found") && screen.shows("Come back after sometime !"))
    }
}
