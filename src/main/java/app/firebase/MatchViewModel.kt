package app.firebase

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.Matches
import com.selvovex.cmffclub.data.models.UserData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Live app info, signed-in user and match list from Firestore, parsed by [FirestoreCallback]. */
class MatchViewModel : ViewModel() {
    internal val appInfoFlow = MutableStateFlow<AppInfo?>(null)
    internal val successFlow = MutableStateFlow<UserData?>(null)
    internal val loadingFlow = MutableStateFlow(true)
    internal val errorFlow = MutableStateFlow<String?>(null)
    internal val matchesFlow = MutableStateFlow<List<Matches>>(emptyList())
    internal val historyFlow = MutableStateFlow<List<Matches>>(emptyList())

    val appInfo: StateFlow<AppInfo?> = appInfoFlow.asStateFlow()
    val userData: StateFlow<UserData?> = successFlow.asStateFlow()
    val isLoading: StateFlow<Boolean> = loadingFlow.asStateFlow()
    val message: StateFlow<String?> = errorFlow.asStateFlow()
    val matches: StateFlow<List<Matches>> = matchesFlow.asStateFlow()

    var listenerRegistration: ListenerRegistration? = null
    var historyRegistration: ListenerRegistration? = null

    private val firestore = FirebaseFirestore.getInstance()
    private val auth = FirebaseAuth.getInstance()
    private val authStateHandler = AuthStateHandler(this)
    private val authListener = FirebaseAuth.AuthStateListener { authStateHandler.handleAuthState(it) }

    private val appInfoRegistration = firestore.collection("appInfo").document("appInfo")
        .addSnapshotListener(FirestoreCallback<DocumentSnapshot>(this, 3))
    private val matchesRegistration = firestore.collection("matches")
        .addSnapshotListener(FirestoreCallback<QuerySnapshot>(this, 1))

    init {
        auth.addAuthStateListener(authListener)
    }

    fun onHistoryListenFailed() {
        historyRegistration?.remove()
        historyRegistration = null
    }

    override fun onCleared() {
        auth.removeAuthStateListener(authListener)
        listenerRegistration?.remove()
        historyRegistration?.remove()
        appInfoRegistration.remove()
        matchesRegistration.remove()
    }
}
