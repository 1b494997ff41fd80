/*
 * Maps a Firestore document snapshot into a Matches and publishes it through Compose states given
 * at construction, together with loading, error and player-result flags. The instance is called as
 * a one-argument callback with the snapshot or null. Each field is read by key with a type check,
 * falling back to "" or 0, or to null for the time. Each results entry becomes a Player, and an
 * entry whose id equals playerId also marks inResultsState and selectedPlayerState. The players
 * are sorted by SortComparator in mode 1 or 0 depending on teamMode before the match is stored.
 */
package app.match

import androidx.compose.runtime.MutableState
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.selvovex.cmffclub.data.models.Matches
import com.selvovex.cmffclub.data.models.Player

/**
 * playerId and teamMode only steer reading and sorting. The five states are the outputs this
 * mapper writes.
 */
class TournamentMapper(
    @JvmField val teamMode: Boolean,
    @JvmField val playerId: String?,
    @JvmField val inResultsState: MutableState<Any?>,
    @JvmField val selectedPlayerState: MutableState<Any?>,
    @JvmField val matchState: MutableState<Any?>,
    @JvmField val loadingState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        // A non-null result that is not a DocumentSnapshot throws ClassCastException here.
        val document = result as DocumentSnapshot?
        if (document != null && document.data != null) {
            // data is read a second time. The elvis return covers a null on that second read.
            val data = document.data ?: return Unit
            val matchId = document.id
            val title = data["title"] as? String ?: ""
            // Number.toInt() drops fractions, so a stored 12.9 becomes 12. A stored "50" string is
            // not a Number and gives 0.
            val entryFee = (data["entryFee"] as? Number)?.toInt() ?: 0
            val totalPrize = (data["totalPrize"] as? Number)?.toInt() ?: 0
            val perKill = (data["perKill"] as? Number)?.toInt() ?: 0
            val winnerPrize = (data["winnerPrize"] as? Number)?.toInt() ?: 0
            val secondPrize = (data["secondPrize"] as? Number)?.toInt() ?: 0
            val thirdPrize = (data["thirdPrize"] as? Number)?.toInt() ?: 0
            val fourthPrize = (data["fourthPrize"] as? Number)?.toInt() ?: 0
            val fifthPrize = (data["fifthPrize"] as? Number)?.toInt() ?: 0
            val type = data["type"] as? String ?: ""
            val version = data["version"] as? String ?: ""
            val totalSpots = (data["totalSpots"] as? Number)?.toInt() ?: 0
            val filledSpots = (data["filledSpots"] as? Number)?.toInt() ?: 0
            // time has no fallback. A missing or non-Timestamp value stays null in the Matches.
            val timestamp = data["time"] as? Timestamp
            val map = data["map"] as? String ?: ""
            val gameType = data["gameType"] as? String ?: ""
            val roomId = data["roomId"] as? String ?: ""
            val roomPassword = data["roomPassword"] as? String ?: ""
            val registration = data["registration"] as? String ?: ""
            val tournamentType = data["tournamentType"] as? String ?: ""

            // The list cast is unchecked. An element that is not a map throws ClassCastException
            // when the lambda receives it.
            val results = (data["results"] as? List<Map<String, Any?>>) ?: emptyList()
            val players = results.map { map ->
                val playerIdData = map["id"] as? String ?: ""
                val name = map["name"] as? String ?: ""
                val kills = (map["kills"] as? Number)?.toInt() ?: 0
                val position = (map["position"] as? Number)?.toInt() ?: 0
                val prizeWon = (map["prizeWon"] as? Number)?.toInt() ?: 0
                // isWinner is true only for a stored Boolean true. The string "true" or a missing
                // value gives false.
                val isWinner = map["isWinner"] as? Boolean == true

                val player = Player(playerIdData, name, kills, position, prizeWon, isWinner)
                // A match on id sets inResultsState to true and hands the entry's map, with its
                // isWinner, to selectedPlayerState. With duplicate ids, the last matching entry's
                // map is kept. A null playerId never matches, because ids default to "". With no
                // match, both states keep their earlier values.
                if (playerIdData == playerId) {
                    inResultsState.value = true
                    selectedPlayerState.value = map
                }
                player
            }

            // sortedWith returns a new sorted list and is stable, so players with equal keys keep
            // their stored order.
            val sortedResults = if (teamMode) players.sortedWith(SortComparator(1) as Comparator<Player>)
                else players.sortedWith(SortComparator(0) as Comparator<Player>)

            // Arguments are positional, so their order must match the Matches constructor exactly.
            matchState.value = Matches(
                matchId,
                entryFee,
                winnerPrize,
                secondPrize,
                thirdPrize,
                fourthPrize,
                fifthPrize,
                type,
                version,
                totalPrize,
                totalSpots,
                title,
                timestamp,
                perKill,
                sortedResults,
                filledSpots,
                map,
                gameType,
                tournamentType,
                registration,
                roomId,
                roomPassword
            )
            // loadingState turns false only after matchState holds the new match. errorState is
            // not cleared on this path.
            loadingState.value = false
        } else {
            // This path covers a null snapshot or a document without data. matchState and the
            // player states keep their earlier values.
            errorState.value = "Match not found"
            loadingState.value = false
        }

        return Unit
    }
}
