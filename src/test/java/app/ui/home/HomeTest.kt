/*
 * Walks the home screen after the start notice, checking the slide, the support card, the balance
 * and a game tile, and what each tap starts or opens. Links are checked through the data of the
 * next started activity, which Robolectric records instead of launching.
 */
package app.ui.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Shadows
import org.robolectric.annotation.Config

// Tall enough for the whole home list, which composes only what it shows.
@Config(qualifiers = "h900dp")
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Before
    fun data() {
        TestData.load("home")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun showsTheBalanceGamesAndSupportAndOpensTheirScreens() {
        val screen = Screen.start()
        // The notice text shows before OK dismisses it, and no update dialog follows.
        assertTrue(screen.shows("Season two starts on Friday."))
        screen.click("OK")
        assertFalse(screen.shows("Update available"))

        // The slide is found by the description its image carries after failing to load.
        val slide = screen.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Error loading image") }
        // Walks up from the image to the first ancestor with a click action and invokes it.
        generateSequence(slide) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        assertEquals("http://127.0.0.1/slide1", Shadows.shadowOf(screen.activity).nextStartedActivity.dataString)

        assertTrue(screen.shows("GAMES & MODES"))
        assertTrue(screen.shows("Need any Help?"))
        screen.click("Contact")
        assertEquals("http://127.0.0.1/whatsapp", Shadows.shadowOf(screen.activity).nextStartedActivity.dataString)

        // The escaped balance text opens the wallet.
        screen.click("\u09f3 150")
        assertTrue(screen.shows("View Transaction History"))
        screen.back()

        // The tile labelled 3 opens a game screen.
        screen.click("3")
        assertTrue(screen.shows("Play Game"))
    }
}
