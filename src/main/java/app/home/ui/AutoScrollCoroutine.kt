package app.home.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Advances the pager to the next page every [delaySeconds] seconds, wrapping around to the first page.
 */
class AutoScrollCoroutine(
    val delaySeconds: Int,
    val pagerState: PagerState,
    val pages: List<*>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs until the coroutine is cancelled, which delay() observes. Example: with 3 pages at page
     * 2 it scrolls to (2 + 1) % 3 = 0. Empty pages throw ArithmeticException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(delaySeconds.toDuration(DurationUnit.SECONDS))
            pagerState.animateScrollToPage((pagerState.currentPage + 1) % pages.size)
        }
    }
}
