/*
 * Implements the My Profile screen. It shows the user's match, kill and refer figures, lets the
 * name be edited and saved, and changes the password. User data comes from the view model's
 * userData flow, while the name field, its saving flags and the three password fields are local
 * remembered state. Saving the name goes through AuthActionLambda with the shared state holders.
 * The password change runs changePassword, which reauthenticates with Firebase Auth before
 * updating and then reports back through a callback that resets the busy flag and, on success,
 * clears the fields.
 */
package app.ui.profile

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material.icons.filled.Whatshot
import androidx.compose.material3.Button
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.AuthActionLambda
import app.firebase.MatchViewModel
import app.match.AuthScreenContent
import app.match.MatchScreenLambdas
import app.match.WithdrawFormContent
import app.ui.home.ProfileComponents
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import messages.Toasts
import org.koin.androidx.compose.koinViewModel

/** My Profile (titles, labels and icons from AuthScreenContent, banners from MatchScreenLambdas): the user's figures, the name change and the password change. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyProfileScreen(onBack: () -> Unit, viewModel: MatchViewModel = koinViewModel()) {
    // Captured during composition because changePassword needs a Context for its toasts, and the
    // click lambdas run outside composition.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user by viewModel.userData.collectAsState()
    // Held as Any? and cast back to String where it is read; it starts empty until the user data
    // arrives.
    val name = remember { mutableStateOf<Any?>("") }
    // Runs each time the loaded name changes, but fills the field only while it is empty, so text
    // the user has typed is never overwritten by a later name update.
    LaunchedEffect(user?.name) { if (name.value == "") name.value = user?.name ?: "" }
    // Both flags are handed to AuthActionLambda by the button below, and they are compared against
    // true because they are typed Any?.
    val savingName = remember { mutableStateOf<Any?>(false) }
    val nameSaved = remember { mutableStateOf<Any?>(false) }
    // Plain remember state, so these values do not survive a configuration change.
    var current by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirm by remember { mutableStateOf("") }
    // True while a password request is running; it disables the button and swaps in a progress
    // indicator.
    var changing by remember { mutableStateOf(false) }
    var passwordChanged by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            CenterAlignedTopAppBar(
                title = { AuthScreenContent.MY_PROFILE_TITLE(currentComposer, 0) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        AuthScreenContent.GO_BACK_ICON(currentComposer, 0)
                    }
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                ProfileComponents.statItem(Icons.Filled.SportsEsports, "Matches Played", (user?.matchPlayed ?: 0).toString())
                ProfileComponents.statItem(Icons.Filled.Whatshot, "Total Kills", (user?.totalKills ?: 0).toString())
                ProfileComponents.statItem(Icons.Filled.Group, "Refer Count", (user?.referCount ?: 0).toString())
            }
            // Every write to name stores a String, which this cast relies on.
            OutlinedTextField(
                value = name.value as String,
                onValueChange = { name.value = it },
                label = { AuthScreenContent.NAME_LABEL(currentComposer, 0) },
                leadingIcon = { AuthScreenContent.PROFILE_ICON(currentComposer, 0) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Read-only and fed straight from user data, so the email cannot be edited here and
            // shows empty until the data loads.
            OutlinedTextField(
                value = user?.email ?: "",
                onValueChange = {},
                label = { AuthScreenContent.EMAIL_LABEL(currentComposer, 0) },
                readOnly = true,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Disabled for a blank name or while a save is running, which prevents a second
            // request during the first.
            Button(
                onClick = { AuthActionLambda(savingName, name, scope, context, nameSaved).invoke() },
                enabled = (name.value as String).isNotBlank() && savingName.value != true,
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (savingName.value == true) CircularProgressIndicator(Modifier.padding(2.dp)) else Text("Update Profile")
            }
            AnimatedVisibility(nameSaved.value == true, content = MatchScreenLambdas.profileUpdatedBanner)
            Text("Change Password", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            // Each field has its own toggle kind and keeps its own visibility, so revealing one
            // password leaves the others masked.
            PasswordField(current, { current = it }, AuthScreenContent.CURRENT_PASSWORD_LABEL, AuthScreenContent.KEY_ICON, 4)
            PasswordField(newPassword, { newPassword = it }, AuthScreenContent.NEW_PASSWORD_LABEL, AuthScreenContent.LOCK_ICON, 7)
            PasswordField(confirm, { confirm = it }, AuthScreenContent.CONFIRM_PASSWORD_LABEL, AuthScreenContent.LOCK_ICON, 9)
            // The busy flag is set before the request starts, so the button stays disabled until
            // the callback resets it.
            Button(
                onClick = {
                    changing = true
                    changePassword(context, current, newPassword, confirm) { changed ->
                        changing = false
                        // A failure hides any earlier success banner by setting this back to
                        // false.
                        passwordChanged = changed
                        // Fields are cleared only after a successful change; after a failure the
                        // typed values stay for a retry.
                        if (changed) {
                            current = ""
                            newPassword = ""
                            confirm = ""
                        }
                    }
                },
                enabled = current.isNotEmpty() && newPassword.isNotEmpty() && confirm.isNotEmpty() && !changing,
                modifier = Modifier.fillMaxWidth(),
            ) {
                if (changing) CircularProgressIndicator(Modifier.padding(2.dp)) else Text("Change Password")
            }
            AnimatedVisibility(passwordChanged, content = MatchScreenLambdas.passwordChangedBanner)
        }
    }
}

/** A password field with [icon] leading; its show/hide toggle is WithdrawFormContent kind [toggle] (4, 7 or 9) on the field's visibility. */
@Composable
private fun PasswordField(value: String, onValueChange: (String) -> Unit, label: AuthScreenContent, icon: AuthScreenContent, toggle: Int) {
    val visible = remember { mutableStateOf(false) }
    // Keyed on the state holder, so the toggle content is rebuilt only when that holder changes,
    // not on every recomposition.
    val trailing = remember(visible) { WithdrawFormContent(visible, toggle) }
    // The visual transformation follows the same visibility state that the toggle receives, so the
    // two stay in step.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { label(currentComposer, 0) },
        leadingIcon = { icon(currentComposer, 0) },
        singleLine = true,
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        trailingIcon = { trailing(currentComposer, 0) },
        modifier = Modifier.fillMaxWidth(),
    )
}

/** Checks the current password by reauthenticating, then sets the new one; [done] gets whether it changed. */
private fun changePassword(context: Context, current: String, newPassword: String, confirm: String, done: (Boolean) -> Unit) {
    // A mismatch is rejected locally before any network call; for example, a new password of
    // abc123 with a confirmation of abc124 only shows a toast and reports false.
    if (newPassword != confirm) {
        Toasts.show(context, "Passwords do not match")
        return done(false)
    }
    val user = FirebaseAuth.getInstance().currentUser
    val email = user?.email
    // Without a signed-in user or an email there is no credential to reauthenticate with.
    if (user == null || email == null) {
        Toasts.show(context, "Please log in first")
        return done(false)
    }
    // Firebase requires a recent sign-in before updatePassword, so the current password is checked
    // first. A failed reauthentication rethrows its exception, which makes the chained task fail
    // without calling updatePassword.
    user.reauthenticate(EmailAuthProvider.getCredential(email, current))
        .continueWithTask { if (it.isSuccessful) user.updatePassword(newPassword) else throw it.exception!! }
        .addOnCompleteListener {
            // A failure from either step shows its localized message, or Error when it has none.
            if (!it.isSuccessful) Toasts.show(context, it.exception?.localizedMessage ?: "Error")
            // done runs after every completed attempt, so the screen's busy flag is always reset.
            done(it.isSuccessful)
        }
}
