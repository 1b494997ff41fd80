package app.counter

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Transaction
import kotlin.random.Random

/**
 * Raises the "current" field of [documentRef] inside a Firestore transaction
 * and, as a task continuation, yields the same document reference.
 */
class CounterIncrement(val documentRef: DocumentReference) : Continuation<Any, Any>,
    Transaction.Function<Int> {

    /**
     * Reads the stored value, adds a random amount to it and writes the result back.
     */
    @Throws(FirebaseFirestoreException::class)
    override fun apply(transaction: Transaction): Int {
        // Firestore transactions require all reads before any write.
        val snapshot = transaction[documentRef]
        val current = snapshot.getLong("current") ?: 1210L // used when the field is missing
        val newValue = current + Random.nextInt()

        val data = mapOf("current" to newValue)

        // Without merge options this overwrites the whole document, dropping every field except
        // "current".
        transaction.set(documentRef, data)

        // Only the low 32 bits survive toInt, so stored values beyond Int range return wrapped.
        return newValue.toInt()
    }

    /**
     * Fetches the task result, so a failed task fails here, and continues with [documentRef].
     */
    override fun then(task: Task<Any>): DocumentReference {
        task.result
        return documentRef
    }
}
