/*
 * Registers a user only after a Firestore transaction on the counters/referId document has
 * committed. On success, a SuccessListener of kind 5 runs RegisterAction with all the sign-up
 * fields and both callbacks. On failure, a FailureListener of kind 2 reports through onResult.
 * setLoading is a small helper that writes a Boolean state.
 */
package app.register

import android.content.Context
import androidx.compose.runtime.MutableState
import app.auth.FailureListener
import app.auth.RegisterAction
import app.auth.StateUpdater
import app.common.SuccessListener
import app.counter.CounterIncrement
import com.google.firebase.firestore.FirebaseFirestore

/** The document whose "current" field hands out refer ids, one transaction each. */
const val REFER_COUNTER_COLLECTION = "counters"
const val REFER_COUNTER_DOCUMENT = "referId"

fun registerUser(
    email: String,
    phone: String,
    password: String,
    name: String,
    context: Context,
    onResult: StateUpdater,
    onSuccess: (String) -> Unit,
    firestore: FirebaseFirestore,
    referredBy: String,
) {
    // Nothing about the user is written here; all registration work waits for the transaction's
    // success listener.
    val counter = firestore.collection(REFER_COUNTER_COLLECTION).document(REFER_COUNTER_DOCUMENT)
    firestore.runTransaction(CounterIncrement(counter))
        .addOnSuccessListener(
            SuccessListener(RegisterAction(email, phone, password, name, referredBy, context, onResult, onSuccess), 5)
        )
        .addOnFailureListener(FailureListener(onResult, context, 2))
}

fun setLoading(state: MutableState<Boolean>, loading: Boolean) {
    state.value = loading
}
