/*
 * Points the app at a license server that refuses and checks that the suspension notice is shown.
 */
package app.ui.image

import com.selvovex.cmffclub.Screen
import com.selvovex.cmffclub.TestData
import license.LicenseServerStandIn
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LicenceTest {
    /**
     * Being an instance field, the server is started again for each test and stopped in tearDown.
     */
    private val server = LicenseServerStandIn().start()

    @Before
    fun data() {
        TestData.load()
        // The address goes in the license.url system property before Screen.start and is cleared
        // after the test.
        System.setProperty("license.url", server.url)
    }

    @After
    fun tearDown() {
        Screen.finish()
        server.stop()
        System.clearProperty("license.url")
    }

    @Test
    fun theRefusingServerSuspendsTheApp() {
        val screen = Screen.start()
        // Gives the license check time to answer before the notice is looked for.
        screen.settle(2000)
        assertTrue(screen.shows("App Suspended"))
        assertTrue(screen.shows("renew your license"))
    }
}
