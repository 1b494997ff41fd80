/*
 * Checks that a sign-up's email and phone are not already used by a user, with one Firestore
 * lookup at a time, before registration starts. Each instance handles one query result. Mode 1
 * takes the email result and, if it is clear, queries by phone and chains a new mode 0 instance.
 * Mode 0 takes the phone result and either calls registerUser at once or first resolves the refer
 * code through RegisterAction. Field values come from MutableState holders shared with the form
 * and are read only when a result arrives.
 */
package app.auth

import com.google.firebase.firestore.QuerySnapshot
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.common.SuccessListener
import app.register.registerUser
import app.register.setLoading
import com.google.firebase.firestore.FirebaseFirestore

class UniqueCheckAction : (Any?) -> Unit {
    private val mode: Int
    private val context: Context
    private val firestore: FirebaseFirestore
    private val referCode: String
    private val onSuccess: (String) -> Unit
    private val isLoading: MutableState<Boolean>
    private val emailState: MutableState<String>
    private val phoneState: MutableState<String>
    private val passwordState: MutableState<String>
    private val nameState: MutableState<String>

    /**
     * Builds a mode 0 instance. The two constructors differ only in where referCode and onSuccess
     * sit, so the argument order at the call site decides the mode.
     */
    constructor(
        context: Context,
        firestore: FirebaseFirestore,
        referCode: String,
        onSuccess: (String) -> Unit,
        isLoading: MutableState<Boolean>,
        emailState: MutableState<String>,
        phoneState: MutableState<String>,
        passwordState: MutableState<String>,
        nameState: MutableState<String>
    ) {
        mode = 0
        this.context = context
        this.firestore = firestore
        this.referCode = referCode
        this.onSuccess = onSuccess
        this.isLoading = isLoading
        this.emailState = emailState
        this.phoneState = phoneState
        this.passwordState = passwordState
        this.nameState = nameState
    }

    // In this mode emailState carries the phone number and phoneState the email;
    // they are handed to the next step in swapped order.
    constructor(
        context: Context,
        firestore: FirebaseFirestore,
        isLoading: MutableState<Boolean>,
        emailState: MutableState<String>,
        referCode: String,
        onSuccess: (String) -> Unit,
        phoneState: MutableState<String>,
        passwordState: MutableState<String>,
        nameState: MutableState<String>
    ) {
        mode = 1
        this.context = context
        this.firestore = firestore
        this.isLoading = isLoading
        this.emailState = emailState
        this.referCode = referCode
        this.onSuccess = onSuccess
        this.phoneState = phoneState
        this.passwordState = passwordState
        this.nameState = nameState
    }

    override fun invoke(p1: Any?) {
        // Both modes expect a QuerySnapshot; any other argument throws here before either branch
        // runs.
        val snapshot = p1 as QuerySnapshot
        when (mode) {
            0 -> {
                // A user with this phone already exists, so the chain ends here: setLoading is
                // called with false and a toast is shown.
                if (!snapshot.isEmpty) {
                    setLoading(isLoading, false)
                    Toast.makeText(
                        context,
                        "User already registered with this phone",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // These values are read now, after the phone check has passed, not when this
                    // instance was built.
                    val email = emailState.value
                    val phone = phoneState.value
                    val password = passwordState.value
                    val name = nameState.value
                    // onLoading wraps isLoading in a StateUpdater with mode 3. It is the result
                    // callback given to every later step started here.
                    val onLoading = StateUpdater(isLoading as androidx.compose.runtime.MutableState<Any?>, 3)
                    // With no refer code there is nothing to look up, so registration starts at
                    // once.
                    if (referCode.isEmpty()) {
                        registerUser(
                            email,
                            phone,
                            password,
                            name,
                            context,
                            onLoading,
                            onSuccess,
                            firestore,
                            ""  // blank for no referral
                        )
                    } else {
                        // Refer ids are stored as integers, so a code that does not parse is
                        // rejected without a query. For example, "A12" fails here, while "0042"
                        // parses to 42 and is looked up as referId 42.
                        val targetId = referCode.toIntOrNull()
                        if (targetId == null) {
                            onLoading.invoke(false)
                            Toast.makeText(context, "Invalid Refer Code", Toast.LENGTH_SHORT).show()
                        } else {
                            // A single document is enough, because RegisterAction uses only the
                            // first match's id.
                            val referCodeTask = firestore
                                .collection("users")
                                .whereEqualTo("referId", targetId)
                                .limit(1L)
                                .get()
                            // RegisterAction in its lookup mode registers the user when there is a
                            // match. A failed query goes to FailureListener in mode 1, which shows
                            // the same invalid-code text.
                            referCodeTask
                                .addOnSuccessListener(
                                    SuccessListener(
                                        RegisterAction(
                                            firestore = firestore,
                                            onResult = onLoading,
                                            context = context,
                                            email = email,
                                            phone = phone,
                                            password = password,
                                            name = name,
                                            onSuccess = onSuccess,
                                        ),
                                        4
                                    )
                                )
                                .addOnFailureListener(
                                    FailureListener(
                                        onResult = onLoading,
                                        context = context,
                                        mode = 1
                                    )
                                )
                        }
                    }
                }

            }
            else -> {
                // As its message says, this branch treats a non-empty result as the email already
                // being registered.
                if (!snapshot.isEmpty) {
                    setLoading(isLoading, false)
                    Toast.makeText(
                        context,
                        "User already registered with this email",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Here emailState holds the phone number, so this queries users by phone after
                    // trimming surrounding spaces. The new mode 0 instance receives phoneState and
                    // emailState swapped back, and a failed query goes to AuthFailureListener with
                    // mode 2.
                    firestore.collection("users")
                        .whereEqualTo("phone", emailState.value.trim())
                        .limit(1L)
                        .get()
                        .addOnSuccessListener(
                            SuccessListener(
                                UniqueCheckAction(
                                    context,
                                    firestore,
                                    referCode,
                                    onSuccess,
                                    isLoading,
                                    phoneState,
                                    emailState,
                                    passwordState,
                                    nameState
                                ),
                                6
                            )
                        )
                        .addOnFailureListener(
                            AuthFailureListener(context, isLoading as androidx.compose.runtime.MutableState<Any?>, 2)
                        )
                }
            }
        }
    }
}
