/*
 * Renders two Compose screens: a sign-up form and an add-money flow. Each class holds MutableState
 * objects supplied by its caller. It reads them while composing and writes them from input
 * callbacks, so the caller owns the values and sees every edit. The sign-up screen turns on its
 * button only once the entered fields pass a local check, then hands off through onSignup. The
 * add-money screen shows an amount form until paymentUrlState becomes non-null, then swaps in a
 * WebView that loads that URL and toggles webLoadingState as pages start and finish.
 */
package app.auth

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import app.match.MatchMenuScreen
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.material3.OutlinedTextFieldDefaults
import app.ui.controls.IconButton
import app.ui.controls.SliderHost
import app.wallet.PaymentViewModel
import app.wallet.WalletUiState
import app.firebase.MatchViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.selvovex.cmffclub.R

/**
 * Holds no state of its own; each field value lives in a MutableState passed in, so recomposition
 * follows whatever the caller or the text fields write there.
 */
class AuthScreenContent(
    private val context: Context,
    private val onSignup: (Int) -> Unit,
    private val onBack: () -> Unit,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val referCodeState: MutableState<String>,
    private val passwordState: MutableState<String>,
    private val confirmPasswordState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {

    /**
     * Called like a composable function with the content padding of the surrounding layout, which
     * is applied to the outer Box so the form stays clear of bars.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The column scrolls vertically so the animation, six fields and two buttons stay
            // reachable on short screens or when the keyboard is open.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,

                ) {

                // Loops the raw animation resource forever; rememberLottieComposition yields null
                // until loading ends, so the animation may appear a moment after the rest of the
                // form.
                LottieAnimation(
                    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.screen)).value,
                    modifier = Modifier.size(200.dp),
                    iterations = LottieConstants.IterateForever
                )
                Text(
                    text = "Sign Up",
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(10.dp))


                // Each field shows its MutableState's value and writes every keystroke straight
                // back, so the validity check below sees the latest text on the next composition.
                SliderHost.ValueTextField(
                    value = nameState.value,
                    label = "Name",
                    labelIconRes = R.drawable.linear_user,
                    keyboardType = KeyboardType.Unspecified,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.8f),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    shape = CircleShape,
                    onValueChange = { nameState.value = it },
                )
                Spacer(modifier = Modifier.height(5.dp))

                // Uses a numeric keyboard; the check below requires exactly 11 characters here, so
                // "0123456789" (10 characters) keeps Signup disabled.
                SliderHost.ValueTextField(
                    value = phoneState.value,
                    label = "Phone",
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
                    onValueChange = { phoneState.value = it },
                )
                Spacer(modifier = Modifier.height(5.dp))

                // Unlike the other fields, this one uses the outlined default colours and shape
                // and shows no label icon.
                SliderHost.ValueTextField(
                    value = emailState.value,
                    label = "Email",
                    labelIconRes = null,
                    keyboardType = KeyboardType.Email,
                    colors = OutlinedTextFieldDefaults.colors(),
                    shape = OutlinedTextFieldDefaults.shape,
                    onValueChange = { emailState.value = it }
                )
                Spacer(modifier = Modifier.height(5.dp))
                // Not part of the validity check below, so leaving it empty never disables Signup.
                SliderHost.ValueTextField(
                    value = referCodeState.value,
                    label = "Refer Code (Optional)",
                    labelIconRes = R.drawable.bulk_share,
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
                    keyboardCapitalization = KeyboardCapitalization.Sentences,
                    onValueChange = { referCodeState.value = it }
                )
                Spacer(modifier = Modifier.height(5.dp))
                // Password fields use the password keyboard type; whether the text is masked
                // depends on SliderHost.ValueTextField.
                SliderHost.ValueTextField(
                    value = passwordState.value,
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
                    onValueChange = { passwordState.value = it }
                )
                Spacer(modifier = Modifier.height(5.dp))
                // The last field sets ImeAction.Done, where the earlier ones rely on the default
                // action.
                SliderHost.ValueTextField(
                    value = confirmPasswordState.value,
                    label = "Confirm Password",
                    labelIconRes = R.drawable.linear_lock,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done,
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        focusedContainerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                        unfocusedContainerColor = MaterialTheme.colorScheme.surfaceContainerHighest.copy(alpha = 0.8f),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    shape = CircleShape,
                    onValueChange = { confirmPasswordState.value = it },

                    )
                Spacer(modifier = Modifier.height(10.dp))


                // Read once so the button's spinner and the loading term in the check below
                // reflect the same state during this composition.
                val isLoading = loadingState.value

                // True only when name, email, password and confirmation are all non-empty, the two
                // passwords match, no request is loading, and the phone has exactly 11 characters;
                // for example, password "abc" with confirmation "abd" keeps it false.
                val isFormValid =
                    nameState.value.isNotEmpty() &&
                            emailState.value.isNotEmpty() &&
                            passwordState.value.isNotEmpty() &&
                            confirmPasswordState.value.isNotEmpty() &&
                            passwordState.value == confirmPasswordState.value &&
                            !loadingState.value &&
                            phoneState.value.length == 11


                // Enabled only by isFormValid; the click passes 0 to onSignup, and the caller is
                // expected to set loadingState while its work runs, which also disables the
                // button.
                IconButton(
                    text = "Signup",
                    enabled = isFormValid,
                    isLoading = isLoading,
                    onClick = {

                        onSignup(0)
                    }
                )

                // Delegates straight to onBack, with no check of form state, so it works even
                // while a sign-up is loading.
                TextButton(
                    onClick = {
                        onBack()
                    },
                    modifier = Modifier.padding(bottom = 10.dp)
                ) {
                    Text(text = "Back")
                }

            }
        }
    }
}


/**
 * Drives the add-money screen from caller-owned state. paymentUrlState picks between the amount
 * form and the payment page, amountState and amountErrorState back the input, uiState gates the
 * Continue button, and webLoadingState tracks page loads.
 */
class AddMoneyScreenContent(
    private val paymentUrlState: MutableState<String?>,
    private val context: Context,
    private val walletViewModel: MatchViewModel,
    private val onPaymentFinished: () -> Unit,
    private val amountState: MutableState<String>,
    private val paymentViewModel: PaymentViewModel,
    private val webLoadingState: MutableState<Boolean>,
    private val onAddMoney: () -> Unit,
    private val amountErrorState: MutableState<String?>,
    private val uiState: MutableState<WalletUiState>
) {

    /**
     * Takes the surrounding layout's content padding and applies it to the outer Box, as the
     * sign-up screen does.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Once a payment URL is available the payment page replaces the amount form
            val paymentUrl = paymentUrlState.value
            // A non-null URL takes priority, so the amount form vanishes from composition as soon
            // as the caller stores one.
            if (paymentUrl != null) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // The bar sits above the WebView and shows only while webLoadingState is true,
                    // which the page callbacks below set.
                    if (webLoadingState.value) {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    // AndroidView runs the factory when it first creates the view. The page loaded
                    // is therefore the paymentUrl captured at that moment, and later
                    // recompositions reuse the same WebView.
                    AndroidView(
                        factory = {
                            WebView(context).apply {
                                // The client writes load progress back into shared state.
                                // onPageStarted sets it true, and onPageFinished sets it false.
                                // Each navigation inside the page flips the progress bar on and
                                // off again.
                                webViewClient = object : WebViewClient() {
                                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                                        webLoadingState.value = true
                                    }

                                    override fun onPageFinished(view: WebView?, url: String?) {
                                        webLoadingState.value = false
                                    }
                                }
                                // Loading starts inside the factory, right after the client is
                                // attached, so the first page's start and finish events reach the
                                // callbacks above.
                                loadUrl(paymentUrl)
                            }
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            } else {
                // The amount form, spaced 16dp between children and centred horizontally, shown
                // while no payment URL is set.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(32.dp))
                    Text(
                        text = "Enter Amount to Add",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Text(
                        text = "Add money to your account balance",
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(modifier = Modifier.height(16.dp))

                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        // Editing the amount also clears amountErrorState, so an error message
                        // disappears as soon as the user types. The error flag and supporting text
                        // appear only while that state holds a message; when it is null,
                        // supportingText is null and no slot is shown. The label, placeholder and
                        // icon come from MatchMenuScreen.
                        OutlinedTextField(
                            value = amountState.value,
                            onValueChange = {
                                amountState.value = it
                                amountErrorState.value = null
                            },
                            label = { MatchMenuScreen.amountField(currentComposer, 0) },
                            placeholder = { MatchMenuScreen.enterAmountField(currentComposer, 0) },
                            leadingIcon = { MatchMenuScreen.coinsIcon(currentComposer, 0) },
                            isError = amountErrorState.value != null,
                            supportingText = amountErrorState.value?.let { message -> { Text(text = message) } },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                        )
                    }

                    // Enabled only when the amount is non-empty and uiState is not Loading. The
                    // click runs onAddMoney, and that caller code is where the amount gets checked
                    // and a payment URL or error gets set.
                    Button(
                        onClick = onAddMoney,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                        enabled = uiState.value !is WalletUiState.Loading && amountState.value.isNotEmpty()
                    ) {
                        // While uiState is Loading the button shows a 24dp spinner instead of
                        // "Continue"; the button is also disabled then, so repeated taps are
                        // ignored.
                        if (uiState.value is WalletUiState.Loading) {
                            CircularProgressIndicator(modifier = Modifier.size(24.dp))
                        } else {
                            Text(text = "Continue")
                        }
                    }

                }
            }
        }
    }
}
