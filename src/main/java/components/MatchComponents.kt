/*
 * Small match-screen pieces: an outlined rules button, a room-details wrapper and a column spacer.
 */
package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.selvovex.cmffclub.data.models.Matches
import matchlist.RoomDetails

@Composable
fun ActionButton(icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 16 dp horizontal padding is appended after whatever modifier the caller passes.
    OutlinedButton(onClick = onClick, modifier = modifier.padding(horizontal = 16.dp)) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        // The label is always "Match Rules", whichever icon is passed.
        Text("Match Rules")
    }
}

@Composable
fun RoomInfo(match: Matches) = RoomDetails(match)

/**
 * The Int is taken as dp, so VerticalGap(12) adds a 12 dp gap; it can only be called inside a
 * ColumnScope.
 */
@Composable
fun ColumnScope.VerticalGap(height: Int) = Spacer(Modifier.height(height.dp))
