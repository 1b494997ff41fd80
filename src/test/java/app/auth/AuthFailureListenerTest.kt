/*
 * Checks AuthFailureListener for three kinds. Each one turns the loading state from true to false
 * and shows a toast. Kind 0 shows the bare message, kind 2 adds a phone-check prefix, and kind 4
 * shows a fixed text even when the exception has no message.
 */
package app.auth

import androidx.compose.runtime.mutableStateOf
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthFailureListenerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun fail(kind: Int, error: Exception): Any? {
        val loading = mutableStateOf<Any?>(true)
        AuthFailureListener(context, loading, kind).onFailure(error)
        // Drains the main looper so that any work the listener posted there, such as the toast,
        // has run before the assertions.
        ShadowLooper.idleMainLooper()
        return loading.value
    }

    @Test
    fun aFailedLookupClearsLoadingAndSaysWhy() {
        assertEquals(false, fail(0, Exception("network down")))
        assertEquals("network down", ShadowToast.getTextOfLatestToast())

        assertEquals(false, fail(2, Exception("timeout")))
        assertEquals("Error checking phone: timeout", ShadowToast.getTextOfLatestToast())

        assertEquals(false, fail(4, Exception()))
        assertEquals("Error checking withdrawal history", ShadowToast.getTextOfLatestToast())
    }
}
