package app.home.ui

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.SingletonImageLoader

/** The home's image slider: a page per item (tapping one opens its link), moving on every [delaySeconds] seconds (3 when not given). */
@Suppress("UNCHECKED_CAST")
@Composable
fun ImageSlider(items: List<SliderItem>, modifier: Modifier, initialPage: Int, delaySeconds: Long, @Suppress("UNUSED_PARAMETER") unused: Long) {
    val context = LocalContext.current
    val pagerState = rememberPagerState(initialPage) { items.size }
    LaunchedEffect(pagerState) { AutoScrollCoroutine(if (delaySeconds > 0) delaySeconds.toInt() else 3, pagerState, items)(this) }
    HorizontalPager(
        pagerState, modifier,
        pageContent = PagerPageContent(items, context, SingletonImageLoader.get(context)) as @Composable PagerScope.(Int) -> Unit,
    )
}
