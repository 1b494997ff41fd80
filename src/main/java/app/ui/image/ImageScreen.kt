package app.ui.image

import androidx.compose.runtime.Composable
import app.firebase.NetworkViewModel
import com.selvovex.cmffclub.MainActivity

/** The licence screen over the app; it comes with the licence-check issue. */
@Composable
fun ImageScreen(activity: MainActivity, viewModel: NetworkViewModel?) {
}
