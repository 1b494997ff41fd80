/*
 * Handles the completion of an earlier Task. On success it writes the new user's initial document
 * to Firestore and sends the write's outcome to SuccessListener or FailureListener. On failure it
 * reports false and shows the error.
 */
package app.auth

import com.google.firebase.firestore.FieldValue
import com.google.firebase.auth.FirebaseUser
import android.content.Context
import android.widget.Toast
import app.common.SuccessAction
import app.common.SuccessListener
import app.ui.controls.currentUid
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore

class SaveProfileListener(
    private val name: String,
    private val email: String,
    private val phone: String,
    private val referredBy: String,
    private val referId: Int,
    private val user: FirebaseUser,
    private val onResult: StateUpdater,
    private val context: Context,
    private val onCreated: NavigationAction
) : OnCompleteListener<Void>
{
    override fun onComplete(profileTask: Task<Void>) {
        if (profileTask.isSuccessful)
        {
            val db = FirebaseFirestore.getInstance()
            // Counters and balance start at 0 and isReferPaid at false. createdAt is filled in by
            // the server with its own time when the write happens, and set replaces any document
            // already stored under that id.
            val userData = mapOf(
                "uid" to currentUid().toString(),
                "name" to name,
                "email" to email,
                "phone" to phone,
                "balance" to 0,
                "matchPlayed" to 0,
                "totalKills" to 0,
                "paid" to 0,
                "referredBy" to referredBy,
                "isReferPaid" to false,
                "referId" to referId,
                "createdAt" to FieldValue.serverTimestamp()
            )

            // The document id comes from user, so it matches the account just created.
            db.collection("users")
                .document(user.uid)
                .set(userData)
                .addOnSuccessListener(SuccessListener(SuccessAction(onResult, context, onCreated, 1), 3))
                .addOnFailureListener(FailureListener(onResult, context, 0))
            // This return keeps the failure path below from also running once the write has
            // started.
            return
        }
        // Shows "Error" when the task has no exception or the exception has no message.
        onResult.invoke(false)
        Toast.makeText(context, profileTask.exception?.message ?: "Error", Toast.LENGTH_SHORT).show()
    }
}
