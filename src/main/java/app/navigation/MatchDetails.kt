/*
 * Serializable route carrying one match id string, encoded under a fixed serial name that differs
 * from its Kotlin package.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.tournament.Routes.MatchDetails")
data class MatchDetails(val matchId: String) : Routes {
    companion object
}
