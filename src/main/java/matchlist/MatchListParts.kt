/*
 * Colour constants and match-list pieces: a rounded chip, a stat line with the currency sign, and
 * a room-details card. RoomDetails shows the room label and details on a ProgressTrackColor card.
 * When both the room ID and the password are present, it adds two buttons that copy each value to
 * the clipboard through MiscUtils.
 */
package matchlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.currentComposer
import app.match.MatchMenuScreen
import app.match.RoomDetailsContent
import app.ui.controls.MiscUtils
import com.selvovex.cmffclub.data.models.Matches

val AccentColor = Color(0xFFFFB300)
val OnAccentColor = Color(0xFF131829)
/**
 * ClosedProgressColor and ClosedStatusColor hold the same value, as do the two open colours, and
 * TextSecondary equals DeviceIconColor; changing one of a pair leaves the other as it is.
 */
val ClosedProgressColor = Color(0xFFE53935)
val OpenProgressColor = Color(0xFF43A047)
val ClosedStatusColor = Color(0xFFE53935)
val OpenStatusColor = Color(0xFF43A047)
val DeviceIconColor = Color(0xFF8A99B4)
val MapChipColor = Color(0xFF3949AB)
val TypeChipColor = Color(0xFF00897B)
val PrizeColor = Color(0xFFFFD54F)
val ProgressTrackColor = Color(0xFF2E3A59)
val TextPrimary = Color.White
val TextSecondary = Color(0xFF8A99B4)

@Composable
fun InfoChip(text: String, color: Color) {
    // The background is applied before the padding, so the 8 by 4 dp padding sits inside the
    // coloured rounded shape.
    Text(
        text = text,
        color = Color.White,
        fontSize = 12.sp,
        modifier = Modifier
            .background(color, RoundedCornerShape(12.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
    )
}

@Composable
fun StatItem(
    label: String,
    value: String,
    color: Color,
    modifier: Modifier = Modifier,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    // A space and the currency sign are appended to the value, so "250" shows as "250 ৳";
    // everything else passes to InfoRow unchanged.
    app.ui.home.InfoRow(label, "$value ৳", color, modifier, clickable, onClick)
}

@Composable
fun RoomDetails(match: Matches) {
    // The context is read during composition so that the click lambdas can use it later for the
    // clipboard.
    val context = LocalContext.current
    val roomId = match.roomId
    val roomPassword = match.roomPassword
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        colors = CardDefaults.cardColors(containerColor = ProgressTrackColor),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            MatchMenuScreen.roomDetailsLabel(currentComposer, 0)
            RoomDetailsContent(true, match)(currentComposer, 0)
            // The copy buttons appear only when roomId and roomPassword are both non-null and
            // non-empty; if either is missing, both buttons are hidden.
            if (!roomId.isNullOrEmpty() && !roomPassword.isNullOrEmpty()) {
                Row {
                    // Each button copies the value read when the card last composed.
                    IconButton(onClick = { with(MiscUtils) { roomId.copyToClipboard(context, roomId) } }) { MatchMenuScreen.copyRoomIdButton(currentComposer, 0) }
                    IconButton(onClick = { with(MiscUtils) { roomPassword.copyToClipboard(context, roomPassword) } }) { MatchMenuScreen.copyPasswordButton(currentComposer, 0) }
                }
            }
        }
    }
}
