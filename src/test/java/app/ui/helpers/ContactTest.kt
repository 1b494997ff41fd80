package app.ui.helpers

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.ui.profile.tapLowestIcon
import com.google.firebase.auth.FirebaseAuth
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
        shadowOf(screen.activity.packageManager).apply {
            addActivityIfNotPresent(whatsApp)
            addIntentFilterForActivity(whatsApp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        screen.tapLowestIcon()
        screen.click("Contact Us")
        assertTrue(screen.shows("Developer Contact"))

        screen.tapLowestIcon()
        assertEquals("com.whatsapp", shadowOf(screen.activity).nextStartedActivity.component?.packageName)
    }
}
