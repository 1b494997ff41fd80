/*
 * Opens Contact Us from the Profile tab and taps the contact card's icon button, checking that an
 * activity in the com.whatsapp package starts. Before that, the test registers a launcher activity
 * under that package in Robolectric's package manager.
 */
package app.ui.helpers

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.google.firebase.auth.FirebaseAuth
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taps the lowest clickable that shows no text: the contact card's icon button. */
private fun Screen.tapLowestIcon() {
    // Flattens a node and all its descendants, so any text below a clickable can be found.
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    // Keeps the clickables with no text anywhere below them, then picks the one lowest on screen,
    // with ties going to the rightmost. maxWith throws if none qualify.
    nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && all(it).none { n -> n.config.getOrNull(SemanticsProperties.Text) != null } }
        .maxWith(compareBy({ it.boundsInRoot.bottom }, { it.boundsInRoot.right }))
        .config[SemanticsActions.OnClick].action!!.invoke()
    // Lets the tap's effects run before the caller checks what started.
    settle()
}

@RunWith(RobolectricTestRunner::class)
class ContactTest {
    @Before
    fun data() {
        TestData.load("history")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun contactOpensWhatsApp() {
        val screen = Screen.start()
        val whatsApp = ComponentName("com.whatsapp", "com.whatsapp.Main")
        // Registers a launcher activity in the com.whatsapp package so the package manager can
        // resolve it.
        shadowOf(screen.activity.packageManager).apply {
            addActivityIfNotPresent(whatsApp)
            addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        screen.clickTab(1)
        screen.click("Contact Us")
        assertTrue(screen.shows("Developer Contact"))

        screen.tapLowestIcon()
        // The next activity the tap started must belong to com.whatsapp. A null component makes
        // the comparison fail.
        assertEquals("com.whatsapp", shadowOf(screen.activity).nextStartedActivity.component?.packageName)
    }
}
