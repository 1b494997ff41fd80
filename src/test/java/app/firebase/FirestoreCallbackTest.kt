/*
 * Tests the model's Firestore listeners directly on a MatchViewModel, with no screen composed.
 */
package app.firebase

import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.selvovex.cmffclub.TestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The listeners' parsing: results ranked best first, and a failed first matches listen that ends the loading. */
@RunWith(RobolectricTestRunner::class)
class FirestoreCallbackTest {
    @Test
    fun historyRanksThePlayersBestFirst() {
        TestData.load("history")
        val model = MatchViewModel()
        // Runs the queued main-looper work so the listener's results reach history before it is
        // read.
        ShadowLooper.idleMainLooper()
        // Maps each match title to its player names, in the order the model keeps them.
        val results = model.history.value.associate { match -> match.title to match.players.map { it.name } }
        assertEquals(listOf("RahimFF", "Shafin"), results["Sunday Solo"])
    }

    @Test
    fun aFailedMatchesListenClearsLoading() {
        TestData.load()
        val model = MatchViewModel()
        // Feeds the callback a null snapshot with a permission error, as a failed listen would
        // deliver.
        FirestoreCallback<QuerySnapshot>(model, 1)
            .onEvent(null, FirebaseFirestoreException("Missing or insufficient permissions.", FirebaseFirestoreException.Code.PERMISSION_DENIED))
        // The failure alone must leave isLoading false.
        assertFalse(model.isLoading.value)
    }
}
