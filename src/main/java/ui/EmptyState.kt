/*
 * Provides a back-arrow icon and an empty-list notice. The notice is a full-width column, padded
 * 32 dp and centred horizontally, that runs ComeBackMessage with the animation resource and text.
 */
package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.home.ui.ComeBackMessage

/**
 * This is a getter, so each read returns the library's auto-mirrored ArrowBack, which flips in
 * right-to-left layouts.
 */
val BackIcon: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack

/** An empty list's notice under its looping animation. */
@Composable
fun EmptyState(text: String, animationRes: Int) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ComeBackMessage is built from the arguments and then invoked with this ColumnScope and
        // the current composer.
        ComeBackMessage(animationRes, text)(this, currentComposer, 0)
    }
}
