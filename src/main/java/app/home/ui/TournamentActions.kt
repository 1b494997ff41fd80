/*
 * Runs one of four button actions, chosen by variant: a password reset request, a payment invoice
 * launch, a form check of phone and amount, and a share intent for a promo message. The same four
 * fields hold different objects for each variant, set by the matching constructor, and invoke
 * casts them back, so a field read with another variant's cast throws. Variant 2 returns a Boolean
 * and the others return Unit. The reset and payment paths hand their work to Firebase listeners or
 * a view model coroutine and return at once.
 */
package app.home.ui

import androidx.compose.runtime.State
import kotlinx.coroutines.launch
import auth.sendPasswordReset
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.content.Intent
import android.widget.Toast
import auth.ResetCooldown
import com.google.firebase.firestore.FirebaseFirestore
import com.selvovex.cmffclub.data.models.AppInfo
import com.selvovex.cmffclub.data.models.UserData
import app.firebase.ActionDispatcher
import app.firebase.CallbackDispatcher
import app.firebase.CreatePaymentInvoice
import app.wallet.PaymentViewModel
import app.auth.AuthFailureListener

class TournamentActions : Function0<Any?> {
    /**
     * variant selects the branch in invoke; the first constructor takes it as an argument, and the
     * other two set it to 1 and 2.
     */
    val variant: Int
    val state: Any?
    val context: Any?
    val loadingState: Any?
    val amountState: State<Any?>

    // Constructor used for variants 0 and 3
    constructor(context: Context, state: Any?, loadingState: State<Any?>, amountState: State<Any?>, variant: Int) {
        this.variant = variant
        this.context = context
        this.state = state
        this.loadingState = loadingState
        this.amountState = amountState
    }

    // Constructor used for variant 1
    constructor(context: Function0<Any?>, loadingState: PaymentViewModel, amountState: androidx.compose.runtime.MutableState<Any?>, state: androidx.compose.runtime.MutableState<Any?>) {
        // In this variant context holds the form validator, loadingState the payment view model,
        // amountState the user data and state the phone number.
        this.variant = 1
        this.context = context
        this.loadingState = loadingState
        this.amountState = amountState
        this.state = state
    }

    // Constructor used for variant 2
    constructor(state: androidx.compose.runtime.MutableState<Any?>, loadingState: androidx.compose.runtime.MutableState<Any?>, amountState: androidx.compose.runtime.MutableState<Any?>, context: androidx.compose.runtime.MutableState<Any?>) {
        // In this variant state is the phone text, loadingState its error, amountState the amount
        // text and context the amount error.
        this.variant = 2
        this.state = state
        this.loadingState = loadingState
        this.amountState = amountState
        this.context = context
    }

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val appContext = context as Context
                val input = state as androidx.compose.runtime.MutableState<Any?>
                val loading = loadingState as androidx.compose.runtime.MutableState<Any?>
                val sentTo = amountState as androidx.compose.runtime.MutableState<Any?>
                
