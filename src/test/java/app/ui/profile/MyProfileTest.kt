/*
 * Edits the signed-in user's profile. A name change is written to Firestore. Then password changes
 * are refused for a wrong current password and for a mismatch before one succeeds. tapIcon finds a
 * node by content description and clicks its nearest clickable ancestor. The final sign-in with
 * the new password shows the change reached Firebase Auth, not only the screen.
 */
package app.ui.profile

import androidx.compose.ui.semantics.SemanticsActions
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

/** Taps the first icon button whose icon has this content description. */
fun Screen.tapIcon(description: String) {
    // Matches a description list that holds the text as a whole element. first throws if none
    // does, and the climb through parents finds the button that owns the click.
    nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        .let { generateSequence(it) { n -> n.parent }.first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null } }
        .let { it.config[SemanticsActions.OnClick].action!!.invoke() }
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
        screen.clickTab(1)
        screen.click("My Profile")
        assertTrue(screen.shows("Matches Played"))

        screen.type("Name", "Rahim Uddin")
        screen.click("Update Profile")
        screen.settle(1000)
        assertTrue(screen.shows("Profile successfully updated!"))
        val user = FirebaseFirestore.getInstance().collection("users").document("u1").get().result
        assertEquals("Rahim Uddin", user.getString("name"))

        // Fills all three password fields and submits, then settles for 1000.
        fun change(current: String, new: String, confirm: String) {
            screen.type("Current Password", current)
            screen.type("New Password", new)
            screen.type("Confirm Password", confirm)
            screen.click("Change Password")
            screen.settle(1000)
        }
        // The password field hides its text, so the typed value is found only after the visibility
        // icon is tapped.
        screen.type("Current Password", "wrong1")
        assertFalse(screen.shows("wrong1"))
        screen.tapIcon("Show password")
        assertTrue(screen.shows("wrong1"))
        change("wrong1", "newpass1", "newpass1")
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast())
        // The current password is right here, so this refusal comes from the mismatch alone.
        change("secret1", "newpass1", "newpass2")
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast())
        change("secret1", "newpass1", "newpass1")
        assertTrue(screen.shows("Password successfully changed!"))

        val auth = FirebaseAuth.getInstance()
        // Signs out and back in with the new password. Reading isSuccessful right away relies on
        // the task having finished.
        auth.signOut()
        assertTrue(auth.signInWithEmailAndPassword("rahim@example.com", "newpass1").isSuccessful)
    }
}
