/*
 * Draws the login form as a Compose screen whose form data lives in MutableState holders supplied
 * by the caller. Each recomposition reads phone, password and isLoading, works out whether Login
 * may be pressed, and wires the fields, buttons and dialog to callback objects kept with remember.
 * The phone and password holders themselves are passed to those callbacks, which is how typed text
 * and the login request leave this class.
 */
package app.auth

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.core.ActionCallback
import app.ui.controls.IconButton
import app.ui.controls.SliderHost
import app.ui.controls.VerticalSpacer
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvovex.cmffclub.R

/**
 * The casts below turn typed holders and openRoute into Any?-based types; generics are erased at
 * runtime, so these casts do not check the type arguments.
 */
@Suppress("UNCHECKED_CAST")
class LoginScreen(
    private val showDialog: MutableState<Boolean>,
    private val openRoute: (String) -> Unit,
    private val context: Context,
    private val phone: MutableState<String>,
    private val password: MutableState<String>,
    private val isLoading: MutableState<Boolean>
) {

    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * loginScreen(padding), and the padding is applied to the outer Box.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading these values during composition subscribes this function, so it recomposes
        // whenever the text or the loading flag changes.
        val phoneValue = phone.value
        val passwordValue = password.value
        val isLoadingValue by isLoading
        // Login is enabled only when the phone has exactly 11 characters and the password is
        // non-empty. For example, a 10-digit phone keeps the button disabled whatever the password
        // is.
        val canLogin = phone.value.isNotEmpty() && password.value.isNotEmpty() && phone.value.length == 11

        // While showDialog is true, ActionCallback gets a DialogDismissAction in mode 0. remember
        // keeps one instance for as long as the dialog stays in composition.
        if (showDialog.value) {
            ActionCallback(
                remember { DialogDismissAction(showDialog, 0) }
            )
        }

        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        ) {
            // The column scrolls, so the form stays reachable when its content is taller than the
            // screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The composition loads asynchronously and is null until it is ready. During that
                // time LottieAnimation draws nothing in its 200 dp slot, and afterwards it loops
                // forever.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pc))

                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.height(200.dp),
                    iterations = LottieConstants.IterateForever
                )
                Text(
                    text = "Login",
                    style = MaterialTheme.typography.headlineMedium
                )
                VerticalSpacer(10)
                // The phone field uses a numeric keyboard. Its edits go to a StateUpdater that is
                // built once, in mode 0, over the phone holder.
                SliderHost.ValueTextField(
                    value = phoneValue,
                    label = "Phone Number",
                    labelIconRes = R.drawable.linear_call,
                    keyboardType = KeyboardType.Number,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.8f),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    shape = CircleShape,
                    onValueChange = remember { StateUpdater(phone as MutableState<Any?>, 0) }
                )
                VerticalSpacer(5)
                // This field has the same styling as the phone field, but it uses a password
                // keyboard and a StateUpdater in mode 1 over the password holder.
                SliderHost.ValueTextField(
                    value = passwordValue,
                    label = "Password",
                    labelIconRes = R.drawable.linear_lock,
                    keyboardType = KeyboardType.Password,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.8f),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    shape = CircleShape,
                    onValueChange = remember { StateUpdater(password as MutableState<Any?>, 1) }
                )
                VerticalSpacer(10)
                // This button also uses DialogDismissAction, here in mode 1. Both this button and
                // the dialog above are given the same showDialog holder.
                TextButton(
                    onClick = remember { DialogDismissAction(showDialog, 1) },
                    content = LoginButtonContents.dialogButton
                )
                VerticalSpacer(10)
                // The click lambda is remembered with openRoute and context as keys, so it is
                // rebuilt when either of them changes. The state holders are passed as the holders
                // themselves, not as their values at creation.
                IconButton(
                    text = "Login",
                    enabled = canLogin,
                    isLoading = isLoadingValue,
                    onClick = remember(openRoute, context) {
                        AuthActionLambda(isLoading as MutableState<Any?>, phone as MutableState<Any?>, context, password as MutableState<Any?>, openRoute as (Any?) -> Any?)
                    }
                )
            }
            // This button sits in the Box rather than in the scrolling Column, so it stays pinned
            // to the bottom centre while the form scrolls. Its NavigationAction is in mode 0 and
            // is rebuilt only when openRoute changes.
            TextButton(
                onClick = remember(openRoute) { NavigationAction(0, openRoute) },
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.dp),
                content = LoginButtonContents.navigationButton
            )
        }
    }
}
