/*
 * Checks the update prompt against the "update" data. While the update is forced, the prompt has
 * no Later button, its download button starts an activity carrying the app link, and Back sent to
 * every shown dialog leaves it up. Once forceAppUpdate is set to false in Firestore, Later appears
 * and dismisses the prompt.
 */
package app.ui.util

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
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/** The app-info document names version 3.0, the app is 2.1. */
@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    @Before
    fun data() = TestData.load("update")

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun aForcedUpdateStaysAndAnOtherCanBePutOff() {
        val screen = Screen.start()
        assertTrue(screen.shows("Update available"))
        assertFalse(screen.shows("Later"))
        screen.click("Download Update")
        assertEquals("http://127.0.0.1/app", Shadows.shadowOf(screen.activity).nextStartedActivity.dataString)
        // Back goes to each shown dialog rather than the activity, because a forced prompt must
        // stay up after it.
        ShadowDialog.getShownDialogs().forEach { it.onBackPressed() }
        assertTrue(screen.shows("Update available"))

        FirebaseFirestore.getInstance().collection("appInfo").document("appInfo").update("forceAppUpdate", false)
        screen.click("Later")
        assertFalse(screen.shows("Update available"))
    }
}
