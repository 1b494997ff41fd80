package app.auth

import app.navigation.MainDestination
import app.navigation.MyProfileDestination
import app.navigation.SelectModeDestination
import app.navigation.SignupDestination
import app.navigation.WalletDestination

/** Hands [navigate] the name of the route to go to: 0 sign-up, 1 main, 9/12/17 wallet, 10 select mode, 16 my profile. */
class NavigationAction(val kind: Int, val navigate: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        navigate(
            when (kind) {
                0 -> SignupDestination.INSTANCE
                1 -> MainDestination.INSTANCE
                10 -> SelectModeDestination.INSTANCE
                16 -> MyProfileDestination.INSTANCE
                else -> WalletDestination.INSTANCE
            }.toString()
        )
    }
}
