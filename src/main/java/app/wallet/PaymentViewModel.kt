package app.wallet

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/** The add-money form: the amount typed, the invoice request's state and the payment page it opened. */
class PaymentViewModel : ViewModel() {
    val amount = mutableStateOf("")
    val uiState = mutableStateOf<WalletUiState>(WalletUiState.Idle)
    val paymentUrl = mutableStateOf<String?>(null)
}
