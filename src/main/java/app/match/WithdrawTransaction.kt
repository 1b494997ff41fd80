package app.match

import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Transaction
import messages.Toasts

/** A withdrawal the user asked for: [amount] BDT to account [number] by [paymentMethod] (its display name). */
data class WithdrawItem(val amount: Int, val number: String, val paymentMethod: String)

/**
 * Takes [request]'s amount from the user's withdrawable `paid` and writes a pending withdrawal record; refuses,
 * showing the reason in [error], when `paid` no longer covers it.
 */
class WithdrawTransaction(
    private val userRef: DocumentReference,
    private val userId: String,
    private val request: WithdrawItem,
    private val transactions: CollectionReference,
    @Suppress("UNUSED_PARAMETER") loading: MutableState<Any?>,
    private val error: MutableState<Any?>,
) : Transaction.Function<Unit> {

    override fun apply(transaction: Transaction) {
        val paid = transaction.get(userRef).getLong("paid") ?: 0L
        if (paid < request.amount) {
            error.value = "Insufficient balance"
            throw FirebaseFirestoreException("Insufficient balance", FirebaseFirestoreException.Code.FAILED_PRECONDITION)
        }
        transaction.update(userRef, "paid", paid - request.amount)
        // Records live in the top-level `transactions` collection in PaymentResponse's shape plus `userId`,
        // the shape Transaction History reads.
        val record = transactions.document()
        transaction.set(
            record,
            mapOf(
                "id" to record.id,
                "userId" to userId,
                "amount" to request.amount,
                "number" to request.number,
                "paymentMethod" to request.paymentMethod,
                "trxId" to "",
                "type" to "withdraw",
                "status" to "pending",
                "createdAt" to Timestamp.now(),
            ),
        )
    }
}

/** Kind 1: the withdrawal landed; ends the loading states, says so and runs [onSuccess]. */
class WithdrawScreenAction(
    private val context: Context,
    private val request: WithdrawItem,
    private val onSuccess: () -> Any?,
    private val inProgress: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        inProgress.value = false
        loading.value = false
        Toasts.show(context, "Withdrawal request of ${request.amount} BDT submitted")
        onSuccess()
        return Unit
    }
}
