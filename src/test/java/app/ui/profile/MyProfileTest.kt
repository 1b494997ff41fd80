package app.ui.profile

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
import org.robolectric.shadows.ShadowToast

private fun Screen.nodes(): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    settle()
    return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
}

private fun SemanticsNode.tap() {
    config[SemanticsActions.OnClick].action!!.invoke()
}

/** Taps the lowest, then rightmost, clickable that shows no text: on Main the bottom bar's Profile icon (the bar shows icons only). */
fun Screen.tapLowestIcon() {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
    nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && all(it).none { n -> n.config.getOrNull(SemanticsProperties.Text) != null } }
        .maxWith(compareBy({ it.boundsInRoot.bottom }, { it.boundsInRoot.right }))
        .tap()
    settle()
}

/** Taps the first icon button whose icon has this content description. */
fun Screen.tapIcon(description: String) {
    nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
        .tap()
    settle()
}

@RunWith(RobolectricTestRunner::class)
class MyProfileTest {
    @Before
    fun data() {
        TestData.load("history")
        FirebaseAuth.getInstance().signInWithEmailAndPassword("rahim@example.com", "secret1")
    }

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun changesNameAndPassword() {
        val screen = Screen.start()
        screen.tapLowestIcon()
        screen.click("My Profile")
        assertTrue(screen.shows("Matches Played"))

        screen.type("Name", "Rahim Uddin")
        screen.click("Update Profile")
        screen.settle(1000)
        assertEquals("Profile successfully updated!", ShadowToast.getTextOfLatestToast())
        val user = FirebaseFirestore.getInstance().collection("users").document("u1").get().result
        assertEquals("Rahim Uddin", user.getString("name"))

        fun change(current: String, new: String, confirm: String) {
            screen.type("Current Password", current)
            screen.type("New Password", new)
            screen.type("Confirm Password", confirm)
            screen.click("Change Password")
            screen.settle(1000)
        }
        screen.type("Current Password", "wrong1")
        assertFalse(screen.shows("wrong1"))
        screen.tapIcon("Show password")
        assertTrue(screen.shows("wrong1"))
        change("wrong1", "newpass1", "newpass1")
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())
        change("secret1", "newpass1", "newpass2")
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast())
        change("secret1", "newpass1", "newpass1")
        assertEquals("Password successfully changed!", ShadowToast.getTextOfLatestToast())

        val auth = FirebaseAuth.getInstance()
        auth.signOut()
        assertTrue(auth.signInWithEmailAndPassword("rahim@example.com", "newpass1").isSuccessful)
    }
}
