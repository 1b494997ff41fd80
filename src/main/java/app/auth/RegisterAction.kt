/*
 * Acts as a one-argument callback for two steps of account creation, and the constructor used
 * decides which step. In mode 0 it receives a refer-code lookup result and, on a match, calls
 * registerUser with the matched user's document id. In mode 1 it receives a generated refer id,
 * creates the Firebase Auth account, credits the referrer and hands everything to
 * SignUpCompleteListener.
 */
package app.auth

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.FieldValue
import android.content.Context
import android.widget.Toast
import app.register.registerUser
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class RegisterAction : (Any?) -> Unit {
    private val mode: Int
    /**
     * payload is typed Any because what it holds depends on mode: the Firestore instance in mode 0
     * and the referrer's document id in mode 1. Each constructor sets payload and mode together,
     * so the casts in invoke match.
     */
    private val payload: Any
    private val onResult: StateUpdater
    private val context: Context
    private val email: String
    private val phone: String
    private val password: String
    private val name: String
    private val onSuccess: (String) -> Unit

    constructor(
        email: String,
        phone: String,
        password: String,
        name: String,
        referredBy: String,
        context: Context,
        onResult: StateUpdater,
        onSuccess: (String) -> Unit
    ) {
        // An empty referredBy means there is no referrer, and that skips the referCount increment
        // below.
        mode = 1
        this.email = email
        this.phone = phone
        this.password = password
        this.name = name
        payload = referredBy
        this.context = context
        this.onResult = onResult
        this.onSuccess = onSuccess
    }

    constructor(
        firestore: FirebaseFirestore,
        onResult: StateUpdater,
        context: Context,
        email: String,
        phone: String,
        password: String,
        name: String,
        onSuccess: (String) -> Unit
    ) {
        mode = 0
        payload = firestore
        this.onResult = onResult
        this.context = context
        this.email = email
        this.phone = phone
        this.password = password
        this.name = name
        this.onSuccess = onSuccess
    }

    /**
     * The argument must be a QuerySnapshot in mode 0 and an Int in mode 1; anything else throws at
     * the cast.
     */
    override fun invoke(p1: Any?) {

        when (mode) {
            0 -> {
                // Result of the lookup of the refer code among existing users
                val firestore = payload as FirebaseFirestore
                val snapshot = p1 as QuerySnapshot
                // A non-empty result means the refer code matched a user. That user's document id
                // becomes referredBy; their referCount goes up by 1 once the account is created.
                if (!snapshot.isEmpty) {
                    // The query built in UniqueCheckAction asks for at most one document, and
                    // isEmpty was checked above, so first() returns the single match.
                    val referDocId = snapshot.documents.first().id
                    registerUser(
                        email,
                        phone,
                        password,
                        name,
                        context,
                        onResult,
                        onSuccess,
                        firestore,
                        referDocId
                    )
                } else {
                    // No user has that referId, so the flow stops here with false reported.
                    onResult.invoke(false)
                    Toast.makeText(context, "Invalid Refer Code", Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Receives the newly generated refer id and creates the account
                val referredBy = payload as String
                val referId = p1 as Int
                // onCreated wraps onSuccess in a NavigationAction with mode 1 and is passed on to
                // SignUpCompleteListener.
                val onCreated = NavigationAction(1, onSuccess)
                FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                    .addOnSuccessListener {
                        // The referrer is credited only after the account exists.
                        // FieldValue.increment adds 1 on the server, so referrals that happen at
                        // the same time do not overwrite each other's count. No listener waits on
                        // this update.
                        if (referredBy.isNotEmpty()) {
                            val referDoc = FirebaseFirestore.getInstance().collection("users").document(referredBy)
                            val increment = FieldValue.increment(1L)
                            referDoc.update("referCount", increment)
                        }
                    }
                    .addOnCompleteListener(
                        SignUpCompleteListener(name, onResult, context, email, phone, referredBy, referId, onCreated)
                    )
            }
        }
    }
}
