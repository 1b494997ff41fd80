/*
 * Serializable route carrying one game type string, encoded under a fixed serial name that differs
 * from its Kotlin package.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.tournament.Routes.DailyMatches")
data class DailyMatches(val gameType: String) : Routes {
    companion object
}
