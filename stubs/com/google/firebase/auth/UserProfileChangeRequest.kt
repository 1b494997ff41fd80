// Stand-in for Firebase Auth's UserProfileChangeRequest (see FirebaseAuth.kt): the display name only.
package com.google.firebase.auth

class UserProfileChangeRequest private constructor(val displayName: String?) {

    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName)
    }
}
