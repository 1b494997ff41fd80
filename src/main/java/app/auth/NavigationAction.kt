package app.auth

import app.navigation.MainDestination
import app.navigation.SignupDestination

/** Hands [navigate] the route to go to: kind 0 the sign-up form, kind 1 the main screen. */
class NavigationAction(val kind: Int, val navigate: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        navigate(if (kind == 0) SignupDestination.INSTANCE.toString() else MainDestination.INSTANCE.toString())
    }
}
