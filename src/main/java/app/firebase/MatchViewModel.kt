package app.firebase

import androidx.lifecycle.ViewModel
import app.match.SortComparator
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.Matches
import com.selvovex.cmffclub.data.models.PaymentResponse
import com.selvovex.cmffclub.data.models.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Live app info, signed-in user, matches and results from Firestore, parsed by [FirestoreCallback].
 * One Koin singleton serves every screen, so its listeners stay for as long as the app runs: a closed
 * screen's ViewModelStore clears it, and nothing may stop them then.
 */
class MatchViewModel : ViewModel() {
    internal val appInfoFlow = MutableStateFlow<AppInfo?>(null)
    internal val userDataFlow = MutableStateFlow<UserData?>(null)
    internal val loadingFlow = MutableStateFlow(true)
    internal val errorFlow = MutableStateFlow<String?>(null)
    internal val matchesFlow = MutableStateFlow<List<Matches>>(emptyList())
    internal val historyFlow = MutableStateFlow<List<Matches>>(emptyList())

    val appInfo: StateFlow<AppInfo?> = appInfoFlow.asStateFlow()
    val userData: StateFlow<UserData?> = userDataFlow.asStateFlow()
    val isLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    val message: StateFlow<String?> = errorFlow.asStateFlow()
    val matches: StateFlow<List<Matches>> = matchesFlow.asStateFlow()
    val history: StateFlow<List<Matches>> = historyFlow.asStateFlow()

    var listenerRegistration: ListenerRegistration? = null
    var historyRegistration: ListenerRegistration? = null

    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val authStateHandler = AuthStateHandler(this)

    /**
     * The signed-in user's deposits and withdrawals, newest first: top-level collection `transactions`, one
     * document each with `id, userId, amount, number, paymentMethod, trxId, type ("deposit"/"withdraw"),
     * status ("paid"/"pending"/"failed"/"processing"), createdAt` (a Timestamp).
     */
    internal val transactionsFlow = MutableStateFlow<List<PaymentResponse>>(emptyList())
    val transactions: StateFlow<List<PaymentResponse>> = transactionsFlow.asStateFlow()
    private var transactionsRegistration: ListenerRegistration? = null

    private val authListener = FirebaseAuth.AuthStateListener {
        authStateHandler.handleAuthState(it)
        listenTransactions(it.currentUser?.uid)
    }

    @Suppress("UNCHECKED_CAST")
    private fun listenTransactions(uid: String?) {
        transactionsRegistration?.remove()
        transactionsRegistration = null
        transactionsFlow.value = emptyList()
        if (uid == null) return
        transactionsRegistration = firestore.collection("transactions").whereEqualTo("userId", uid)
            .addSnapshotListener { snapshot, _ ->
                if (snapshot == null) return@addSnapshotListener
                transactionsFlow.value = snapshot.documents.map { doc ->
                    PaymentResponse(
                        doc.getString("id") ?: doc.id,
                        doc.getLong("amount")?.toInt() ?: 0,
                        doc.getString("number") ?: "",
                        doc.getString("paymentMethod") ?: "",
                        doc.getString("trxId") ?: "",
                        doc.getString("type") ?: "",
                        doc.getString("status") ?: "",
                        doc.getTimestamp("createdAt") ?: Timestamp(0, 0),
                    )
                }.sortedWith(SortComparator(2) as Comparator<PaymentResponse>)
            }
    }

    // The code names no collection for the app-info document: a single document appInfo/appInfo.
    private val appInfoRegistration = firestore.collection("appInfo").document("appInfo")
        .addSnapshotListener(FirestoreCallback<DocumentSnapshot>(this, 3))

    // Matches in start order, the order the cards' countdowns run in.
    private val matchesRegistration = firestore.collection("matches")
        .orderBy("time", Query.Direction.ASCENDING)
        .addSnapshotListener(FirestoreCallback<QuerySnapshot>(this, 1))

    init {
        // Finished matches, newest first.
        historyRegistration = firestore.collection("history")
            .orderBy("time", Query.Direction.DESCENDING)
            .addSnapshotListener(FirestoreCallback<QuerySnapshot>(this, 2))
        auth.addAuthStateListener(authListener)
    }

    fun onHistoryListenFailed() {
        historyRegistration?.remove()
        historyRegistration = null
    }

    fun currentUserId(): String? = auth.currentUser?.uid

    fun clearMessage() {
        errorFlow.value = null
    }

    /**
     * Joins the signed-in user to a match with one in-game name per spot taken, in one transaction:
     * registration must be open, the spots free and the fee (entryFee per spot) covered by
     * `balance` + `paid`. The fee is taken from `balance` (deposited money) first and the rest from
     * `paid` (winnings), so as much as possible of the withdrawable amount stays; the user's
     * entries are appended to `players` with the user's id. [onResult] gets null on success, or
     * the reason for a refusal, in which case nothing is written.
     */
    fun joinMatch(matchId: String, playerNames: List<String>, onResult: (String?) -> Unit) {
        val uid = auth.currentUser?.uid
        if (uid == null) {
            onResult("Please log in first")
            return
        }
        val names = playerNames.map { it.trim() }
        if (names.isEmpty() || names.any { it.isEmpty() }) {
            onResult("Please enter the in-game name")
            return
        }
        val matchRef = firestore.collection("matches").document(matchId)
        val userRef = firestore.collection("users").document(uid)
        firestore.runTransaction<Unit> { transaction ->
            val match = transaction.get(matchRef)
            val user = transaction.get(userRef)
            if (!match.exists()) refuse("Match not found")
            if (match.getString("registration") == "closed") refuse("Registration Closed")
            @Suppress("UNCHECKED_CAST")
            val players = (match.get("players") as? List<Map<String, Any?>>).orEmpty()
            if (players.any { it["id"] == uid }) refuse("You have already joined this match")
            val spotsLeft = (match.getLong("totalSpots") ?: 0L) - players.size
            if (spotsLeft <= 0) refuse("Match Full")
            if (spotsLeft < names.size) refuse("Only $spotsLeft spots left")
            val fee = (match.getLong("entryFee") ?: 0L) * names.size
            val balance = user.getLong("balance") ?: 0L
            val paid = user.getLong("paid") ?: 0L
            if (balance + paid < fee) refuse("Insufficient balance. Please add money.")
            val fromBalance = minOf(balance, fee)
            val joined = players + names.map { mapOf("id" to uid, "name" to it) }
            transaction.update(userRef, "balance", balance - fromBalance, "paid", paid - (fee - fromBalance))
            transaction.update(matchRef, "players", joined, "filledSpots", joined.size.toLong())
            Unit
        }
            .addOnSuccessListener { onResult(null) }
            .addOnFailureListener { onResult(it.message ?: "Could not join the match") }
    }

    private fun refuse(reason: String): Nothing =
        throw FirebaseFirestoreException(reason, FirebaseFirestoreException.Code.FAILED_PRECONDITION)
}
