/*
 * Follows the signed-in user from the match modes to a match's details, joins it and checks the
 * change in Firestore and on screen. The clickIcon extension finds a clickable by its icon's
 * content description across every Compose root under the window's decor view. After joining, the
 * test reads back the balance and paid fields and the match's players list. It then checks that
 * the room id and password appear and that copying the id puts it on the clipboard with a toast.
 */
package app.match

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class JoinMatchTest {
    @Before
    fun data() {
        TestData.load("matches")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    /** Clicks the icon button whose icon has this description. */
    private fun Screen.clickIcon(description: String) {
        // Collects every Compose root nested anywhere under the given view, descending through
        // view groups.
        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Flattens a semantics tree depth first, each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Searches the unmerged trees so an icon's own description is seen even when its button
        // merges its children. first throws if no node's description contains the text.
        var node: SemanticsNode? = roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // Climbs from the icon to the nearest ancestor with a click action. The !! fails if the
        // root is passed without finding one.
        while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's effects recompose before the caller checks the screen.
        settle()
    }

    @Test
    fun joinsAndSeesTheRoomDetails() {
        // Escaped text that the details screen shows while the user has not joined this match.
        val notJoined = "\u0986\u09aa\u09a8\u09bf \u098f\u0996\u09a8\u09cb"
        val screen = Screen.start()
        // Dismisses the notice shown on start.
        screen.click("OK")
        screen.click("7")
        screen.click("BR MATCH")
        screen.click("Full BR")
        screen.back()
        screen.click("Evening BR")
        assertTrue(screen.shows(notJoined))
        // Room details stay hidden until the user has joined.
        assertFalse(screen.shows("R-7788"))
        screen.click("Match Rules")
        assertTrue(screen.shows("Classic rules"))
        screen.click("Ok")

        screen.click("JOIN")
        screen.type("Your In-game Name", "RahimFF")
        screen.click("Join Match")
        screen.settle(1000)
        val firestore = FirebaseFirestore.getInstance()
        val user = firestore.collection("users").document("u1").get().result
        // After the fee, u1 must have balance 100 and paid 30.
        assertEquals(listOf(100L, 30L), listOf(user.get("balance"), user.get("paid")))
        // The match's players list must hold exactly the new entry, with the in-game name typed
        // above.
        assertEquals(listOf(mapOf("id" to "u1", "name" to "RahimFF")), firestore.collection("matches").document("m1").get().result.get("players"))

        assertTrue(screen.shows("JOINED"))
        assertFalse(screen.shows(notJoined))
        // Once joined, the room id and password appear as whole text lines.
        assertTrue(screen.texts().containsAll(listOf("Room Id: R-7788", "Room Password: pw-31")))
        screen.clickIcon("Copy Room ID")
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
        val clipboard = screen.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("R-7788", clipboard.primaryClip!!.getItemAt(0).text)

        screen.activity.onBackPressed()
        // After pressing back, JOINED must still be shown.
        assertTrue(screen.shows("JOINED"))
    }
}