                val inputValue = input.value as String
                // A reset runs only when the input is not blank and the cooldown time has passed.
                // Any input during the cooldown shows the wait message, and blank input after the
                // cooldown shows the invalid input message.
                if (!inputValue.isBlank() && System.currentTimeMillis() >= ResetCooldown.nextAllowedTime) {
                     // The loading flag is raised before the request, and ErrorToast lowers it
                     // again if sending the reset fails.
                     loading.value = true
                     val cleanInput = inputValue.trim()
                     var allDigits = true
                     for (char in cleanInput) {
                         if (!Character.isDigit(char)) {
                             allDigits = false
                             break
                         }
                     }
                     // An 11-digit number is looked up by phone, anything else is treated as an e-mail
                     if (allDigits && cleanInput.length == 11) {
                         // For example, an input of 11 digits queries users by that phone and
                         // takes at most one match, while 10 digits, or 11 characters that include
                         // a letter, take the e-mail path.
                         val query = FirebaseFirestore.getInstance().collection("users").whereEqualTo("phone", cleanInput).limit(1L)
                         query.get().addOnSuccessListener(CallbackDispatcher(ActionDispatcher(appContext, loading, sentTo, 2), 8)).addOnFailureListener(AuthFailureListener(appContext, loading, 3))
                     } else {
                         // The trimmed input is passed on, so surrounding spaces never reach the
                         // reset call.
                         sendPasswordReset(cleanInput, ResetSuccessHandler(cleanInput, appContext, loading, sentTo, 0), ErrorToast(appContext, loading, 0))
                     }
                } else if (System.currentTimeMillis() < ResetCooldown.nextAllowedTime) {
                    Toast.makeText(appContext, "Please wait before requesting another reset email.", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(appContext, "Please enter a valid phone number or email.", Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            1 -> {
                val validator = context as Function0<Any?>
                val viewModel = loadingState as PaymentViewModel
                val phoneState = state as androidx.compose.runtime.MutableState<Any?>
                val validate = validator
                // The invoice is launched only when the validator returns true; it must return a
                // Boolean or the cast throws.
                if (validate.invoke() as Boolean) {
                    // With no user data, the name falls back to "User" and the email to a fixed
                    // placeholder address.
                    val user = amountState.value as UserData?
                    val name = user?.name ?: "User"
                    
                    val userData = amountState.value as UserData?
                    val email = userData?.email ?: "user@example.com"
                    
                    val phone = phoneState.value as String
                    
                    // The launch runs in the view model's scope, so the invoice work is tied to
                    // the view model's lifetime rather than to this click.
                    viewModel.viewModelScope.launch(block = CreatePaymentInvoice(viewModel, name, email, phone))
                }
                return Unit
            }
            2 -> {
                // Validates the phone number and the amount, setting the error messages
                val phone = state as androidx.compose.runtime.MutableState<Any?>
                val phoneError = loadingState as androidx.compose.runtime.MutableState<Any?>
                val amountInput = amountState as androidx.compose.runtime.MutableState<Any?>
                val amountError = context as androidx.compose.runtime.MutableState<Any?>
                var isValid = false
                var valid: Boolean

                val phoneText = phone.value as String
                // Only the length is checked, so any 11 characters pass, while 10 or 12 characters
                // set the phone error.
                if (phoneText.length != 11) {
                    phoneError.value = "Please enter a valid 11-digit phone number"
                    valid = false
                } else {
                    phoneError.value = null
                    valid = true
                }

                val amountResult: Any? = try {
                    val amountVal = (amountInput.value as String).toDouble()
                    // Both ends are inclusive: 50 and 25000 pass, while 49.99 and 25000.01 set the
                    // range error.
                    if (!(amountVal < 50.0) && !(amountVal > 25000.0)) {
                        amountError.value = null
                    } else {
                        amountError.value = "Amount must be between 50-25,000 BDT"
                        valid = false
                    }
                    Unit
                } catch (e: Throwable) {
                    e
                }

                // After a parse failure the result stays false even if the phone was valid;
                // otherwise it reflects both checks.
                if (amountResult is Throwable) {
                    amountError.value = "Please enter a valid amount"
                } else {
                    isValid = valid
                }
                return isValid
            }
            else -> {
                val appContext = context as Context
                // In this variant state must hold the app name as a String.
                val name = state as String
                val userData = (loadingState as State<Any?>).value as UserData?
                val promoCode = userData?.referId?.toString() ?: "null"
            
                val appInfo = amountState.value as AppInfo?
                val appLink = appInfo?.appLink ?: "https://promo-site.example/"
            
                val shareText = """
                Interested to play Free Fire Tournaments? Want to make some cash out of it??
                Try out $name, an eSports Platform. Join Daily Free Fire Matches & Get Rewards on Each Kill you Score.
                Get Huge Prize on Getting Booyah.

                Just Download the $name Android App & Register and Prove your Skills.

                Download Link: $appLink
                Promo Code: $promoCode
            """.trimIndent()
                
                val clipText = """
                Addicted to FreeFire ? Want to make some cash out of it?? Try out $name, an eSports Platform. Join Daily FreeFire  Matches & Get Rewards on Each Kill you Score. Get Huge Prize on Getting Booyah. Just Download the Android App & Register 

                Download Link:
                $appLink
            """.trimIndent()
                
                // The intent carries shareText as plain text and is wrapped in a chooser titled
                // with the app name.
                val shareIntent = Intent()
                shareIntent.setAction("android.intent.action.SEND")
                shareIntent.putExtra("android.intent.extra.TEXT", shareText)
                shareIntent.setType("text/plain")
                
                appContext.startActivity(Intent.createChooser(shareIntent, "Share $name Promo"))
                return Unit
            }
        }
    }
}
