package app.firebase

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class AuthStateHandler(
    private val viewModel: MatchViewModel, // Pass viewModel to access its StateFlows and methods
) {
    /**
     * Any earlier user-document listener is removed first, so repeated auth events never leave two
     * listeners updating userDataFlow at once. When signed out, user data is cleared instead.
     */
    fun handleAuthState(firebaseAuth: FirebaseAuth) {
        // Always remove the listener before registering or performing other auth checks
        viewModel.listenerRegistration?.remove()
        viewModel.listenerRegistration = null // Clear the registration after removal

        if (firebaseAuth.currentUser != null) {
            val currentUser = firebaseAuth.currentUser
            // Re-add the listener if it's not already active
            if (currentUser != null && viewModel.listenerRegistration == null) {
                // Callback type 0 makes FirestoreCallback parse this document into UserData.
                viewModel.listenerRegistration = FirebaseFirestore.getInstance()
                    .collection("users")
                    .document(currentUser.uid)
                    .addSnapshotListener(FirestoreCallback(viewModel, 0)) // Pass MatchViewModel instance and callback type
            }
        } else {
            viewModel.userDataFlow.value = null // Clear user data when no user is logged in
        }
    }
}
