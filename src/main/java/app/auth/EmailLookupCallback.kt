/*
 * Acts as a one-argument callback in two unrelated roles, selected by kind. Kind 0 receives the
 * phone lookup snapshot and reads the email of its first document. It then signs in with that
 * email and the entered password and hands the result to a SignInCompleteListener. Kind 1 receives
 * a LazyListScope and adds one row per match. Each row is drawn by MatchListItemContent with the
 * click handler, view model and user state.
 */
package app.auth

import androidx.compose.runtime.MutableState
import com.selvovex.cmffclub.data.models.UserData
import com.selvovex.cmffclub.data.models.Matches
import com.google.firebase.firestore.QuerySnapshot
import app.firebase.MatchViewModel
import androidx.compose.runtime.State
import androidx.compose.foundation.lazy.LazyListScope
import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import messages.Toasts
import app.ui.home.MatchListItemContent

/**
 * Kind 0 handles the phone query result and kind 1 builds match list items. In kind 1, context
 * holds the items and passwordState holds the view model.
 */
@Suppress("UNCHECKED_CAST")
class EmailLookupCallback private constructor(
    val kind: Int,
    val context: Any?,
    val passwordState: Any?,
    val onSuccess: Function1<*, *>,
    val loadingState: State<Any?>,
) : Function1<Any?, Any?> {

    /**
     * This constructor serves the phone lookup. The Context is stored in the untyped context slot
     * and cast back in invoke.
     */
    constructor(
        context: Context,
        passwordState: MutableState<Any?>,
        onSuccess: Function1<*, *>,
        loadingState: MutableState<Any?>,
    ) : this(0, context, passwordState, onSuccess, loadingState)

    /**
     * The argument order differs from the fields: viewModel goes into passwordState and onClick
     * into onSuccess.
     */
    constructor(
        items: ArrayList<*>,
        onClick: Function1<*, *>,
        viewModel: MatchViewModel,
        userState: State<Any?>,
    ) : this(1, items, viewModel, onClick, userState)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val context = this.context as Context
                val password: State<Any?> = this.passwordState as MutableState<Any?>
                val loading = this.loadingState as MutableState<Any?>
                val snapshot = value as QuerySnapshot
                // An empty snapshot means no user document has this phone number. Loading is
                // cleared and a toast is shown without any sign-in attempt.
                if (!snapshot.isEmpty()) {
                    val email = snapshot.documents.first().getString("email")
                    // A missing or null email becomes the empty string, so both cases end in the
                    // User not found branch below.
                    val address = email ?: ""
                    if (address.length > 0) {
                        // Sign in with the email found for the phone number
                        val auth: FirebaseAuth = FirebaseAuth.getInstance()
                        val passwordValue = password.value as String
                        // Loading is still true when this path returns. The listener receives the
                        // loading state together with onSuccess and context.
                        auth.signInWithEmailAndPassword(address, passwordValue)
                            .addOnCompleteListener(SignInCompleteListener(onSuccess as (String) -> Unit, context, loading))
                    } else {
                        loading.value = false
                        Toasts.show(context, "User not found")
                    }
                } else {
                    loading.value = false
                    Toasts.show(context, "No account found with this phone number")
                }
                return Unit
            }
            else -> {
                val items = context as ArrayList<*>
                val viewModel = passwordState as MatchViewModel
                val scope = value as LazyListScope
                // The row count is read once here. With an empty list, no rows are added.
                val size = items.size
                val itemContent = MatchListItemContent(items as ArrayList<Matches>, onSuccess as (Matches?) -> Unit, viewModel, loadingState as State<UserData?>)
                scope.items(size, itemContent = itemContent)
                return Unit
            }
        }
    }
}
