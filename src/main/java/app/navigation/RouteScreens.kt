// The screens NavRouteContent draws, in the lowered form (an explicit composer) it calls them in,
// delegating to the screens written as ordinary composables; each is named after the destination
// it draws (the graph, CallbackLambda, fixes which destination each branch draws).
package app.navigation

import android.content.Context
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.AddMoneyScreenContent
import app.auth.AuthFailureListener
import app.auth.AuthScreenContent
import app.auth.LoginScreen
import app.auth.UniqueCheckAction
import app.firebase.CallbackDispatcher
import app.firebase.MatchViewModel
import app.home.ui.TournamentActions
import app.match.MatchMenuScreen
import app.match.StateUpdateLambda
import app.ui.profile.MyProfileScreen
import app.ui.refer.ReferScreen
import app.ui.util.bottomBarScreen
import app.wallet.PaymentViewModel
import app.wallet.WalletUiState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.serialization.Serializable
import messages.Toasts
import org.koin.androidx.compose.koinViewModel
import app.compose.lowered.invokeComposable

/** My Matches, which the Profile tab opens; NavRouteContent has no branch for it. */
@Serializable
data object MyMatchesDestination : Destination

/** Login: it hands the route to go to by its name. */
fun LoginRouteScreen(handler: Function1<*, *>, composer: Composer, changed: Int) = composer.invokeComposable {
    // The context keys the remember below, so the screen object is rebuilt only when the context
    // changes.
    val context = LocalContext.current
    // The dialog and loading flags use remember and reset to false when the activity is recreated,
    // while phone and password use rememberSaveable and keep their typed text.
    val showDialog = remember { mutableStateOf(false) }
    val phone = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // The handler is cast at call time inside a wrapper. The screen gets the same state instances
    // remembered above, so it always reads their live values.
    val screen = remember(context) { LoginScreen(showDialog, { (handler as (Any?) -> Unit)(it) }, context, phone, password, isLoading) }
    Scaffold { padding -> screen(padding) }
}

/**
 * The composer and changed bits are forwarded to bottomBarScreen unchanged.
 */
fun MainNavigationScreen(handler: Function1<*, *>, composer: Composer, changed: Int) =
    bottomBarScreen(handler as (Any?) -> Unit, composer, changed)

/**
 * Each selection is wrapped in a StateUpdateLambda of kind 1 with the handler and invoked at once.
 */
fun GameModesScreen(handler: Function1<*, *>, back: Function0<*>, composer: Composer, changed: Int) =
    composer.invokeComposable { app.ui.home.GameModesScreen({ StateUpdateLambda(1, handler, it).invoke() }, { back() }) }

fun MatchListScreen(gameType: String, handler: Function1<*, *>, back: Function0<*>, composer: Composer, changed: Int) =
    composer.invokeComposable { app.ui.home.MatchListScreen(gameType, handler as (Any?) -> Unit, { back() }) }

/**
 * A null viewModel is passed on as null; only the profile and history screens below fall back to
 * Koin.
 */
fun DailyMatchesScreen(
    gameType: String,
    viewModel: MatchViewModel?,
    handler: Function1<*, *>,
    addMoney: Function0<*>,
    back: Function0<*>,
    composer: Composer,
    changed: Int,
) = composer.invokeComposable {
    app.ui.home.DailyMatchesScreen(gameType, viewModel, handler as (Any?) -> Unit, { addMoney() }, { back() })
}

fun DeveloperContactSection(back: Function0<*>, composer: Composer, changed: Int) =
    composer.invokeComposable { app.ui.helpers.DeveloperContactSection { back() } }

/** Refer. */
fun ReferRouteScreen(back: Function0<*>, composer: Composer, changed: Int) = composer.invokeComposable { ReferScreen({ back() }) }

/** My Profile. */
fun MyProfileRouteScreen(back: Function0<*>, viewModel: MatchViewModel?, composer: Composer, changed: Int) =
    composer.invokeComposable { MyProfileScreen({ back() }, viewModel ?: koinViewModel()) }

