package app.auth

import android.content.Context
import com.google.android.gms.common.internal.j0_2
import com.google.firebase.auth.FirebaseAuth
import messages.Toasts
import screens.MatchItemContent
import w0.h2_2
import w0.u0_2

/**
 * Kind 0 handles the phone query result and kind 1 builds match list items. In kind 1, context
 * holds the items and passwordState holds the navigator.
 */
class EmailLookupCallback private constructor(
    val kind: Int,
    val context: Any?,
    val passwordState: Any?,
    val onSuccess: pi.c_2<*, *>,
    val loadingState: h2_2,
) : pi.c_2<Any?, Any?> {

    constructor(
        context: Context,
        passwordState: u0_2,
        onSuccess: pi.c_2<*, *>,
        loadingState: u0_2,
    ) : this(0, context, passwordState, onSuccess, loadingState)

    /**
     * The argument order differs from the fields: navigator goes into passwordState and onClick
     * into onSuccess.
     */
    constructor(
        items: ArrayList<*>,
        onClick: pi.c_2<*, *>,
        navigator: qd.j,
        state: h2_2,
    ) : this(1, items, navigator, onClick, state)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val context = this.context as Context
                val password: h2_2 = this.passwordState as u0_2
                val loading = this.loadingState as u0_2
                val snapshot = value as ec.a0_2
                // "No account" and "User not found" are separate cases. Both clear loading because
                // no sign-in follows.
                if (!snapshot.isEmpty()) {
                    // Only the first document is read, which matches the query's limit of one.
                    val email = (snapshot.b().first() as ec.i_2).e("email")
                    // A missing email field becomes an empty string and ends in "User not found".
                    val address = email ?: ""
                    if (address.length > 0) {
                        // Sign in with the email found for the phone number
                        val auth: FirebaseAuth = k9.g_2.I()
                        val passwordValue = password.value as String
                        j0_2.d(address)
                        j0_2.d(passwordValue)
                        val tenantId = auth.i
                        db.d0_2(auth, address, false, null, passwordValue, tenantId).m0(auth, tenantId, auth.l)
                            .addOnCompleteListener(ec.q_2(onSuccess, context, loading, 11))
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
                val navigator = passwordState as qd.j
                val scope = value as c0.h_2
                val size = items.size
                val contentType = f2.u0_2(8, items)
                val itemContent = MatchItemContent(items, onSuccess, navigator, loadingState)
                val content = e1.d_2(-632812321, itemContent, true)
                // Items have no key, so they are identified by position.
                scope.b.b(size, c0.f(null, contentType, content))
                return Unit
            }
        }
    }
}
