/*
 * Composes HistoryDetailsScreen on a bare ComponentActivity, inside a Koin context the test starts
 * itself, for a match id the history data has no document for. The screen must report the match as
 * not found and show no performance section.
 */
package app.history

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.functions.IndexedUnaryFunction
import com.google.firebase.auth.FirebaseAuth
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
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
import org.robolectric.shadows.ShadowChoreographer

/** A result whose history document is gone: no list shows it, so the details screen runs alone with the app's module. */
@RunWith(RobolectricTestRunner::class)
class MissingResultTest {
    @After
    fun tearDown() {
        // Koin keeps one global context, and startKoin fails while one is running. So each test
        // stops it afterwards.
        stopKoin()
    }

    @Test
    fun saysMatchNotFound() {
        TestData.load("history")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
        // Pauses Robolectric's Choreographer so frame callbacks wait instead of running as they
        // are posted.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        startKoin {
            androidContext(activity.applicationContext)
            // The module declaration is IndexedUnaryFunction(27) cast unchecked, hence the
            // suppression on startKoin.
            modules(module(moduleDeclaration = IndexedUnaryFunction(27) as ModuleDeclaration))
        }
        // The id gone has no history document, and the back callback does nothing.
        activity.setContent { HistoryDetailsScreen("gone", {}) }
        // Wraps this activity directly instead of calling Screen.start, so only this composition
        // is on screen.
        val screen = Screen(activity)
        screen.settle(1000)
        assertTrue(screen.shows("Match not found"))
        assertFalse(screen.shows("YOUR PERFORMANCE"))
    }
}