/** Add Money: the amount form, the invoice request and the payment page. */
@OptIn(ExperimentalMaterial3Api::class)
fun AddMoneyRouteScreen(back: Function0<*>, composer: Composer, changed: Int) = composer.invokeComposable {
    // The payment view model comes from viewModel(), while the wallet view model comes from Koin.
    val context = LocalContext.current
    val payment: PaymentViewModel = viewModel()
    val wallet: MatchViewModel = koinViewModel()
    val user = wallet.userData.collectAsState()
    // The phone starts empty and is filled in asynchronously by the effect below.
    val phone = remember { mutableStateOf<Any?>("") }
    // Runs once when the screen enters composition. With no signed-in user it does nothing, and a
    // missing phone field becomes an empty string.
    LaunchedEffect(Unit) {
        FirebaseAuth.getInstance().uid?.let { uid ->
            FirebaseFirestore.getInstance().collection("users").document(uid).get()
                .addOnSuccessListener { phone.value = it.getString("phone").orEmpty() }
        }
    }
    val phoneError = remember { mutableStateOf<Any?>(null) }
    val amountError = remember { mutableStateOf<String?>(null) }
    val webLoading = remember { mutableStateOf(false) }
    val amount = payment.amount as androidx.compose.runtime.MutableState<Any?>
    // Keyed on payment, so the same continue action is kept while the PaymentViewModel instance is
    // unchanged. The first TournamentActions takes phone, amount and their error states; the
    // second wraps the first together with payment, user and phone.
    val onAddMoney = remember(payment) {
        val valid = TournamentActions(phone, phoneError, amount, amountError as androidx.compose.runtime.MutableState<Any?>)
        val invoice = TournamentActions(valid, payment, user as androidx.compose.runtime.MutableState<Any?>, phone)
        val continueAction: () -> Unit = { invoice() }
        continueAction
    }
    // Reading uiState during composition recomposes the screen on every change. Keying the effect
    // on that value shows one toast per distinct Error value, not one on every recomposition.
    val error = payment.uiState.value
    LaunchedEffect(error) {
        if (error is WalletUiState.Error) Toasts.show(context, error.message)
    }
    // This is not remembered, so a new content object is built on each recomposition.
    val screen = AddMoneyScreenContent(
        payment.paymentUrl, context, wallet, { back() }, payment.amount, payment, webLoading, onAddMoney, amountError, payment.uiState,
    )
    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { MatchMenuScreen.addMoneyButton(currentComposer, 0) },
                navigationIcon = { IconButton(onClick = { back() }) { MatchMenuScreen.backButton(currentComposer, 0) } },
            )
        },
    ) { padding -> screen(padding) }
}

/**
 * A null viewModel falls back to the Koin-provided instance.
 */
fun HistoryDetailsRouteScreen(matchId: String, viewModel: MatchViewModel?, back: Function0<*>, composer: Composer, changed: Int) =
    composer.invokeComposable { app.history.HistoryDetailsScreen(matchId, { back() }, viewModel ?: koinViewModel()) }

/** Sign-up: the checks start with the email; UniqueCheckAction goes on with the phone and hands the next route by name. */
fun SignupRouteScreen(handler: Function1<*, *>, back: Function0<*>, composer: Composer, changed: Int) = composer.invokeComposable {
    // All six form fields use rememberSaveable and survive activity recreation; only isLoading
    // resets.
    val context = LocalContext.current
    val name = rememberSaveable { mutableStateOf("") }
    val phone = rememberSaveable { mutableStateOf("") }
    val email = rememberSaveable { mutableStateOf("") }
    val referCode = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // The sign-up lambda reads referCode at click time and trims it, so the latest input is used
    // even though the screen object is built once per context.
    val screen = remember(context) {
        AuthScreenContent(
            context,
            { signUp(context, handler as (Any?) -> Unit, name, phone, email, referCode.value.trim(), password, isLoading) },
            { back() },
            name, phone, email, referCode, password, confirmPassword, isLoading,
        )
    }
    Scaffold { padding -> screen(padding) }
}

/**
 * Starts sign-up by querying users for the trimmed email. The result goes to UniqueCheckAction
 * through a CallbackDispatcher of kind 1, and failures go to AuthFailureListener. This function
 * sets isLoading to true and never sets it back to false.
 */
private fun signUp(
    context: Context,
    openRoute: (Any?) -> Unit,
    name: MutableState<String>,
    phone: MutableState<String>,
    email: MutableState<String>,
    referCode: String,
    password: MutableState<String>,
    isLoading: MutableState<Boolean>,
) {
    isLoading.value = true
    val firestore = FirebaseFirestore.getInstance()
    // limit(1L) fetches at most one document with this email.
    firestore.collection("users").whereEqualTo("email", email.value.trim()).limit(1L).get()
        .addOnSuccessListener(
            CallbackDispatcher(UniqueCheckAction(context, firestore, isLoading, phone, referCode, { openRoute(it) }, email, password, name), 1)
        )
        .addOnFailureListener(AuthFailureListener(context, isLoading as androidx.compose.runtime.MutableState<Any?>, 1))
}
