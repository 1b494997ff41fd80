package app.history

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import app.functions.z_2
import app.navigation.HistoryDetails
import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * No route or menu of the first commit opens My Matches, so the screen runs in a bare activity with the app's
 * module; a result it opens is shown by the result-details screen, as the HistoryDetails route shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MyMatchesTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun tabsAndResultDetails() {
        TestData.load("history")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        startKoin {
            androidContext(activity.applicationContext)
            modules(module(moduleDeclaration = z_2(27) as ModuleDeclaration))
        }
        val route = mutableStateOf<Any?>(null)
        activity.setContent {
            when (val open = route.value) {
                is HistoryDetails -> key(open) { HistoryDetailsScreen(open.matchId, { route.value = null }) }
                else -> MyMatchesScreen({}, { route.value = it })
            }
        }
        val screen = Screen(activity)
        screen.settle(1000)

        assertTrue(screen.shows("Evening BR"))
        assertFalse(screen.shows("Clash Night"))
        assertFalse(screen.shows("Sunday Solo"))

        screen.click("RESULTS")
        assertTrue(screen.shows("Sunday Solo"))
        assertTrue(screen.shows("Monday Duo"))
        assertFalse(screen.shows("Evening BR"))

        screen.click("Sunday Solo")
        assertEquals(HistoryDetails("h1"), route.value)
        screen.settle(1000)
        assertTrue(screen.shows("YOUR PERFORMANCE"))
        assertTrue(screen.shows("WINNER"))
        assertTrue(screen.shows("235\u09f3"))
        assertTrue(screen.shows("Shafin"))

        route.value = HistoryDetails("h2")
        screen.settle(1000)
        assertTrue(screen.shows("Monday Duo"))
        assertTrue(screen.shows("Nabil"))
        assertFalse(screen.shows("YOUR PERFORMANCE"))

        route.value = HistoryDetails("gone")
        screen.settle(1000)
        assertTrue(screen.shows("Match not found"))
    }
}
