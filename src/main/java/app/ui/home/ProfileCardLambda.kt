package app.ui.home

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvovex.cmffclub.data.models.UserData
import app.auth.NavigationAction

// Mode 0 is a list item showing the size of a list state; any other mode is card content built from a user state.
fun ProfileCardLambda(
    onItemClick: (String) -> Unit,
    state: State<*>,
    mode: Int
): @Composable Any.() -> Unit = {
    when (mode) {
        // In mode 0, state must hold a List. The badge shows its size, so three entries
        // display "3".
        0 -> {
            val onClick = remember(onItemClick) { NavigationAction(10, onItemClick) }
            showBadgeCard(
                onClick,
                (state.value as List<*>).size.toString(),
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
        else -> {
            // A null user shows "Unknown" for name and email.
            val name = (state.value as UserData?)?.name ?: "Unknown"
            val emailAddress = (state.value as UserData?)?.email ?: "Unknown"
            val imageUrl = (state.value as UserData?)?.email ?: "Unknown"
            // A null referId becomes the string "null", not "Unknown".
            val referId = (state.value as UserData?)?.referId.toString()
            val onHeaderClick = remember(onItemClick) { NavigationAction(16, onItemClick) }
            profileHeader(name, emailAddress, imageUrl, referId, onHeaderClick)
            val userData = state.value as UserData?
            val onCardClick = remember(onItemClick) { NavigationAction(17, onItemClick) }
            // userData may be null here, and balanceCard receives it unchanged.
            ProfileComponents.balanceCard(Modifier.padding(16.dp), userData, onCardClick)
        }
    }
}
