/*
 * States a wallet screen can be in: idle, loading, or failed with a message.
 */
package app.wallet

sealed interface WalletUiState {
    data object Idle : WalletUiState
    data object Loading : WalletUiState
    data class Error(val message: String) : WalletUiState
}
