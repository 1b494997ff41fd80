/*
 * Advances a three-step withdraw form each time it is called. Step 1 moves on once a method is
 * chosen. Step 2 validates the account and amount and hides the keyboard. Any other step submits:
 * it checks login, builds a WithdrawItem and queries the user's withdraw transactions, handing the
 * result to WithdrawRequestHandler. Errors go into accountError and amountError, and isLoading is
 * set while the query runs.
 */
package app.match

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.auth.AuthFailureListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import messages.Toasts
import payment.PaymentMethod
import java.util.Date

/**
 * The withdraw form's Continue button: step 1 needs a method, step 2 checks the account number and the amount
 * (10 to 25,000 BDT and not above [paid]), step 3 submits the withdrawal.
 */
class NextStepAction(
    private val step: MutableIntState,
    private val context: Context,
    private val resetForm: () -> Any?,
    private val keyboard: SoftwareKeyboardController,
    private val method: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    private val amount: MutableState<Any?>,
    private val account: MutableState<Any?>,
    private val onBack: () -> Any?,
    private val accountError: MutableState<Any?>,
    private val amountError: MutableState<Any?>,
    private val paid: Int?,
) : () -> Any? {

    override fun invoke(): Any? {
        when (step.intValue) {
            // Without a method, a press does nothing and the step stays at 1.
            1 -> if (method.value != null) step.intValue = 2
            2 -> if (detailsValid()) {
                keyboard.hide()
                // A step value other than 1 or 2 goes to submit, so every press from step 3 on
                // submits again.
                step.intValue = 3
            }
            else -> submit()
        }
        return Unit
    }

    private fun detailsValid(): Boolean {
        // Both checks run even when the first fails, so both error messages update in one press.
        val accountOk = (account.value as String).isNotBlank()
        accountError.value = if (accountOk) null else "Please enter your account number"
        var amountOk = WithdrawAmountValidator(amount, amountError, 0).invoke() as Boolean
        // WithdrawAmountValidator sets its own error first. The balance check runs only after it
        // passes, and a null paid counts as 0, so 500 against null reports insufficient balance.
        if (amountOk && (amount.value as String).toInt() > (paid ?: 0)) {
            amountError.value = "Insufficient balance"
            amountOk = false
        }
        return accountOk && amountOk
    }

    /** Looks up the user's withdrawals, refusing a second one within a day; WithdrawRequestHandler goes on from there. */
    private fun submit() {
        // Login is checked before isLoading is set, so a logged-out press leaves the form idle.
        val uid = FirebaseAuth.getInstance().currentUser?.uid
        if (uid == null) {
            Toasts.show(context, "Please log in first")
            return
        }
        isLoading.value = true
        val firestore = FirebaseFirestore.getInstance()
        val transactions = firestore.collection("transactions")
        val request = WithdrawItem(
            (amount.value as String).toInt(), (account.value as String).trim(), (method.value as PaymentMethod).displayName,
        )
        // The cutoff 24 hours before now goes to the handler, which uses it for the one-per-day
        // rule.
        val handler = WithdrawRequestHandler(
            firestore, context, Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L),
            firestore.collection("users").document(uid), uid, request, transactions, isLoading, amountError,
            { resetForm(); onBack() }, isLoading,
        )
        // Success passes the snapshot to the handler. Failure goes to AuthFailureListener along
        // with isLoading.
        transactions.whereEqualTo("userId", uid).whereEqualTo("type", "withdraw").get()
            .addOnSuccessListener { handler.invoke(it) }
            .addOnFailureListener(AuthFailureListener(context, isLoading, 4))
    }
}
