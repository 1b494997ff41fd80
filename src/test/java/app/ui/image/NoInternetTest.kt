/*
 * Starts the app offline and checks the no-connection notice, and that its button starts the Wi-Fi
 * settings action.
 */
package app.ui.image

import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class NoInternetTest {
    @Before
    fun data() = TestData.load()

    @After
    fun tearDown() = Screen.finish()

    @Test
    fun offlineShowsTheNoticeAndItsButtonOpensWifiSettings() {
        val screen = Screen.start(online = false)
        assertTrue(screen.shows("No Internet Connection"))
        screen.click("Turn on Wi-Fi")
        // Robolectric records the started intent instead of opening settings, so its action is
        // compared.
        assertEquals("android.settings.WIFI_SETTINGS", Shadows.shadowOf(screen.activity).nextStartedActivity.action)
    }
}
