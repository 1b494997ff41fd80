/*
 * Returns a lazy-list item body whose content depends on mode. Mode 0 builds five slider entries
 * from the AppInfo state and shows them in an ImageSlider. Any other mode shows the support
 * section, with a click action built from the context and the state.
 */
package app.ui.home

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.selvovex.cmffclub.data.models.AppInfo
import app.home.ui.SliderItem
import app.home.ui.ImageSlider

// Home list item: mode 0 shows the image slider, any other mode the action card.
fun HomeSliderLambda(appInfo: State<AppInfo?>, mode: Int): @Composable LazyItemScope.() -> Unit = {
    when (mode) {
        0 -> {
            // Missing AppInfo or missing fields become empty strings, so the slider always gets
            // five entries. The values are read on each recomposition.
            ImageSlider(
                listOf(
                    SliderItem(appInfo.value?.firstSliderImage ?: "", appInfo.value?.firstSliderLink ?: ""),
                    SliderItem(appInfo.value?.secondSliderImage ?: "", appInfo.value?.secondSliderLink ?: ""),
                    SliderItem(appInfo.value?.thirdSliderImage ?: "", appInfo.value?.thirdSliderLink ?: ""),
                    SliderItem(appInfo.value?.fourthSliderImage ?: "", appInfo.value?.fourthSliderLink ?: ""),
                    SliderItem(appInfo.value?.fifthSliderImage ?: "", appInfo.value?.fifthSliderLink ?: "")
                ),
                Modifier.fillMaxSize().aspectRatio(1.7777778f),
                0,
                0L,
                0L
            )
        }
        else -> {
            val context = LocalContext.current
            // remember is keyed on the State object and the context, so the action is rebuilt only
            // when one of those two changes.
            val onClick = remember(appInfo, context) { SupportLinkAction(context, appInfo, 0) as () -> Unit }
            showSupportSection(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp), onClick)
        }
    }
}
