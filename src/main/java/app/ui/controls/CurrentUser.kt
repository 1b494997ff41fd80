/*
 * Returns the signed-in Firebase user's uid, or null when nobody is signed in.
 */
package app.ui.controls

import com.google.firebase.auth.FirebaseAuth

fun currentUid(): String? = FirebaseAuth.getInstance().currentUser?.uid
