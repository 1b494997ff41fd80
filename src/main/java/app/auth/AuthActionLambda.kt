/*
 * Runs one of two auth actions, chosen by the constructor used. Kind 0 sets loading and queries
 * the users collection for one document whose phone matches the trimmed input. It hands the
 * snapshot to an EmailLookupCallback wrapped in a CallbackDispatcher, and query errors go to an
 * AuthFailureListener. Kind 1 sets loading, writes the entered name to the signed-in user's
 * document and passes completion to a ProfileSaveListener. Both kinds share the loading state as a
 * busy flag, which the failure paths set back to false.
 */
package app.auth

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.FirebaseAuth
import app.firebase.CallbackDispatcher
import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import messages.Toasts

/**
 * For kind 0 the onResult slot holds a result callback, and for kind 1 it holds a coroutine scope.
 * In kind 1, phoneState carries the entered name.
 */
class AuthActionLambda private constructor(
    val kind: Int,
    val loading: MutableState<Any?>,
    val phoneState: MutableState<Any?>,
    val onResult: Any?,
    val context: Context,
    val passwordState: MutableState<Any?>,
) : Function0<Any?> {

    constructor(
        loading: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        scope: kotlinx.coroutines.CoroutineScope,
        context: Context,
        passwordState: MutableState<Any?>,
    ) : this(1, loading, phoneState, scope, context, passwordState)

    constructor(
        loading: MutableState<Any?>,
        phoneState: MutableState<Any?>,
        context: Context,
        passwordState: MutableState<Any?>,
        onResult: Function1<Any?, Any?>,
    ) : this(0, loading, phoneState, onResult, context, passwordState)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val onSuccess = onResult as Function1<*, *>
                val loading = this.loading
                // Loading is set before the query starts. The lookup callback and the failure
                // listener both receive this same state and clear it on their failure paths.
                loading.value = true
                // Look up the account registered with the entered phone number
                val task = FirebaseFirestore.getInstance().collection("users")
                    .whereEqualTo("phone", (phoneState.value as String).trim())
                    .limit(1L).get()
                val context = this.context
                val callback = EmailLookupCallback(context, passwordState, onSuccess, loading)
                task.addOnSuccessListener(CallbackDispatcher(callback, 2)).addOnFailureListener(AuthFailureListener(context, loading, 0))
                return Unit
            }
            else -> {
                val nameState = phoneState
                val scope = onResult as kotlinx.coroutines.CoroutineScope
                val context = this.context
                val passwordState = this.passwordState
                val loading = this.loading
                loading.value = true
                // Store the entered name on the signed-in user's document
                val result = runCatching {
                    val users: CollectionReference = FirebaseFirestore.getInstance().collection("users")
                    val user: FirebaseUser = FirebaseAuth.getInstance().currentUser!!
                    val document: DocumentReference = users.document(user.uid)
                    val name = nameState.value as String
                    val data = mapOf("name" to name)
                    document.update(data)
                        .addOnCompleteListener(ProfileSaveListener(scope, context, loading, passwordState))
                }
                val error = result.exceptionOrNull()
                if (error != null) {
                    // The busy flag is cleared before the toast is shown, and a null message falls
                    // back to the fixed text.
                    loading.value = false
                    val localizedMessage = error.localizedMessage
                    Toasts.show(context, localizedMessage ?: "Unknown Error")
                }
                return Unit
            }
        }
    }
}
