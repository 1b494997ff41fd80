package app.navigation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth.AddMoneyScreenContent
import app.auth.AuthFailureListener
import app.firebase.MatchViewModel
import app.home.ui.TournamentActions
import app.wallet.PaymentViewModel
import app.wallet.WalletUiState
import com.google.firebase.auth.FirebaseAuth
import messages.Toasts
import org.koin.androidx.compose.koinViewModel
import app.auth.AuthScreenContent
import app.auth.LoginScreen
import app.auth.UniqueCheckAction
import app.firebase.CallbackDispatcher
import app.functions.z_2
import androidx.navigation.toRoute
import app.compose.AppUiHelpers
import app.core.MatchRoomScreen
import app.history.HistoryDetailsScreen
import app.ui.home.DailyMatchesScreen
import app.ui.home.GameModesScreen
import app.ui.home.MatchListScreen
import app.ui.profile.MyProfileScreen
import app.ui.refer.ReferScreen
import app.ui.util.bottomBarScreen
import app.util2.AppUtils
import insets.TransactionHistoryScreen
import com.google.firebase.firestore.FirebaseFirestore

/** The NavHost's graph: the destinations whose screens are in the app. */
class CallbackLambda(
    private val navController: NavHostController,
    @Suppress("unused") private val kind: Int,
) : (NavGraphBuilder) -> Unit {

    /** Login and Signup hand over the route to go to by its name. */
    @Suppress("UNCHECKED_CAST")
    private fun openRoute(route: String) {
        if (route == SignupDestination.INSTANCE.toString()) {
            navController.navigate(SignupDestination.INSTANCE)
        } else {
            navController.navigate(MainDestination.INSTANCE, z_2(23) as NavOptionsBuilder.() -> Unit)
        }
    }

    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<LoginDestination> {
            val context = LocalContext.current
            val showDialog = remember { mutableStateOf(false) }
            val phone = rememberSaveable { mutableStateOf("") }
            val password = rememberSaveable { mutableStateOf("") }
            val isLoading = remember { mutableStateOf(false) }
            val screen = remember(context) { LoginScreen(showDialog, ::openRoute, context, phone, password, isLoading) }
            Scaffold { padding -> screen(padding) }
        }
        builder.composable<SignupDestination> {
            val context = LocalContext.current
            val name = rememberSaveable { mutableStateOf("") }
            val phone = rememberSaveable { mutableStateOf("") }
            val email = rememberSaveable { mutableStateOf("") }
            val referCode = rememberSaveable { mutableStateOf("") }
            val password = rememberSaveable { mutableStateOf("") }
            val confirmPassword = rememberSaveable { mutableStateOf("") }
            val isLoading = remember { mutableStateOf(false) }
            val screen = remember(context) {
                AuthScreenContent(
                    context,
                    { signUp(context, name, phone, email, referCode.value.trim(), password, isLoading) },
                    { navController.popBackStack() },
                    name, phone, email, referCode, password, confirmPassword, isLoading,
                )
            }
            Scaffold { padding -> screen(padding) }
        }
        builder.composable<MainDestination> {
            val navigate = remember(navController) { NavigationHandler(navController, 1) }
            bottomBarScreen(navigate, currentComposer, 0)
        }
        val back = { navController.popBackStack(); Unit }
        val openMatch = { matchId: String -> navController.navigate(MatchDetails(matchId)) }
        val addMoney = { navController.navigate(WalletDestination.INSTANCE) }
        builder.composable<SelectModeDestination> {
            GameModesScreen({ navController.navigate(MatchesScreen(it.gameType)) }, back)
        }
        builder.composable<MatchesScreen> { entry ->
            MatchListScreen(entry.toRoute<MatchesScreen>().gameType, openMatch, addMoney, back)
        }
        builder.composable<DailyMatches> { entry ->
            DailyMatchesScreen(entry.toRoute<DailyMatches>().gameType, null, openMatch, addMoney, back)
        }
        builder.composable<MatchDetails> { entry ->
            MatchRoomScreen(entry.toRoute<MatchDetails>().matchId, onBack = back, onAddMoney = addMoney)
        }
        builder.composable<HistoryDetails> { entry ->
            HistoryDetailsScreen(entry.toRoute<HistoryDetails>().matchId, back)
        }
        builder.composable<WalletDestination> {
            val navigate = remember(navController) { NavigationHandler(navController, 3) }
            AppUiHelpers.WalletScreen(back, null, navigate, currentComposer, 0)
        }
        builder.composable<TransactionHistoryDestination> { TransactionHistoryScreen(back) }
        builder.composable<ReferDestination> { ReferScreen(back) }
        builder.composable<MyProfileDestination> { MyProfileScreen(back) }
        builder.composable<AddMoneyDestination> {
            val context = LocalContext.current
            val payment: PaymentViewModel = viewModel()
            val wallet: MatchViewModel = koinViewModel()
            val user = wallet.userData.collectAsState()
            val phone = remember { mutableStateOf<Any?>("") }
            LaunchedEffect(Unit) {
                FirebaseAuth.getInstance().uid?.let { uid ->
                    FirebaseFirestore.getInstance().collection("users").document(uid).get()
                        .addOnSuccessListener { phone.value = it.getString("phone").orEmpty() }
                }
            }
            val phoneError = remember { mutableStateOf<Any?>(null) }
            val amountError = remember { mutableStateOf<String?>(null) }
            val webLoading = remember { mutableStateOf(false) }
            val amount = payment.amount as w0.u0_2
            val onAddMoney = remember(payment) {
                val valid = TournamentActions(phone, phoneError, amount, amountError as w0.u0_2)
                val invoice = TournamentActions(valid, payment, user as w0.u0_2, phone)
                val continueAction: () -> Unit = { invoice() }
                continueAction
            }
            val error = payment.uiState.value
            LaunchedEffect(error) {
                if (error is WalletUiState.Error) Toasts.show(context, error.message)
            }
            val screen = AddMoneyScreenContent(
                payment.paymentUrl, context, wallet, back, payment.amount, payment, webLoading, onAddMoney, amountError, payment.uiState,
            )
            Scaffold { padding -> screen(padding) }
        }
        builder.composable<PaymentDestination> { AppUtils.showWithdrawScreen(back, null, currentComposer, 0) }
        builder.composable<ContactMeDestination> { app.ui.helpers.DeveloperContactSection(back) }
    }

    /** Starts the sign-up checks: the email first; UniqueCheckAction goes on with the phone. */
    private fun signUp(
        context: android.content.Context,
        name: androidx.compose.runtime.MutableState<String>,
        phone: androidx.compose.runtime.MutableState<String>,
        email: androidx.compose.runtime.MutableState<String>,
        referCode: String,
        password: androidx.compose.runtime.MutableState<String>,
        isLoading: androidx.compose.runtime.MutableState<Boolean>,
    ) {
        isLoading.value = true
        val firestore = FirebaseFirestore.getInstance()
        firestore.collection("users").whereEqualTo("email", email.value.trim()).limit(1L).get()
            .addOnSuccessListener(
                CallbackDispatcher(UniqueCheckAction(context, firestore, isLoading, phone, referCode, ::openRoute, email, password, name), 1)
            )
            .addOnFailureListener(AuthFailureListener(context, isLoading as w0.u0_2, 1))
    }
}
